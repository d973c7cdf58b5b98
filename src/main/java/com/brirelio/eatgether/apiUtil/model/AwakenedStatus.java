/*
 * Extends BaseResponses with a nested body whose JSON key awakenedID is bound to the field
 * awakenedId, so the JSON and Java spellings differ. getBody returns null when the reply has no
 * body.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class AwakenedStatus extends BaseResponses {
    @SerializedName("body")
    public AwakenedStatus.Body body;

    public AwakenedStatus.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("awakenedID")
        public String awakenedId;

        public String getAwakenedId() {
            return awakenedId;
        }
    }
}
