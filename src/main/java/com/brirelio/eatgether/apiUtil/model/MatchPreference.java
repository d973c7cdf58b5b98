/*
 * Carries the stored match filter: an age range and a gender code that getGenderEnum() turns into
 * a GenderType.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customEnum.GenderType;
import com.google.gson.annotations.SerializedName;

public class MatchPreference extends BaseResponses {
    @SerializedName("body")
    public MatchPreference.Body body;

    public MatchPreference.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("gender")
        public int gender;
        /**
         * ageMin and ageMax are taken as sent; nothing here checks that ageMin is not above
         * ageMax.
         */
        @SerializedName("ageMax")
        public int ageMax;
        @SerializedName("ageMin")
        public int ageMin;

        public int getAgeMax() {
            return ageMax;
        }

        public int getAgeMin() {
            return ageMin;
        }

        /** 1 is Male, 2 Female, 0 None; any other value is Empty. */
        public GenderType getGenderEnum() {
            // Because gender is a primitive int, a response missing the key yields 0 and so
            // GenderType.None, not Empty. A code such as 3 falls to the default and yields Empty.
            switch (gender) {
                case 1:
                    return GenderType.Male;
                case 2:
                    return GenderType.Female;
                case 0:
                    return GenderType.None;
                default:
                    return GenderType.Empty;
            }
        }
    }
}
