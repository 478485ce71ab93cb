/*
 * Holds a saved-offer-ids response: the envelope fields plus a nested ResponseDataBean carrying a
 * list of offer id strings, read by getResponseData().getSavedOfferIds().
 */
package com.cynevo.model;

import java.util.List;

public class SavedOfferIds {

    private ResponseDataBean ResponseData;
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

    public static class ResponseDataBean {
        /**
         * The field shares its name with the enclosing class; in an expression inside this nested
         * class that name means the field under Java's obscuring rule, so code here that needs the
         * class must qualify it. The list is null until set.
         */
        private List<String> SavedOfferIds;

        public List<String> getSavedOfferIds() {
            return SavedOfferIds;
        }

        public void setSavedOfferIds(List<String> SavedOfferIds) {
            this.SavedOfferIds = SavedOfferIds;
        }
    }
}
