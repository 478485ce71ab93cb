/*
 * Holds custom categories inside the usual response envelope of data, message, status code and
 * status text. Each CustomCategoriesBean carries a string Id, a name, an image URL and a list of
 * promoted offer id strings. Nothing here resolves those ids to offers or checks them.
 */
package com.cynevo.model;

import java.util.List;

public class CustomCategoryBean {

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
        private List<CustomCategoriesBean> CustomCategories;

        public List<CustomCategoriesBean> getCustomCategories() {
            return CustomCategories;
        }

        public void setCustomCategories(List<CustomCategoriesBean> CustomCategories) {
            this.CustomCategories = CustomCategories;
        }

        public static class CustomCategoriesBean {
            /**
             * Unlike the numeric category ids in CategoryBean, Id here is a String, so comparisons
             * must use equals rather than ==.
             */
            private String Id;
            private String Name;
            private String ImageUrl;
            /**
             * Stored and returned by reference with no copy, and null if never set, so callers
             * should guard before iterating.
             */
            private List<String> PromotedOfferIds;

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public List<String> getPromotedOfferIds() {
                return PromotedOfferIds;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public void setPromotedOfferIds(List<String> PromotedOfferIds) {
                this.PromotedOfferIds = PromotedOfferIds;
            }
        }
    }
}
