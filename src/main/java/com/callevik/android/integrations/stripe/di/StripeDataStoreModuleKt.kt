/*
 * Declares the single Preferences DataStore stored under stripe_pref; JvmName stops the generated
 * class name from gaining a second Kt suffix.
 */
@file:JvmName("StripeDataStoreModuleKt")

package com.callevik.android.integrations.stripe.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val STRIPE_DATA_STORE_NAME = "stripe_pref"

internal val Context.stripeDataStore: DataStore<Preferences> by preferencesDataStore(name = STRIPE_DATA_STORE_NAME)
