/*
 * Holds one question's id and text as strings. ReasonsDatabase_old_bckup caches these through
 * insertRecord_questions and returns them from getRecordFrom.
 */
package com.seltenex.smarterp.models;

public class Questions {
    private String questionId;
    private String questionName;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }
}
