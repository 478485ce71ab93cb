/*
 * Carries a status envelope whose ResponseData is a single int rather than a nested object; all
 * four fields are plain values set and read through matching accessors, with no checks.
 */
package com.cynevo.model;

public class CheckRegTypeDomain {
    private int ResponseType;
    /**
     * Being a primitive int, ResponseData reads 0 when it was never set, which cannot be told
     * apart from a real result of 0.
     */
    private int ResponseData;
    private String ResponseTypeString;
    private String ResponseMessage;

    public int getResponseType() {
        return ResponseType;
    }

    public void setResponseType(int responseType) {
        this.ResponseType = responseType;
    }

    public int getResponseData() {
        return ResponseData;
    }

    public void setResponseData(int responseData) {
        this.ResponseData = responseData;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    public void setResponseTypeString(String responseTypeString) {
        this.ResponseTypeString = responseTypeString;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.ResponseMessage = responseMessage;
    }
}
