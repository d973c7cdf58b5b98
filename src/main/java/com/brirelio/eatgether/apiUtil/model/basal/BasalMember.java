package com.brirelio.eatgether.apiUtil.model.basal;

import com.google.gson.annotations.SerializedName;

public class BasalMember {
    @SerializedName("cover")
    public String cover;
    @SerializedName("displayIdentity")
    public String displayIdentity;
    @SerializedName("identity")
    public String identity;
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("popularity")
    public String popularity;

    public String getCover() {
        return cover;
    }

    public String getDisplayIdentity() {
        return displayIdentity;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPopularity() {
        return popularity;
    }
}
