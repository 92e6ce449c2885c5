/*
 * Holds one check-in row between the check-in stores and their callers, with no checks or
 * conversions. Which fields get set depends on the read that built it. CheckinQueuesTest expects
 * getonerow to leave base64imgUserPhoto null, and expects selectPhoto, getAllrow and
 * getSingleRecord on the manual store to fill it.
 */
package com.seltenex.smarterp.models;

/**
 * One queued check-in, auto or manual, as the check-in stores read it back. Every value is text and
 * stays null until its setter runs.
 */
public class CheckinDBModel {
    /**
     * Row id as text. CheckinQueuesTest expects "2" for the second row queued, and passes that
     * same string back to getSingleRecord and singleDelete.
     */
    private String columnId;
    private String latlong;
    private String address;
    private String statusRemarks;
    private String locationDetails;
    /**
     * Stays null on objects from getonerow, so check for null before using it. The auto store's
     * table has no photo column.
     */
    private String base64imgUserPhoto;
    private String time;
    private String batteryStatus;
    private String dataStatus;
    private String punchAction;
    private String versionName;
    private String deviceDetails;
    /**
     * Kept as text, not as a boolean, so compare it as a string.
     */
    private String isOffline;
    private String locationStatus;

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

    /**
     * Accessor names do not follow the fields here: getaddress, get_batteryStatus, getpunchaction.
     * Callers such as CheckinQueuesTest use them as spelled, so renaming one breaks those calls.
     */
    public String getaddress() {
        return address;
    }

    public void setaddress(String address) {
        this.address = address;
    }

    public String getStatusremarks() {
        return statusRemarks;
    }

    public void setStatusremarks(String statusRemarks) {
        this.statusRemarks = statusRemarks;
    }

    public String getlocationDetails() {
        return locationDetails;
    }

    public void setlocationDetails(String locationDetails) {
        this.locationDetails = locationDetails;
    }

    public String getbase64imgUserPhoto() {
        return base64imgUserPhoto;
    }

    public void setbase64imgUserPhoto(String base64imgUserPhoto) {
        this.base64imgUserPhoto = base64imgUserPhoto;
    }

    public String gettime() {
        return time;
    }

    public void settime(String time) {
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

    public String getpunchaction() {
        return punchAction;
    }

    public void setpunchaction(String punchAction) {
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

    public String getdeviceDetails() {
        return deviceDetails;
    }

    public void setdeviceDetails(String deviceDetails) {
        this.deviceDetails = deviceDetails;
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
}
