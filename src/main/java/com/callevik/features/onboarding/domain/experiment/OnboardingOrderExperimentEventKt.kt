/*
 * Turns a flag into a one-entry metadata map, e.g. true gives userAnswered to "true".
 */
@file:JvmName("OnboardingOrderExperimentEventKt")

package com.callevik.features.onboarding.domain.experiment

internal fun Boolean.toMetadata(): Map<String, String> = mapOf("userAnswered" to this.toString())
