/*
 * Holds the response to a notification-hub registration: the envelope fields, with the payload as
 * a plain string in ReponseData rather than a nested bean. Each accessor only reads or writes one
 * field.
 */
package com.cynevo.model;

public class RegisterUserToNotificationHub {

    /**
     * A String payload; its getter and setter use the same spelling, getReponseData and
     * setReponseData.
     */
    private String ReponseData;
    private Object ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public String getReponseData() {
        return ReponseData;
    }

    public Object getResponseMessage() {
        return ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    public void setReponseData(String ReponseData) {
        this.ReponseData = ReponseData;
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
