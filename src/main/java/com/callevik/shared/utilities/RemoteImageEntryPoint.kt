package com.callevik.shared.utilities

import com.callevik.android.ui.image.RemoteImageLoader
import dagger.hilt.android.EarlyEntryPoint

/**
 * Early entry point, so the loader can be obtained before the Hilt application component is ready,
 * as in tests.
 */
@EarlyEntryPoint
interface RemoteImageEntryPoint {
    fun getRemoteImageLoader(): RemoteImageLoader
}
