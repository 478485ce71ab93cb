/*
 * Holds one brand-list response as plain mutable beans. A top-level envelope with status fields
 * wraps ResponseDataBean, which carries one optional leaderboard offer and a list of brands. Each
 * nested static class is only getter and setter pairs, with no validation, derivation or copying,
 * so values come back exactly as stored and lists are shared by reference. Field names keep their
 * capitalized spelling and carry no renaming annotations, so a name-based mapper must use those
 * exact keys. Unset objects read as null, numbers as 0 and flags as false.
 */
package com.cynevo.model;

import java.util.List;

/**
 * Callers reach the payload through getResponseData, which stays null until set, so check it
 * before walking into the brands or the offer.
 */
public class BrandsList {

    private ResponseDataBean ResponseData;
    /**
     * Plain text, unlike the Object-typed message in AvailableTranslations; it is null when never
     * set.
     */
    private String ResponseMessage;
    /**
     * A primitive int: an absent value reads as 0, indistinguishable from an explicit 0. The
     * meaning of each number is not defined in this class.
     */
    private int ResponseType;
    /**
     * Stored separately from ResponseType, and nothing here keeps the two consistent with each
     * other.
     */
    private String ResponseTypeString;

    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public void setResponseData(ResponseDataBean ResponseData) {
        this.ResponseData = ResponseData;
    }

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

    /**
     * Payload container. LeaderboardOffer and Brands may each be null independently, so check both
     * before use.
     */
    public static class ResponseDataBean {

        /**
         * A single offer rather than a list; it stays null when none was set.
         */
        private LeaderboardOfferBean LeaderboardOffer;
        /**
         * Brands are kept in the order they were stored; no sorting or de-duplication happens
         * here.
         */
        private List<BrandsBean> Brands;

        public LeaderboardOfferBean getLeaderboardOffer() {
            return LeaderboardOffer;
        }

        public void setLeaderboardOffer(LeaderboardOfferBean LeaderboardOffer) {
            this.LeaderboardOffer = LeaderboardOffer;
        }

        /**
         * Returns the live list, so adding or removing through the result changes this bean's
         * brands.
         */
        public List<BrandsBean> getBrands() {
            return Brands;
        }

        /**
         * Keeps the caller's reference rather than a copy, and passing null clears the brands.
         */
        public void setBrands(List<BrandsBean> Brands) {
            this.Brands = Brands;
        }

        /**
         * Banner entry combining display fields, its own ids and a nested OfferBean.
         */
        public static class LeaderboardOfferBean {

            private String BannerOfferTitle;
            /**
             * Id and OfferId are separate fields; nothing here checks OfferId against the nested
             * Offer's Id.
             */
            private String Id;
            private String Image;
            private boolean ImageOnly;
            /**
             * May be null even when OfferId is set, because the two are stored independently.
             */
            private OfferBean Offer;
            private String OfferId;
            /**
             * An int, so 0 stands for both an unset value and an explicit zero.
             */
            private int OrganizationId;
            /**
             * Stays false unless it is explicitly set to true.
             */
            private boolean ShowFeatureBanner;

            public String getBannerOfferTitle() {
                return BannerOfferTitle;
            }

            public void setBannerOfferTitle(String BannerOfferTitle) {
                this.BannerOfferTitle = BannerOfferTitle;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public boolean isImageOnly() {
                return ImageOnly;
            }

            public void setImageOnly(boolean ImageOnly) {
                this.ImageOnly = ImageOnly;
            }

            /**
             * Returns the nested object itself, so edits made through it change this banner's
             * offer.
             */
            public OfferBean getOffer() {
                return Offer;
            }

            public void setOffer(OfferBean Offer) {
                this.Offer = Offer;
            }

            public String getOfferId() {
                return OfferId;
            }

            public void setOfferId(String OfferId) {
                this.OfferId = OfferId;
            }

            public int getOrganizationId() {
                return OrganizationId;
            }

            public void setOrganizationId(int OrganizationId) {
                this.OrganizationId = OrganizationId;
            }

            public boolean isShowFeatureBanner() {
                return ShowFeatureBanner;
            }

            public void setShowFeatureBanner(boolean ShowFeatureBanner) {
                this.ShowFeatureBanner = ShowFeatureBanner;
            }

            /**
             * Full offer record made of display text, links, flags, scores, dates and category
             * ids, all kept exactly as given.
             */
            public static class OfferBean {

                private String BHCountryId;
                private String ButtonText;
                private String CashbackFormattedV2;
                private String CouponCode;
                /**
                 * CreatedOn, EndDate and StartDate are kept as text and never parsed here. Any
                 * date comparison must parse them first, because comparing the raw strings orders
                 * them by characters, not by time.
                 */
                private String CreatedOn;
                private String EndDate;
                /**
                 * A primitive flag, false by default.
                 */
                private boolean FreeShipping;
                private String Id;
                private String ImageUrl;
                private String ImpressionPixel;
                /**
                 * IsActive, IsExpired, IsNBA, IsStarted and IsSweepstakes are independent
                 * booleans. Nothing here derives one from another or from the dates; for example,
                 * IsExpired stays false after EndDate has passed unless it is explicitly set.
                 */
                private boolean IsActive;
                private boolean IsExpired;
                private boolean IsNBA;
                private boolean IsStarted;
                private boolean IsSweepstakes;
                private LatitudeBean Latitude;
                /**
                 * Stored as raw text; nothing checks that it is a well-formed URL.
                 */
                private String LinkURL;
                private String LongDescription;
                private LongitudeBean Longitude;
                private String NBAOfferId;
                /**
                 * OfferQualityScore and PopularityScore are plain ints: 0 when unset, with no
                 * range check on either.
                 */
                private int OfferQualityScore;
                private String OfferTitle;
                private String OfferValue;
                private int PopularityScore;
                private String ProgramId;
                private String ProgramName;
                /**
                 * Markup text stored as given; escaping or rendering it is left to the caller.
                 */
                private String RichTextHTML;
                /**
                 * An int whose values carry no meaning inside this class; it reads as 0 when
                 * unset.
                 */
                private int Source;
                private String StartDate;
                /**
                 * SubCategories and Categories hold boxed Integer entries that may be null.
                 * Unboxing a null entry into an int throws NullPointerException.
                 */
                private List<Integer> SubCategories;
                /**
                 * The sweepstakes fields, including the age requirement and the entry limit, are
                 * strings. Numeric use needs parsing, and Integer.parseInt throws
                 * NumberFormatException on text such as an empty string.
                 */
                private String SweepstakesAgeRequirement;
                private String SweepstakesEntryLimit;
                private String SweepstakesTCLink;
                private String TypeTag;
                private List<Integer> Categories;

                public String getBHCountryId() {
                    return BHCountryId;
                }

                public String getButtonText() {
                    return ButtonText;
                }

                public void setButtonText(String ButtonText) {
                    this.ButtonText = ButtonText;
                }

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

                public String getCreatedOn() {
                    return CreatedOn;
                }

                public void setCreatedOn(String CreatedOn) {
                    this.CreatedOn = CreatedOn;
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

                /**
                 * The getter doubles its prefix because the field already starts with Is, so
                 * callers must use isIsActive, and likewise for isIsExpired and the others.
                 */
                public boolean isIsActive() {
                    return IsActive;
                }

                public void setIsActive(boolean IsActive) {
                    this.IsActive = IsActive;
                }

                public boolean isIsExpired() {
                    return IsExpired;
                }

                public void setIsExpired(boolean IsExpired) {
                    this.IsExpired = IsExpired;
                }

                public boolean isIsNBA() {
                    return IsNBA;
                }

                public void setIsNBA(boolean IsNBA) {
                    this.IsNBA = IsNBA;
                }

                public boolean isIsStarted() {
                    return IsStarted;
                }

                public void setIsStarted(boolean IsStarted) {
                    this.IsStarted = IsStarted;
                }

                public boolean isIsSweepstakes() {
                    return IsSweepstakes;
                }

                public void setIsSweepstakes(boolean IsSweepstakes) {
                    this.IsSweepstakes = IsSweepstakes;
                }

                public LatitudeBean getLatitude() {
                    return Latitude;
                }

                public void setLatitude(LatitudeBean Latitude) {
                    this.Latitude = Latitude;
                }

                public String getLinkURL() {
                    return LinkURL;
                }

                public void setLinkURL(String LinkURL) {
                    this.LinkURL = LinkURL;
                }

                public String getLongDescription() {
                    return LongDescription;
                }

                public void setLongDescription(String LongDescription) {
                    this.LongDescription = LongDescription;
                }

                public LongitudeBean getLongitude() {
                    return Longitude;
                }

                public void setLongitude(LongitudeBean Longitude) {
                    this.Longitude = Longitude;
                }

                public String getNBAOfferId() {
                    return NBAOfferId;
                }

                public void setNBAOfferId(String NBAOfferId) {
                    this.NBAOfferId = NBAOfferId;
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

                public int getPopularityScore() {
                    return PopularityScore;
                }

                public void setPopularityScore(int PopularityScore) {
                    this.PopularityScore = PopularityScore;
                }

                public String getProgramId() {
                    return ProgramId;
                }

                public void setProgramId(String ProgramId) {
                    this.ProgramId = ProgramId;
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

                /**
                 * Returns the live list, so sorting it in place reorders this offer's stored
                 * subcategories.
                 */
                public List<Integer> getSubCategories() {
                    return SubCategories;
                }

                public void setSubCategories(List<Integer> SubCategories) {
                    this.SubCategories = SubCategories;
                }

                public String getSweepstakesAgeRequirement() {
                    return SweepstakesAgeRequirement;
                }

                public void setSweepstakesAgeRequirement(String SweepstakesAgeRequirement) {
                    this.SweepstakesAgeRequirement = SweepstakesAgeRequirement;
                }

                public String getSweepstakesEntryLimit() {
                    return SweepstakesEntryLimit;
                }

                public void setSweepstakesEntryLimit(String SweepstakesEntryLimit) {
                    this.SweepstakesEntryLimit = SweepstakesEntryLimit;
                }

                public String getSweepstakesTCLink() {
                    return SweepstakesTCLink;
                }

                public void setSweepstakesTCLink(String SweepstakesTCLink) {
                    this.SweepstakesTCLink = SweepstakesTCLink;
                }

                public String getTypeTag() {
                    return TypeTag;
                }

                public void setTypeTag(String TypeTag) {
                    this.TypeTag = TypeTag;
                }

                public List<Integer> getCategories() {
                    return Categories;
                }

                /**
                 * Stores the given reference, so passing null clears the categories.
                 */
                public void setCategories(List<Integer> Categories) {
                    this.Categories = Categories;
                }

                public static class LatitudeBean {
                }

                public static class LongitudeBean {
                }
            }
        }

        /**
         * One brand entry: a numeric cashback and a formatted cashback side by side, plus an id, a
         * logo URL and two name fields.
         */
        public static class BrandsBean {

            /**
             * Cashback and CashbackFormattedV2 are set separately and never synchronized; for
             * example, a Cashback of 5 can sit beside any formatted string at all.
             */
            private int Cashback;
            private String CashbackFormattedV2;
            private String Id;
            private String LogoUrl;
            /**
             * Stored on its own rather than computed from Name, so setting Name leaves this value
             * unchanged.
             */
            private String LoweredName;
            private String Name;

            /**
             * Returns 0 when never set, the same as an explicit zero.
             */
            public int getCashback() {
                return Cashback;
            }

            public void setCashback(int Cashback) {
                this.Cashback = Cashback;
            }

            public String getCashbackFormattedV2() {
                return CashbackFormattedV2;
            }

            public void setCashbackFormattedV2(String CashbackFormattedV2) {
                this.CashbackFormattedV2 = CashbackFormattedV2;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getLogoUrl() {
                return LogoUrl;
            }

            public void setLogoUrl(String LogoUrl) {
                this.LogoUrl = LogoUrl;
            }

            public String getLoweredName() {
                return LoweredName;
            }

            public void setLoweredName(String LoweredName) {
                this.LoweredName = LoweredName;
            }

            public String getName() {
                return Name;
            }

            /**
             * Replaces Name only; LoweredName keeps whatever value it had before.
             */
            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
