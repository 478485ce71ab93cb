/*
 * Holds a reply that carries three policy link strings (cookie policy, privacy policy, terms and
 * conditions) inside a ResponseDataBean, next to the status fields. The strings are stored and
 * returned unchanged, and no format is checked, so an empty or malformed value passes through as
 * given. Any field never set reads null.
 */
package com.cynevo.model;

public class Termsandcondtion {

    private ResponseDataBean ResponseData;
    /**
     * Object type, so test it with instanceof before casting.
     */
    private Object ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public Object getResponseMessage() {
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

    public void setResponseMessage(Object ResponseMessage) {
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
         * Each link is an independent String that starts null; check it before using it.
         */
        private String CookiePolicyLink;
        private String PrivacyPolicyLink;
        private String TermsAndConditionsLink;

        public String getCookiePolicyLink() {
            return CookiePolicyLink;
        }

        public String getPrivacyPolicyLink() {
            return PrivacyPolicyLink;
        }

        public String getTermsAndConditionsLink() {
            return TermsAndConditionsLink;
        }

        public void setCookiePolicyLink(String CookiePolicyLink) {
            this.CookiePolicyLink = CookiePolicyLink;
        }

        public void setPrivacyPolicyLink(String PrivacyPolicyLink) {
            this.PrivacyPolicyLink = PrivacyPolicyLink;
        }

        public void setTermsAndConditionsLink(String TermsAndConditionsLink) {
            this.TermsAndConditionsLink = TermsAndConditionsLink;
        }
    }
}
