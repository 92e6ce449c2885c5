/*
 * Holds one recent lead as text fields, with a lead date, a contact person and an employee code on
 * top of the usual lead attributes. Several accessors do not share their field's name: status goes
 * through getleadstatus, area through getrecentleadloc, the business amount through
 * getrecentleadamt and the client name through getRecentClientName. Most accessors use a
 * getrecentlead or setrecentlead prefix, while a few use plain camel case. Display values and ids
 * are stored in separate fields that are set independently, and every field is null until its
 * setter runs.
 */
package com.seltenex.smarterp.models;

public class RecentleadModel {
    /**
     * Lead date as text, with no parsing or format check; read and written through getLeadDate and
     * setLeadDate.
     */
    private String leadDate;
    /**
     * Status text, reachable only through getleadstatus and setleadstatus, not through any
     * recentlead-prefixed method.
     */
    private String rleadstat;
    /**
     * Area is exposed as getrecentleadloc and setrecentleadloc, so code looking for an area
     * accessor must use those names.
     */
    private String area;
    private String phone;
    private String email;
    private String designation;
    private String telephone;
    /**
     * Business amount as text, exposed as getrecentleadamt and setrecentleadamt; this class does
     * no numeric handling of it.
     */
    private String buisiness_amt;
    private String leadsourcevalue;
    private String leadstagevalue;
    private String address;
    private String pincode;
    private String cityvalue;
    /**
     * Renewal, company profile, expected closure and proposal dates are all kept as unparsed
     * strings in whatever format the caller supplies.
     */
    private String renewalDate;
    private String companySize;
    private String website;
    private String buddyAccompanied;
    private String currentVendor;
    private String remark;
    private String industryType;
    /**
     * Client name, accessed through getRecentClientName and setRecentClientName.
     */
    private String clientName;
    private String companyProfileDate;
    private String expectedClosureDate;
    private String leadAssignedTo;
    /**
     * Identifier fields for status, source, stage, city, industry type and assignee; changing one
     * does not update its display-text counterpart above.
     */
    private String leadstatusid;
    private String leadsourceid;
    private String leadstageid;
    private String leadcityid;
    private String leadindustrytypeid;
    private String leadassignedtoid;
    private String leadid;
    private String proposalDate;
    /**
     * Contact person and employee code have plain camel-case accessors without the recentlead
     * prefix.
     */
    private String contactPerson;
    private String employeeCode;

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getRecentClientName() {
        return clientName;
    }

    public void setRecentClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getProposalDate() {
        return proposalDate;
    }

    public void setProposalDate(String proposalDate) {
        this.proposalDate = proposalDate;
    }

    public String getLeadDate() {
        return leadDate;
    }

    public void setLeadDate(String leadDate) {
        this.leadDate = leadDate;
    }

    /**
     * Reads rleadstat; setleadstatus is its only writer.
     */
    public String getleadstatus() {
        return rleadstat;
    }

    public void setleadstatus(String rleadstat) {
        this.rleadstat = rleadstat;
    }

    public String getrecentleadloc() {
        return area;
    }

    public void setrecentleadloc(String area) {
        this.area = area;
    }

    public String getrecentleadamt() {
        return buisiness_amt;
    }

    public void setrecentleadamt(String buisiness_amt) {
        this.buisiness_amt = buisiness_amt;
    }

    public String getrecentleadphone() {
        return phone;
    }

    public void setrecentleadphone(String phone) {
        this.phone = phone;
    }

    public String getrecentleademail() {
        return email;
    }

    public void setrecentleademail(String email) {
        this.email = email;
    }

    public String getrecentleaddesignation() {
        return designation;
    }

    public void setrecentleaddesignation(String designation) {
        this.designation = designation;
    }

    public String getrecentleadtelephone() {
        return telephone;
    }

    public void setrecentleadtelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getrecentleadsourcevalue() {
        return leadsourcevalue;
    }

    public void setrecentleadsourcevalue(String leadsourcevalue) {
        this.leadsourcevalue = leadsourcevalue;
    }

    public String getrecentleadaddress() {
        return address;
    }

    public void setrecentleadaddress(String address) {
        this.address = address;
    }

    public String getrecentleadstagevalue() {
        return leadstagevalue;
    }

    public void setrecentleadstagevalue(String leadstagevalue) {
        this.leadstagevalue = leadstagevalue;
    }

    public String getrecentleadpincode() {
        return pincode;
    }

    public void setrecentleadpincode(String pincode) {
        this.pincode = pincode;
    }

    public String getrecentleadcityvalue() {
        return cityvalue;
    }

    public void setrecentleadcityvalue(String cityvalue) {
        this.cityvalue = cityvalue;
    }

    public String getrecentleadrenewalDate() {
        return renewalDate;
    }

    public void setrecentleadrenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public String getrecentleadcompanySize() {
        return companySize;
    }

    public void setrecentleadcompanySize(String companySize) {
        this.companySize = companySize;
    }

    public String getrecentleadwebsite() {
        return website;
    }

    public void setrecentleadwebsite(String website) {
        this.website = website;
    }

    public String getrecentleadbuddyAccompanied() {
        return buddyAccompanied;
    }

    public void setrecentleadbuddyAccompanied(String buddyAccompanied) {
        this.buddyAccompanied = buddyAccompanied;
    }

    public String getrecentleadcurrentVendor() {
        return currentVendor;
    }

    public void setrecentleadcurrentVendor(String currentVendor) {
        this.currentVendor = currentVendor;
    }

    public String getrecentleadremark() {
        return remark;
    }

    public void setrecentleadremark(String remark) {
        this.remark = remark;
    }

    public String getrecentleadindustryType() {
        return industryType;
    }

    public void setrecentleadindustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getrecentleadcompanyProfileDate() {
        return companyProfileDate;
    }

    public void setrecentleadcompanyProfileDate(String companyProfileDate) {
        this.companyProfileDate = companyProfileDate;
    }

    public String getrecentleadexpectedClosureDate() {
        return expectedClosureDate;
    }

    public void setrecentleadexpectedClosureDate(String expectedClosureDate) {
        this.expectedClosureDate = expectedClosureDate;
    }

    /**
     * The name drops the second lead, giving getrecentleadAssignedTo rather than
     * getrecentleadleadAssignedTo, and it returns the assignee display text.
     */
    public String getrecentleadAssignedTo() {
        return leadAssignedTo;
    }

    public void setrecentleadAssignedTo(String leadAssignedTo) {
        this.leadAssignedTo = leadAssignedTo;
    }

    public String getrecentleadstatusid() {
        return leadstatusid;
    }

    public void setrecentleadstatusid(String leadstatusid) {
        this.leadstatusid = leadstatusid;
    }

    public String getrecentleadsourceid() {
        return leadsourceid;
    }

    public void setrecentleadsourceid(String leadsourceid) {
        this.leadsourceid = leadsourceid;
    }

    public String getrecentleadstageid() {
        return leadstageid;
    }

    public void setrecentleadstageid(String leadstageid) {
        this.leadstageid = leadstageid;
    }

    public String getrecentleadcityid() {
        return leadcityid;
    }

    public void setrecentleadcityid(String leadcityid) {
        this.leadcityid = leadcityid;
    }

    public String getrecentleadindustrytypeid() {
        return leadindustrytypeid;
    }

    public void setrecentleadindustrytypeid(String leadindustrytypeid) {
        this.leadindustrytypeid = leadindustrytypeid;
    }

    /**
     * Returns the assignee identifier, which is kept apart from the display text returned by
     * getrecentleadAssignedTo.
     */
    public String getrecentleadassignedtoid() {
        return leadassignedtoid;
    }

    public void setrecentleadassignedtoid(String leadassignedtoid) {
        this.leadassignedtoid = leadassignedtoid;
    }

    /**
     * Lead identifier as text; nothing here checks that it is present or unique.
     */
    public String getrecentleadid() {
        return leadid;
    }

    public void setrecentleadid(String leadid) {
        this.leadid = leadid;
    }
}
