/*
 * Reports a notification count and a has-notifications flag inside the response envelope of data,
 * message, status code and status text.
 */
package com.cynevo.model;

public class HasNotifications {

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
        private int Count ;
        /**
         * The flag is stored separately from Count and never derived from it, so a count of 3 with
         * the flag false can occur, and callers must decide which value to trust. Inside this
         * nested class, the bare name HasNotifications used as an expression refers to this field,
         * not to the enclosing class.
         */
        private boolean HasNotifications ;

        public int getCount() {
            return Count;
        }


        public boolean isHasNotifications() {
            return HasNotifications;
        }

        /**
         * The parameter is lower-case, so the unqualified assignment reaches the field without
         * needing this.
         */
        public void setCount(int count) {
            Count = count;
        }

        public void setHasNotifications(boolean hasNotifications) {
            HasNotifications = hasNotifications;
        }
    }
}
