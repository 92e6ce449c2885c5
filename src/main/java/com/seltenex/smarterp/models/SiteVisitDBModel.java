/*
 * Holds one queued site visit between SiteVisitOfflineDatabase and its callers.
 * SiteVisitAndVisitorQueuesTest shows which reads fill which fields: selectsingle fills everything
 * but the four asset photos, selectPhoto fills the asset photos, and getallrow and getSingleRecord
 * fill every field. A caller that needs both the details and the assets of the first queued visit
 * must combine two reads, or call getSingleRecord with its columnId.
 */
package com.seltenex.smarterp.models;

/**
 * One queued site visit as SiteVisitOfflineDatabase reads it back. Every value is text and stays
 * null until its setter runs.
 */
public class SiteVisitDBModel {
    /**
     * Row id as text, for example "2" for the second visit queued. It is passed back unchanged to
     * getSingleRecord and singleDelete.
     */
    private String columnId;
    private String checkInType;
    private String reasonId;
    private String clientSiteId;
    private String latLong;
    private String checkListQusId;
    private String checkListRes;
    private String noReason;
    private String remarks;
    private String equipment;
    private String locationDetails;
    /**
     * Unlike the check-in and duty models, this photo is filled by the light read selectsingle.
     * Only the asset photos are left for selectPhoto.
     */
    private String base64imgUserPhoto;
    /**
     * The four asset photos stay null on objects from selectsingle. In the store's raw columns the
     * first of them sits at index 12, right after the user photo.
     */
    private String base64imgAsset1;
    private String base64imgAsset2;
    private String base64imgAsset3;
    private String base64imgAsset4;
    private String time;
    private String versionName;
    private String batteryStatus;
    private String dataStatus;
    private String deviceDetails;
    private String isOffline;
    private String locationStatus;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    /**
     * getCheckintype reads checkInType. The tests call it with this spelling.
     */
    public String getCheckintype() {
        return checkInType;
    }

    public void setCheckintype(String checkInType) {
        this.checkInType = checkInType;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getClientSiteId() {
        return clientSiteId;
    }

    public void setClientSiteId(String clientSiteId) {
        this.clientSiteId = clientSiteId;
    }

    /**
     * getmLatLong reads latLong. Keep the odd name, since callers use it as spelled.
     */
    public String getmLatLong() {
        return latLong;
    }

    public void setmLatLong(String latLong) {
        this.latLong = latLong;
    }

    public String getCheckListQusId() {
        return checkListQusId;
    }

    public void setCheckListQusId(String checkListQusId) {
        this.checkListQusId = checkListQusId;
    }

    public String getCheckListRes() {
        return checkListRes;
    }

    public void setCheckListRes(String checkListRes) {
        this.checkListRes = checkListRes;
    }

    public String getNoReason() {
        return noReason;
    }

    public void setNoReason(String noReason) {
        this.noReason = noReason;
    }

    /**
     * getEtRemarks reads the remarks field.
     */
    public String getEtRemarks() {
        return remarks;
    }

    public void setEtRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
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

    public String getBase64imgAsset1() {
        return base64imgAsset1;
    }

    public void setBase64imgAsset1(String base64imgAsset1) {
        this.base64imgAsset1 = base64imgAsset1;
    }

    public String getBase64imgAsset2() {
        return base64imgAsset2;
    }

    public void setBase64imgAsset2(String base64imgAsset2) {
        this.base64imgAsset2 = base64imgAsset2;
    }

    public String getBase64imgAsset3() {
        return base64imgAsset3;
    }

    public void setBase64imgAsset3(String base64imgAsset3) {
        this.base64imgAsset3 = base64imgAsset3;
    }

    public String getBase64imgAsset4() {
        return base64imgAsset4;
    }

    public void setBase64imgAsset4(String base64imgAsset4) {
        this.base64imgAsset4 = base64imgAsset4;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    /**
     * Unlike CheckinDBModel and DutyDBModel, the battery and data accessors here have no
     * underscore. Code moving between models must use each model's own spelling.
     */
    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(String deviceDetails) {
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
