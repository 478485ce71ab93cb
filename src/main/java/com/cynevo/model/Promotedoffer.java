/*
 * Models one promoted-offer response as plain data in three layers: an outer envelope with
 * ResponseData, ResponseMessage, ResponseType and ResponseTypeString, a nested ResponseDataBean
 * carrying the list of offers, and OffersBean holding the fields of one offer. No method computes
 * anything; each getter returns its field as stored and each setter overwrites it without checks.
 * A caller reaches an offer through getResponseData(), then getOffers(), then a list element, and
 * has to guard each step, because every reference field starts null until something sets it.
 */
package com.cynevo.model;

import java.util.List;

public class Promotedoffer {

    /**
     * Inside this class the simple name ResponseDataBean means the nested class below, not the
     * top-level com.cynevo.model.ResponseDataBean in the same package.
     */
    private ResponseDataBean ResponseData;
    /**
     * Declared Object, so it can carry any value, whereas RefreshToken and SavedOffers type the
     * same field String; code reading it here must check the runtime type before casting it or
     * treating it as text.
     */
    private Object ResponseMessage;
    /**
     * A primitive int, so it reads 0 when never set; nothing here lets a caller tell an unset type
     * from a real 0.
     */
    private int ResponseType;
    /**
     * Kept apart from ResponseType; neither setter touches the other field, so the number and this
     * string can disagree if only one of them is set.
     */
    private String ResponseTypeString;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up in
     * this response as well.
     */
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
         * Null until setOffers is called; the setter keeps the caller's list object, so later
         * additions or removals on that list, by either side, are visible through getOffers.
         */
        private List<OffersBean> Offers;

        public List<OffersBean> getOffers() {
            return Offers;
        }

        public void setOffers(List<OffersBean> Offers) {
            this.Offers = Offers;
        }

        /**
         * Fields of one offer. Those typed Object, such as CouponCode, EndDate, FreeShipping and
         * IsActive, accept any value and give no type to rely on, so each use needs an instanceof
         * check; the OffersBean in SavedOffers types several of the same names concretely
         * (CouponCode as String, FreeShipping and IsActive as boolean), so values cannot be copied
         * across without conversion.
         */
        public static class OffersBean {

            private String BHCountryId;
            private String ButtonText;
            private String CashbackFormattedV2;
            private Object CouponCode;
            private String CreatedOn;
            private Object EndDate;
            private Object FreeShipping;
            private String Id;
            private Object ImageUrl;
            private Object ImpressionPixel;
            private Object IsActive;
            /**
             * Primitive boolean, false by default, so an offer whose expiry was never set reads
             * the same as one that is not expired; IsStarted below behaves the same way.
             */
            private boolean IsExpired;
            private Object IsNBA;
            private boolean IsStarted;
            private Object IsSweepstakes;
            /**
             * Latitude and Longitude are text, so numeric use needs parsing; Double.parseDouble
             * throws NumberFormatException on text that is not a number and NullPointerException
             * when the field is still null.
             */
            private String Latitude;
            private String LongDescription;
            private String Longitude;
            private Object NBAOfferId;
            /**
             * OfferQualityScore and PopularityScore are plain ints with no range enforced here;
             * either reads 0 when unset, so a real score of 0 and a missing one look alike.
             */
            private int OfferQualityScore;
            private String OfferTitle;
            private String OfferValue;
            private int PopularityScore;
            private String ProgramId;
            private String ProgramName;
            private Object RichTextHTML;
            private int Source;
            private Object StartDate;
            private Object SweepstakesAgeRequirement;
            private Object SweepstakesEntryLimit;
            private Object SweepstakesTCLink;
            /**
             * Categories and SubCategories hold boxed Integer elements, so an element may be null,
             * and unboxing such an element into an int throws NullPointerException.
             */
            private List<Integer> Categories;
            private List<Integer> SubCategories;

            public String getBHCountryId() {
                return BHCountryId;
            }

            public String getButtonText() {
                return ButtonText;
            }

            public String getCashbackFormattedV2() {
                return CashbackFormattedV2;
            }

            public Object getCouponCode() {
                return CouponCode;
            }

            public String getCreatedOn() {
                return CreatedOn;
            }

            public Object getEndDate() {
                return EndDate;
            }

            public Object getFreeShipping() {
                return FreeShipping;
            }

            public String getId() {
                return Id;
            }

            public Object getImageUrl() {
                return ImageUrl;
            }

            public Object getImpressionPixel() {
                return ImpressionPixel;
            }

            public Object getIsActive() {
                return IsActive;
            }

            /**
             * The accessor keeps the field's Is prefix, giving isIsExpired rather than isExpired;
             * renaming it breaks every caller that uses the current name.
             */
            public boolean isIsExpired() {
                return IsExpired;
            }

            public Object getIsNBA() {
                return IsNBA;
            }

            public boolean isIsStarted() {
                return IsStarted;
            }

            public Object getIsSweepstakes() {
                return IsSweepstakes;
            }

            public String getLatitude() {
                return Latitude;
            }

            public String getLongDescription() {
                return LongDescription;
            }

            public String getLongitude() {
                return Longitude;
            }

            public Object getNBAOfferId() {
                return NBAOfferId;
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

            public int getPopularityScore() {
                return PopularityScore;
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

            public Object getStartDate() {
                return StartDate;
            }

            public Object getSweepstakesAgeRequirement() {
                return SweepstakesAgeRequirement;
            }

            public Object getSweepstakesEntryLimit() {
                return SweepstakesEntryLimit;
            }

            public Object getSweepstakesTCLink() {
                return SweepstakesTCLink;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller that adds to it changes this
             * offer.
             */
            public List<Integer> getCategories() {
                return Categories;
            }

            public List<Integer> getSubCategories() {
                return SubCategories;
            }

            /**
             * Setters in this class store their argument as given: null and empty strings are
             * accepted and no format is checked.
             */
            public void setButtonText(String ButtonText) {
                this.ButtonText = ButtonText;
            }

            public void setCashbackFormattedV2(String CashbackFormattedV2) {
                this.CashbackFormattedV2 = CashbackFormattedV2;
            }

            public void setCouponCode(Object CouponCode) {
                this.CouponCode = CouponCode;
            }

            public void setCreatedOn(String CreatedOn) {
                this.CreatedOn = CreatedOn;
            }

            public void setEndDate(Object EndDate) {
                this.EndDate = EndDate;
            }

            public void setFreeShipping(Object FreeShipping) {
                this.FreeShipping = FreeShipping;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setImageUrl(Object ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setImpressionPixel(Object ImpressionPixel) {
                this.ImpressionPixel = ImpressionPixel;
            }

            public void setIsActive(Object IsActive) {
                this.IsActive = IsActive;
            }

            /**
             * Sets the primitive flag; unlike setIsActive, which takes Object, this cannot store
             * null.
             */
            public void setIsExpired(boolean IsExpired) {
                this.IsExpired = IsExpired;
            }

            public void setIsNBA(Object IsNBA) {
                this.IsNBA = IsNBA;
            }

            public void setIsStarted(boolean IsStarted) {
                this.IsStarted = IsStarted;
            }

            public void setIsSweepstakes(Object IsSweepstakes) {
                this.IsSweepstakes = IsSweepstakes;
            }

            public void setLatitude(String Latitude) {
                this.Latitude = Latitude;
            }

            public void setLongDescription(String LongDescription) {
                this.LongDescription = LongDescription;
            }

            public void setLongitude(String Longitude) {
                this.Longitude = Longitude;
            }

            public void setNBAOfferId(Object NBAOfferId) {
                this.NBAOfferId = NBAOfferId;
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

            public void setPopularityScore(int PopularityScore) {
                this.PopularityScore = PopularityScore;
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

            public void setStartDate(Object StartDate) {
                this.StartDate = StartDate;
            }

            public void setSweepstakesAgeRequirement(Object SweepstakesAgeRequirement) {
                this.SweepstakesAgeRequirement = SweepstakesAgeRequirement;
            }

            public void setSweepstakesEntryLimit(Object SweepstakesEntryLimit) {
                this.SweepstakesEntryLimit = SweepstakesEntryLimit;
            }

            public void setSweepstakesTCLink(Object SweepstakesTCLink) {
                this.SweepstakesTCLink = SweepstakesTCLink;
            }

            /**
             * Keeps the caller's list object, so the caller and this offer share one list after
             * the call.
             */
            public void setCategories(List<Integer> Categories) {
                this.Categories = Categories;
            }

            public void setSubCategories(List<Integer> SubCategories) {
                this.SubCategories = SubCategories;
            }
        }
    }
}
