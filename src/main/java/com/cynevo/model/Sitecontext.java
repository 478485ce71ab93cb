/*
 * Holds a site settings reply: a status part (ResponseType, ResponseTypeString, ResponseMessage)
 * and a ResponseDataBean with several Block flags, a country id, a home page type and a list of
 * country ids. The flags are independent booleans read through is-getters, and nothing here
 * combines or checks them, so callers decide what each flag controls. All values are kept exactly
 * as set, and object fields start null.
 */
package com.cynevo.model;

import java.util.ArrayList;

public class Sitecontext {

    /**
     * Null until set, and calling an is-getter through a null reference throws
     * NullPointerException, so check it before reading any flag.
     */
    private ResponseDataBean ResponseData;
    /**
     * Object type, so any use beyond toString needs an instanceof check.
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
         * Each Block flag starts false when never set, so a missing value reads the same as an
         * explicit false.
         */
        private boolean BlockAutoBuyingWidget;
        private boolean BlockDiscounts;
        private boolean BlockFlightWidget;
        private boolean BlockHotelWidget;
        private boolean BlockLocalDeals;
        /**
         * Stored as a String, so comparing it with other ids uses String equality, where "12" and
         * "012" are different.
         */
        private String CountryId;
        private String HomePageType;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
         * The list is kept and returned by reference, so edits made through the getter change this
         * bean's contents. Null and empty stay distinct.
         */
        private ArrayList<String> MondeeSupportedCountryIds;

        public boolean isBlockAutoBuyingWidget() {
            return BlockAutoBuyingWidget;
        }

        public boolean isBlockDiscounts() {
            return BlockDiscounts;
        }

        public boolean isBlockFlightWidget() {
            return BlockFlightWidget;
        }

        public boolean isBlockHotelWidget() {
            return BlockHotelWidget;
        }

        public boolean isBlockLocalDeals() {
            return BlockLocalDeals;
        }

        public String getCountryId() {
            return CountryId;
        }

        public String getHomePageType() {
            return HomePageType;
        }

        public ArrayList<String> getMondeeSupportedCountryIds() {
            return MondeeSupportedCountryIds;
        }

        public void setBlockAutoBuyingWidget(boolean BlockAutoBuyingWidget) {
            this.BlockAutoBuyingWidget = BlockAutoBuyingWidget;
        }

        public void setBlockDiscounts(boolean BlockDiscounts) {
            this.BlockDiscounts = BlockDiscounts;
        }

        public void setBlockFlightWidget(boolean BlockFlightWidget) {
            this.BlockFlightWidget = BlockFlightWidget;
        }

        public void setBlockHotelWidget(boolean BlockHotelWidget) {
            this.BlockHotelWidget = BlockHotelWidget;
        }

        public void setBlockLocalDeals(boolean BlockLocalDeals) {
            this.BlockLocalDeals = BlockLocalDeals;
        }

        public void setCountryId(String CountryId) {
            this.CountryId = CountryId;
        }

        public void setHomePageType(String HomePageType) {
            this.HomePageType = HomePageType;
        }

        public void setMondeeSupportedCountryIds(ArrayList<String> MondeeSupportedCountryIds) {
            this.MondeeSupportedCountryIds = MondeeSupportedCountryIds;
        }
    }
}
