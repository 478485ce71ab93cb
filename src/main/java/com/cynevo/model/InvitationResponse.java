/*
 * Holds one reply carrying an invitation: an envelope with a status code, its string form, a
 * String message and a ResponseDataBean with InvitationCode and Subdomain. Accessors only store
 * and return values, so unset Strings read null and ResponseType reads 0.
 */
package com.cynevo.model;

public class InvitationResponse {

    private ResponseDataBean ResponseData;
    private String ResponseMessage;
    /**
     * ResponseType and ResponseTypeString are separate fields; nothing here keeps them consistent
     * with each other.
     */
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

    /**
     * Both fields stay null until their setters run, and nothing here checks them for format or
     * emptiness.
     */
    public static class ResponseDataBean {

        private String InvitationCode;
        private String Subdomain;

        public String getInvitationCode() {
            return InvitationCode;
        }

        public String getSubdomain() {
            return Subdomain;
        }

        public void setInvitationCode(String InvitationCode) {
            this.InvitationCode = InvitationCode;
        }

        public void setSubdomain(String Subdomain) {
            this.Subdomain = Subdomain;
        }
    }
}
