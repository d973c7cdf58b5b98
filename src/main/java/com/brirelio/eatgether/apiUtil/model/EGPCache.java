/*
 * Maps a BaseResponses-derived reply whose body carries a banner flag plus name, job, email and
 * telephone strings, filled by Gson under their serialized names.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class EGPCache extends BaseResponses {
    @SerializedName("body")
    public EGPCache.Body body;

    public EGPCache.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * No getter exists for this flag, so it is read as a public field; a missing key leaves it
         * false.
         */
        @SerializedName("isShowEgpBanner")
        public boolean isShowEgpBanner;
        @SerializedName("email")
        public String email;
        @SerializedName("job")
        public String job;
        @SerializedName("name")
        public String name;
        @SerializedName("tel")
        public String tel;

        public String getEmail() {
            return email;
        }

        public String getJob() {
            return job;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
