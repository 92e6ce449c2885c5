/*
 * Groups two lists of DutyDBModel, an IN list and an OUT list, that are stored and handed back as
 * the same list references.
 */
package com.seltenex.smarterp.models;

import java.util.ArrayList;

public class MarkDutyOfflineModel {
    private ArrayList<DutyDBModel> INList;
    private ArrayList<DutyDBModel> OUTList;

    /**
     * Returns the stored list itself and not a copy, so a caller's changes show up here; the list
     * is null until set.
     */
    public ArrayList<DutyDBModel> getINList() {
        return INList;
    }

    public void setINList(ArrayList<DutyDBModel> INList) {
        this.INList = INList;
    }

    public ArrayList<DutyDBModel> getOUTList() {
        return OUTList;
    }

    public void setOUTList(ArrayList<DutyDBModel> OUTList) {
        this.OUTList = OUTList;
    }
}
