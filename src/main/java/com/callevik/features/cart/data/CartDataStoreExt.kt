package com.callevik.features.cart.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One preferences file per process ("abandon_cart_pref"); the delegate keeps a single DataStore
 * instance for the application, whichever context asks for it.
 */
private val Context.abandonCartDataStore: DataStore<Preferences> by preferencesDataStore(name = "abandon_cart_pref")

fun Context.getDataStore(): DataStore<Preferences> = abandonCartDataStore
