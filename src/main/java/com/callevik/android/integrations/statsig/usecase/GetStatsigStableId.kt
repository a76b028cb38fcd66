/*
 * Exposes the experiment client's stable identifier through a callable, reading the property again
 * on each invocation.
 */
package com.callevik.android.integrations.statsig.usecase

import com.callevik.android.configuration.experiment.ExperimentClient
import javax.inject.Inject

class GetStatsigStableId @Inject constructor(
    private val statsigClient: ExperimentClient,
) {
    operator fun invoke(): String {
        return statsigClient.stableId
    }
}
