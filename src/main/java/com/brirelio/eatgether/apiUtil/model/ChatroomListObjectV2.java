/*
 * Maps a paged chat room list reply: a body holding a "chatroomList" array, plus a "nextToken"
 * string next to it, on top of BaseResponses. Each Chatroom nests three objects (the last message,
 * the meetup and a member) with a member count and an unread count. Gson fills the nested static
 * classes by serialized name, so the JSON nesting must follow body, then chatroomList, then each
 * entry with its lastMessage, meetup and member objects.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ChatroomListObjectV2 extends BaseResponses {
    @SerializedName("body")
    public ChatroomListObjectV2.Body body;
    /**
     * Sits at the top level beside body rather than inside it, so it is read from the response
     * object itself; Gson leaves it null when the key is absent.
     */
    @SerializedName("nextToken")
    public String nextToken;

    public ChatroomListObjectV2.Body getBody() {
        return body;
    }

    public String getNextToken() {
        return nextToken;
    }

    /**
     * The list sits one level down, so getBody() must be non-null before getChatroomList() can be
     * reached.
     */
    public static class Body {
        @SerializedName("chatroomList")
        public List<ChatroomListObjectV2.Body.Chatroom> chatroomList;

        public List<ChatroomListObjectV2.Body.Chatroom> getChatroomList() {
            return chatroomList;
        }

        public static class Chatroom {
            @SerializedName("lastMessage")
            public ChatroomListObjectV2.Body.Chatroom.LastMessage lastMessage;
            @SerializedName("meetup")
            public ChatroomListObjectV2.Body.Chatroom.Meetup meetup;
            @SerializedName("member")
            public ChatroomListObjectV2.Body.Chatroom.Member member;
            /**
             * Kept as a string, unlike the int memberAmount in ChatroomMembers, so any arithmetic
             * needs an explicit parse, and that parse throws on non-numeric text.
             */
            @SerializedName("memberAmount")
            public String memberAmount;
            /**
             * A primitive int, so an absent unread key reads as 0, the same as a sent zero.
             */
            @SerializedName("unread")
            public int unread;

            public ChatroomListObjectV2.Body.Chatroom.LastMessage getLastMessage() {
                return lastMessage;
            }

            public ChatroomListObjectV2.Body.Chatroom.Meetup getMeetup() {
                return meetup;
            }

            public ChatroomListObjectV2.Body.Chatroom.Member getMember() {
                return member;
            }

            public String getMemberAmount() {
                return memberAmount;
            }

            public int getUnread() {
                return unread;
            }

            public static class LastMessage {
                @SerializedName("content")
                public String content;
                @SerializedName("contentType")
                public String contentType;
                /**
                 * Converted by Gson's date handling; the accepted text format depends on the Gson
                 * instance configuration, and a string that does not match makes parsing fail.
                 */
                @SerializedName("createdAt")
                public Date createdAt;
                @SerializedName("points")
                public int points;
                @SerializedName("receiverName")
                public String receiverName;
                @SerializedName("speakerName")
                public String speakerName;
                /**
                 * The JSON key here is isSystem, while ChatLog.Log reads system; each serialized
                 * name must match its own reply's key.
                 */
                @SerializedName("isSystem")
                public boolean isSystem;

                public String getContent() {
                    return content;
                }

                public String getContentType() {
                    return contentType;
                }

                public Date getCreatedAt() {
                    return createdAt;
                }

                public int getPoints() {
                    return points;
                }

                public String getReceiverName() {
                    return receiverName;
                }

                public String getSpeakerName() {
                    return speakerName;
                }

                public boolean isSystem() {
                    return isSystem;
                }
            }

            public static class Meetup {
                @SerializedName("cover")
                public String cover;
                @SerializedName("meetupId")
                public String meetupId;
                @SerializedName("title")
                public String title;

                public String getCover() {
                    return cover;
                }

                public String getMeetupId() {
                    return meetupId;
                }

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Uses the key nickName with a capital N, as Blocks.Member does, while
             * ChatroomMembers.Member reads nickname.
             */
            public static class Member {
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("memberID")
                public String memberID;
                @SerializedName("nickName")
                public String nickName;

                public String getAvatar() {
                    return avatar;
                }

                public String getMemberID() {
                    return memberID;
                }

                public String getNickName() {
                    return nickName;
                }
            }
        }
    }
}
