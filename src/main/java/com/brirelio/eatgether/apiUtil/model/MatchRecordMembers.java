/*
 * Maps a paged match-record response. Its Body holds a top-level coverUrl, the page number and a
 * list of MatchRecordMember.Body entries, each with its own coverUrl.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.MatchRecordMember;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchRecordMembers extends BaseResponses {
    @SerializedName("body")
    public MatchRecordMembers.Body body;

    public MatchRecordMembers.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * This coverUrl belongs to the page body and is separate from the coverUrl inside each
         * list item; the two are parsed independently.
         */
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("list")
        public List<MatchRecordMember.Body> list;
        @SerializedName("page")
        public int page;

        public String getCoverUrl() {
            return coverUrl;
        }

        public List<MatchRecordMember.Body> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }
    }
}
