// Stand-in for the Crittercism 3.x era API (the served 5.x agent lacks init(Context, String, String, String)): only the members this project calls.
// A crash-reporting service: it reports nothing and sends nothing.
package com.crittercism.app;

import android.content.Context;

import org.json.JSONObject;

public final class Crittercism {

    private Crittercism() {
    }

    public static void init(Context context, String appId, String key, String secret) {
    }

    public static void setMetadata(JSONObject metadata) {
    }
}
