/*
 * Carries one duty record as text: punch-in and punch-out times, total time, locations, photos and
 * remarks. It has plain accessors and no logic, and every field is null until its setter runs.
 */
package com.seltenex.smarterp.models;

public class MgrDutyDetailsModel {
    /**
     * Times are held as text with no format check.
     */
    private String punch_in;

    private String punch_out;

    /**
     * Total time is a separate field and is not worked out from punch_in and punch_out, so the
     * three values can disagree if they are set independently.
     */
    private String total_time;

    private String location;

    /**
     * Photos and remarks come in in/out pairs, each stored as plain text.
     */
    private String inphoto;

    private String outphoto;

    private String inremark;

    private String outremark;

    /**
     * location and outLocation are separate fields, and setting one leaves the other untouched.
     */
    private String outLocation;

    public String getOutLocation() {
        return outLocation;
    }

    public void setOutLocation(String outLocation) {
        this.outLocation = outLocation;
    }

    public String getPunch_in() {
        return punch_in;
    }

    public void setPunch_in(String punch_in) {
        this.punch_in = punch_in;
    }

    public String getPunch_out() {
        return punch_out;
    }

    public void setPunch_out(String punch_out) {
        this.punch_out = punch_out;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public String getInphoto() {
        return inphoto;
    }

    public void setInphoto(String inphoto) {
        this.inphoto = inphoto;
    }

    public String getInremark() {
        return inremark;
    }

    public void setInremark(String inremark) {
        this.inremark = inremark;
    }

    public String getOutphoto() {
        return outphoto;
    }

    public void setOutphoto(String outphoto) {
        this.outphoto = outphoto;
    }

    public String getOutremark() {
        return outremark;
    }

    public void setOutremark(String outremark) {
        this.outremark = outremark;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
