/*
 * Maps a JSON record with a comment text, a creation time, the commenting member and the post the
 * comment belongs to. Gson fills each field from the key named in its SerializedName, and the
 * nested Member, Post and Post.Additional classes mirror the nested JSON objects one level each.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PostCommentNews {
    @SerializedName("commentMsg")
    public String commentMsg;
    @SerializedName("createAt")
    public Date createAt;
    @SerializedName("member")
    public PostCommentNews.Member member;
    @SerializedName("post")
    public PostCommentNews.Post post;

    public String getCommentMsg() {
        return commentMsg;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it changes this record too.
     */
    public Date getCreateAt() {
        return createAt;
    }

    public PostCommentNews.Member getMember() {
        return member;
    }

    public PostCommentNews.Post getPost() {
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
        public PostCommentNews.Post.Additional additional;
        @SerializedName("content")
        public String content;
        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;

        public PostCommentNews.Post.Additional getAdditional() {
            return additional;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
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
    }
}
