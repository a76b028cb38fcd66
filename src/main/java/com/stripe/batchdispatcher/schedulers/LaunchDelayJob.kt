/*
 * Waits one configured interval, then clears the scheduler's job under its lock and flushes the
 * callback.
 */
package com.stripe.batchdispatcher.schedulers

import com.stripe.batchdispatcher.Scheduler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

private suspend fun CoroutineScheduler.launchDelayJob(
  schedulerConfiguration: SchedulerConfiguration,
  callback: Scheduler.Callback,
) {
  try {
    delay(schedulerConfiguration.schedulerIntervalMillis)

    // Cleared before flushing, so job is already null while flush runs; cancellation during the
    // delay skips both and is only logged.
    lock.withLock {
      job = null
    }

    callback.flush()
  } catch (ce: CancellationException) {
    logWriter.v(TAG, "Cancelled scheduled dispatch.")
  }
}
