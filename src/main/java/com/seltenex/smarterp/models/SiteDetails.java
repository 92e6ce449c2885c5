/*
 * Holds one site's id, name, fulfilment date, address and zone as strings, as SiteDetailsDatabase
 * stores and returns them.
 */
package com.seltenex.smarterp.models;

public class SiteDetails {
    /**
     * Must be set for the site to be stored. CachesTest expects insertRecord to skip a site whose
     * id is null.
     */
    private String siteId;
    private String siteName;
    /**
     * CachesTest gives it in year-month-day form, and expects a site with a null date never to
     * count as due in getFulfilmentDate.
     */
    private String fulfilmentDate;
    private String siteAddress;
    private String siteZone;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getFulfilmentDate() {
        return fulfilmentDate;
    }

    public void setFulfilmentDate(String fulfilmentDate) {
        this.fulfilmentDate = fulfilmentDate;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getSiteZone() {
        return siteZone;
    }

    public void setSiteZone(String siteZone) {
        this.siteZone = siteZone;
    }
}
