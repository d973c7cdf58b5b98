/*
 * Gson target whose Body holds two lists: a list of MeetupItem entries with amount and nextToken,
 * and a list of Post.Body entries with page and pages. Each list is read from its own key, so a
 * response may fill one and leave the other null. MeetupItem has only public fields and no
 * getters.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PostMarkMeetup extends BaseResponses {
    @SerializedName("body")
    public PostMarkMeetup.Body body;

    public PostMarkMeetup.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("amount")
        public int amount;
        @SerializedName("lists")
        public List<PostMarkMeetup.Body.MeetupItem> lists;
        @SerializedName("nextToken")
        public String nextToken;
        @SerializedName("page")
        public int page;
        @SerializedName("pages")
        public int pages;
        /**
         * getPostList returns this list typed only as ArrayList, so elements come out as Object
         * and need a cast to Post.Body.
         */
        @SerializedName("postList")
        public ArrayList<Post.Body> postList;

        public int getAmount() {
            return amount;
        }

        public List<PostMarkMeetup.Body.MeetupItem> getLists() {
            return lists;
        }

        public String getNextToken() {
            return nextToken;
        }

        public int getPage() {
            return page;
        }

        public int getPages() {
            return pages;
        }

        public ArrayList getPostList() {
            return postList;
        }

        public static class MeetupItem {
            @SerializedName("allowCounter")
            public int allowCounter;
            @SerializedName("coverUrl")
            public String coverUrl;
            @SerializedName("meetupID")
            public String meetupID;
            @SerializedName("signCounter")
            public int signCounter;
            /**
             * startOn parses to a Date, so the Gson date setup must match the JSON format.
             */
            @SerializedName("startOn")
            public Date startOn;
            @SerializedName("title")
            public String title;
        }
    }
}
