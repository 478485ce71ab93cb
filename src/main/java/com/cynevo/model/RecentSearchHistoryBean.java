/*
 * Holds a recent-search-history response: the usual envelope fields, a nested ResponseDataBean
 * with a Results list, and SearchHistoryBean wrapping a single SearchText string per entry.
 * Accessors only read or replace fields, so every reference reads null until set.
 */
package com.cynevo.model;

import java.util.List;

public class RecentSearchHistoryBean {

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
         * Null until setResults runs; an empty list and a missing one are different states here.
         */
        private List<SearchHistoryBean> Results;

        public List<SearchHistoryBean> getResults() {
            return Results;
        }

        public void setResults(List<SearchHistoryBean> Results) {
            this.Results = Results;
        }

        public static class SearchHistoryBean {

            /**
             * The only field of an entry; stored as given, with no trimming and no check against
             * null or empty text.
             */
            private String SearchText;

            public String getSearchText() {
                return SearchText;
            }

            public void setSearchText(String SearchText) {
                this.SearchText = SearchText;
            }
        }
    }
}
