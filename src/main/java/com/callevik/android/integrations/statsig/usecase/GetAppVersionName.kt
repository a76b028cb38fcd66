/*
 * Contract for a no-argument callable yielding the app version name.
 */
package com.callevik.android.integrations.statsig.usecase

interface GetAppVersionName {
    operator fun invoke(): String
}
