/*
 * Fetches grouped sales statistics for a list of event ids from the network on the IO dispatcher.
 * It first looks up the current organization id and returns null when none is stored. The sync
 * service builds a call, which runs through suspendingNetworkCall. A ConnectionException is logged
 * as a warning and turned into null, while any other exception reaches the caller.
 */
package com.callevik.organizer.multisession.domain

import android.content.Context
import com.callevik.android.di.IoDispatcher
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import com.callevik.platform.logger.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetMultiSessionEventSalesStatistics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val eventSyncService: OrganizerEventSyncService,
    private val logger: Logger,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(eventIds: List<String>): EventSales? =
        withContext(dispatcher) {
            // return@withContext leaves only the dispatcher block, so invoke as a whole returns
            // null.
            val organizationId: String = OrganizationDao.getCurrentOrganizationId(context)
                ?: return@withContext null

            try {
                logger.i(TAG, "Fetching: event attendees stats for sessionIds=$eventIds")
                // A null call becomes a RuntimeException. The ConnectionException handler below
                // does not catch it, so it propagates.
                val call = eventSyncService.getV3SalesGrouped(organizationId, eventIds)
                    ?: throw RuntimeException(
                        "SimpleCall<${EventSales::class.java.simpleName}> is null. Did you mock it properly? "
                    )
                suspendingNetworkCall { call.execute() }
            } catch (e: ConnectionException) {
                logger.w(TAG, "Failed: Event attendees stats for sessionIds=$eventIds")
                null
            }
        }

    private companion object {
        const val TAG = "GetMultiSessionEventSalesStatistics"
    }
}
