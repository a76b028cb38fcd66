/*
 * Exposes the singleton analytics backend so code outside Hilt injection can fetch it early.
 */
package com.callevik.shared.utilities

import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.components.SingletonComponent

@EarlyEntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEarlyEntryPoint {

    fun getAnalytics(): com.callevik.android.analytics.Analytics
}
