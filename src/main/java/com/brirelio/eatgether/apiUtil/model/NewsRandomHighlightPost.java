/*
 * Maps a response whose body pairs one post with the member who wrote it. The post holds title,
 * content, cost, creation text, highlight and lock flags, and an Additional object with optional
 * hyperlink, image, meetup and voice references. Gson fills every public field from its
 * @SerializedName key, and the getters return the fields as they are, without defaults.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class NewsRandomHighlightPost extends BaseResponses {
    @SerializedName("body")
    public NewsRandomHighlightPost.Body body;

    public NewsRandomHighlightPost.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("member")
        public NewsRandomHighlightPost.Body.Member member;
        @SerializedName("post")
        public NewsRandomHighlightPost.Body.Post post;

        public NewsRandomHighlightPost.Body.Member getMember() {
            return member;
        }

        public NewsRandomHighlightPost.Body.Post getPost() {
            return post;
        }

        public static class Member {
            @SerializedName("coverUrl")
            public String coverUrl;
            @SerializedName("displayIdentity")
            public String displayIdentity;
            @SerializedName("id")
            public String id;
            @SerializedName("nickName")
            public String nickName;

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getDisplayIdentity() {
                return displayIdentity;
            }

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }
        }

        public static class Post {
            @SerializedName("additional")
            public NewsRandomHighlightPost.Body.Post.Additional additional;
            @SerializedName("content")
            public String content;
            /**
             * Kept as a string, so any numeric use needs the caller to parse it first.
             */
            @SerializedName("cost")
            public String cost;
            /**
             * The key is "createAt", and the value stays raw text; unlike the Date fields
             * elsewhere, it is not parsed.
             */
            @SerializedName("createAt")
            public String createAt;
            @SerializedName("id")
            public String id;
            @SerializedName("title")
            public String title;
            /**
             * Boxed Boolean, so a missing key gives null instead of false.
             */
            @SerializedName("isHighlight")
            public Boolean isHighlight;
            @SerializedName("isLock")
            public Boolean isLock;

            public NewsRandomHighlightPost.Body.Post.Additional getAdditional() {
                return additional;
            }

            public String getContent() {
                return content;
            }

            public String getCost() {
                return cost;
            }

            public String getCreateAt() {
                return createAt;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns the boxed value; writing if (post.isHighlight()) unboxes it and throws
             * NullPointerException when the key was absent, while
             * Boolean.TRUE.equals(post.isHighlight()) treats null as false.
             */
            public Boolean isHighlight() {
                return isHighlight;
            }

            /**
             * Same null rule as isHighlight: unboxing a null lock flag throws.
             */
            public Boolean isLock() {
                return isLock;
            }

            /**
             * Each of the four references is null when its key is absent, so a post may carry any
             * subset of them.
             */
            public static class Additional {
                @SerializedName("hyperLink")
                public String hyperLink;
                @SerializedName("imageURL")
                public String imageURL;
                @SerializedName("meetupID")
                public String meetupID;
                @SerializedName("voiceURL")
                public String voiceURL;

                public String getHyperLink() {
                    return hyperLink;
                }

                public String getImageURL() {
                    return imageURL;
                }

                public String getMeetupID() {
                    return meetupID;
                }

                public String getVoiceURL() {
                    return voiceURL;
                }
            }
        }
    }
}
