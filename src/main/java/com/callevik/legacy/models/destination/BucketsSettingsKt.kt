/*
 * Names the remote config key that holds the bucket settings JSON.
 */
@file:JvmName("BucketsSettingsKt")

package com.callevik.legacy.models.destination

const val BUCKETS_SETTINGS_FIREBASE_KEY = "feed_buckets_settings"
