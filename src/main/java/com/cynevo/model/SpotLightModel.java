/*
 * Holds a spotlight reply in three levels. SpotLightModel carries the status fields and a
 * ResponseDataBean, which holds one SpotLightBean under Results with an organization id, a row
 * status, a title and a subtitle. Results is a single object, not a list, so a reader calls
 * getResponseData().getResults() and then its getters, null-checking each step.
 */
package com.cynevo.model;

public class SpotLightModel {

    private ResponseDataBean ResponseData;
    /**
     * Object type, so check it with instanceof before any typed use.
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
        /**
         * A single bean, not a list, and null until setResults runs.
         */
        private SpotLightBean Results;

        public SpotLightBean getResults() {
            return Results;
        }

        public void setResults(SpotLightBean Results) {
            this.Results = Results;
        }

        public static class SpotLightBean {
            /**
             * OrganizationId and RowStatus are primitive ints, so both read 0 when never set, and
             * that cannot be told apart from a set zero.
             */
            private int OrganizationId;
            private int RowStatus;
            private String SubTitle;
            private String Title;

            public int getOrganizationId() {
                return OrganizationId;
            }

            public int getRowStatus() {
                return RowStatus;
            }

            public String getSubTitle() {
                return SubTitle;
            }

            public String getTitle() {
                return Title;
            }

            public void setOrganizationId(int OrganizationId) {
                this.OrganizationId = OrganizationId;
            }

            public void setRowStatus(int RowStatus) {
                this.RowStatus = RowStatus;
            }

            public void setSubTitle(String SubTitle) {
                this.SubTitle = SubTitle;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }
    }
}
