/*
 * Network-backed data source that forwards each description request straight to the Retrofit API,
 * with the API instance supplied through constructor injection.
 */
package com.callevik.android.features.aboutthisevent.core.data.datasource.datasources

import com.callevik.android.features.aboutthisevent.core.data.datasource.api.AboutThisEventApi
import com.callevik.android.features.aboutthisevent.core.data.dto.EventAboutDto
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import javax.inject.Inject

class AboutThisEventNetworkDataSource @Inject constructor(
    private val api: AboutThisEventApi
) : AboutThisEventDataSource {

    override suspend fun getEventAbout(eventId: String): Either<NetworkFailure, EventAboutDto> {
        // The result passes through unchanged, so failures are neither caught nor remapped at this
        // layer.
        return api.getEventAbout(eventId)
    }
}
