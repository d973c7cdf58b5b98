/*
 * Gson target reading profileStatus into the ProfileRegisterStatus enum. Gson yields null when the
 * key is missing or its value matches no enum constant, so callers must handle null.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customEnum.ProfileRegisterStatus;
import com.google.gson.annotations.SerializedName;

public class RegisterStatus extends BaseResponses {
    @SerializedName("profileStatus")
    public ProfileRegisterStatus profileStatus;

    public ProfileRegisterStatus getProfileStatus() {
        return profileStatus;
    }
}
