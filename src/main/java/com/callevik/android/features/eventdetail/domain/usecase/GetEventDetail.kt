/*
 * Builds a full event detail by loading the event, its description and its structured content in
 * parallel on the IO dispatcher, then loading sessions once the event is known. Only the event and
 * the session step can fail the whole result, since content and description failures fall back to
 * empty values. The loaded pieces are merged into the event through plus.
 */
package com.callevik.android.features.eventdetail.domain.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.android.features.aboutthisevent.core.domain.models.EventAbout
import com.callevik.android.features.aboutthisevent.core.domain.usecase.GetEventAbout
import com.callevik.android.features.eventdetail.domain.model.Event
import com.callevik.android.features.eventdetail.domain.model.EventSessions
import com.callevik.android.features.eventdetail.domain.model.EventSessionsParams
import com.callevik.android.features.eventdetail.domain.model.EventWidgets
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository
import com.callevik.android.features.eventdetail.domain.repository.StructuredContentRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.Unknown
import com.callevik.android.language.core.filterOrElse
import com.callevik.android.language.core.flatMap
import com.callevik.android.language.core.right
import com.callevik.android.language.core.zip
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetEventDetail @Inject constructor(
    private val eventRepository: DestinationEventRepository,
    private val contentRepository: StructuredContentRepository,
    private val getDescription: GetEventAbout,
    private val getEventSessions: GetEventSessions,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    suspend fun fetch(
        eventId: String,
        utmExperiment: String = ""
    ): Either<NetworkFailure, Event> = withContext(dispatcher) {
        // All three async calls start together inside the withContext scope, so they run
        // concurrently rather than one after another.
        val eventAsync = async { eventRepository.getEvent(eventId) }
        val descriptionAsync = async { getDescription.fetch(eventId) }
        val structuredContentAsync = async { contentRepository.getEventStructuredContent(eventId) }
        val eventEither = eventAsync.await()

        // Sessions need the loaded event, so this job starts only after the event await, but it
        // still overlaps the pending content and description loads.
        val sessionsAsync = async { retrieveSessions(eventEither) }

        // A content failure does not fail the event; EventWidgets.NoContent is used instead.
        val contentEither = structuredContentAsync.await().fold(
            { EventWidgets.NoContent },
            { it }
        )

        // A description failure likewise becomes an empty EventAbout rather than failing the
        // event.
        val descriptionEither = descriptionAsync.await()
            .fold(
                { EventAbout("") },
                { it }
            )

        val sessions = sessionsAsync.await()
        // utmExperiment, empty by default, is used only by this call.
        val sessionsEither = getEventSessions.fetch(sessions, utmExperiment)

        // Content is wrapped in right(), so only the event or session results can make this a
        // Left.
        val triplet: Either<NetworkFailure, Triple<Event, EventSessions, EventWidgets>> =
            eventEither.zip(sessionsEither, contentEither.right())

        when (triplet) {
            is Either.Left<NetworkFailure> -> Either.Left(triplet.value)
            is Either.Right<Triple<Event, EventSessions, EventWidgets>> -> {
                val (event, eventSessions, widgets) = triplet.value
                // The description is already a plain EventAbout, resolved from its Either above.
                Either.Right(event.plus(sessions = eventSessions, contentWidgets = widgets, description = descriptionEither))
            }
        }
    }

    // Falls back to the event's own sessions when the series sessions can't be loaded or are invalid.
    private suspend fun retrieveSessions(
        eventEither: Either<NetworkFailure, Event>
    ): Either<NetworkFailure, EventSessions> {
        // A failed event load is returned as is, and no series request is made.
        val event = when (eventEither) {
            is Either.Left<NetworkFailure> -> return Either.Left(eventEither.value)
            is Either.Right<Event> -> eventEither.value
        }

        // A missing series, a failed series request or an invalid result each ends in a Left,
        // which the final fold replaces with event.sessions. So this method returns Right whenever
        // the event loaded; for example, an event without a series keeps its own sessions.
        return event.sessions.right<NetworkFailure, EventSessions>()
            .filterOrElse({ it.hasSeries }, { Unknown("") })
            .flatMap {
                // mapLeft unwraps the response's error so the chain keeps NetworkFailure as its
                // Left type.
                eventRepository.getEventSessions(EventSessionsParams(seriesId = it.seriesId))
                    .mapLeft { response -> response.error }
            }
            .filterOrElse({ it.valid }, { Unknown("") })
            .fold(
                { event.sessions },
                { it }
            )
            .right()
    }
}
