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
            public Boolean coverUrl;
            @SerializedName("displayIdentity")
            public Boolean displayIdentity;
            @SerializedName("id")
            public Boolean id;
            @SerializedName("nickName")
            public Boolean nickName;

            public Boolean getCoverUrl() {
                return coverUrl;
            }

            public Boolean getDisplayIdentity() {
                return displayIdentity;
            }

            public Boolean getId() {
                return id;
            }

            public Boolean getNickName() {
                return nickName;
            }
        }

        public static class Post {
            @SerializedName("additional")
            public NewsRandomHighlightPost.Body.Post.Additional additional;
            @SerializedName("content")
            public Boolean content;
            @SerializedName("cost")
            public Boolean cost;
            @SerializedName("createAt")
            public NewsRandomHighlightPost.Body.Post.CreateAt createAt;
            @SerializedName("id")
            public Boolean id;
            @SerializedName("title")
            public Boolean title;
            @SerializedName("isHighlight")
            public Boolean isHighlight;
            @SerializedName("isLock")
            public Boolean isLock;

            public NewsRandomHighlightPost.Body.Post.Additional getAdditional() {
                return additional;
            }

            public Boolean getContent() {
                return content;
            }

            public Boolean getCost() {
                return cost;
            }

            public NewsRandomHighlightPost.Body.Post.CreateAt getCreateAt() {
                return createAt;
            }

            public Boolean getId() {
                return id;
            }

            public Boolean getTitle() {
                return title;
            }

            public Boolean isHighlight() {
                return isHighlight;
            }

            public Boolean isLock() {
                return isLock;
            }

            public static class Additional {
                @SerializedName("hyperLink")
                public Boolean hyperLink;
                @SerializedName("imageURL")
                public Boolean imageURL;
                @SerializedName("meetupID")
                public Boolean meetupID;
                @SerializedName("voiceURL")
                public Boolean voiceURL;

                public Boolean getHyperLink() {
                    return hyperLink;
                }

                public Boolean getImageURL() {
                    return imageURL;
                }

                public Boolean getMeetupID() {
                    return meetupID;
                }

                public Boolean getVoiceURL() {
                    return voiceURL;
                }
            }

            public static class CreateAt {
            }
        }
    }
}
