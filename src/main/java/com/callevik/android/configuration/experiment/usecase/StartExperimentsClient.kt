/*
 * Suspending contract that starts the experiments client, so it must run inside a coroutine.
 */
package com.callevik.android.configuration.experiment.usecase

fun interface StartExperimentsClient {
    suspend operator fun invoke()
}
