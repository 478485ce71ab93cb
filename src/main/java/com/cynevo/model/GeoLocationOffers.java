/*
 * Holds location-tagged offers inside the response envelope of data, message, status code and
 * status text. Each OfferBean pairs a place, given as coordinates in text plus a formatted
 * address, with offer details: ids, a notification title, an offer value and a program name. All
 * values are kept as strings, and nothing here parses or validates them.
 */
package com.cynevo.model;

import java.util.List;

public class GeoLocationOffers {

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
        private List<OfferBean> Offers;

        /**
         * Returns the stored list as it is, or null when none was set.
         */
        public List<OfferBean> getOffers() {
            return Offers;
        }

        public void setOffers(List<OfferBean> Offers) {
            this.Offers = Offers;
        }

        public static class OfferBean {
            /**
             * Latitude and Longitude are Strings, so code that needs numbers must parse them, for
             * example with Double.parseDouble. It must also handle null, empty or malformed text,
             * which would throw NullPointerException or NumberFormatException there.
             */
            private String Latitude;
            private String Longitude;
            private String FormattedAddress;
            /**
             * BHCountryId is a String here, while CountriesBean ids are ints, so matching an offer
             * against a country needs a conversion on one side.
             */
            private String BHCountryId;
            private String OfferId;
            private String NotificationTitle;
            private String OfferValue;
            private String ProgramName;

            public String getLatitude() {
                return Latitude;
            }

            public String getLongitude() {
                return Longitude;
            }

            public String getFormattedAddress() {
                return FormattedAddress;
            }

            public String getBHCountryId() {
                return BHCountryId;
            }

            public String getOfferId() {
                return OfferId;
            }

            public String getNotificationTitle() {
                return NotificationTitle;
            }

            public String getOfferValue() {
                return OfferValue;
            }

            public String getProgramName() {
                return ProgramName;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public void setFormattedAddress(String FormattedAddress) {
                this.FormattedAddress = FormattedAddress;
            }

            public void setBHCountryId(String BHCountryId) {
                this.BHCountryId = BHCountryId;
            }

            public void setOfferId(String OfferId) {
                this.OfferId = OfferId;
            }

            public void setNotificationTitle(String NotificationTitle) {
                this.NotificationTitle = NotificationTitle;
            }

            public void setOfferValue(String OfferValue) {
                this.OfferValue = OfferValue;
            }

            public void setProgramName(String ProgramName) {
                this.ProgramName = ProgramName;
            }
        }
    }
}
