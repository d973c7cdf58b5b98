/*
 * Maps a response whose body holds a "list" array of NewsSimpleMember entries; the list is null
 * rather than empty when the key is missing.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.NewsSimpleMember;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsSimpleMembers extends BaseResponses {
    @SerializedName("body")
    public NewsSimpleMembers.Body body;

    public NewsSimpleMembers.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("list")
        public List<NewsSimpleMember> list;

        public List<NewsSimpleMember> getList() {
            return list;
        }
    }
}
