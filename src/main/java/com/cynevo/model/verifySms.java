/*
 * Holds a verification reply: status fields and a ResponseDataBean with two flags, IsRegistered
 * and IsValid, and two strings, Token and PushNotificationIdentifier. The flag getters are named
 * isIsRegistered and isIsValid because the is prefix is added to field names that already begin
 * with Is. Callers reach the flags through getResponseData(), which is null until set.
 */
package com.cynevo.model;

public class verifySms {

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
         * Both flags start false, so an unset flag reads like an explicit false, and nothing here
         * links IsValid to whether Token is set.
         */
        private boolean IsRegistered;
        private boolean IsValid;
        private String PushNotificationIdentifier;
        /**
         * Kept exactly as given, and null until setToken runs.
         */
        private String Token;

        public boolean isIsRegistered() {
            return IsRegistered;
        }

        public boolean isIsValid() {
            return IsValid;
        }

        public String getPushNotificationIdentifier() {
            return PushNotificationIdentifier;
        }

        public String getToken() {
            return Token;
        }

        public void setIsRegistered(boolean IsRegistered) {
            this.IsRegistered = IsRegistered;
        }

        public void setIsValid(boolean IsValid) {
            this.IsValid = IsValid;
        }

        public void setPushNotificationIdentifier(String PushNotificationIdentifier) {
            this.PushNotificationIdentifier = PushNotificationIdentifier;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
