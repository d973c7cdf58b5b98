/*
 * Maps a response whose body lists MemberTag entries; body and tags are null when their keys are
 * absent from the JSON.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberTags extends BaseResponses {
    @SerializedName("body")
    public MemberTags.Body body;

    public MemberTags.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("tags")
        public List<MemberTag> tags;

        public List<MemberTag> getTags() {
            return tags;
        }
    }
}
