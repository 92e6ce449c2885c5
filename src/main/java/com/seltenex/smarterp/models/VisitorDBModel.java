/*
 * Holds one queued visitor entry between VisitorOfflineDatabase and its callers. It carries no row
 * id, so nothing read back through it names the row it came from. The visitor test drains the
 * queue from its head with singledelet instead. getSinglerow fills everything but the two id
 * proofs, selectPhoto fills the proofs, and getallData fills every field.
 */
package com.seltenex.smarterp.models;

/**
 * One queued visitor entry as VisitorOfflineDatabase reads it back. Every value is text and stays
 * null until its setter runs.
 */
public class VisitorDBModel {
    private String clientSiteId;
    private String visitorName;
    private String visitorAddress;
    private String mobileNo;
    private String whomToMeet;
    private String flatNo;
    private String remarks;
    /**
     * Filled by getSinglerow, unlike the id proofs.
     */
    private String userImage;
    private String time;
    /**
     * Both id proofs stay null on objects from getSinglerow. Fetch them with selectPhoto or
     * getallData.
     */
    private String idProof1;
    private String idProof2;
    private String isOffline;
    private String locationStatus;

    public String getClientSiteId() {
        return clientSiteId;
    }

    public void setClientSiteId(String clientSiteId) {
        this.clientSiteId = clientSiteId;
    }

    /**
     * getVisitername reads visitorName, getVisiteradd reads visitorAddress and getMobilenum reads
     * mobileNo. Callers use these spellings.
     */
    public String getVisitername() {
        return visitorName;
    }

    public void setVisitername(String visitorName) {
        this.visitorName = visitorName;
    }

    public String getVisiteradd() {
        return visitorAddress;
    }

    public void setVisiteradd(String visitorAddress) {
        this.visitorAddress = visitorAddress;
    }

    public String getMobilenum() {
        return mobileNo;
    }

    public void setMobilenum(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getWhomtomeet() {
        return whomToMeet;
    }

    public void setWhomtomeet(String whomToMeet) {
        this.whomToMeet = whomToMeet;
    }

    public String getFlatno() {
        return flatNo;
    }

    public void setFlatno(String flatNo) {
        this.flatNo = flatNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIdProof1() {
        return idProof1;
    }

    public void setIdProof1(String idProof1) {
        this.idProof1 = idProof1;
    }

    public String getIdProof2() {
        return idProof2;
    }

    public void setIdProof2(String idProof2) {
        this.idProof2 = idProof2;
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
