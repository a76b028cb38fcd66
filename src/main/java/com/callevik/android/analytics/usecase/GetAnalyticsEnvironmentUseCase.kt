/*
 * Implements GetAnalyticsEnvironment by delegating each call to the mapper, so invoking the use
 * case returns the environment for the injected build type.
 */
package com.callevik.android.analytics.usecase

import com.callevik.android.analytics.GetAnalyticsEnvironment
import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper
import javax.inject.Inject

class GetAnalyticsEnvironmentUseCase @Inject constructor(
    private val appEnvironmentMapper: AnalyticsEnvironmentMapper
) : GetAnalyticsEnvironment {

    override operator fun invoke() = appEnvironmentMapper.fromBuildType()

}
