/*
 * Holds a reply whose payload is a list of ResponseDataBean items, a type from this package, next
 * to the status fields, each reached through a plain getter and setter.
 */
package com.cynevo.model;

import java.util.List;

public class UserOrganizationResponse {

    /**
     * The list is kept and returned by reference. It stays null until set, and an empty list is a
     * separate state a caller must handle.
     */
    private List<ResponseDataBean> ResponseData;
    private String ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public List<ResponseDataBean> getResponseData() {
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

    public void setResponseData(List<ResponseDataBean> ResponseData) {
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
