/*
 * Holds a reply with the status fields and a ResponseDataBean carrying a data-center flag and a
 * top-level domain string. Values pass through plain getters and setters with no checks.
 */
package com.cynevo.model;

public class OrganizationDataCenter {

    private ResponseDataBean ResponseData;
    /**
     * Typed Object, so check the runtime type before treating it as text.
     */
    private Object ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public void setResponseData(ResponseDataBean ResponseData) {
        this.ResponseData = ResponseData;
    }

    public Object getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(Object ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public void setResponseType(int ResponseType) {
        this.ResponseType = ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    public void setResponseTypeString(String ResponseTypeString) {
        this.ResponseTypeString = ResponseTypeString;
    }

    public static class ResponseDataBean {

        /**
         * Defaults to false when never set, so a missing flag reads the same as an explicit false.
         */
        private boolean IsUKDataCenter;
        private String TopLevelDomain;

        public boolean isUKDataCenter() {
            return IsUKDataCenter;
        }

        /**
         * The accessors are named setUKDataCenter and isUKDataCenter, so bean-style tools see the
         * property as UKDataCenter rather than the field name IsUKDataCenter.
         */
        public void setUKDataCenter(boolean UKDataCenter) {
            IsUKDataCenter = UKDataCenter;
        }

        public String getTopLevelDomain() {
            return TopLevelDomain;
        }

        public void setTopLevelDomain(String TopLevelDomain) {
            this.TopLevelDomain = TopLevelDomain;
        }
    }
}
