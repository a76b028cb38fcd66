/*
 * Runs the token-registration job enqueued by DataNotificationsJobManager.updateToken. It reads
 * the token, flags and ids from input data and calls UpdatePushToken on the injected IO
 * dispatcher. It then maps the outcome to a WorkManager Result: success on Right; retry on FCM
 * unavailability, network failure or IOException; failure on anything else. Before the call, a run
 * whose attempt count has reached the cap fails at once, so retries cannot repeat without end.
 */
package com.callevik.android.pushnotifications.data.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.pushnotifications.domain.errors.PushNotificationFailure
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushToken
import com.callevik.platform.logger.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A worker that registers the push notifications token.
 */
class RegisterPushTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val updatePushToken: UpdatePushToken,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val logger: Logger
) : CoroutineWorker(context, params) {

    /**
     * Makes the worker's coroutine start on the injected dispatcher, which the withContext below
     * uses again.
     */
    override val coroutineContext: CoroutineDispatcher get() = dispatcher

    @Suppress("TooGenericExceptionCaught")
    override suspend fun doWork(): Result {
        return withContext(dispatcher) {
            logger.d(TAG, "RegisterPushTokenWorker | Doing work for data: $inputData")

            // runAttemptCount is 0 on the first run and grows by one per retry. Counts 0 to 4
            // reach the use case (five tries), and the run with count 5 fails before calling it.
            // Log lines therefore show the first try as "attempt 0/5".
            val currentRetry = this@RegisterPushTokenWorker.runAttemptCount

            // WorkManager has exponential backoff built-in to guard against
            // a lot of the exceptional cases below.  But we need to keep this
            // implementation on the safe side and avoid dogpile scenarios.
            // Therefore we bail out once we have already tried 5 times.
            if (currentRetry >= MAX_RETRY_ATTEMPTS) {
                logger.w(TAG, "Max retry attempts ($MAX_RETRY_ATTEMPTS) reached, giving up")
                return@withContext Result.failure()
            }

            val result = try {
                val token = inputData.getString(PARAM_TOKEN)
                // Both flags default to true when the key is absent; updateToken always writes
                // them, so the defaults only matter for data built elsewhere.
                val force = inputData.getBoolean(PARAM_FORCE, true)
                val active = inputData.getBoolean(PARAM_ACTIVE, true)
                val userId = inputData.getString(PARAM_USER_ID)
                // Missing ids become empty strings, while token and userId stay nullable.
                val onesignalId = inputData.getString(PARAM_ONE_SIGNAL_ID).orEmpty()
                val brazeId = inputData.getString(PARAM_BRAZE_ID).orEmpty()

                when (val response = updatePushToken.invoke(
                    token = token,
                    force = force,
                    active = active,
                    userId = userId,
                    oneSignalId = onesignalId,
                    brazeID = brazeId
                )) {
                    is Either.Left -> {
                        // Each Result.retry() below reschedules with the backoff set at enqueue
                        // time and raises runAttemptCount toward the cap.
                        when (val failure = response.value) {
                            is PushNotificationFailure.FcmServiceUnavailable -> {
                                // FCM service unavailable - retry
                                logger.w(TAG, "FCM service unavailable (attempt $currentRetry/$MAX_RETRY_ATTEMPTS), will retry: ${failure.reason}")
                                Result.retry()
                            }

                            is PushNotificationFailure.GooglePlayServicesNotAvailable -> {
                                // Google Play Services not available - permanent failure
                                logger.e(TAG, "Google Play Services not available, cannot register push token")
                                // Returned as failure, so WorkManager ends this job without
                                // rescheduling it.
                                Result.failure()
                            }

                            is NetworkFailure -> {
                                logger.w(TAG, "Network failure (attempt $currentRetry/$MAX_RETRY_ATTEMPTS), will retry")
                                Result.retry()
                            }

                            else -> {
                                // Any failure type not matched above ends here as a permanent
                                // failure.
                                logger.e(TAG, "Unexpected failure: $failure")
                                Result.failure()
                            }
                        }
                    }

                    is Either.Right -> {
                        val data = response.value
                        logger.d(TAG, "Push token registered successfully")
                        Result.success()
                    }
                }
            } catch (e: IOException) {
                // IOException - retry
                logger.w(TAG, "IOException in worker (attempt $currentRetry/$MAX_RETRY_ATTEMPTS): ${e.message}")
                // This catch must stay before the generic one. Otherwise an IOException would fall
                // into the Exception branch and end as failure instead of retry.
                Result.retry()
            } catch (e: Exception) {
                logger.e(TAG, "Unexpected exception in worker", e)
                Result.failure()
            }

            // Every outcome, including caught exceptions, passes through this log before being
            // returned.
            logger.d(TAG, "RegisterPushTokenWorker | Work finished with result: $result (attempt $currentRetry)")
            result
        }
    }

    companion object {
        private val TAG = Feature.PushNotifications.name
        /**
         * Compared against runAttemptCount, which starts at 0, so this allows five attempts in
         * total.
         */
        private const val MAX_RETRY_ATTEMPTS = 5

        /**
         * These keys are shared with DataNotificationsJobManager. Renaming a value means jobs
         * already enqueued under the old key read null or the defaults.
         */
        const val PARAM_TOKEN = "token"
        const val PARAM_FORCE = "force"
        const val PARAM_ACTIVE = "active"
        const val PARAM_USER_ID = "user_id"
        const val PARAM_ONE_SIGNAL_ID = "one_signal_id"
        const val PARAM_BRAZE_ID = "braze"
    }
}
