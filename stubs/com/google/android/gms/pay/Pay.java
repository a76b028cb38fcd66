// Stand-in for Google Pay's Wallet API (com.google.android.gms:play-services-pay, not served by any registry): only the members this project calls.
// A device service: this stand-in is a phone without Google Wallet, so the availability check fails
// and no pass is saved.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forException(new ApiException(
                        new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Wallet is not available on this device")));
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
            }
        };
    }
}
