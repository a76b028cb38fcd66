/*
 * Declares the preferences DataStore named "feature_flags", one per process, which SplitIOModule
 * injects for feature-flag data.
 */
@file:JvmName("SplitIOModuleKt")

package com.callevik.android.integrations.splitio.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

internal val Context.featureFlagsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "feature_flags"
)
