/*
 * Extra names the receiver reads; any intent sent to it must use these keys.
 */
@file:JvmName("ShareSheetBroadcastReceiverKt")

package com.callevik.android.features.share.presentation

internal const val ID_KEY = "id"
internal const val SHARE_SOURCE_KEY = "share_source"
internal const val TYPE_KEY = "type"
internal const val WITH_SHARING_USER_ID = "with_sharing_user_id"
