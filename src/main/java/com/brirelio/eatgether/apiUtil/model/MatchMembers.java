/*
 * Maps one page of match candidates: Body carries the "matchs" list of MatchMember.Body and the
 * page number. Unlike MatchDailyMembers.Body, this Body does not implement Serializable.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.MatchMember;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchMembers extends BaseResponses {
    @SerializedName("body")
    public MatchMembers.Body body;

    public MatchMembers.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("matchs")
        public List<MatchMember.Body> matchs;
        @SerializedName("page")
        public int page;

        public List<MatchMember.Body> getMatchs() {
            return matchs;
        }

        public int getPage() {
            return page;
        }
    }
}
