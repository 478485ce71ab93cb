/*
 * Holds a sign-up reply in four plain fields: a ResponseDataBean payload and the status fields
 * ResponseType, ResponseTypeString and ResponseMessage, each read and written with no checks.
 */
package com.cynevo.model;

public class SignUpReqResponse {

    /**
     * ResponseDataBean here is a type from this package, not a nested class; it stays null until
     * setResponseData runs.
     */
    private ResponseDataBean ResponseData;
    private String ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    public void setResponseData(ResponseDataBean ResponseData) {
        this.ResponseData = ResponseData;
    }

    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    public void setResponseType(int ResponseType) {
        this.ResponseType = ResponseType;
    }

    public void setResponseTypeString(String ResponseTypeString) {
        this.ResponseTypeString = ResponseTypeString;
    }
}
