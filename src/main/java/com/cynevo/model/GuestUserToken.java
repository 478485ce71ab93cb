/*
 * Holds a single token string inside the response envelope of data, message, status code and
 * status text. Reading it takes two steps, getResponseData and then getToken, and the first step
 * returns null when no data object was set.
 */
package com.cynevo.model;

public class GuestUserToken {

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

    public static class ResponseDataBean {
        /**
         * Stored as received; nothing here checks its format or expiry.
         */
        private String Token;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
