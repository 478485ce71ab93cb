/*
 * Holds one reply listing login options: an envelope with a status code, its string form, a String
 * message and a ResponseDataBean with a referral code and a list of LoginTypesBean entries, each
 * carrying one Type string. Values are stored and returned unchanged; the list is shared by
 * reference and is null until set.
 */
package com.cynevo.model;

import java.util.List;

public class Logintype {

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

        private String ReferralCode;
        private List<LoginTypesBean> LoginTypes;

        public String getReferralCode() {
            return ReferralCode;
        }

        public List<LoginTypesBean> getLoginTypes() {
            return LoginTypes;
        }

        public void setLoginTypes(List<LoginTypesBean> LoginTypes) {
            this.LoginTypes = LoginTypes;
        }

        public static class LoginTypesBean {

            /**
             * Type is free text; nothing here restricts it to known values or removes duplicate
             * entries from the list.
             */
            private String Type;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
