/*
 * Gson target whose Body holds a list of Items, each carrying only a cover URL and a member ID
 * returned through plain getters.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendFollowMembers extends BaseResponses {
    @SerializedName("body")
    public RecommendFollowMembers.Body body;

    public RecommendFollowMembers.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * Entries keep the JSON array order; nothing here removes duplicate member IDs, and a
         * missing key leaves the list null.
         */
        @SerializedName("lists")
        public List<RecommendFollowMembers.Body.Item> lists;

        public List<RecommendFollowMembers.Body.Item> getLists() {
            return lists;
        }

        public static class Item {
            @SerializedName("coverUrl")
            public String coverUrl;
            @SerializedName("memberID")
            public String memberID;

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getMemberID() {
                return memberID;
            }
        }
    }
}
