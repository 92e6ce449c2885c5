/*
 * Holds one lead's details as a flat record of text fields, read and written only through
 * getdb/setdb accessor pairs with no logic between them. Every field is a String, including dates,
 * the business amount and all identifiers, so nothing here parses or range-checks a value. Each
 * field stays null until its setter runs. Several attributes are kept twice, once as display text
 * and once as an id, and the two copies are set independently, so a caller changing one must also
 * set the other to keep them consistent.
 */
package com.seltenex.smarterp.models;

public class LeadDetailDBModel {
    /**
     * Identifier of the lead, held as text; nothing here checks that it is present or unique.
     */
    private String leadid;
    private String clientName;
    /**
     * Display text of the lead status; its identifier is kept separately in leadstatusid, and
     * neither setter touches the other field.
     */
    private String leadstatusvalue;
    private String contactName;
    private String phone;
    private String designation;
    private String telephone;
    /**
     * Source and stage are held here as display text, and their identifiers are in leadsourceid
     * and leadstageid further down.
     */
    private String leadsourcevalue;
    private String leadstagevalue;
    private String address;
    private String area;
    /**
     * City name as text; the matching identifier is leadcityid.
     */
    private String cityvalue;
    private String pincode;
    /**
     * Renewal date stored as an unparsed string, so whatever format the caller supplies is kept
     * unchanged; the same holds for the proposal, company profile and expected closure dates
     * below.
     */
    private String renewalDate;
    private String companySize;
    private String industryType;
    private String website;
    /**
     * Amount kept as text rather than a number, so this class does no arithmetic, rounding or
     * overflow handling.
     */
    private String businessAmount;
    private String buddyAccompanied;
    private String currentVendor;
    private String remark;
    private String proposalDate;
    private String companyProfileDate;
    private String expectedClosureDate;
    /**
     * Assignee as display text; the assignee's identifier is held separately in leadassignedtoid.
     */
    private String leadAssignedTo;
    private String email;
    /**
     * Identifier counterparts of the display values above, for status, source, stage, city,
     * assignee and industry type; each may be null until set.
     */
    private String leadstatusid;
    private String leadsourceid;
    private String leadstageid;
    private String leadcityid;
    private String leadassignedtoid;
    private String leadindustrytypeid;

    /**
     * Accessor names are the getdb or setdb prefix plus the field name with varying
     * capitalisation, so callers must match each exact method name.
     */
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
     * The setter for leadstatusvalue is named setdbleadstatusvaluee, not the same stem as its
     * getter, so code writing the status text must use this exact name.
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
     * The method name capitalises AssignedTo while the field is all lower case; both refer to the
     * same assignee id.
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
