/*
 * Contract for a no-argument callable answering whether the build is alpha or release.
 */
package com.callevik.android.integrations.statsig.usecase

interface GetIsAlphaOrReleaseBuild {
    operator fun invoke(): Boolean
}
