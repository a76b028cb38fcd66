/*
 * Application subclass holding app-wide state: the auth token, persisted in the private
 * "credentials" preferences, and an in-memory map of per-activity foreground flags.
 * HttpConnectionCheckService casts the application context to this class, so it must be the app's
 * declared Application class.
 */
package com.callevik.organizer.syncmanager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.callevik.utilities.ELog;

import java.util.HashMap;
import java.util.Map;

public class GlobalVariableDepot extends Application {

    private Map<String, Boolean> activityForegroundStatus = new HashMap<String, Boolean>();

    public String getAuthToken() {

        SharedPreferences pref = getApplicationContext()
                .getSharedPreferences("credentials", Context.MODE_PRIVATE);
        // Returns an empty string when no token has been saved.
        return pref.getString("auth_token", "");
    }

    public void setAuthToken(String myGlobalTokenAuth) {

        SharedPreferences pref = getApplicationContext()
                .getSharedPreferences("credentials", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("auth_token", myGlobalTokenAuth);
        // commit writes to disk synchronously and blocks the calling thread.
        edit.commit();
    }

    public boolean isAppInForegroundStatus() {

        // Example: entries A=false and B=true give true. An empty map or all-false values give
        // false.
        if (activityForegroundStatus.containsValue(true)) {
            return true;
        }

        return false;
    }

    public void setAppInForegroundStatus(Boolean mapObjectValue,
            String mapObjectKey) {

        activityForegroundStatus.put(mapObjectKey, mapObjectValue);

        ELog.d("EasyEntry",
                "App in foreground: " + isAppInForegroundStatus());
    }
}
