/*
 * Maps a JSON record of a member and a post, where the post carries its counters, flags, creation
 * time, an additional block with hyperLink and imageURL, and a leastComment block. Gson fills each
 * field from its SerializedName key and builds the nested classes from the nested objects. Nothing
 * is computed here: every getter hands back its field as Gson left it.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PostCreateNews {
    @SerializedName("member")
    public PostCreateNews.Member member;
    @SerializedName("post")
    public PostCreateNews.Post post;

    public PostCreateNews.Member getMember() {
        return member;
    }

    public PostCreateNews.Post getPost() {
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
        public PostCreateNews.Post.Additional additional;
        /**
         * Primitive counters read 0 when the key is absent, so a missing count cannot be told
         * apart from a real zero.
         */
        @SerializedName("commentAmount")
        public int commentAmount;
        @SerializedName("content")
        public String content;
        /**
         * cost is kept as the raw string the JSON carries; no number is parsed from it here.
         */
        @SerializedName("cost")
        public String cost;
        @SerializedName("createAt")
        public Date createAt;
        @SerializedName("id")
        public String id;
        /**
         * A single nested object, not a list; null when the key is absent.
         */
        @SerializedName("leastComment")
        public PostCreateNews.Post.LeastComment leastComment;
        @SerializedName("likeAmount")
        public int likeAmount;
        @SerializedName("title")
        public String title;
        /**
         * Gson matches the key isHighlight to this field directly, so the getter name
         * isHighlight() plays no part in parsing; an absent key gives false.
         */
        @SerializedName("isHighlight")
        public boolean isHighlight;
        /**
         * Like isHighlight, defaults to false when the key is missing.
         */
        @SerializedName("isLock")
        public boolean isLock;

        public PostCreateNews.Post.Additional getAdditional() {
            return additional;
        }

        public int getCommentAmount() {
            return commentAmount;
        }

        public String getContent() {
            return content;
        }

        public String getCost() {
            return cost;
        }

        /**
         * Returns the Date instance held in the record, not a copy.
         */
        public Date getCreateAt() {
            return createAt;
        }

        public String getId() {
            return id;
        }

        public PostCreateNews.Post.LeastComment getLeastComment() {
            return leastComment;
        }

        public int getLikeAmount() {
            return likeAmount;
        }

        public String getTitle() {
            return title;
        }

        public boolean isHighlight() {
            return isHighlight;
        }

        public boolean isLock() {
            return isLock;
        }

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

        public static class LeastComment {
            @SerializedName("coverUrl")
            public String coverUrl;
            /**
             * Kept under its JSON name mid as an unparsed string.
             */
            @SerializedName("mid")
            public String mid;
            @SerializedName("msg")
            public String msg;

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getMid() {
                return mid;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
