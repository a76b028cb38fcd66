/*
 * Pairs an Experiment with an optional Variant and an enrollment flag.
 */
package com.callevik.models.common

data class JanusEnrollment(
    val experiment: Experiment,
    val variant: Variant?,
    val isEnrolled: Boolean
)
