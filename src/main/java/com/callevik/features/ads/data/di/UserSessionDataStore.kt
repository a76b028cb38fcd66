/*
 * Declares a Context extension that lazily opens one preferences DataStore backed by the file
 * named user_session. The delegate keeps a single instance per process.
 */
@file:JvmName("UserSessionDataStoreModuleKt")

package com.callevik.features.ads.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.userSessionDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "user_session"
)
