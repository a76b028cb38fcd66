/*
 * Lets code outside Hilt injection obtain the singleton RemoteImageLoader through an early entry
 * point.
 */
package com.callevik.shared.utilities

import com.callevik.android.ui.image.RemoteImageLoader
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.components.SingletonComponent

@EarlyEntryPoint
@InstallIn(SingletonComponent::class)
interface RemoteImageEntryPoint {
    fun getRemoteImageLoader(): RemoteImageLoader
}
