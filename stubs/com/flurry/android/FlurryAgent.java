// Stand-in for the Flurry Analytics 3-6 era API (the served 12.x/13.x SDK lacks these methods): only the members this project calls.
// An analytics service: it records nothing and sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }

    public static void onEvent(String eventId) {
    }

    public static void onEvent(String eventId, Map<String, String> parameters) {
    }
}
