/*
 * Carries a profile reply: the status fields plus a ResponseDataBean whose only member is a
 * ProfileBean holding name, email, country, country id, zip code and an email-validity flag. The
 * profile is read through getResponseData().getProfile(), and either step returns null when unset.
 * All accessors store and return values unchanged, with no validation of email, zip code or
 * country.
 */
package com.cynevo.model;

public class ProfileGetData {

    private ResponseDataBean ResponseData;
    /**
     * Typed Object here, so it may hold any type. Check the runtime type before treating it as a
     * String.
     */
    private Object ResponseMessage;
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

        /**
         * Null until setProfile is called, so check it before reading any profile field.
         */
        private ProfileBean Profile;

        public ProfileBean getProfile() {
            return Profile;
        }

        public void setProfile(ProfileBean Profile) {
            this.Profile = Profile;
        }

        public static class ProfileBean {

            private String Country;
            /**
             * This int sits beside the String Country, and nothing here keeps the two in
             * agreement. An unset id reads 0.
             */
            private int CountryId;
            private String Email;
            private String FirstName;
            /**
             * Defaults to false, so a profile that never set it looks like one with an invalid
             * email.
             */
            private boolean IsEmailValid;
            private String LastName;
            /**
             * Kept as a String, so leading zeros and letters in a code are preserved as given.
             */
            private String ZipCode;

            public String getCountry() {
                return Country;
            }

            public void setCountry(String Country) {
                this.Country = Country;
            }

            public int getCountryId() {
                return CountryId;
            }

            public void setCountryId(int CountryId) {
                this.CountryId = CountryId;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getFirstName() {
                return FirstName;
            }

            public void setFirstName(String FirstName) {
                this.FirstName = FirstName;
            }

            /**
             * The field starts with Is, so the getter becomes isIsEmailValid and bean tools name
             * the property isEmailValid.
             */
            public boolean isIsEmailValid() {
                return IsEmailValid;
            }

            public void setIsEmailValid(boolean IsEmailValid) {
                this.IsEmailValid = IsEmailValid;
            }

            public String getLastName() {
                return LastName;
            }

            public void setLastName(String LastName) {
                this.LastName = LastName;
            }

            public String getZipCode() {
                return ZipCode;
            }

            public void setZipCode(String ZipCode) {
                this.ZipCode = ZipCode;
            }
        }
    }
}
