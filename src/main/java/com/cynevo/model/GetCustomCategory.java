/*
 * Holds the offers of a custom category inside the response envelope of data, message, status code
 * and status text. Each OffersBean is a flat record of offer text, dates, image and program
 * details, a quality score, a source code, a coupon code and a shipping flag. Several fields are
 * typed Object, so their runtime type depends on whatever fills them, and callers must test with
 * instanceof before casting. No method checks or derives anything; every accessor returns exactly
 * what was stored.
 */
package com.cynevo.model;

import java.util.List;

public class GetCustomCategory {

    private ResponseDataBean ResponseData;
    /**
     * ResponseMessage is Object here, as in CategoryBean, but String in CountryInformation and
     * several other envelopes, so shared handling code cannot assume the message is text.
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

    /**
     * Wrapper around the offer list; a list that was never set stays null rather than empty.
     */
    public static class ResponseDataBean {
        private List<OffersBean> Offers;

        public List<OffersBean> getOffers() {
            return Offers;
        }

        public void setOffers(List<OffersBean> Offers) {
            this.Offers = Offers;
        }

        public static class OffersBean {
            private String Id;
            /**
             * EndDate is Object while StartDate is a String, so the two dates cannot be compared
             * directly; each needs its own conversion, and EndDate may hold a non-string value.
             */
            private Object EndDate;
            private String StartDate;
            private String OfferTitle;
            private String OfferValue;
            private String ImageUrl;
            private String LongDescription;
            private Object RichTextHTML;
            /**
             * Latitude and Longitude are Object here but String in GeoLocationOffers.OfferBean, so
             * code that handles both kinds of offer needs separate paths for coordinates.
             */
            private Object Latitude;
            private Object Longitude;
            /**
             * Primitive int, so an offer without a score reads 0 and cannot be told apart from a
             * real score of 0; no method here ranks offers by it.
             */
            private int OfferQualityScore;
            private String ProgramId;
            private String ProgramName;
            /**
             * Source is a bare int code with no constants or range checks in this class, so any
             * value is accepted.
             */
            private int Source;
            private Object ImpressionPixel;
            private String CouponCode;
            private Object CashbackFormattedV2;
            /**
             * Kept as one String exactly as received; nothing here splits it into separate
             * category values.
             */
            private String ETL_BhCategories;
            /**
             * Primitive boolean, so it reads false when never set.
             */
            private boolean FreeShipping;

            public String getId() {
                return Id;
            }

            public Object getEndDate() {
                return EndDate;
            }

            public String getStartDate() {
                return StartDate;
            }

            public String getOfferTitle() {
                return OfferTitle;
            }

            public String getOfferValue() {
                return OfferValue;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public String getLongDescription() {
                return LongDescription;
            }

            public Object getRichTextHTML() {
                return RichTextHTML;
            }

            public Object getLatitude() {
                return Latitude;
            }

            public Object getLongitude() {
                return Longitude;
            }

            public int getOfferQualityScore() {
                return OfferQualityScore;
            }

            public String getProgramId() {
                return ProgramId;
            }

            public String getProgramName() {
                return ProgramName;
            }

            public int getSource() {
                return Source;
            }

            public Object getImpressionPixel() {
                return ImpressionPixel;
            }

            public String getCouponCode() {
                return CouponCode;
            }

            public Object getCashbackFormattedV2() {
                return CashbackFormattedV2;
            }

            public String getETL_BhCategories() {
                return ETL_BhCategories;
            }

            public boolean isFreeShipping() {
                return FreeShipping;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setEndDate(Object EndDate) {
                this.EndDate = EndDate;
            }

            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            public void setOfferTitle(String OfferTitle) {
                this.OfferTitle = OfferTitle;
            }

            public void setOfferValue(String OfferValue) {
                this.OfferValue = OfferValue;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setLongDescription(String LongDescription) {
                this.LongDescription = LongDescription;
            }

            public void setRichTextHTML(Object RichTextHTML) {
                this.RichTextHTML = RichTextHTML;
            }

            public void setLatitude(Object Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongitude(Object Longitude) {
                this.Longitude = Longitude;
            }

            public void setOfferQualityScore(int OfferQualityScore) {
                this.OfferQualityScore = OfferQualityScore;
            }

            public void setProgramId(String ProgramId) {
                this.ProgramId = ProgramId;
            }

            public void setProgramName(String ProgramName) {
                this.ProgramName = ProgramName;
            }

            public void setSource(int Source) {
                this.Source = Source;
            }

            public void setImpressionPixel(Object ImpressionPixel) {
                this.ImpressionPixel = ImpressionPixel;
            }

            public void setCouponCode(String CouponCode) {
                this.CouponCode = CouponCode;
            }

            public void setCashbackFormattedV2(Object CashbackFormattedV2) {
                this.CashbackFormattedV2 = CashbackFormattedV2;
            }

            public void setETL_BhCategories(String ETL_BhCategories) {
                this.ETL_BhCategories = ETL_BhCategories;
            }

            public void setFreeShipping(boolean FreeShipping) {
                this.FreeShipping = FreeShipping;
            }
        }
    }
}
