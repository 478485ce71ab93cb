/*
 * Holds the reply of a search as nested plain beans. SearchResults wraps a status part
 * (ResponseType, ResponseTypeString, ResponseMessage) and a ResponseDataBean, which in turn wraps
 * a list of OffersBean items. Every method only reads or writes one field, so nothing here
 * validates, copies or defaults data. A reader goes from getResponseData() to getOffers() to each
 * offer's getters, and must null-check each step because object fields start as null.
 */
package com.cynevo.model;

import java.util.List;

public class SearchResults {

    /**
     * Null until setResponseData runs, and it is the only path to the offers, so check it before
     * calling getOffers().
     */
    private ResponseDataBean ResponseData;
    /**
     * Typed Object, so the getter gives no compile-time type; test with instanceof before casting
     * anything out of it.
     */
    private Object ResponseMessage;
    /**
     * Primitive int, so a value that was never set reads 0 and looks the same as an explicit 0.
     */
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
         * setOffers keeps the caller's list and getOffers returns that same list, so a change made
         * through any reference is seen by all holders. Null and empty are separate states a
         * reader must handle.
         */
        private List<OffersBean> Offers;

        public List<OffersBean> getOffers() {
            return Offers;
        }

        public void setOffers(List<OffersBean> Offers) {
            this.Offers = Offers;
        }

        /**
         * One offer record whose fields are all independent; nothing ties StartDate to EndDate or
         * Latitude to Longitude.
         */
        public static class OffersBean {
            private String BHCountryId;
            private String CashbackFormattedV2;
            private String CouponCode;
            private String ETL_BhCategories;
            /**
             * EndDate is Object while StartDate is String, so the two dates cannot be compared
             * until EndDate's runtime type has been checked and converted.
             */
            private Object EndDate;
            /**
             * Starts false when never set and is read through isFreeShipping, which follows the
             * boolean getter pattern.
             */
            private boolean FreeShipping;
            private String Id;
            private String ImageUrl;
            private Object ImpressionPixel;
            /**
             * Latitude and Longitude are both Object, so any numeric use needs an instanceof check
             * and a cast on each one.
             */
            private Object Latitude;
            private String LongDescription;
            private Object Longitude;
            /**
             * Reads 0 if never set, and its setter enforces no range.
             */
            private int OfferQualityScore;
            private String OfferTitle;
            private String OfferValue;
            private String ProgramId;
            private String ProgramName;
            /**
             * Returned exactly as stored; no escaping or parsing happens in this class.
             */
            private Object RichTextHTML;
            /**
             * Plain int with no enumeration behind it here, so 0 is both the default and a value
             * that can be set.
             */
            private int Source;
            private String StartDate;

            public String getBHCountryId() {
                return BHCountryId;
            }

            public String getCashbackFormattedV2() {
                return CashbackFormattedV2;
            }

            public String getCouponCode() {
                return CouponCode;
            }

            public String getETL_BhCategories() {
                return ETL_BhCategories;
            }

            public Object getEndDate() {
                return EndDate;
            }

            public String getId() {
                return Id;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public Object getImpressionPixel() {
                return ImpressionPixel;
            }

            public Object getLatitude() {
                return Latitude;
            }

            public String getLongDescription() {
                return LongDescription;
            }

            public Object getLongitude() {
                return Longitude;
            }

            public int getOfferQualityScore() {
                return OfferQualityScore;
            }

            public String getOfferTitle() {
                return OfferTitle;
            }

            public String getOfferValue() {
                return OfferValue;
            }

            public String getProgramId() {
                return ProgramId;
            }

            public String getProgramName() {
                return ProgramName;
            }

            public Object getRichTextHTML() {
                return RichTextHTML;
            }

            public int getSource() {
                return Source;
            }

            public String getStartDate() {
                return StartDate;
            }


            public boolean isFreeShipping() {
                return FreeShipping;
            }

            /**
             * Setters in OffersBean assign the field directly with no checks, so null or empty
             * strings are kept as given.
             */
            public void setCashbackFormattedV2(String cashbackFormattedV2) {
                CashbackFormattedV2 = cashbackFormattedV2;
            }

            public void setCouponCode(String couponCode) {
                CouponCode = couponCode;
            }

            public void setETL_BhCategories(String ETL_BhCategories) {
                this.ETL_BhCategories = ETL_BhCategories;
            }

            public void setEndDate(Object endDate) {
                EndDate = endDate;
            }

            public void setFreeShipping(boolean freeShipping) {
                FreeShipping = freeShipping;
            }

            public void setId(String id) {
                Id = id;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }

            public void setImpressionPixel(Object impressionPixel) {
                ImpressionPixel = impressionPixel;
            }

            public void setLatitude(Object latitude) {
                Latitude = latitude;
            }

            public void setLongDescription(String longDescription) {
                LongDescription = longDescription;
            }

            public void setLongitude(Object longitude) {
                Longitude = longitude;
            }

            public void setOfferQualityScore(int offerQualityScore) {
                OfferQualityScore = offerQualityScore;
            }

            public void setOfferTitle(String offerTitle) {
                OfferTitle = offerTitle;
            }

            public void setOfferValue(String offerValue) {
                OfferValue = offerValue;
            }

            public void setProgramId(String programId) {
                ProgramId = programId;
            }

            public void setProgramName(String programName) {
                ProgramName = programName;
            }

            public void setRichTextHTML(Object richTextHTML) {
                RichTextHTML = richTextHTML;
            }

            public void setSource(int source) {
                Source = source;
            }

            public void setStartDate(String startDate) {
                StartDate = startDate;
            }
        }
    }
}
