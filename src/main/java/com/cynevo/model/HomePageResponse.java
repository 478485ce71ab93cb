/*
 * Holds one home-page reply as plain mutable objects. An outer envelope carries a status code, its
 * string form, a message and a ResponseDataBean. That bean holds the page's lists of carousel
 * offers, recommended offers, top categories and custom categories, plus two single custom
 * categories. Every class here only stores what its setters or constructor receive and returns it
 * from its getters, with no validation, copying or computation. Unset references read as null,
 * unset numbers as 0 and unset flags as false.
 */
package com.cynevo.model;

import java.util.List;

/**
 * Field names start with a capital letter while accessors follow get/set naming, so code that
 * matches by field name sees ResponseData and code that matches by accessor sees responseData;
 * keep both spellings in step when renaming anything here.
 */
public class HomePageResponse {

    private ResponseDataBean ResponseData;
    /**
     * Typed Object, so any value can be stored here and a reader must check its runtime type
     * before using it; InvitationResponse, Logintype and MenuItemsResponse hold the same slot as a
     * String.
     */
    private Object ResponseMessage;
    /**
     * A primitive int, so a reply that never set it reads 0 and cannot be told apart from an
     * explicit 0; ResponseTypeString is a separate field and nothing here keeps the two in
     * agreement.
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

    /**
     * Stores the reference as given, so later changes made through that ResponseDataBean also show
     * through this response; null is accepted and getResponseData then returns null.
     */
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
     * Groups the page sections; each list field is null until its setter runs, so a reader must
     * handle null as well as an empty list before iterating.
     */
    public static class ResponseDataBean {
        /**
         * Lists are stored and returned by reference, so sorting or filtering a list obtained from
         * a getter changes the list this bean holds.
         */
        private List<CarouselOffersBean> CarouselOffers;
        private List<CustomCategoriesBean> CustomCategories;
        private CustomCategory1Bean CustomCategory1;
        private CustomCategory2Bean CustomCategory2;
        /**
         * Stored apart from CustomCategories; nothing here ties this flag to the size of that
         * list, so it stays false even when the list has entries unless set explicitly.
         */
        private boolean HasAdditionalCustomCategories;
        private List<RecommendedForYouBean> RecommendedForYou;
        private List<TopCategoriesBean> TopCategories;

        public List<CarouselOffersBean> getCarouselOffers() {
            return CarouselOffers;
        }

        public List<CustomCategoriesBean> getCustomCategories() {
            return CustomCategories;
        }

        public CustomCategory1Bean getCustomCategory1() {
            return CustomCategory1;
        }

        public CustomCategory2Bean getCustomCategory2() {
            return CustomCategory2;
        }

        public List<RecommendedForYouBean> getRecommendedForYou() {
            return RecommendedForYou;
        }

        public List<TopCategoriesBean> getTopCategories() {
            return TopCategories;
        }

        /**
         * The is-prefix convention for a boolean named HasAdditionalCustomCategories gives this
         * odd getter name; tools that derive property names from accessors see
         * hasAdditionalCustomCategories.
         */
        public boolean isHasAdditionalCustomCategories() {
            return HasAdditionalCustomCategories;
        }

        public void setCarouselOffers(List<CarouselOffersBean> CarouselOffers) {
            this.CarouselOffers = CarouselOffers;
        }

        public void setCustomCategories(List<CustomCategoriesBean> CustomCategories) {
            this.CustomCategories = CustomCategories;
        }

        public void setCustomCategory1(CustomCategory1Bean CustomCategory1) {
            this.CustomCategory1 = CustomCategory1;
        }

        public void setCustomCategory2(CustomCategory2Bean CustomCategory2) {
            this.CustomCategory2 = CustomCategory2;
        }

        public void setHasAdditionalCustomCategories(boolean HasAdditionalCustomCategories) {
            this.HasAdditionalCustomCategories = HasAdditionalCustomCategories;
        }

        public void setRecommendedForYou(List<RecommendedForYouBean> RecommendedForYou) {
            this.RecommendedForYou = RecommendedForYou;
        }

        public void setTopCategories(List<TopCategoriesBean> TopCategories) {
            this.TopCategories = TopCategories;
        }

        /**
         * Describes one carousel offer; unlike RecommendedForYouBean, its dates, FreeShipping,
         * RichTextHTML, IsNBA, NBAOfferId and the sweepstakes fields are typed Object, so they
         * accept any value and must be type-checked before use, and it adds ButtonText, ProgramId,
         * PopularityScore, IsActive and two category lists.
         */
        public static class CarouselOffersBean {

            private String BHCountryId;
            private String ButtonText;
            private String CashbackFormattedV2;
            private String CouponCode;
            private String CreatedOn;
            /**
             * Object rather than String, so the value might be a String, another type or null;
             * casting it without an instanceof check can throw ClassCastException.
             */
            private Object EndDate;
            /**
             * Object rather than the primitive boolean used in RecommendedForYouBean, so it can be
             * null; unboxing it as a Boolean without a null check throws NullPointerException.
             */
            private Object FreeShipping;
            private String Id;
            private String ImageUrl;
            private String ImpressionPixel;
            private boolean IsActive;
            private Object IsNBA;
            private Object IsSweepstakes;
            /**
             * Coordinates are kept as Strings, so numeric use needs parsing, and
             * Double.parseDouble throws on null or non-numeric text.
             */
            private String Latitude;
            private String LongDescription;
            private String Longitude;
            private Object NBAOfferId;
            private int OfferQualityScore;
            private String OfferTitle;
            private String OfferValue;
            /**
             * A double, whereas OfferQualityScore is an int; both read 0 when unset, so a zero
             * score cannot be told apart from an absent one.
             */
            private double PopularityScore;
            private String ProgramId;
            private String ProgramName;
            private Object RichTextHTML;
            private int Source;
            private Object StartDate;
            private Object SweepstakesAgeRequirement;
            private Object SweepstakesEntryLimit;
            private Object SweepstakesTCLink;
            /**
             * The wildcard element type means elements come out only as Object and nothing but
             * null can be added through the returned reference.
             */
            private List<?> SubCategories;
            /**
             * Holds Integer elements, which auto-unbox into int and throw NullPointerException if
             * an element is null.
             */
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

            public Object getEndDate() {
                return EndDate;
            }

            public void setEndDate(Object EndDate) {
                this.EndDate = EndDate;
            }

            public Object getFreeShipping() {
                return FreeShipping;
            }

            public void setFreeShipping(Object FreeShipping) {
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
             * Applying the is-prefix convention to a field already named IsActive yields
             * isIsActive; the derived property name is isActive.
             */
            public boolean isIsActive() {
                return IsActive;
            }

            public void setIsActive(boolean IsActive) {
                this.IsActive = IsActive;
            }

            public Object getIsNBA() {
                return IsNBA;
            }

            public void setIsNBA(Object IsNBA) {
                this.IsNBA = IsNBA;
            }

            public Object getIsSweepstakes() {
                return IsSweepstakes;
            }

            public void setIsSweepstakes(Object IsSweepstakes) {
                this.IsSweepstakes = IsSweepstakes;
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

            public double getPopularityScore() {
                return PopularityScore;
            }

            public void setPopularityScore(double PopularityScore) {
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

            public List<?> getSubCategories() {
                return SubCategories;
            }

            public void setSubCategories(List<?> SubCategories) {
                this.SubCategories = SubCategories;
            }

            public List<Integer> getCategories() {
                return Categories;
            }

            public void setCategories(List<Integer> Categories) {
                this.Categories = Categories;
            }
        }

        /**
         * CustomCategoriesBean, CustomCategory1Bean and CustomCategory2Bean have the same three
         * fields but are separate types, so an instance of one cannot be passed where another is
         * expected and copying between them goes field by field.
         */
        public static class CustomCategoriesBean {

            private String Id;
            /**
             * ImageUrl is Object here, not String as in the offer beans, so a caller must check or
             * convert it before using it as text.
             */
            private Object ImageUrl;
            private String Name;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public Object getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(Object ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Same shape as CustomCategoriesBean; ResponseDataBean holds a single instance in
         * CustomCategory1 rather than a list.
         */
        public static class CustomCategory1Bean {

            private String Id;
            private Object ImageUrl;
            private String Name;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public Object getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(Object ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Same shape as CustomCategory1Bean but a distinct type, held singly in CustomCategory2.
         */
        public static class CustomCategory2Bean {

            private String Id;
            private Object ImageUrl;
            private String Name;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public Object getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(Object ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Has the same fields as Localdeal's OffersBean plus BHCountryId, but is a distinct type;
         * dates and RichTextHTML are Strings and FreeShipping a primitive boolean, so unlike
         * CarouselOffersBean an unset FreeShipping reads false rather than null.
         */
        public static class RecommendedForYouBean {

            private String BHCountryId;
            private String CashbackFormattedV2;
            private String CouponCode;
            /**
             * Categories arrive as a single String rather than the List of Integer that
             * CarouselOffersBean uses, so any splitting or parsing is left to the caller.
             */
            private String ETL_BhCategories;
            /**
             * Dates are kept as unparsed Strings; nothing here checks their format or that
             * StartDate comes before EndDate.
             */
            private String EndDate;
            private boolean FreeShipping;
            private String Id;
            private String ImageUrl;
            private String ImpressionPixel;
            private String Latitude;
            private String LongDescription;
            private String Longitude;
            /**
             * A primitive int, so an unset score reads 0 and ranks alongside genuine zeros.
             */
            private int OfferQualityScore;
            private String OfferTitle;
            private String OfferValue;
            private String ProgramName;
            private String RichTextHTML;
            private int Source;
            private String StartDate;

            public String getBHCountryId() {
                return BHCountryId;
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

        /**
         * Mixes values describing the category (CategoryId, DisplayName, ImageUrl) with three
         * Integer custom fields declared further down the class.
         */
        public static class TopCategoriesBean {

            private String CategoryId;
            private String DisplayName;

            /**
             * The custom fields are Integer rather than int, so an unset one returns null and
             * unboxing it into an int throws NullPointerException; check for null before use.
             */
            public Integer getCustomBackgroundColor() {
                return customBackgroundColor;
            }

            public void setCustomBackgroundColor(Integer customBackgroundColor) {
                this.customBackgroundColor = customBackgroundColor;
            }

            public Integer getCustomColour() {
                return customColour;
            }

            public void setCustomColour(Integer customColour) {
                this.customColour = customColour;
            }

            public Integer getCustomIcon() {
                return customIcon;
            }

            public void setCustomIcon(Integer customIcon) {
                this.customIcon = customIcon;
            }

            /**
             * Declared after the accessors that use them; Java resolves fields anywhere in the
             * class body, so their position has no effect.
             */
            private Integer customBackgroundColor;
            private Integer customColour;
            private Integer customIcon;

            private String ImageUrl;

            public String getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getDisplayName() {
                return DisplayName;
            }

            public void setDisplayName(String DisplayName) {
                this.DisplayName = DisplayName;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }
        }
        /**
         * Unlike the other beans it is built through its two-argument constructor; declaring that
         * constructor removes the implicit no-argument one, so it cannot be created without
         * arguments.
         */
        public static class CarouselTitleBean {
            private String titleName;
            private int titleIcon;


            /**
             * Stores both arguments unchanged; a null titleName is kept as null and any int is
             * accepted as titleIcon.
             */
            public CarouselTitleBean( String titleName, int titleIcon) {
                this.titleName = titleName;
                this.titleIcon = titleIcon;
            }
            public int getTitleIcon() {
                return titleIcon;
            }

            public void setTitleIcon(int titleIcon) {
                this.titleIcon = titleIcon;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

        }
    }
}
