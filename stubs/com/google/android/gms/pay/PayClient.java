// Stand-in for Google Pay's Wallet API (com.google.android.gms:play-services-pay, not served by any registry): only the members this project calls.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {
    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
