/*
 * Open holder of page group, area and action names, where subclasses may override each property.
 */
package com.callevik.android.configuration.experiment.model

open class ExperimentMetrics(
    open val pageGroup: String,
    open val area: String,
    open val action: String,
)
