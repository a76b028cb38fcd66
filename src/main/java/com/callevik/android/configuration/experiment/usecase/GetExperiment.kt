/*
 * Narrower read view of experiments, with typed parameter reads that take a fallback and a
 * whole-experiment map by key.
 */
package com.callevik.android.configuration.experiment.usecase

interface GetExperiment {
    fun getNumber(key: String, paramName: String, fallback: Int): Int

    fun getString(key: String, paramName: String, fallback: String): String

    fun getBoolean(key: String, paramName: String, fallback: Boolean): Boolean

    fun getValue(key: String): Map<String, Any>
}
