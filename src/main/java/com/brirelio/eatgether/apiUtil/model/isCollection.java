/*
 * Maps a response with the BaseResponses code and message plus a "body" holding one boolean under
 * "isCollect"; callers read getBody().isCollect() after checking body for null.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class isCollection extends BaseResponses {
    @SerializedName("body")
    public isCollection.Body body;

    public isCollection.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("isCollect")
        public boolean isCollect;

        public boolean isCollect() {
            return isCollect;
        }
    }
}
