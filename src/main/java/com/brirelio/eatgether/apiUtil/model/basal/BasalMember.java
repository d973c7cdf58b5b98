/*
 * Holds the member fields that several responses share: cover, display identity, an Identities
 * object, member ID, nickname and popularity.
 */
package com.brirelio.eatgether.apiUtil.model.basal;

import com.google.gson.annotations.SerializedName;

public class BasalMember {
    @SerializedName("cover")
    public String cover;
    @SerializedName("displayIdentity")
    public String displayIdentity;
    @SerializedName("identity")
    public Identities identity;
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("nickName")
    public String nickName;
    /**
     * Left at 0 when the key is absent or null, so 0 also means that no value was sent.
     */
    @SerializedName("popularity")
    public int popularity;

    public String getCover() {
        return cover;
    }

    public String getDisplayIdentity() {
        return displayIdentity;
    }

    public Identities getIdentity() {
        return identity;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPopularity() {
        return popularity;
    }
}
