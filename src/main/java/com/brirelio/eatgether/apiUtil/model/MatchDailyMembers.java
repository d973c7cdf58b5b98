/*
 * Wraps a "matchs" list of MatchMember.Body entries under a BaseResponses-derived root. Body
 * implements Serializable and its elements do too, so the parsed body can go through Java
 * serialization as long as the list instance Gson created is serializable.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.MatchMember;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchDailyMembers extends BaseResponses {
    @SerializedName("body")
    public MatchDailyMembers.Body body;

    public MatchDailyMembers.Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        @SerializedName("matchs")
        public List<MatchMember.Body> matchs;

        public List<MatchMember.Body> getMatchs() {
            return matchs;
        }
    }
}
