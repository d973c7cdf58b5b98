package com.brirelio.eatgether.billingUtil.rx3billing.exceptions;

import com.brirelio.eatgether.R;

/**
 * A purchase did not go through: Google Play Billing answered with a response code other than OK,
 * or the purchase came back without a token or handshake id (the code is then its purchase state).
 */
public class PurchaseFailureException extends Exception {

    public PurchaseFailureException(int code) {
        super("Purchase failed, code " + code);
    }

    /**
     * The text to show the user.
     */
    public int getMessageTextResID() {
        return R.string.txt_buy_fail_hint;
    }
}
