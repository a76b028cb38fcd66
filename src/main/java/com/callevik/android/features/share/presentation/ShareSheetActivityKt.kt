/*
 * Helpers for the share sheet flow that read a typed Parcelable extra on any API level and give
 * the clipboard's latest copy time.
 */
@file:JvmName("ShareSheetActivityKt")

package com.callevik.android.features.share.presentation

import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Parcelable

@Suppress("DEPRECATION")
internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // From Android 13 the class-typed overload is used; older versions fall back to the untyped
    // call with a safe cast, so a mismatched type gives null.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> getParcelableExtra(key) as? T
}

/**
 * With no primary clip this returns 0, which counts as older than any positive launch timestamp.
 */
internal fun ClipboardManager.getCopiedDataTimestamp(): Long = primaryClipDescription?.timestamp ?: 0
