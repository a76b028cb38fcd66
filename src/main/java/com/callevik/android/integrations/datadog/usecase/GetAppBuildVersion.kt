/*
 * Callable contract that returns the app build version as a string.
 */
package com.callevik.android.integrations.datadog.usecase

interface GetAppBuildVersion {
    operator fun invoke(): String
}
