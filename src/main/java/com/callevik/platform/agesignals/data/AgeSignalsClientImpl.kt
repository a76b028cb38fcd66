package com.callevik.platform.agesignals.data

import android.content.Context
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.android.play.agesignals.AgeSignalsResult
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/**
 * [AgeSignalsClient] on the Play Age Signals API.
 */
class AgeSignalsClientImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : AgeSignalsClient {

    override suspend fun checkAgeSignals(): AgeSignalsResult =
        AgeSignalsManagerFactory.create(context)
            .checkAgeSignals(AgeSignalsRequest.builder().build())
            .await()
}
