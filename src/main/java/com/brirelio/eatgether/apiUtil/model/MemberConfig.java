/*
 * Maps a configuration object nesting configurations.editable, which holds three integer values
 * for aliasID, birthday and gender; it extends no base response type, so only the "configurations"
 * key is read at the top level.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.google.gson.annotations.SerializedName;

public class MemberConfig {
    @SerializedName("configurations")
    public MemberConfig.Configurations configurations;

    public MemberConfig.Configurations getConfigurations() {
        return configurations;
    }

    public static class Configurations {
        @SerializedName("editable")
        public MemberConfig.Configurations.Editable editable;

        public MemberConfig.Configurations.Editable getEditable() {
            return editable;
        }

        public static class Editable {
            /**
             * Plain int, so a missing key reads as 0, and Gson fails if the JSON gives a
             * non-numeric string here.
             */
            @SerializedName("aliasID")
            public int aliasID;
            @SerializedName("birthday")
            public int birthday;
            @SerializedName("gender")
            public int gender;

            public int getAliasID() {
                return aliasID;
            }

            public int getBirthday() {
                return birthday;
            }

            public int getGender() {
                return gender;
            }
        }
    }
}
