// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served by any registry): only the members this project calls.
package com.google.android.gms.wallet;

import android.content.Intent;

public class PaymentData {
    /** The extra under which a Google Pay result carries its payment data. */
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** The payment data of a Google Pay result intent, or null when it carries none. */
    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
