/*
 * Holds portal settings as plain fields: SiteUrl, AppFlow, LogoUrl, ID, Subdomain and PortalName,
 * each with a getter and setter and no other logic. Classes in this package that declare their own
 * nested ResponseDataBean use that nested class instead of this one.
 */
package com.cynevo.model;

public class ResponseDataBean {

    private String SiteUrl;
    /**
     * AppFlow and ID are primitive ints, so they read 0 until set.
     */
    private int AppFlow;
    private String LogoUrl;
    private int ID;
    private String Subdomain;
    private String PortalName;

    public int getAppFlow() {
        return AppFlow;
    }

    public int getID() {
        return ID;
    }

    public String getLogoUrl() {
        return LogoUrl;
    }

    public String getPortalName() {
        return PortalName;
    }

    public String getSiteUrl() {
        return SiteUrl;
    }

    public String getSubdomain() {
        return Subdomain;
    }

    public void setAppFlow(int AppFlow) {
        this.AppFlow = AppFlow;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLogoUrl(String LogoUrl) {
        this.LogoUrl = LogoUrl;
    }

    public void setPortalName(String PortalName) {
        this.PortalName = PortalName;
    }

    public void setSiteUrl(String SiteUrl) {
        this.SiteUrl = SiteUrl;
    }

    public void setSubdomain(String Subdomain) {
        this.Subdomain = Subdomain;
    }
}
