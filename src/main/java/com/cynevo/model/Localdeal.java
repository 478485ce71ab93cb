/*
 * Holds one local-deals reply: an envelope with a status code, its string form, an Object message
 * and a ResponseDataBean with a list of offers and a list of offer locations. Each OffersBean
 * stores one offer's text, codes, image and tracking strings, coordinates, scores and dates
 * exactly as given, with no parsing or validation. Latitude and Longitude appear both on each
 * offer and on each OfferLocationsBean, and nothing here links a location's OfferId to an offer's
 * Id. Unset lists and Strings read null, ints 0 and booleans false.
 */
package com.cynevo.model;

import java.util.List;

public class Localdeal {

    private ResponseDataBean ResponseData;
    /**
     * Object, as in HomePageResponse, so its runtime type must be checked before it is used as
     * text.
     */
    private Object ResponseMessage;
    /**
     * A primitive int that reads 0 when unset; nothing here ties it to ResponseTypeString.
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
         * Returned by reference from getOffers, so a caller that sorts or filters it in place
         * changes this bean's list; it is null until setOffers runs.
         */
        private List<OffersBean> Offers;
        private List<OfferLocationsBean> OfferLocations;

        public List<OffersBean> getOffers() {
            return Offers;
        }

        public void setOffers(List<OffersBean> Offers) {
            this.Offers = Offers;
        }

        /**
         * Same fields as HomePageResponse's RecommendedForYouBean minus BHCountryId, yet a
         * separate type, so converting between them copies field by field.
         */
        public static class OffersBean {

            private String CashbackFormattedV2;
            private String CouponCode;
            /**
             * Held as one String, so splitting or parsing the categories is left to the caller.
             */
            private String ETL_BhCategories;
            private String EndDate;
            /**
             * A primitive boolean, so an offer that never had it set reads false.
             */
            private boolean FreeShipping;
            private String Id;
            private String ImageUrl;
            private String ImpressionPixel;
            /**
             * Coordinates stay Strings; Double.parseDouble throws on null or non-numeric text, so
             * check before converting.
             */
            private String Latitude;
            private String LongDescription;
            private String Longitude;
            /**
             * Primitive int; an unset score reads 0 and so sorts with genuine zeros.
             */
            private int OfferQualityScore;
            private String OfferTitle;
            private String OfferValue;
            private String ProgramName;
            private String RichTextHTML;
            private int Source;
            /**
             * Start and end dates are unparsed Strings; no format or ordering between them is
             * enforced here.
             */
            private String StartDate;

            public String getCashbackFormattedV2() {
                return CashbackFormattedV2;
            }

            public void setCashbackFormattedV2(String CashbackFormattedV2) {
                this.CashbackFormattedV2 = CashbackFormattedV2;
            }

            public String getCouponCode() {
                return CouponCode;
            }

            public void setCouponCode(String CouponCode) {
                this.CouponCode = CouponCode;
            }

            public String getETL_BhCategories() {
                return ETL_BhCategories;
            }

            public void setETL_BhCategories(String ETL_BhCategories) {
                this.ETL_BhCategories = ETL_BhCategories;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public boolean isFreeShipping() {
                return FreeShipping;
            }

            public void setFreeShipping(boolean FreeShipping) {
                this.FreeShipping = FreeShipping;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getImpressionPixel() {
                return ImpressionPixel;
            }

            public void setImpressionPixel(String ImpressionPixel) {
                this.ImpressionPixel = ImpressionPixel;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public String getLongDescription() {
                return LongDescription;
            }

            public void setLongDescription(String LongDescription) {
                this.LongDescription = LongDescription;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public int getOfferQualityScore() {
                return OfferQualityScore;
            }

            public void setOfferQualityScore(int OfferQualityScore) {
                this.OfferQualityScore = OfferQualityScore;
            }

            public String getOfferTitle() {
                return OfferTitle;
            }

            public void setOfferTitle(String OfferTitle) {
                this.OfferTitle = OfferTitle;
            }

            public String getOfferValue() {
                return OfferValue;
            }

            public void setOfferValue(String OfferValue) {
                this.OfferValue = OfferValue;
            }

            public String getProgramName() {
                return ProgramName;
            }

            public void setProgramName(String ProgramName) {
                this.ProgramName = ProgramName;
            }

            public String getRichTextHTML() {
                return RichTextHTML;
            }

            public void setRichTextHTML(String RichTextHTML) {
                this.RichTextHTML = RichTextHTML;
            }

            public int getSource() {
                return Source;
            }

            public void setSource(int Source) {
                this.Source = Source;
            }

            public String getStartDate() {
                return StartDate;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }
        }

        public static class OfferLocationsBean {

            private String Latitude;
            private String Longitude;
            private String OfferId;
            private String ProgramId;
            private String ProgramName;

        }
    }
}
