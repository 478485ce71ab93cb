/*
 * Carries a reply that pairs the status trio (message, int type code, text type) with a payload of
 * notifications. Data is reached top-down: getResponseData gives a ResponseDataBean, whose
 * getNotifications gives the list of NotificationsBean entries, each made only of strings. Any
 * level can be null when nothing set it, so callers must check each step before going deeper.
 * Setters store and getters return values as given, with no validation.
 */
package com.cynevo.model;

import java.util.List;

public class NotificationData {

    private ResponseDataBean ResponseData;
    private String ResponseMessage;
    /**
     * A primitive int, so a reply that never set it reads 0, and that can't be told apart from a
     * real code of 0.
     */
    private int ResponseType;
    private String ResponseTypeString;

    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public void setResponseData(ResponseDataBean ResponseData) {
        this.ResponseData = ResponseData;
    }

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public void setResponseMessage(String ResponseMessage) {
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
         * The getter returns the same list reference the setter stored, so changes a caller makes
         * to that list show up in this object too. It is null if never set.
         */
        private List<NotificationsBean> Notifications;

        public List<NotificationsBean> getNotifications() {
            return Notifications;
        }

        public void setNotifications(List<NotificationsBean> Notifications) {
            this.Notifications = Notifications;
        }

        /**
         * Every field here is a String, ExpiresOn and TimeStamp included, and no parsing happens
         * in this class. Comparing or sorting by time therefore needs the caller to parse the text
         * first, since string order only matches time order when the format is fixed-width.
         */
        public static class NotificationsBean {

            private String Description;
            private String ExpiresOn;
            private String Id;
            private String OfferId;
            private String TimeStamp;
            private String Type;

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getExpiresOn() {
                return ExpiresOn;
            }

            public void setExpiresOn(String ExpiresOn) {
                this.ExpiresOn = ExpiresOn;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getOfferId() {
                return OfferId;
            }

            public void setOfferId(String OfferId) {
                this.OfferId = OfferId;
            }

            public String getTimeStamp() {
                return TimeStamp;
            }

            public void setTimeStamp(String TimeStamp) {
                this.TimeStamp = TimeStamp;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
