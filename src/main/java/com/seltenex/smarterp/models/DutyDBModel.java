/*
 * Holds one duty punch between DutyOfflineDatabase and its callers, with no checks or conversions.
 * It has the check-in fields plus lastCheckInId and kmsDriven, but no address.
 * DutyOfflineDatabaseTest expects getonerow to leave base64imgUserPhoto null, while selectPhoto,
 * getSingleRecord and getINSingleRecord fill it. Lists of it from getINSingleRecord go into
 * MarkDutyOfflineModel's IN and OUT lists.
 */
package com.seltenex.smarterp.models;

/**
 * One queued duty punch as DutyOfflineDatabase reads it back. Every value is text and stays null
 * until its setter runs.
 */
public class DutyDBModel {
    /**
     * Row id as text, for example "2" for the second punch queued. It is passed back unchanged to
     * getSingleRecord and singleDelete.
     */
    private String columnId;
    private String latlong;
    private String statusRemarks;
    private String locationDetails;
    /**
     * Null unless the read that built this object included the photo column.
     */
    private String base64imgUserPhoto;
    private String time;
    private String batteryStatus;
    private String dataStatus;
    /**
     * Holds the action passed to insertRecord, such as IN or OUT in the test. getINSingleRecord
     * groups rows on this value, and an action with no rows, like BREAK, gives an empty list.
     */
    private String punchAction;
    private String versionName;
    private String deviceDetails;
    private String lastCheckInId;
    private String isOffline;
    private String locationStatus;
    /**
     * Third in insertRecord's arguments, yet DutyOfflineDatabaseTest expects it in the last of the
     * store's 15 columns.
     */
    private String kmsDriven;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    public String getStatusremarks() {
        return statusRemarks;
    }

    public void setStatusremarks(String statusRemarks) {
        this.statusRemarks = statusRemarks;
    }

    public String getLocationDetails() {
        return locationDetails;
    }

    public void setLocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public String getBase64imgUserPhoto() {
        return base64imgUserPhoto;
    }

    public void setBase64imgUserPhoto(String base64imgUserPhoto) {
        this.base64imgUserPhoto = base64imgUserPhoto;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String get_batteryStatus() {
        return batteryStatus;
    }

    public void set_batteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String get_dataStatus() {
        return dataStatus;
    }

    public void set_dataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getPunchaction() {
        return punchAction;
    }

    public void setPunchaction(String punchAction) {
        this.punchAction = punchAction;
    }

    /**
     * Reads versionName despite the doubled Get in its name.
     */
    public String getGetVersionName() {
        return versionName;
    }

    public void setGetVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public String getLastCheckInId() {
        return lastCheckInId;
    }

    public void setLastCheckInId(String lastCheckInId) {
        this.lastCheckInId = lastCheckInId;
    }

    public String getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(String isOffline) {
        this.isOffline = isOffline;
    }

    public String getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(String locationStatus) {
        this.locationStatus = locationStatus;
    }

    public String getKmsDriven() {
        return kmsDriven;
    }

    public void setKmsDriven(String kmsDriven) {
        this.kmsDriven = kmsDriven;
    }
}
