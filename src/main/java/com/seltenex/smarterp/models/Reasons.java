/*
 * Holds one reason's id and name as strings. ReasonsDatabase_old_bckup caches lists of these
 * through insertRecord and returns them from getAllReasons.
 */
package com.seltenex.smarterp.models;

public class Reasons {
    private String reasonId;
    private String reasonName;

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
