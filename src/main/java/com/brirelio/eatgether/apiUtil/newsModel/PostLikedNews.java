/*
 * Maps a JSON record with a time, the member, a points string and a post; the post has counters, a
 * lock flag, an additional block and a leastComment block. Gson fills every field from its
 * SerializedName key, building Member, Post, Post.Additional and Post.LeastComment from the nested
 * objects, and the getters return the fields unchanged. Unlike PostCreateNews.Post, this Post has
 * no createAt or isHighlight field, so Gson skips such keys if the JSON carries them.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PostLikedNews {
    @SerializedName("createAt")
    public Date createAt;
    @SerializedName("member")
    public PostLikedNews.Member member;
    /**
     * points stays a string exactly as sent; nothing here converts it to a number.
     */
    @SerializedName("points")
    public String points;
    @SerializedName("post")
    public PostLikedNews.Post post;

    public Date getCreateAt() {
        return createAt;
    }

    public PostLikedNews.Member getMember() {
        return member;
    }

    public String getPoints() {
        return points;
    }

    public PostLikedNews.Post getPost() {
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

    /**
     * A separate type from PostCommentNews.Post and PostCreateNews.Post even where keys overlap,
     * so values cannot be passed between them without copying.
     */
    public static class Post {
        @SerializedName("additional")
        public PostLikedNews.Post.Additional additional;
        /**
         * Reads 0 when the key is absent, as does likeAmount, so a missing counter looks the same
         * as zero.
         */
        @SerializedName("commentAmount")
        public int commentAmount;
        @SerializedName("content")
        public String content;
        @SerializedName("cost")
        public String cost;
        @SerializedName("id")
        public String id;
        /**
         * A single object or null; when present, each of coverUrl, mid and msg may still be null.
         */
        @SerializedName("leastComment")
        public PostLikedNews.Post.LeastComment leastComment;
        @SerializedName("likeAmount")
        public int likeAmount;
        @SerializedName("title")
        public String title;
        /**
         * false when the key is absent; Gson sets the field by its key, so the getter name does
         * not matter for parsing.
         */
        @SerializedName("isLock")
        public boolean isLock;

        public PostLikedNews.Post.Additional getAdditional() {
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

        public String getId() {
            return id;
        }

        public PostLikedNews.Post.LeastComment getLeastComment() {
            return leastComment;
        }

        public int getLikeAmount() {
            return likeAmount;
        }

        public String getTitle() {
            return title;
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
