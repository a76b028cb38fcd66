/*
 * Builds server base URLs from a host name kept in the default preferences.
 */
package com.callevik.network.utilities.settings

import android.content.Context
import android.preference.PreferenceManager
import com.callevik.network.R

fun Context.getHost(): String? {
    // The server_override preference wins; otherwise the default_server string resource is used.
    return PreferenceManager.getDefaultSharedPreferences(this).getString("server_override", resources.getString(R.string.default_server))
}

fun Context.getWebHost(): String {
    return "https://www.${getHost()}.com"
}

fun Context.getApiHost(): String {
    return "https://www.${getHost()}api.com"
}
