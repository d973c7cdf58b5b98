/*
 * Maps one friend invitation JSON object holding an avatar, comments, an Identities value, points
 * and a status, with getters only and no setters.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.Identities;
import com.google.gson.annotations.SerializedName;

public class FriendInvitation {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("comments")
    public String comments;
    @SerializedName("identity")
    public Identities identity;
    /**
     * points and status are primitive ints, so missing keys read as 0, indistinguishable from a
     * sent 0.
     */
    @SerializedName("points")
    public int points;
    @SerializedName("status")
    public int status;

    public String getAvatar() {
        return avatar;
    }

    public String getComments() {
        return comments;
    }

    public Identities getIdentity() {
        return identity;
    }

    public int getPoints() {
        return points;
    }

    public int getStatus() {
        return status;
    }
}
