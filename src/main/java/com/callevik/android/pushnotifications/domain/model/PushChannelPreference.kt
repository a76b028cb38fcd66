/*
 * Per-channel push preference, holding optional display texts and the channel's enabled flag.
 */
package com.callevik.android.pushnotifications.domain.model

data class PushChannelPreference(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val isEnabled: Boolean,
)
