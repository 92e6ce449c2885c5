/*
 * Pairs an employee's full name with a user id, both stored as text and null until set.
 */
package com.seltenex.smarterp.models;

public class MgrEmpNamesModel {
    private String FullName;
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }
}
