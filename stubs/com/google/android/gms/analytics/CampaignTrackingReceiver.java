// Stand-in for Google Analytics for Android (play-services-analytics; its -impl artifact is not served by any registry): only the members this project calls.
// It received the install referrer for campaign attribution; here the referrer is not recorded.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
