/*
 * Gson target for one post: the top-level object wraps a Body holding counts, text, flags,
 * timestamps and three nested objects for the author, attached extras and a linked meetup. Each
 * getter returns its field unchanged. The one setter, setNeedUnlock, lets callers change
 * isNeedUnlock after parsing. createdAt and Meetup.startOn are Dates, so the Gson instance that
 * reads this must be set up for the timestamp format in the JSON, or parsing fails. Missing keys
 * leave objects null, numbers zero and flags false, so a false flag cannot be told apart from an
 * absent one.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Post extends BaseResponses {
    @SerializedName("body")
    public Post.Body body;

    public Post.Body getBody() {
        return body;
    }

    /**
     * Body is also the element type of the post lists in PostList and PostMarkMeetup, so changing
     * a field here changes how those lists parse.
     */
    public static class Body {
        @SerializedName("commentsQuantity")
        public int commentsQuantity;
        @SerializedName("content")
        public String content;
        @SerializedName("likeQuantity")
        public int likeQuantity;
        @SerializedName("member")
        public Post.Body.Member member;
        @SerializedName("postId")
        public String postId;
        @SerializedName("title")
        public String title;
        /**
         * unlockAmount and unlockPrice are separate ints taken straight from the JSON; nothing
         * here computes one from the other.
         */
        @SerializedName("unlockAmount")
        public int unlockAmount;
        @SerializedName("additional")
        public Post.Body.Additional additional;
        @SerializedName("createdAt")
        public Date createdAt;
        @SerializedName("meetup")
        public Post.Body.Meetup meetup;
        @SerializedName("unlockPrice")
        public int unlockPrice;
        @SerializedName("isCollect")
        public boolean isCollect;
        @SerializedName("isEnable")
        public boolean isEnable;
        @SerializedName("isHidePush")
        public boolean isHidePush;
        @SerializedName("isHot")
        public boolean isHot;
        @SerializedName("isLocked")
        public boolean isLocked;
        @SerializedName("isNeedUnlock")
        public boolean isNeedUnlock;

        public int getCommentsQuantity() {
            return commentsQuantity;
        }

        public String getContent() {
            return content;
        }

        public int getLikeQuantity() {
            return likeQuantity;
        }

        public Post.Body.Member getMember() {
            return member;
        }

        public String getPostId() {
            return postId;
        }

        public String getTitle() {
            return title;
        }

        public int getUnlockAmount() {
            return unlockAmount;
        }

        public Post.Body.Additional getAdditional() {
            return additional;
        }

        public Date getCreatedAt() {
            return createdAt;
        }

        public Post.Body.Meetup getMeetup() {
            return meetup;
        }

        public int getUnlockPrice() {
            return unlockPrice;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public boolean isHidePush() {
            return isHidePush;
        }

        public boolean isHot() {
            return isHot;
        }

        public boolean isLocked() {
            return isLocked;
        }

        public boolean isNeedUnlock() {
            return isNeedUnlock;
        }

        /**
         * Writes only this object's field, so other Body objects parsed for the same post keep
         * their old value.
         */
        public void setNeedUnlock(boolean isNeedUnlock) {
            this.isNeedUnlock = isNeedUnlock;
        }

        /**
         * Holds a link, an image URL and a meetupId string; this meetupId is kept apart from the
         * meetup object on Body and is not checked against it.
         */
        public static class Additional {
            @SerializedName("hyperLink")
            public String hyperLink;
            @SerializedName("imageUrl")
            public String imageUrl;
            @SerializedName("meetupId")
            public String meetupId;

            public String getHyperLink() {
                return hyperLink;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMeetupId() {
                return meetupId;
            }
        }

        /**
         * A short summary of a linked meetup; categoriesID is kept as the raw string from the
         * JSON.
         */
        public static class Meetup {
            @SerializedName("categoriesID")
            public String categoriesID;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("startOn")
            public Date startOn;
            @SerializedName("title")
            public String title;

            public String getCategoriesID() {
                return categoriesID;
            }

            public String getCityName() {
                return cityName;
            }

            public Date getStartOn() {
                return startOn;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Author fields for the post. Key names differ from other member models here, for example
         * nickName here versus nickname in PostComments, so these classes are not interchangeable.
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

            public String getCover() {
                return cover;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getDisplayIdentity() {
                return displayIdentity;
            }
        }
    }
}
