/*
 * Holds a saved-offers response: the envelope fields, a nested ResponseDataBean with an Offers
 * list, and OffersBean for one saved offer. Accessors only read or overwrite single fields, so
 * each reference starts null and each primitive at 0 or false. The offer fields overlap by name
 * with Promotedoffer's OffersBean but are typed differently in several places, so the two classes
 * are not interchangeable.
 */
package com.cynevo.model;

import java.util.List;

public class SavedOffers {

    private ResponseDataBean ResponseData;
    /**
     * Typed String here, unlike the Object used for ResponseMessage in Promotedoffer.
     */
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
         * Null until setOffers; the setter keeps the caller's list, so later changes on either
         * side are shared.
         */
        private List<OffersBean> Offers;

        public List<OffersBean> getOffers() {
            return Offers;
        }

        public void setOffers(List<OffersBean> Offers) {
            this.Offers = Offers;
        }

        public static class OffersBean {

            private String BHCountryId;
            private String CashbackFormattedV2;
            /**
             * CouponCode is a String here, while Promotedoffer's offer holds it as Object.
             */
            private String CouponCode;
            /**
             * A single String, where Promotedoffer's offer keeps categories as List<Integer>; no
             * code here splits or parses it.
             */
            private String ETL_BhCategories;
            /**
             * EndDate is Object but StartDate below is String, so the two dates need different
             * handling by callers.
             */
            private Object EndDate;
            /**
             * Primitive boolean, false when unset, so an offer without shipping data reads as
             * having no free shipping.
             */
            private boolean FreeShipping;
            private String Id;
            private String ImageUrl;
            private Object ImpressionPixel;
            /**
             * Latitude and Longitude are Object here, not String as in Promotedoffer, so callers
             * must check the runtime type before parsing.
             */
            private Object Latitude;
            private String LongDescription;
            private Object Longitude;
            /**
             * Plain int with no range enforced; reads 0 when unset.
             */
            private int OfferQualityScore;
            private String OfferTitle;
            private String OfferValue;
            private String ProgramId;
            private String ProgramName;
            private Object RichTextHTML;
            private int Source;
            private String StartDate;
            /**
             * A primitive, so it is false until set and cannot hold null, unlike the Object-typed
             * IsActive in Promotedoffer.
             */
            private boolean IsActive;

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

            /**
             * Uses the is prefix for a boolean field that has none, the usual bean naming, whereas
             * getFreeShipping in Promotedoffer returns Object.
             */
            public boolean isFreeShipping() {
                return FreeShipping;
            }

            /**
             * Named isActive rather than isIsActive, unlike isIsExpired in Promotedoffer; callers
             * of either class must use the exact names shown.
             */
            public boolean isActive() {
                return IsActive;
            }

            public void setCashbackFormattedV2(String CashbackFormattedV2) {
                this.CashbackFormattedV2 = CashbackFormattedV2;
            }

            public void setCouponCode(String CouponCode) {
                this.CouponCode = CouponCode;
            }

            public void setETL_BhCategories(String ETL_BhCategories) {
                this.ETL_BhCategories = ETL_BhCategories;
            }

            public void setEndDate(Object EndDate) {
                this.EndDate = EndDate;
            }

            /**
             * Cannot store null; callers with a missing value must choose true or false.
             */
            public void setFreeShipping(boolean FreeShipping) {
                this.FreeShipping = FreeShipping;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setImpressionPixel(Object ImpressionPixel) {
                this.ImpressionPixel = ImpressionPixel;
            }

            public void setLatitude(Object Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongDescription(String LongDescription) {
                this.LongDescription = LongDescription;
            }

            public void setLongitude(Object Longitude) {
                this.Longitude = Longitude;
            }

            public void setOfferQualityScore(int OfferQualityScore) {
                this.OfferQualityScore = OfferQualityScore;
            }

            public void setOfferTitle(String OfferTitle) {
                this.OfferTitle = OfferTitle;
            }

            public void setOfferValue(String OfferValue) {
                this.OfferValue = OfferValue;
            }

            public void setProgramId(String ProgramId) {
                this.ProgramId = ProgramId;
            }

            public void setProgramName(String ProgramName) {
                this.ProgramName = ProgramName;
            }

            public void setRichTextHTML(Object RichTextHTML) {
                this.RichTextHTML = RichTextHTML;
            }

            public void setSource(int Source) {
                this.Source = Source;
            }

            /**
             * Takes a String, whereas setEndDate takes Object, so the two date setters accept
             * different argument types.
             */
            public void setStartDate(String StartDate) {
                this.StartDate = StartDate;
            }

            /**
             * The parameter is named active and the assignment needs no this qualifier, since it
             * differs from the field name IsActive.
             */
            public void setActive(boolean active) {
                IsActive = active;
            }
        }
    }
}
