// Stand-in for Google Play Billing's Purchase (a service that isn't rebuilt here): the stand-in never makes one (it holds
// no purchases and every flow ends unpaid); the members are those the app reads.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class Purchase {

    private String purchaseToken;
    private int purchaseState;
    private ArrayList<String> skus;
    private AccountIdentifiers accountIdentifiers;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    public static final class AccountIdentifiers {
        private String obfuscatedAccountId;

        public String getObfuscatedAccountId() {
            return obfuscatedAccountId;
        }
    }
}
