/*
 * Holds a reply whose payload is a list of organization entries, not a wrapper object, beside the
 * status fields. Each OrganizationListBean carries an int ID and four strings, which are stored
 * and returned without checks.
 */
package com.cynevo.model;

import java.util.List;

public class OrganizationList {

    private String ResponseMessage;
    private int ResponseType;
    private String ResponseTypeString;
    /**
     * The list is kept and returned as the same reference. It is null if never set, so iterate
     * only after a null check.
     */
    private List<OrganizationListBean> ResponseData;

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

    public List<OrganizationListBean> getResponseData() {
        return ResponseData;
    }

    public void setResponseData(List<OrganizationListBean> ResponseData) {
        this.ResponseData = ResponseData;
    }

    public static class OrganizationListBean {

        /**
         * An int, so an entry never given an ID reads 0, the same as a real ID of 0.
         */
        private int ID;
        /**
         * LogoUrl, SiteUrl and Subdomain are plain strings. No format check or URL parsing happens
         * in this class, so a bad value surfaces only where a caller uses it.
         */
        private String LogoUrl;
        private String PortalName;
        private String SiteUrl;
        private String Subdomain;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getLogoUrl() {
            return LogoUrl;
        }

        public void setLogoUrl(String LogoUrl) {
            this.LogoUrl = LogoUrl;
        }

        public String getPortalName() {
            return PortalName;
        }

        public void setPortalName(String PortalName) {
            this.PortalName = PortalName;
        }

        public String getSiteUrl() {
            return SiteUrl;
        }

        public void setSiteUrl(String SiteUrl) {
            this.SiteUrl = SiteUrl;
        }

        public String getSubdomain() {
            return Subdomain;
        }

        public void setSubdomain(String Subdomain) {
            this.Subdomain = Subdomain;
        }
    }
}
