// Stand-in for Google Analytics for Android (play-services-analytics; its -impl artifact is not served by any registry): only the members this project calls.
// An analytics service: hits are dropped, nothing is sent.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void send(Map<String, String> params) {
    }
}
