package com.callevik.legacy.network.utilities.settings

import android.content.Context
import android.preference.PreferenceManager

import com.callevik.legacy.network.R

/**
 * Gets the host for the app
 * @return String - the app host
 */
@Deprecated(
    message = "Use GetHost",
    replaceWith = ReplaceWith(
        expression = "com.callevik.android.language.core.environment.usecase.GetHost"
    )
)
/**
 * A stored override wins; otherwise the bundled default is used. The result is a bare host
 * fragment, not a full URL.
 */
fun Context.getHost() : String? = PreferenceManager.getDefaultSharedPreferences(this).getString("server_override", resources.getString(R.string.default_server));

/**
 * Gets the web host for the app
 * @return String - the web app host
 */
@Deprecated(
    message = "Use GetWebHost",
    replaceWith = ReplaceWith(
        expression ="com.callevik.android.language.core.environment.usecase.GetWebHost",
    )
)
fun Context.getWebHost() : String = "https://www.${this.getHost()}.com";

/**
 * Gets the the app's API
 * @return String - the callevik API
 */
@Deprecated(
    message = "Use GetApiHost",
    replaceWith = ReplaceWith(
        expression = "com.callevik.android.language.core.environment.usecase.GetApiHost",
    )
)
fun Context.getApiHost() : String  = "https://www.${this.getHost()}api.com";
