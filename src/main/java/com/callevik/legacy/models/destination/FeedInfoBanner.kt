/*
 * Model of a text banner with an optional url, a webview flag and title, and optional ga action
 * and label strings, tagged with FirebaseModel key "info_banner_feed".
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.utilities.FirebaseModel
import com.google.gson.annotations.SerializedName

@FirebaseModel(key = "info_banner_feed")
data class FeedInfoBanner(
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String? = null,
    @SerializedName("open_in_webview") val openInWebview: Boolean = false,
    @SerializedName("webview_title") val webviewTitle: String? = null,
    @SerializedName("ga_action") val gaAction: String? = null,
    @SerializedName("ga_label") val gaLabel: String? = null
)
