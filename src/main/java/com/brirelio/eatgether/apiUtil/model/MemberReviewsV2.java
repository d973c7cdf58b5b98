/*
 * Maps a paged list of reviews: body.lists holds MemberReviewsItem entries, while page and pages
 * give the current page and the page count.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.MemberReviewsItem;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberReviewsV2 extends BaseResponses {
    @SerializedName("body")
    public MemberReviewsV2.Body body;

    public MemberReviewsV2.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("lists")
        public List<MemberReviewsItem> lists;
        /**
         * Both are zero if absent, so a loop that runs while page < pages stops at once on such a
         * response.
         */
        @SerializedName("page")
        public int page;
        @SerializedName("pages")
        public int pages;

        public List<MemberReviewsItem> getLists() {
            return lists;
        }

        public int getPage() {
            return page;
        }

        public int getPages() {
            return pages;
        }
    }
}
