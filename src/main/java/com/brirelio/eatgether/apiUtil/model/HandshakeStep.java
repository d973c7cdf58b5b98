/*
 * Maps a BaseResponses-derived reply whose body carries a handshake ID, a purchase token and a
 * first-buy flag, filled by Gson under their serialized names.
 */
package com.brirelio.eatgether.apiUtil.model;

import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.annotations.SerializedName;

public class HandshakeStep extends BaseResponses {
    @SerializedName("body")
    public HandshakeStep.Body body;

    public HandshakeStep.Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("handshakeID")
        public String handshakeID;
        @SerializedName("purchaseToken")
        public String purchaseToken;
        /**
         * Read through isFirstBuy(); a missing key leaves false, the same as a sent false.
         */
        @SerializedName("isFirstBuy")
        public boolean isFirstBuy;

        public String getHandshakeID() {
            return handshakeID;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        public boolean isFirstBuy() {
            return isFirstBuy;
        }
    }
}
