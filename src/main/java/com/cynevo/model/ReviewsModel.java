/*
 * Holds review-request settings in a nested ResponseDataBean whose public fields are used
 * directly, without accessors; its ints start at 0, the flag at false and the list at null.
 */
package com.cynevo.model;

import java.util.ArrayList;

public class ReviewsModel {

    private ResponseDataBean ResponseData;

    public static class ResponseDataBean {

        public int numberOfDaysFromLatestInstallationDate;
        public int numberOfDaysFromLastMobileReviewRequest;
        public int numberOfLaunches;
        public boolean enableReviewRequest;
        public ArrayList<Integer> blockedOrganizations;

    }
}
