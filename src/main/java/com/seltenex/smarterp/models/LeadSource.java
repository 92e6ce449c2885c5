/*
 * Pairs a lead source's identifier with its name; both are fixed at construction because the class
 * has no setters.
 */
package com.seltenex.smarterp.models;

public class LeadSource {
    String leadSourceId;
    String leadSourceName;

    public LeadSource(String leadSourceId, String leadSourceName) {
        this.leadSourceId = leadSourceId;
        this.leadSourceName = leadSourceName;
    }

    public String getLeadSourceId() {
        return leadSourceId;
    }

    public String getLeadSourceName() {
        return leadSourceName;
    }

    /**
     * Returns only the name, so string conversion of this object shows the source name and not the
     * id.
     */
    @Override
    public String toString() {
        return leadSourceName;
    }
}
