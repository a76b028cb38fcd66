/*
 * Lets any Context trigger the location-changed notifier by fetching it from the application's
 * Hilt entry point.
 */
@file:JvmName("NotifyUserSelectedLocationChangedKt")

package com.callevik.legacy.models.search

import android.content.Context
import dagger.hilt.EntryPoints

fun Context.notifyUserSelectedLocationChanged() {
    EntryPoints
        .get(applicationContext, UserSelectedLocationInterface::class.java)
        .notifyUserSelectedLocationChanged
        .invoke()
}
