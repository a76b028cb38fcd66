/*
 * Loads sales statistics for the current organizer event by requesting the same sales data in four
 * groupings (monthly, weekly, daily and hourly) at once on the injected IO dispatcher. The event
 * and organization ids come from GetOrganizerEvent. Each grouping is requested through
 * OrganizerEventSyncService with the ticket classes from DisplayOptions. The results are combined
 * into one EventStatistics only when all four requests succeed. A missing id, a failed request or
 * any other exception yields null, so callers get complete statistics or nothing.
 */
package com.callevik.organizer.dashboard.usecase

import com.callevik.android.di.IoDispatcher
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.legacy.models.dashboard.EventStatistics
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.organizer.dashboard.utilities.DisplayOptions
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The dispatcher carries the IoDispatcher qualifier, and every step of invoke runs inside
 * withContext on it.
 */
class GetEventStatistics @Inject constructor(
    private val getOrganizerEvent: GetOrganizerEvent,
    val eventSyncService: OrganizerEventSyncService,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Of DisplayOptions, only ticketClasses is read, and it is passed unchanged to each of the
     * four grouping requests.
     */
    suspend operator fun invoke(displayOptions: DisplayOptions): EventStatistics? {
        return withContext(dispatcher) {
            try {
                val organizerEvent = getOrganizerEvent()

                // Both ids are required. If the event or either id is null, the call returns null
                // before any sales request is started.
                val eventId = organizerEvent.event?.eventId ?: return@withContext null
                val organizerId = organizerEvent.event?.organizationId ?: return@withContext null

                // Request all four groupings concurrently before awaiting the results. Each
                // deferred value yields null when its request fails.
                val monthlyResults = async {
                    try {
                        // The service can return a null call. Throwing here sends that case to the
                        // catch below, so it yields null just as a network failure does.
                        val call = eventSyncService.getV3SalesGrouped(
                            organizerId,
                            eventId,
                            EventSales.Grouping.MONTHLY,
                            displayOptions.ticketClasses
                        ) ?: throw RuntimeException(
                            "SimpleCall<${EventSales::class.java.simpleName}> is null. Did you mock it properly? "
                        )
                        // The value of the try block, which is the executed call's result, becomes
                        // this deferred's value.
                        suspendingNetworkCall { call.execute() }
                    } catch (exception: Exception) {
                        // A failed request yields null instead of throwing.
                        null
                    }
                }
                // Same request with weekly grouping. It starts right away without waiting for the
                // monthly request.
                val weeklyResults = async {
                    try {
                        val call = eventSyncService.getV3SalesGrouped(
                            organizerId,
                            eventId,
                            EventSales.Grouping.WEEKLY,
                            displayOptions.ticketClasses
                        ) ?: throw RuntimeException(
                            "SimpleCall<${EventSales::class.java.simpleName}> is null. Did you mock it properly? "
                        )
                        suspendingNetworkCall { call.execute() }
                    } catch (exception: Exception) {
                        // A failed request yields null instead of throwing.
                        null
                    }
                }
                // Daily grouping, again launched alongside the others.
                val dailyResults = async {
                    try {
                        val call = eventSyncService.getV3SalesGrouped(
                            organizerId,
                            eventId,
                            EventSales.Grouping.DAILY,
                            displayOptions.ticketClasses
                        ) ?: throw RuntimeException(
                            "SimpleCall<${EventSales::class.java.simpleName}> is null. Did you mock it properly? "
                        )
                        suspendingNetworkCall { call.execute() }
                    } catch (exception: Exception) {
                        // A failed request yields null instead of throwing.
                        null
                    }
                }
                // Hourly grouping, the last of the four concurrent requests.
                val hourlyResults = async {
                    try {
                        val call = eventSyncService.getV3SalesGrouped(
                            organizerId,
                            eventId,
                            EventSales.Grouping.HOURLY,
                            displayOptions.ticketClasses
                        ) ?: throw RuntimeException(
                            "SimpleCall<${EventSales::class.java.simpleName}> is null. Did you mock it properly? "
                        )
                        suspendingNetworkCall { call.execute() }
                    } catch (exception: Exception) {
                        // A failed request yields null instead of throwing.
                        null
                    }
                }

                // All four groupings are required; short circuit if one or more failed.
                val monthlySales = monthlyResults.await() ?: return@withContext null
                // This line is reached only if the monthly result was non-null. An early null
                // return does not end the other requests: withContext completes only after all of
                // its child coroutines finish.
                val weeklySales = weeklyResults.await() ?: return@withContext null
                val dailySales = dailyResults.await() ?: return@withContext null
                val hourlySales = hourlyResults.await() ?: return@withContext null

                // Build our materialised view
                EventStatistics().apply {
                    // Reached only when all four groupings are non-null, so the object built here
                    // always holds every grouping.
                    setMonthly(monthlySales)
                    setWeekly(weeklySales)
                    setDaily(dailySales)
                    setHourly(hourlySales)
                }
            } catch (e: Exception) {
                // Any failure yields no statistics.
                null
            }
        }
    }
}
