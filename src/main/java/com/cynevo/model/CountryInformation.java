/*
 * Holds a list of country entries inside a response envelope of status code, status text and
 * message. Each CountriesBean bundles display data (name, abbreviation, flag image) with currency
 * and locale settings and two boolean switches. isValid is the only check on an entry's contents.
 * Entries are built through a twelve-argument constructor and stay mutable through their setters.
 */
package com.cynevo.model;

import java.util.List;

public class CountryInformation {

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
        private List<CountriesBean> Countries;

        public List<CountriesBean> getCountries() {
            return Countries;
        }

        public void setCountries(List<CountriesBean> Countries) {
            this.Countries = Countries;
        }

        /**
         * Only a constructor with arguments is declared, so Java provides no no-argument
         * constructor; any code that creates an entry must supply all twelve values.
         */
        public static class CountriesBean {
            private int Id;
            private String Name;
            private String NameAbv;
            private String FlagImage;
            private String CurrencySymbol;
            private String CurrencyCode;
            private String Language;
            private String DefaultLocale;
            private String DataPickerLocale;
            private boolean IsPrimaryLocale;
            private boolean BhOnly;

            public void setBhOnly(boolean bhOnly) {
                BhOnly = bhOnly;
            }

            public boolean isBhOnly() {
                return BhOnly;
            }

            public void setHideSubCategories(boolean hideSubCategories) {
                HideSubCategories = hideSubCategories;
            }

            public boolean isHideSubCategories() {
                return HideSubCategories;
            }

            private boolean HideSubCategories;

            /**
             * The parameter order differs from the field order: CurrencySymbol comes before
             * FlagImage, and DataPickerLocale, BhOnly and HideSubCategories come before
             * CurrencyCode. Swapping two adjacent String arguments therefore still compiles and
             * stores each value in the wrong field.
             */
            public CountriesBean(int Id, String Name, String NameAbv, String CurrencySymbol, String FlagImage, String DataPickerLocale, boolean BhOnly, boolean HideSubCategories, String CurrencyCode, String Language, String DefaultLocale, boolean IsPrimaryLocale) {
                this.Id = Id;
                this.Name = Name;
                this.NameAbv = NameAbv;
                this.CurrencySymbol = CurrencySymbol;
                this.FlagImage = FlagImage;
                this.DataPickerLocale = DataPickerLocale;
                this.BhOnly = BhOnly;
                this.HideSubCategories = HideSubCategories;
                this.CurrencyCode = CurrencyCode;
                this.Language = Language;
                this.DefaultLocale = DefaultLocale;
                this.IsPrimaryLocale = IsPrimaryLocale;
            }

            public void setDataPickerLocale(String dataPickerLocale) {
                DataPickerLocale = dataPickerLocale;
            }

            public String getDataPickerLocale() {
                return DataPickerLocale;
            }

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getNameAbv() {
                return NameAbv;
            }

            public String getFlagImage() {
                return FlagImage;
            }

            public String getCurrencySymbol() {
                return CurrencySymbol;
            }

            public String getCurrencyCode() {
                return CurrencyCode;
            }

            public String getLanguage() {
                return Language;
            }

            public String getDefaultLocale() {
                return DefaultLocale;
            }

            /**
             * Reads the IsPrimaryLocale field; the getter and setter drop the Is prefix, so the
             * accessor pair is isPrimaryLocale and setPrimaryLocale.
             */
            public boolean isPrimaryLocale() {
                return IsPrimaryLocale;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setNameAbv(String NameAbv) {
                this.NameAbv = NameAbv;
            }

            public void setFlagImage(String FlagImage) {
                this.FlagImage = FlagImage;
            }

            public void setCurrencySymbol(String CurrencySymbol) {
                this.CurrencySymbol = CurrencySymbol;
            }

            public void setCurrencyCode(String CurrencyCode) {
                this.CurrencyCode = CurrencyCode;
            }

            public void setLanguage(String Language) {
                this.Language = Language;
            }

            public void setDefaultLocale(String DefaultLocale) {
                this.DefaultLocale = DefaultLocale;
            }

            public void setPrimaryLocale(boolean primaryLocale) {
                IsPrimaryLocale = primaryLocale;
            }

            /**
             * Returns true only when Name, FlagImage, CurrencyCode and CurrencySymbol are each
             * non-null and non-empty; NameAbv, the locale strings and the flags are not looked at.
             * For example, Name "A", FlagImage "f", CurrencyCode "c" and CurrencySymbol "" gives
             * false. A value made of a single space passes, because isEmpty does not trim. The
             * result is a boxed Boolean, but it is never null.
             */
            public Boolean isValid() {
                // Each null test comes before its isEmpty call, and the && chain stops at the
                // first failure, so a null field returns false instead of throwing.
                if (getName() != null && !getName().isEmpty() &&
                        getFlagImage() != null && !getFlagImage().isEmpty() &&
                        getCurrencyCode() != null && !getCurrencyCode().isEmpty() &&
                        getCurrencySymbol() != null && !getCurrencySymbol().isEmpty())

                    return true;


                return false;
            }
        }
    }
}
