/*
 * Holds a supported-languages reply: the usual status fields and a ResponseDataBean that wraps a
 * list of SupportedLanguagesBean entries. Each entry holds a country id, a language name and code,
 * and DefaultLocale and Language strings. Entries can be built in code through the three-argument
 * constructor, which fills only the id, the name and the code. The other two fields stay null
 * until their setters run.
 */
package com.cynevo.model;

import java.util.List;

public class SupportedLanguages {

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
        /**
         * Stored and returned by reference. Null and empty lists are distinct, and nothing here
         * removes duplicate entries.
         */
        private List<SupportedLanguagesBean> SupportedLanguages;

        public List<SupportedLanguagesBean> getSupportedLanguages() {
            return SupportedLanguages;
        }

        public void setSupportedLanguages(List<SupportedLanguagesBean> SupportedLanguages) {
            this.SupportedLanguages = SupportedLanguages;
        }

        public static class SupportedLanguagesBean {
            private String DefaultLocale;
            private String Language;
            /**
             * Primitive int, so an entry whose country id was never set reads 0.
             */
            private int CountryID;
            private String LanguageName;
            private String LanguageCode;

            public int getCountryID() {
                return CountryID;
            }

            public String getDefaultLocale() {
                return DefaultLocale;
            }

            public String getLanguage() {
                return Language;
            }

            public String getLanguageCode() {
                return LanguageCode;
            }

            public String getLanguageName() {
                return LanguageName;
            }

            public void setCountryID(int CountryID) {
                this.CountryID = CountryID;
            }

            public void setDefaultLocale(String DefaultLocale) {
                this.DefaultLocale = DefaultLocale;
            }

            public void setLanguage(String Language) {
                this.Language = Language;
            }

            public void setLanguageCode(String LanguageCode) {
                this.LanguageCode = LanguageCode;
            }

            public void setLanguageName(String LanguageName) {
                this.LanguageName = LanguageName;
            }

            /**
             * Sets only CountryID, LanguageName and LanguageCode, so DefaultLocale and Language
             * stay null. Because this constructor is declared, Java gives the class no no-argument
             * constructor, and every instance made with new must pass all three values, for
             * example new SupportedLanguagesBean(1, name, code).
             */
            public SupportedLanguagesBean(int countryId, String languageName, String languageCode) {
                CountryID = countryId;
                LanguageName = languageName;
                LanguageCode = languageCode;
            }
        }
    }
}
