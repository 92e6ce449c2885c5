/*
 * Holds one opportunity's details with the same fields and the same getdb/setdb accessor names as
 * LeadDetailDBModel, so values copy across field for field. The two classes share no type, though,
 * so one cannot be passed where the other is expected. All fields are Strings, including dates,
 * amounts and ids, and each is null until set. Display values and their ids are separate fields
 * with no link in code, so a caller updating one must update the other.
 */
package com.seltenex.smarterp.models;

public class OppDetailDBModel {
    /**
     * Record identifier, kept as text under the name leadid; nothing checks that it is present or
     * unique.
     */
    private String leadid;
    private String clientName;
    /**
     * Status display text; the status identifier is kept separately in leadstatusid.
     */
    private String leadstatusvalue;
    private String contactName;
    private String phone;
    private String designation;
    private String telephone;
    private String leadsourcevalue;
    private String leadstagevalue;
    private String address;
    private String area;
    /**
     * City display text; its identifier is leadcityid, set through a separate call.
     */
    private String cityvalue;
    private String pincode;
    /**
     * Dates here and below are unparsed strings, so any format passed in is stored unchanged.
     */
    private String renewalDate;
    private String companySize;
    private String industryType;
    private String website;
    /**
     * Amount as text, so this class does no numeric validation, rounding or overflow handling.
     */
    private String businessAmount;
    private String buddyAccompanied;
    private String currentVendor;
    private String remark;
    private String proposalDate;
    private String companyProfileDate;
    private String expectedClosureDate;
    /**
     * Assignee display text, paired by convention only with leadassignedtoid below.
     */
    private String leadAssignedTo;
    private String email;
    /**
     * Identifier fields matching the display values for status, source, stage, city, assignee and
     * industry type.
     */
    private String leadstatusid;
    private String leadsourceid;
    private String leadstageid;
    private String leadcityid;
    private String leadassignedtoid;
    private String leadindustrytypeid;

    public String getdbleadid() {
        return leadid;
    }

    public void setdbleadid(String leadid) {
        this.leadid = leadid;
    }

    public String getdbClientName() {
        return clientName;
    }

    public void setdbClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getdbleadstatusvalue() {
        return leadstatusvalue;
    }

    /**
     * The status-text setter is named setdbleadstatusvaluee, so it does not pair by name with
     * getdbleadstatusvalue and callers must use this exact spelling.
     */
    public void setdbleadstatusvaluee(String leadstatusvalue) {
        this.leadstatusvalue = leadstatusvalue;
    }

    public String getdbcontactName() {
        return contactName;
    }

    public void setdbcontactName(String contactName) {
        this.contactName = contactName;
    }

    public String getdbphone() {
        return phone;
    }

    public void setdbphone(String phone) {
        this.phone = phone;
    }

    public String getdbdesignation() {
        return designation;
    }

    public void setdbdesignation(String designation) {
        this.designation = designation;
    }

    public String getdbtelephone() {
        return telephone;
    }

    public void setdbtelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getdbleadsourcevalue() {
        return leadsourcevalue;
    }

    public void setdbleadsourcevalue(String leadsourcevalue) {
        this.leadsourcevalue = leadsourcevalue;
    }

    public String getdbleadstagevalue() {
        return leadstagevalue;
    }

    public void setdbleadstagevalue(String leadstagevalue) {
        this.leadstagevalue = leadstagevalue;
    }

    public String getdbaddress() {
        return address;
    }

    public void setdbaddress(String address) {
        this.address = address;
    }

    public String getdbarea() {
        return area;
    }

    public void setdbarea(String area) {
        this.area = area;
    }

    public String getdbcityvalue() {
        return cityvalue;
    }

    public void setdbcityvalue(String cityvalue) {
        this.cityvalue = cityvalue;
    }

    public String getdbpincode() {
        return pincode;
    }

    public void setdbpincode(String pincode) {
        this.pincode = pincode;
    }

    public String getdbrenewalDate() {
        return renewalDate;
    }

    public void setdbrenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public String getdbcompanySize() {
        return companySize;
    }

    public void setdbcompanySize(String companySize) {
        this.companySize = companySize;
    }

    public String getdbindustryType() {
        return industryType;
    }

    public void setdbindustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getdbwebsite() {
        return website;
    }

    public void setdbwebsite(String website) {
        this.website = website;
    }

    public String getdbbusinessAmount() {
        return businessAmount;
    }

    public void setdbbusinessAmount(String businessAmount) {
        this.businessAmount = businessAmount;
    }

    public String getdbbuddyAccompanied() {
        return buddyAccompanied;
    }

    public void setdbbuddyAccompanied(String buddyAccompanied) {
        this.buddyAccompanied = buddyAccompanied;
    }

    public String getdbcurrentVendor() {
        return currentVendor;
    }

    public void setdbcurrentVendor(String currentVendor) {
        this.currentVendor = currentVendor;
    }

    public String getdbremark() {
        return remark;
    }

    public void setdbremark(String remark) {
        this.remark = remark;
    }

    public String getdbproposalDate() {
        return proposalDate;
    }

    public void setdbproposalDate(String proposalDate) {
        this.proposalDate = proposalDate;
    }

    public String getdbcompanyProfileDate() {
        return companyProfileDate;
    }

    public void setdbcompanyProfileDate(String companyProfileDate) {
        this.companyProfileDate = companyProfileDate;
    }

    public String getdbexpectedClosureDate() {
        return expectedClosureDate;
    }

    public void setdbexpectedClosureDate(String expectedClosureDate) {
        this.expectedClosureDate = expectedClosureDate;
    }

    public String getdbleadAssignedTo() {
        return leadAssignedTo;
    }

    public void setdbleadAssignedTo(String leadAssignedTo) {
        this.leadAssignedTo = leadAssignedTo;
    }

    public String getdbemail() {
        return email;
    }

    public void setdbemail(String email) {
        this.email = email;
    }

    public String getdbleadstatusid() {
        return leadstatusid;
    }

    public void setdbleadstatusid(String leadstatusid) {
        this.leadstatusid = leadstatusid;
    }

    public String getdbleadsourceid() {
        return leadsourceid;
    }

    public void setdbleadsourceid(String leadsourceid) {
        this.leadsourceid = leadsourceid;
    }

    public String getdbleadstageid() {
        return leadstageid;
    }

    public void setdbleadstageid(String leadstageid) {
        this.leadstageid = leadstageid;
    }

    public String getdbleadcityid() {
        return leadcityid;
    }

    public void setdbleadcityid(String leadcityid) {
        this.leadcityid = leadcityid;
    }

    /**
     * The method name capitalises AssignedTo while the field is all lower case; both name the same
     * assignee id.
     */
    public String getdbleadAssignedToid() {
        return leadassignedtoid;
    }

    public void setdbleadAssignedToid(String leadassignedtoid) {
        this.leadassignedtoid = leadassignedtoid;
    }

    public String getdbleadindustrytypeid() {
        return leadindustrytypeid;
    }

    public void setdbleadindustrytypeid(String leadindustrytypeid) {
        this.leadindustrytypeid = leadindustrytypeid;
    }

}
