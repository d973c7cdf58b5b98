/*
 * Maps a paged JSON response of highlighted posts onto nested plain objects through Gson's
 * @SerializedName keys. The root holds a Body with the current page, the page count and a list of
 * PostHighlight entries. Each entry wraps one Post, which carries an Additional link and image
 * pair and the posting Member. Gson fills the public fields directly by reflection, so the getters
 * only read back what was parsed, and nothing here checks the data or fills in defaults.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HighlightedPost {
    @SerializedName("body")
    public HighlightedPost.Body body;

    public HighlightedPost.Body getBody() {
        return body;
    }

    /**
     * page and pages are boxed Integer, so a response that omits either key leaves it null rather
     * than 0, and unboxing it into an int throws.
     */
    public static class Body {
        @SerializedName("page")
        public Integer page;
        @SerializedName("pages")
        public Integer pages;
        @SerializedName("postHighlights")
        public List<HighlightedPost.PostHighlight> postHighlights;

        public Integer getPage() {
            return page;
        }

        public Integer getPages() {
            return pages;
        }

        public List<HighlightedPost.PostHighlight> getPostHighlights() {
            return postHighlights;
        }
    }

    public static class PostHighlight {
        @SerializedName("post")
        public HighlightedPost.PostHighlight.Post post;

        public HighlightedPost.PostHighlight.Post getPost() {
            return post;
        }

        public static class Post {
            @SerializedName("additional")
            public HighlightedPost.PostHighlight.Post.Additional additional;
            @SerializedName("id")
            public String id;
            /**
             * A primitive boolean, so a missing "locked" key reads as false.
             */
            @SerializedName("locked")
            public boolean locked;
            @SerializedName("member")
            public HighlightedPost.PostHighlight.Post.Member member;
            @SerializedName("title")
            public String title;
            /**
             * Kept as the raw string from the response; no numeric parsing happens here.
             */
            @SerializedName("unlockPrice")
            public String unlockPrice;

            public HighlightedPost.PostHighlight.Post.Additional getAdditional() {
                return additional;
            }

            public String getId() {
                return id;
            }

            public boolean getLocked() {
                return locked;
            }

            public HighlightedPost.PostHighlight.Post.Member getMember() {
                return member;
            }

            public String getTitle() {
                return title;
            }

            public String getUnlockPrice() {
                return unlockPrice;
            }

            /**
             * Either field is null when its key is absent from the post's additional object.
             */
            public static class Additional {
                @SerializedName("hyperLink")
                public String hyperLink;
                @SerializedName("imageURL")
                public String imageURL;

                public String getHyperLink() {
                    return hyperLink;
                }

                public String getImageURL() {
                    return imageURL;
                }
            }

            /**
             * Only displayIdentity has a getter; cover, memberId and nickName are read straight
             * from the public fields.
             */
            public static class Member {
                @SerializedName("cover")
                public String cover;
                @SerializedName("memberId")
                public String memberId;
                @SerializedName("nickName")
                public String nickName;
                @SerializedName("displayIdentity")
                public String displayIdentity;

                public String getDisplayIdentity() {
                    return displayIdentity;
                }
            }
        }
    }
}
