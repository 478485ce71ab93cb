/*
 * Holds one menu reply: an envelope with a status code, its string form, a String message and a
 * ResponseDataBean carrying the cashback balance both as a float and as preformatted text, the
 * user's display name, two single custom categories and a flag for further ones. All accessors
 * only store and return values, and nothing derives the formatted balance from the number, so the
 * two can disagree. Its CustomCategory1Bean and CustomCategory2Bean are separate nested types from
 * the same-named ones in HomePageResponse, so values from one reply must be copied field by field
 * into the other.
 */
package com.cynevo.model;

public class MenuItemsResponse {

    private ResponseDataBean ResponseData;
    private String ResponseMessage;
    /**
     * A primitive int that reads 0 when unset; ResponseTypeString is stored separately and not
     * checked against it.
     */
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
         * A float keeps only about seven significant decimal digits, so large balances or ones
         * with many decimals lose precision; CashbackBalanceFormatted is held separately for
         * display.
         */
        private float CashbackBalance;
        private String CashbackBalanceFormatted;
        private CustomCategory1Bean CustomCategory1;
        private CustomCategory2Bean CustomCategory2;
        /**
         * Defaults to false and is set independently of whether CustomCategory1 or CustomCategory2
         * is null.
         */
        private boolean HasAdditionalCustomCategories;
        /**
         * Stored as given; null until setUserDisplayName runs.
         */
        private String UserDisplayName;

        public float getCashbackBalance() {
            return CashbackBalance;
        }

        public String getCashbackBalanceFormatted() {
            return CashbackBalanceFormatted;
        }

        public CustomCategory1Bean getCustomCategory1() {
            return CustomCategory1;
        }

        public CustomCategory2Bean getCustomCategory2() {
            return CustomCategory2;
        }

        public boolean isHasAdditionalCustomCategories() {
            return HasAdditionalCustomCategories;
        }

        public String getUserDisplayName() {
            return UserDisplayName;
        }

        public void setCashbackBalance(int CashbackBalance) {
            this.CashbackBalance = CashbackBalance;
        }

        public void setCashbackBalanceFormatted(String CashbackBalanceFormatted) {
            this.CashbackBalanceFormatted = CashbackBalanceFormatted;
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

        public void setUserDisplayName(String UserDisplayName) {
            this.UserDisplayName = UserDisplayName;
        }

        /**
         * Same three fields as HomePageResponse's CustomCategory1Bean, with ImageUrl typed Object,
         * so it must be checked or converted before use as text.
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
         * Same shape as CustomCategory1Bean but a distinct type, so the two are not
         * interchangeable.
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
    }
}
