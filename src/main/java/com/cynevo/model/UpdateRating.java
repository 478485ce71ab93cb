/*
 * Holds a status-only reply: ResponseType, ResponseTypeString and ResponseMessage with plain
 * getters and setters and no payload field.
 */
package com.cynevo.model;

public class UpdateRating {

    private String ResponseMessage;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int ResponseType;
    private String ResponseTypeString;

    public String getResponseMessage() {
        return ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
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
}
