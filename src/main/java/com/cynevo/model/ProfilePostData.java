/*
 * Holds the reply to a profile post: the status fields plus a ResponseDataBean with a registration
 * flag, a push-notification identifier and a token. All values pass through plain getters and
 * setters unchanged.
 */
package com.cynevo.model;

public class ProfilePostData {

    private ResponseDataBean ResponseData;
    private String ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;

    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public void setResponseData(ResponseDataBean ResponseData) {
        this.ResponseData = ResponseData;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String ResponseMessage) {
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
         * Reads false until set, so an unset flag matches an explicit false.
         */
        private boolean IsRegistered;
        private String PushNotificationIdentifier;
        /**
         * Returned as the same String it was given. No expiry, format or emptiness check is kept
         * here, so callers must handle null.
         */
        private String Token;

        /**
         * The field starts with Is, so the getter becomes isIsRegistered and bean tools name the
         * property isRegistered.
         */
        public boolean isIsRegistered() {
            return IsRegistered;
        }

        public void setIsRegistered(boolean IsRegistered) {
            this.IsRegistered = IsRegistered;
        }

        public String getPushNotificationIdentifier() {
            return PushNotificationIdentifier;
        }

        public void setPushNotificationIdentifier(String PushNotificationIdentifier) {
            this.PushNotificationIdentifier = PushNotificationIdentifier;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
