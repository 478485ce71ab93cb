/*
 * Holds a reply whose payload is one int in ResponseData, next to ResponseType, ResponseTypeString
 * and ResponseMessage, each with a plain getter and setter.
 */
package com.cynevo.model;

public class SsoModel {

    /**
     * Primitive int, so it reads 0 when never set, the same as an explicit 0, and setResponseData
     * checks no range.
     */
    private int ResponseData;
    private String ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public int getResponseData() {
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

    public void setResponseData(int ResponseData) {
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
