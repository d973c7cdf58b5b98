package com.brirelio.eatgether.jwtUtil;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the claims of the app's JWTs: the member id ("memberID") and the expiry ("exp", seconds
 * since the epoch). The signature is not checked; the server does that.
 */
public class JwtParse {

    public static class Claims {
        private final String memberId;
        private final long exp;

        Claims(String memberId, long exp) {
            this.memberId = memberId;
            this.exp = exp;
        }

        public String getMemberId() {
            return memberId;
        }

        public boolean isExpire() {
            return exp * 1000L <= System.currentTimeMillis();
        }
    }

    /**
     * The access token's claims, or null when the token is not a readable JWT.
     */
    public static Claims authDecode(String token) {
        return decode(token);
    }

    /**
     * The renew token's claims, or null when the token is not a readable JWT.
     */
    public static Claims renewDecode(String token) {
        return decode(token);
    }

    private static Claims decode(String token) {
        try {
            String payload = token.split("\\.")[1];
            JSONObject json = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), StandardCharsets.UTF_8));
            return new Claims(json.optString("memberID", ""), json.optLong("exp", 0));
        } catch (Exception e) {
            return null;
        }
    }
}
