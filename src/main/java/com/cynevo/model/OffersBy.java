/*
 * Models a reply holding offers: the status fields plus a ResponseDataBean that carries one
 * LeaderboardOfferBean and a list of OffersBean. The leaderboard entry wraps a full OfferBean
 * reached through getOffer, while list entries are flat OffersBean objects with the same offer
 * fields plus extra deal-card fields, so the two kinds are read through different types. Every
 * class is a passive holder: setters store and getters return the value as given, with no checks,
 * copies or derived values. Fields typed Object accept any value, so callers must test the runtime
 * type before casting.
 */
package com.cynevo.model;

import java.util.List;

public class OffersBy {

    private ResponseDataBean ResponseData;
    /**
     * Typed Object here, whereas NotificationData and NotificationClear use String for the same
     * name. It may hold any type, so check with instanceof before treating it as text.
     */
    private Object ResponseMessage;
    /**
     * A primitive int, so an unset value reads 0.
     */
    private int ResponseType;
    private String ResponseTypeString;

    /**
     * Returns null until setResponseData is called, so callers must check it before reaching the
     * leaderboard entry or the offer list.
     */
    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public void setResponseData(ResponseDataBean ResponseData) {
        this.ResponseData = ResponseData;
    }

    public Object getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(Object ResponseMessage) {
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
     * Holds the two offer sources side by side. Either may be null when unset, and neither is
     * derived from the other.
     */
    public static class ResponseDataBean {

        /**
         * The single featured entry. Its offer details are reached through
         * getLeaderboardOffer().getOffer(), and both steps can return null.
         */
        private LeaderboardOfferBean LeaderboardOffer;
        /**
         * Stored and returned as the same reference, so the caller's list is shared, not copied.
         * It is null when unset and empty when set to an empty list.
         */
        private List<OffersBean> Offers;

        public LeaderboardOfferBean getLeaderboardOffer() {
            return LeaderboardOffer;
        }

        public void setLeaderboardOffer(LeaderboardOfferBean LeaderboardOffer) {
            this.LeaderboardOffer = LeaderboardOffer;
        }

        /**
         * Callers iterating this list must guard against null first, because no empty default is
         * created here.
         */
        public List<OffersBean> getOffers() {
            return Offers;
        }

        public void setOffers(List<OffersBean> Offers) {
            this.Offers = Offers;
        }

        /**
         * Adds display settings for one featured banner around a nested OfferBean. The two flags
         * default to false and OrganizationId defaults to 0 when never set.
         */
        public static class LeaderboardOfferBean {

            private String BannerOfferTitle;
            /**
             * Typed Object, unlike the String OfferId beside it, so its runtime type is unknown
             * here. Cast only after an instanceof check.
             */
            private Object Id;
            private String Image;
            /**
             * When left unset this reads false, the same as an explicit false.
             */
            private boolean ImageOnly;
            private OfferBean Offer;
            private String OfferId;
            /**
             * An int, so 0 means either a real 0 or a value never set.
             */
            private int OrganizationId;
            private boolean ShowFeatureBanner;

            public String getBannerOfferTitle() {
                return BannerOfferTitle;
            }

            public void setBannerOfferTitle(String BannerOfferTitle) {
                this.BannerOfferTitle = BannerOfferTitle;
            }

            public Object getId() {
                return Id;
            }

            public void setId(Object Id) {
                this.Id = Id;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            /**
             * The boolean getter uses the is prefix, so bean-style tools see this property as
             * imageOnly.
             */
            public boolean isImageOnly() {
                return ImageOnly;
            }

            public void setImageOnly(boolean ImageOnly) {
                this.ImageOnly = ImageOnly;
            }

            /**
             * Returns the nested offer itself, not a copy, so changes made through it alter this
             * banner's state.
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
             * Holds the detail fields of the offer under the leaderboard entry. Its fields mirror
             * OffersBean, but Latitude, Longitude and TypeTag are Object here and String there,
             * and it lacks the deal-card fields. Values therefore can't be passed between the two
             * types without conversion.
             */
            public static class OfferBean {

                /**
                 * It has a getter but no setter, so nothing in this class assigns it. It stays
                 * null unless something writes the field directly.
                 */
                private String BHCountryId;
                private String ButtonText;
                private String CashbackFormattedV2;
                private String CouponCode;
                private String CreatedOn;
                /**
                 * EndDate and StartDate are Object, so this class imposes no date type or format.
                 * Callers must check the runtime type before reading either one as a date.
                 */
                private Object EndDate;
                private boolean FreeShipping;
                private String Id;
                private String ImageUrl;
                private String ImpressionPixel;
                /**
                 * IsActive, IsExpired and IsStarted are independent booleans. Nothing here keeps
                 * them consistent with each other or with the dates, and each one reads false if
                 * never set.
                 */
                private boolean IsActive;
                private boolean IsExpired;
                /**
                 * IsNBA and IsSweepstakes are Object rather than boolean, so they may be null or
                 * any type. Test with instanceof Boolean before unboxing, or a cast can throw
                 * ClassCastException.
                 */
                private Object IsNBA;
                private boolean IsStarted;
                private Object IsSweepstakes;
                /**
                 * Latitude and Longitude are Object here, so any numeric use needs a type check
                 * and a conversion by the caller.
                 */
                private Object Latitude;
                private String LongDescription;
                private Object Longitude;
                private Object NBAOfferId;
                private int OfferQualityScore;
                private String OfferTitle;
                private String OfferValue;
                /**
                 * A float keeps about 7 significant digits. For example, 0.1 is stored as
                 * 0.100000001490116…, so exact equality tests on this score are unreliable.
                 */
                private float PopularityScore;
                private String ProgramId;
                private String ProgramName;
                private Object RichTextHTML;
                /**
                 * An int that defaults to 0 when unset.
                 */
                private int Source;
                private Object StartDate;
                private Object SweepstakesAgeRequirement;
                private Object SweepstakesEntryLimit;
                private Object SweepstakesTCLink;
                private Object TypeTag;
                /**
                 * Holds boxed Integer values. An element that is null throws NullPointerException
                 * when unboxed to int.
                 */
                private List<Integer> Categories;
                private List<Integer> SubCategories;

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

                /**
                 * Returns whatever object was stored, possibly null. No conversion is attempted.
                 */
                public Object getEndDate() {
                    return EndDate;
                }

                public void setEndDate(Object EndDate) {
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
                 * The field name already starts with Is, so the getter becomes isIsActive and bean
                 * tools name the property isActive.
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

                public Object getIsNBA() {
                    return IsNBA;
                }

                public void setIsNBA(Object IsNBA) {
                    this.IsNBA = IsNBA;
                }

                public boolean isIsStarted() {
                    return IsStarted;
                }

                public void setIsStarted(boolean IsStarted) {
                    this.IsStarted = IsStarted;
                }

                public Object getIsSweepstakes() {
                    return IsSweepstakes;
                }

                public void setIsSweepstakes(Object IsSweepstakes) {
                    this.IsSweepstakes = IsSweepstakes;
                }

                public Object getLatitude() {
                    return Latitude;
                }

                public void setLatitude(Object Latitude) {
                    this.Latitude = Latitude;
                }

                public String getLongDescription() {
                    return LongDescription;
                }

                public void setLongDescription(String LongDescription) {
                    this.LongDescription = LongDescription;
                }

                public Object getLongitude() {
                    return Longitude;
                }

                public void setLongitude(Object Longitude) {
                    this.Longitude = Longitude;
                }

                public Object getNBAOfferId() {
                    return NBAOfferId;
                }

                public void setNBAOfferId(Object NBAOfferId) {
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

                /**
                 * Returns the stored float as is. Widening it to double keeps the float's rounding
                 * error, for example 0.1f becomes 0.10000000149011612.
                 */
                public float getPopularityScore() {
                    return PopularityScore;
                }

                public void setPopularityScore(float PopularityScore) {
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

                public Object getRichTextHTML() {
                    return RichTextHTML;
                }

                public void setRichTextHTML(Object RichTextHTML) {
                    this.RichTextHTML = RichTextHTML;
                }

                public int getSource() {
                    return Source;
                }

                public void setSource(int Source) {
                    this.Source = Source;
                }

                public Object getStartDate() {
                    return StartDate;
                }

                public void setStartDate(Object StartDate) {
                    this.StartDate = StartDate;
                }

                public Object getSweepstakesAgeRequirement() {
                    return SweepstakesAgeRequirement;
                }

                public void setSweepstakesAgeRequirement(Object SweepstakesAgeRequirement) {
                    this.SweepstakesAgeRequirement = SweepstakesAgeRequirement;
                }

                public Object getSweepstakesEntryLimit() {
                    return SweepstakesEntryLimit;
                }

                public void setSweepstakesEntryLimit(Object SweepstakesEntryLimit) {
                    this.SweepstakesEntryLimit = SweepstakesEntryLimit;
                }

                public Object getSweepstakesTCLink() {
                    return SweepstakesTCLink;
                }

                public void setSweepstakesTCLink(Object SweepstakesTCLink) {
                    this.SweepstakesTCLink = SweepstakesTCLink;
                }

                public Object getTypeTag() {
                    return TypeTag;
                }

                public void setTypeTag(Object TypeTag) {
                    this.TypeTag = TypeTag;
                }

                /**
                 * Returns the stored list itself, so edits through it change this object's state.
                 */
                public List<Integer> getCategories() {
                    return Categories;
                }

                public void setCategories(List<Integer> Categories) {
                    this.Categories = Categories;
                }

                public List<Integer> getSubCategories() {
                    return SubCategories;
                }

                public void setSubCategories(List<Integer> SubCategories) {
                    this.SubCategories = SubCategories;
                }
            }
        }

        /**
         * A flat offer entry used in the Offers list. It repeats OfferBean's fields, with
         * Latitude, Longitude and TypeTag as String, and adds image variants and deal-card fields.
         */
        public static class OffersBean {

            /**
             * This has a getter but no setter, so it reads null unless the field is written
             * directly.
             */
            private String BHCountryId;
            private String ButtonText;
            private String CashbackFormattedV2;
            private String CouponCode;
            private String CreatedOn;
            private Object EndDate;
            private boolean FreeShipping;
            private String Id;
            private String ImageUrl;
            private String ImpressionPixel;
            private boolean IsActive;
            private boolean IsExpired;
            private Object IsNBA;
            private boolean IsStarted;
            private Object IsSweepstakes;
            /**
             * Latitude and Longitude are String here, while OfferBean uses Object. Turning them
             * into numbers is left to the caller, and Double.parseDouble throws
             * NumberFormatException on non-numeric text and NullPointerException on null.
             */
            private String Latitude;
            private String LongDescription;
            private String Longitude;
            private Object NBAOfferId;
            private int OfferQualityScore;
            private String OfferTitle;
            private String OfferValue;
            private float PopularityScore;
            private String ProgramId;
            private String ProgramName;
            private Object RichTextHTML;
            private int Source;
            private Object StartDate;
            private Object SweepstakesAgeRequirement;
            private Object SweepstakesEntryLimit;
            private Object SweepstakesTCLink;
            /**
             * String here, but Object in OfferBean.
             */
            private String TypeTag;
            private List<Integer> Categories;
            private List<Integer> SubCategories;
            /**
             * MobileImageUrl and LargeProgramImgV2 have both a getter and a setter, while
             * SmallProgramImgV2 has only a getter.
             */
            private String MobileImageUrl;
            private String LargeProgramImgV2;
            private String SmallProgramImgV2;
            /**
             * Fields of the deal card (DealsUIComposable).
             */
            private String Name;
            /**
             * Like Name above, these card fields have getters but no setters. They stay at their
             * defaults (null, false or 0) unless something assigns the fields directly.
             */
            private String GridImage;
            private String MerchantCode;
            private String SponsorText;
            private String Promocode;
            private String DescriptionLine;
            private String Discount;
            private String OfferType;
            private String DoLine;
            private String BadgeUrl;
            /**
             * Read through isBookmark rather than isIsBookmark, so bean-style tools name this
             * property bookmark, not isBookmark.
             */
            private boolean IsBookmark;
            private String CircleImageUrl;
            /**
             * An int, so 0 is both the default and a legitimate value. An unset position can't be
             * told apart from an explicit 0.
             */
            private int Position;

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

            public Object getEndDate() {
                return EndDate;
            }

            public void setEndDate(Object EndDate) {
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

            public Object getIsNBA() {
                return IsNBA;
            }

            public void setIsNBA(Object IsNBA) {
                this.IsNBA = IsNBA;
            }

            public boolean isIsStarted() {
                return IsStarted;
            }

            public void setIsStarted(boolean IsStarted) {
                this.IsStarted = IsStarted;
            }

            public Object getIsSweepstakes() {
                return IsSweepstakes;
            }

            public void setIsSweepstakes(Object IsSweepstakes) {
                this.IsSweepstakes = IsSweepstakes;
            }

            /**
             * Returns the raw text, possibly null or empty. No trimming or number check is done
             * here.
             */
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

            public Object getNBAOfferId() {
                return NBAOfferId;
            }

            public void setNBAOfferId(Object NBAOfferId) {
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

            public float getPopularityScore() {
                return PopularityScore;
            }

            public void setPopularityScore(float PopularityScore) {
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

            public Object getRichTextHTML() {
                return RichTextHTML;
            }

            public void setRichTextHTML(Object RichTextHTML) {
                this.RichTextHTML = RichTextHTML;
            }

            public int getSource() {
                return Source;
            }

            public void setSource(int Source) {
                this.Source = Source;
            }

            public Object getStartDate() {
                return StartDate;
            }

            public void setStartDate(Object StartDate) {
                this.StartDate = StartDate;
            }

            public Object getSweepstakesAgeRequirement() {
                return SweepstakesAgeRequirement;
            }

            public void setSweepstakesAgeRequirement(Object SweepstakesAgeRequirement) {
                this.SweepstakesAgeRequirement = SweepstakesAgeRequirement;
            }

            public Object getSweepstakesEntryLimit() {
                return SweepstakesEntryLimit;
            }

            public void setSweepstakesEntryLimit(Object SweepstakesEntryLimit) {
                this.SweepstakesEntryLimit = SweepstakesEntryLimit;
            }

            public Object getSweepstakesTCLink() {
                return SweepstakesTCLink;
            }

            public void setSweepstakesTCLink(Object SweepstakesTCLink) {
                this.SweepstakesTCLink = SweepstakesTCLink;
            }

            public String getTypeTag() {
                return TypeTag;
            }

            public void setTypeTag(String TypeTag) {
                this.TypeTag = TypeTag;
            }

            /**
             * Returns the shared stored list, which may contain null elements. Check each element
             * before unboxing it to int.
             */
            public List<Integer> getCategories() {
                return Categories;
            }

            public void setCategories(List<Integer> Categories) {
                this.Categories = Categories;
            }

            public List<Integer> getSubCategories() {
                return SubCategories;
            }

            public void setSubCategories(List<Integer> SubCategories) {
                this.SubCategories = SubCategories;
            }

            public String getMobileImageUrl() {
                return MobileImageUrl;
            }

            public void setMobileImageUrl(String MobileImageUrl) {
                this.MobileImageUrl = MobileImageUrl;
            }

            public String getLargeProgramImgV2() {
                return LargeProgramImgV2;
            }

            public void setLargeProgramImgV2(String LargeProgramImgV2) {
                this.LargeProgramImgV2 = LargeProgramImgV2;
            }

            /**
             * This getter has no matching setter, so the value reads null unless the field is
             * written directly.
             */
            public String getSmallProgramImgV2() {
                return SmallProgramImgV2;
            }

            public String getName() {
                return Name;
            }

            public String getGridImage() {
                return GridImage;
            }

            public String getMerchantCode() {
                return MerchantCode;
            }

            public String getSponsorText() {
                return SponsorText;
            }

            public String getPromocode() {
                return Promocode;
            }

            public String getDescriptionLine() {
                return DescriptionLine;
            }

            public String getDiscount() {
                return Discount;
            }

            public String getOfferType() {
                return OfferType;
            }

            public String getDoLine() {
                return DoLine;
            }

            public String getBadgeUrl() {
                return BadgeUrl;
            }

            /**
             * A primitive boolean, so this returns false both when the card is not bookmarked and
             * when the value was never set.
             */
            public boolean isBookmark() {
                return IsBookmark;
            }

            public String getCircleImageUrl() {
                return CircleImageUrl;
            }

            /**
             * Returns the stored int unchanged. No ordering of the Offers list is derived from it
             * in this class.
             */
            public int getPosition() {
                return Position;
            }
        }
    }
}
