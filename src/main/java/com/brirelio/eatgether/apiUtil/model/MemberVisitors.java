/*
 * Maps a top-level "visitors" array into entries of avatar, uppercase-keyed ID and nickname. It
 * extends no base response type, and the list is null when the key is absent.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberVisitors {
    @SerializedName("visitors")
    public List<MemberVisitors.Visitor> visitors;

    public List<MemberVisitors.Visitor> getVisitors() {
        return visitors;
    }

    public static class Visitor {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("ID")
        public String ID;
        @SerializedName("nickname")
        public String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getID() {
            return ID;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
