/*
 * Holds a reply whose payload is one boolean in ResponseData, next to ResponseType,
 * ResponseTypeString and ResponseMessage, each with a plain accessor.
 */
package com.cynevo.model;

public class resetResponse {

    /**
     * Primitive boolean read through isResponseData, so an unset value reads false, the same as an
     * explicit false.
     */
    private boolean ResponseData;
    private String ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    public boolean isResponseData() {
        return ResponseData;
    }

    public void setResponseData(boolean ResponseData) {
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
