/*
 * Holds a reply's status: a message, a numeric type code and its text form. Each value is stored
 * and returned unchanged, with no checks, and an unset ResponseType reads 0, which looks the same
 * as a real 0.
 */
package com.cynevo.model;

public class NotificationClear {

    private String ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public void setResponseType(int ResponseType) {
        this.ResponseType = ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    public void setResponseTypeString(String ResponseTypeString) {
        this.ResponseTypeString = ResponseTypeString;
    }
}
