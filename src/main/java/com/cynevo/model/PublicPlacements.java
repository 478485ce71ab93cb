/*
 * Holds a public-placements response: the outer envelope of ResponseData, ResponseMessage,
 * ResponseType and ResponseTypeString, a nested ResponseDataBean with a Results list, and
 * PublicPlacementsBean describing one entry. Every accessor reads or writes a single field with no
 * checks, so callers reach an entry by getResponseData(), then getResults(), then an element,
 * guarding against null at each step.
 */
package com.cynevo.model;

import java.util.List;

public class PublicPlacements {

    private ResponseDataBean ResponseData;
    /**
     * Typed Object, so it may carry any value and needs a runtime type check before use as text.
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
     * Inside PublicPlacements the simple name ResponseDataBean refers to this nested class, not
     * the top-level com.cynevo.model.ResponseDataBean in the same package.
     */
    public static class ResponseDataBean {
        /**
         * Null until setResults is called; the setter keeps the caller's list, so both sides share
         * it afterwards.
         */
        private List<PublicPlacementsBean> Results;

        public List<PublicPlacementsBean> getResults() {
            return Results;
        }

        public void setResults(List<PublicPlacementsBean> Results) {
            this.Results = Results;
        }

        /**
         * Every field here is a String, so nothing is parsed or converted on the way in or out.
         */
        public static class PublicPlacementsBean {

            private String BHCountryId;
            private String Id;
            /**
             * ImageUrl, LargeProgramImgV2 and MobileImageUrl are independent fields; none falls
             * back to another, so a null MobileImageUrl stays null even when ImageUrl is set.
             */
            private String ImageUrl;
            private String LargeProgramImgV2;
            private String MobileImageUrl;
            private String OfferTitle;
            private String OfferValue;
            private String ProgramName;

            public String getBHCountryId() {
                return BHCountryId;
            }

            public String getId() {
                return Id;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public String getLargeProgramImgV2() {
                return LargeProgramImgV2;
            }

            public String getMobileImageUrl() {
                return MobileImageUrl;
            }

            public String getOfferTitle() {
                return OfferTitle;
            }

            public String getOfferValue() {
                return OfferValue;
            }

            public String getProgramName() {
                return ProgramName;
            }

            public void setBHCountryId(String BHCountryId) {
                this.BHCountryId = BHCountryId;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setLargeProgramImgV2(String LargeProgramImgV2) {
                this.LargeProgramImgV2 = LargeProgramImgV2;
            }

            public void setMobileImageUrl(String MobileImageUrl) {
                this.MobileImageUrl = MobileImageUrl;
            }

            public void setOfferTitle(String OfferTitle) {
                this.OfferTitle = OfferTitle;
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
