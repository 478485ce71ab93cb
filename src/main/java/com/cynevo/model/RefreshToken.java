/*
 * Holds the response to a token refresh: the envelope fields plus a nested ResponseDataBean whose
 * single field is Token. A caller reads the new value by getResponseData().getToken(), which
 * throws NullPointerException if ResponseData was never set.
 */
package com.cynevo.model;

public class RefreshToken {

    private ResponseDataBean ResponseData;
    /**
     * Typed String here, where several other response classes in this package use Object.
     */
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
         * Stored exactly as set; nothing here checks for empty text.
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
