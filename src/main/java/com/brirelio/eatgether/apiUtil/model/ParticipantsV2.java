/*
 * Gson target for a participant list response: the top-level object holds a Body, the Body holds
 * an amount and a list of Items, and each Item pairs a host flag and a tag set with one Member
 * profile. Every field is public and has a getter with no logic, so callers go from getBody() to
 * getLists() to getMember(). Any key missing from the JSON leaves its field at the Java default.
 * That means body, lists, member and tagHashSet can be null and the ints zero, so each step of
 * that chain needs a null check.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;

public class ParticipantsV2 extends BaseResponses {
    @SerializedName("body")
    public ParticipantsV2.Body body;

    public ParticipantsV2.Body getBody() {
        return body;
    }

    public static class Body {
        /**
         * amount is read from its own key and nothing here ties it to lists.size(), so the two are
         * not guaranteed to match.
         */
        @SerializedName("amount")
        public int amount;
        @SerializedName("lists")
        public ArrayList<ParticipantsV2.Body.Item> lists;

        public int getAmount() {
            return amount;
        }

        public ArrayList<ParticipantsV2.Body.Item> getLists() {
            return lists;
        }

        public static class Item {
            @SerializedName("isHost")
            public boolean isHost;
            @SerializedName("member")
            public ParticipantsV2.Body.Item.Member member;
            /**
             * Parsed into a HashSet, so duplicate tags in the JSON array collapse: ["a","a","b"]
             * becomes a set of two, and iteration order need not follow the array order.
             */
            @SerializedName("tagHashSet")
            public HashSet<String> tagHashSet;

            public ParticipantsV2.Body.Item.Member getMember() {
                return member;
            }

            public HashSet<String> getTagHashSet() {
                return tagHashSet;
            }

            public static class Member {
                @SerializedName("age")
                public int age;
                @SerializedName("aliasID")
                public String aliasID;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("displayIdentity")
                public String displayIdentity;
                @SerializedName("ID")
                public String ID;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("popularity")
                public int popularity;

                public int getAge() {
                    return age;
                }

                public String getAliasID() {
                    return aliasID;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getDisplayIdentity() {
                    return displayIdentity;
                }

                public String getID() {
                    return ID;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getPopularity() {
                    return popularity;
                }
            }
        }
    }
}
