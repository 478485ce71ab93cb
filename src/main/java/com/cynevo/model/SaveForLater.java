/*
 * Holds the outcome of a save-for-later request with only envelope fields, ResponseMessage,
 * ResponseType and ResponseTypeString, and no ResponseData, so the result is carried by the type
 * fields and the message alone.
 */
package com.cynevo.model;

public class SaveForLater {

    private Object ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public Object getResponseMessage() {
        return ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    public void setResponseMessage(Object ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    public void setResponseType(int ResponseType) {
        this.ResponseType = ResponseType;
    }

    public void setResponseTypeString(String ResponseTypeString) {
        this.ResponseTypeString = ResponseTypeString;
    }
}
