/*
 * Declares the DataStore for stored push channel preferences, kept in the file "push_channel.pb"
 * and encoded by PushChannelPreferencesSerializer. The delegate creates the store once and returns
 * it on every later access.
 */
package com.callevik.android.pushnotifications.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelPreferencesSerializer
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto

internal val Context.pushChannelPreferencesDataStore: DataStore<PushChannelPreferencesDto> by dataStore(
    "push_channel.pb",
    PushChannelPreferencesSerializer,
)
