/*
 * Maps a paged list of collected meetups on top of BaseResponses, where body holds page, pages,
 * amount and a "lists" array. Each CollectedItem pairs an ID and a display flag with two nested
 * summaries. The meetup summary holds a cover, an ID, a start time and a title, and the signup
 * summary holds apply and attend counts and a label type. Gson fills every level by serialized
 * name.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class CollectedMeetups extends BaseResponses {
    @SerializedName("body")
    public CollectedMeetups.Body body;

    public CollectedMeetups.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * page and pages have no getters, so outside code reads them as public fields; absent keys
         * leave both at 0.
         */
        @SerializedName("page")
        public int page;
        @SerializedName("pages")
        public int pages;
        @SerializedName("amount")
        public int amount;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList directly; it is null
         * when the key is missing.
         */
        @SerializedName("lists")
        public ArrayList<CollectedMeetups.Body.CollectedItem> lists;

        public int getAmount() {
            return amount;
        }

        public ArrayList<CollectedMeetups.Body.CollectedItem> getLists() {
            return lists;
        }

        public static class CollectedItem {
            @SerializedName("ID")
            public String ID;
            @SerializedName("meetup")
            public CollectedMeetups.Body.CollectedItem.Meetup meetup;
            @SerializedName("signupInfo")
            public CollectedMeetups.Body.CollectedItem.SignupInfo signupInfo;
            /**
             * Read through isDisplay(); a missing key leaves false, the same as a sent false.
             */
            @SerializedName("isDisplay")
            public boolean isDisplay;

            public String getID() {
                return ID;
            }

            public CollectedMeetups.Body.CollectedItem.Meetup getMeetup() {
                return meetup;
            }

            public CollectedMeetups.Body.CollectedItem.SignupInfo getSignupInfo() {
                return signupInfo;
            }

            public boolean isDisplay() {
                return isDisplay;
            }

            public static class Meetup {
                @SerializedName("cover")
                public String cover;
                @SerializedName("meetupId")
                public String meetupId;
                /**
                 * Parsed by Gson's date handling; the format it accepts depends on the Gson
                 * instance configuration.
                 */
                @SerializedName("startOn")
                public Date startOn;
                @SerializedName("title")
                public String title;

                public String getCover() {
                    return cover;
                }

                public String getMeetupId() {
                    return meetupId;
                }

                public Date getStartOn() {
                    return startOn;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class SignupInfo {
                /**
                 * Both counts are primitive ints, so missing keys read as 0 and cannot be told
                 * apart from zero counts.
                 */
                @SerializedName("applyAmount")
                public int applyAmount;
                @SerializedName("attendAmount")
                public int attendAmount;
                @SerializedName("labelType")
                public String labelType;

                public int getApplyAmount() {
                    return applyAmount;
                }

                public int getAttendAmount() {
                    return attendAmount;
                }

                public String getLabelType() {
                    return labelType;
                }
            }
        }
    }
}
