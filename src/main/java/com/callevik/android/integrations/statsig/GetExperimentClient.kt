/*
 * Adapts the GetExperiment use case onto ExperimentClient. Each typed getter goes to the matching
 * getParamExperiment call, and getValue goes to getExperiment. It therefore takes on that client's
 * readiness gate, defaults and error reporting unchanged. With ExperimentsClientStatsig behind it,
 * a getter called before Ready returns "", 0 or false rather than fallback. getValue uses the read
 * without disabled exposure logging.
 */
package com.callevik.android.integrations.statsig

import com.callevik.android.configuration.experiment.ExperimentClient
import com.callevik.android.configuration.experiment.usecase.GetExperiment

import javax.inject.Inject

internal class GetExperimentClient @Inject constructor(
    private val experimentClient: ExperimentClient
) : GetExperiment {
    override fun getString(key: String, paramName: String, fallback: String): String {
        return experimentClient.getParamExperimentString(
            key = key,
            paramName = paramName,
            fallback = fallback
        )
    }

    override fun getNumber(key: String, paramName: String, fallback: Int): Int {
        return experimentClient.getParamExperimentNumber(
            key = key,
            paramName = paramName,
            fallback = fallback
        )
    }

    override fun getBoolean(key: String, paramName: String, fallback: Boolean): Boolean {
        return experimentClient.getParamExperimentBoolean(
            key = key,
            paramName = paramName,
            fallback = fallback
        )
    }

    override fun getValue(key: String): Map<String, Any> {
        return experimentClient.getExperiment(key)
    }

}
