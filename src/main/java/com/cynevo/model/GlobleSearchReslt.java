/*
 * Holds autocomplete suggestions as a plain list of strings inside the response envelope of data,
 * message, status code and status text. The suggestions are stored and returned as given, with no
 * ordering, deduplication or filtering.
 */
package com.cynevo.model;

import java.util.List;

public class GlobleSearchReslt {

    private ResponseDataBean ResponseData;
    /**
     * ResponseMessage is typed Object, so callers must check its type before using it as text.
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

    public static class ResponseDataBean {
        private List<String> AutoCompleteResults;

        /**
         * Returns the caller-supplied list itself, or null if none was set.
         */
        public List<String> getAutoCompleteResults() {
            return AutoCompleteResults;
        }

        public void setAutoCompleteResults(List<String> AutoCompleteResults) {
            this.AutoCompleteResults = AutoCompleteResults;
        }
    }
}
