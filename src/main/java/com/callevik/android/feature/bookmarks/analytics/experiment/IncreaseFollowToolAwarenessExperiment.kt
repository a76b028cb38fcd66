/*
 * Reads the experiment's boolean value through GetExperiment, using a fixed key and parameter name
 * and falling back to false.
 */
package com.callevik.android.feature.bookmarks.analytics.experiment

import com.callevik.android.configuration.experiment.usecase.GetExperiment
import javax.inject.Inject

class IncreaseFollowToolAwarenessExperiment @Inject constructor(
    private val getExperiment: GetExperiment
) {
    /**
     * Because this is not marked operator, callers must write invoke() explicitly.
     */
    fun invoke(): Boolean {
        return getExperiment.getBoolean(key, parameterName, defaultValue)
    }

    companion object {
        private const val key = "user_awareness_of_the_follow_tool_value_android"
        private const val parameterName = "increaseFollowToolAwareness"
        private const val defaultValue = false
    }
}
