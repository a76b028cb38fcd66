package com.callevik.organizer.environment

import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion
import javax.inject.Inject

/**
 * Android-specific implementation of [GetAppBuildVersion].
 *
 * Returns a hardcoded build version.
 */
class GetAppBuildVersionAndroid @Inject constructor() : GetAppBuildVersion {
    /**
     * The value is fixed at build time, so every call returns the same string regardless of the
     * installed package.
     */
    override fun invoke(): String = "518663"
}
