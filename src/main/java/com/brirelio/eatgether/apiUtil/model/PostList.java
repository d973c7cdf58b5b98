/*
 * Gson target for a page of posts whose elements reuse Post.Body, so each entry parses exactly as
 * a single post's body does.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.Post;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostList extends BaseResponses {
    @SerializedName("body")
    public PostList.Body body;

    public PostList.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * page and pages are public fields with no getters; only postList has one, and it returns
         * null if the key is missing.
         */
        @SerializedName("page")
        public int page;
        @SerializedName("pages")
        public int pages;
        @SerializedName("postList")
        public List<Post.Body> postList;

        public List<Post.Body> getPostList() {
            return postList;
        }
    }
}
