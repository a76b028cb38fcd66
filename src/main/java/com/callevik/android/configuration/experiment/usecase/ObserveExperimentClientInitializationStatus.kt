/*
 * Exposes the experiment client's SdkStatus as a StateFlow, which always holds a current value.
 */
package com.callevik.android.configuration.experiment.usecase

import com.callevik.android.configuration.SdkStatus

import kotlinx.coroutines.flow.StateFlow

fun interface ObserveExperimentClientInitializationStatus {
    operator fun invoke(): StateFlow<SdkStatus>
}
