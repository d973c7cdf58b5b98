/*
 * Maps a JSON record of a creation time, the review text, the reply text and two people, member
 * and reviewer. Gson fills each field from its SerializedName key, building Member and Reviewer
 * from the nested objects, and the getters return the fields unchanged.
 */
package com.brirelio.eatgether.apiUtil.newsModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReviewReplyCreateNews {
    /**
     * Null when the key is missing; the Date getter returns this same object rather than a copy.
     */
    @SerializedName("createAt")
    public Date createAt;
    @SerializedName("member")
    public ReviewReplyCreateNews.Member member;
    /**
     * Both texts arrive together in one record; either may be null independently when its key is
     * absent.
     */
    @SerializedName("reviewContent")
    public String reviewContent;
    @SerializedName("reviewReplyContent")
    public String reviewReplyContent;
    @SerializedName("reviewer")
    public ReviewReplyCreateNews.Reviewer reviewer;

    public Date getCreateAt() {
        return createAt;
    }

    public ReviewReplyCreateNews.Member getMember() {
        return member;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public String getReviewReplyContent() {
        return reviewReplyContent;
    }

    public ReviewReplyCreateNews.Reviewer getReviewer() {
        return reviewer;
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
     * Distinct from ReviewCreateNews.Reviewer despite identical keys, so one cannot be assigned to
     * the other.
     */
    public static class Reviewer {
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
}
