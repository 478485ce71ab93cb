/*
 * Holds a translations response as mutable beans: an envelope with status fields wraps
 * ResponseDataBean, which lists TranslationsBean entries pairing a code with a language. Nothing
 * here validates, copies or derives values, and unset objects read as null.
 */
package com.cynevo.model;

import java.util.List;

public class AvailableTranslations {

    private ResponseDataBean ResponseData;
    /**
     * Typed as Object, so it accepts any value, and callers must check its runtime type before
     * using it as text.
     */
    private Object ResponseMessage;
    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int ResponseType;
    private String ResponseTypeString;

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

    public static class ResponseDataBean {
        private List<TranslationsBean> Translations;
        private List<String> TranslationsT;

        /**
         * Returns the stored list itself; it is null until set, and edits made through the result
         * change this bean.
         */
        public List<TranslationsBean> getTranslations() {
            return Translations;
        }

        /**
         * Stores the caller's reference, so later changes to that list show up here.
         */
        public void setTranslations(List<TranslationsBean> Translations) {
            this.Translations = Translations;
        }

        /**
         * One entry pairing Code with Language; the two are set independently, and nothing checks
         * that they match.
         */
        public static class TranslationsBean {

            private String Code;
            private String Language;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public String getLanguage() {
                return Language;
            }

            public void setLanguage(String Language) {
                this.Language = Language;
            }
        }
    }
}
