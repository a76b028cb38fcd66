package com.callevik.organizer.database

import android.content.Context
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.EventChange
import com.callevik.legacy.common.eventbus.UnauthorizedEventBroadcast
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.sync.OrganizerEventSync
import com.callevik.organizer.sync.PermissionsSync
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import java.net.HttpURLConnection
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Combines the organizer event syncing with event switching
 */

class CurrentOrganizerEventTools @Inject constructor(
    private val organizerEventSync: OrganizerEventSync,
    private val syncService: OrganizerEventSyncService,
    private val getEventById: GetEventById
) {

    /**
     * Sets the current event. If the event is already synced, the current event is sent back in the callback.
     * Otherwise, a detailed call is made to retrieve the event by the desired ID.
     *
     * @param context the context.
     * @param authentication the authentication object.
     * @param entityId the event/group id to switch to
     * @param isGroup true if switching to the ID of a group
     * @param onSuccess callback for success
     * @param onError callback error
     */

    fun switchCurrentEvent(
        lifecycleOwner: CommonFragment<*>,
        context: Context,
        authentication: Authentication,
        entityId: String,
        isGroup: Boolean,
        onSuccess: (OrganizerEvent) -> Unit,
        onError: (ConnectionException) -> Unit
    ) {
        // Switching to the entity that is already current returns at once, with no database write
        // and no network call. The id is compared against the group's publicId or the event's
        // publicObjectId, depending on isGroup.
        with(OrganizerEventDao.getCurrentOrganizerEvent(context)) {
            if (this != null) {
                if (isGroup && this.eventGroup?.publicId == entityId) {
                    return onSuccess(this)
                }
                if (!isGroup && this.event?.publicObjectId == entityId) {
                    return onSuccess(this)
                }
            }
        }

        // Groups are always fetched; events are reused from the database while recent enough
        if (!isGroup) {
            OrganizerEventDao.getInstance().getOrganizerEventByEventId(entityId)?.let { organizerEvent ->
                organizerEvent.lastStatisticsSync?.let { lastStatisticsSync ->
                    val eventSyncAge = Date().time - lastStatisticsSync.time
                    // An event whose statistics synced less than MAX_AGE ago is reused without a
                    // network call. For example, a sync 30 minutes old gives an age of 1,800,000
                    // ms, which is below 3,600,000 ms, so it is reused. An event with no
                    // lastStatisticsSync is always fetched.
                    if (eventSyncAge < MAX_AGE) {
                        OrganizerEventDao.setCurrentOrganizerEvent(context, organizerEvent)
                        return onSuccess(organizerEvent)
                    }
                }
            }
        }

        // Clear the current event and rebuild the menu before fetching the new one
        OrganizerEventDao.setCurrentOrganizerEvent(context, null)
        // The menu is rebuilt with no event so it does not keep showing the previous event while
        // the fetch runs.
        SimpleWrapperActivity.from(context).rebuildMenu(null)

        // The returned Job is ignored; cancellation follows the fragment passed as lifecycleOwner.
        fetchAndSwitchCurrentEvent(lifecycleOwner, context, authentication, entityId, isGroup, onSuccess, onError)
    }

    /**
     * Fetches the entity from our API and sets it as current
     *
     * @param context the context.
     * @param authentication the authentication object.
     * @param entityId the event/group id to switch to
     * @param isGroup true if switching to the ID of a group
     * @param onSuccess callback for success
     * @param onError error callback
     */
    private fun fetchAndSwitchCurrentEvent(
        lifecycleOwner: CommonFragment<*>,
        context: Context,
        authentication: Authentication,
        entityId: String,
        isGroup: Boolean,
        onSuccess: (OrganizerEvent) -> Unit,
        onError: (ConnectionException) -> Unit
    ): Job =
        lifecycleOwner.launch {
            try {
                var organizerEvent: OrganizerEvent? = null

                if (isGroup) {
                    // A null call object fails fast with a RuntimeException rather than leaving
                    // organizerEvent null.
                    val groupCall = syncService.getGroup(entityId) ?: throw RuntimeException(
                        "SimpleCall<${EventGroup::class.java.simpleName}> is null. Did you mock it properly? "
                    )
                    suspendingNetworkCall { groupCall.execute() }.let {
                        organizerEvent = organizerEventSync.syncEventGroup(context, authentication, it)
                    }
                } else {
                    val eventCall = getEventById(entityId) ?: throw RuntimeException(
                        "SimpleCall<${Event::class.java.simpleName}> is null. Did you mock it properly? "
                    )
                    suspendingNetworkCall { eventCall.execute() }.let {
                        organizerEvent = organizerEventSync.syncEvent(context, authentication, it)
                    }
                }

                // If the sync returns null, neither onSuccess nor onError is called, and the
                // current event stays cleared from the step before the fetch.
                organizerEvent?.let {
                    // Broadcast the organization of the new current event
                    EventBusHelper.eventBus.post(EventChange(it.organizationId))
                    PermissionsSync.syncPermissions(it)
                    // The organization change is posted and permissions are synced before the
                    // event is stored as current and handed to onSuccess.
                    OrganizerEventDao.setCurrentOrganizerEvent(context, it)
                    onSuccess(it)
                }
            } catch (connectionException: ConnectionException) {

                // A 404 or 403 means the user can no longer reach this entity, so an unauthorized
                // broadcast goes out before the error or fallback is handled.
                if (connectionException.httpStatusCode == HttpURLConnection.HTTP_NOT_FOUND ||
                    connectionException.httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN
                ) {
                    EventBusHelper.eventBus.post(UnauthorizedEventBroadcast())
                }

                // Groups have no cached fallback
                if (isGroup) {
                    return@launch onError(connectionException)
                }

                // The database lookup for a fallback runs on the IO dispatcher because this catch
                // block runs inside the fragment's coroutine.
                val alternativeEvent = withContext(Dispatchers.IO) {
                    // The labelled lambda lets the inner freshness check return the event out of
                    // the whole let chain, while a stale or never-synced event falls through to
                    // null.
                    OrganizerEventDao.getInstance().getOrganizerEventByEventId(entityId)?.let outer@{ organizerEvent ->
                        organizerEvent.lastStatisticsSync?.let { lastStatisticsSync ->
                            val eventSyncAge = Date().time - lastStatisticsSync.time
                            // Same freshness rule as the pre-fetch check: a stored event older
                            // than MAX_AGE (one hour) is not offered as a fallback, so an expired
                            // copy never hides the network error.
                            if (eventSyncAge < MAX_AGE) {
                                OrganizerEventDao.setCurrentOrganizerEvent(context, organizerEvent)
                                return@outer organizerEvent
                            }
                        }
                        null
                    }
                }

                // Without a recent cached event, report the error
                if (alternativeEvent == null) {
                    return@launch onError(connectionException)
                }
                onSuccess(alternativeEvent)
            }
        }

    /**
     * Shows the details of an order selected in the 'all orders' screen, switching the current event first
     * if the order belongs to a different event.
     *
     * In case the event is the same we just display the order details
     * @param lifecycleOwner the fragment that will manage coroutine cancellation
     * @param context the context
     * @param authentication the authentication object
     * @param order the order we want to display
     * @param event the event containing this order
     * @param beforeLoad the callback invoked before the event switch starts
     * @param afterLoad the callback invoked when the event switch ends, on success or on error
     */
    fun switchEventAndShowOrderDetails(
        lifecycleOwner: CommonFragment<*>,
        context: Context,
        authentication: Authentication,
        order: Order,
        event: Event,
        beforeLoad: () -> Unit,
        afterLoad: () -> Unit
    ) {
        // The current event is matched by eventId here. switchCurrentEvent compares the passed
        // eventId against publicObjectId, so the two checks use different fields.
        if (OrganizerEventDao.getCurrentOrganizerEvent(context)?.event?.eventId == event.eventId) {
            Analytics.logAnalyticsEvent(
                context,
                AnalyticsCategory.ALL_ORDERS,
                AnalyticsAction.ALL_ORDERS_SELECT,
                "event not changed"
            )
            OrderDetailsFragment.screenBuilder(
                order.eventId,
                order.orderId,
                AnalyticsCategory.ORDERS
            ).openAsMainView(context)

            return
        }

        CallevikDialogBuilder(context)
            .setMessage(R.string.orders_search_all_switch_event_dialog)
            .setPositiveButton(R.string.orders_search_all_switch_event_dialog_accept) {
                // beforeLoad runs only after the user accepts the dialog. afterLoad runs on both
                // success and error, so any loading state begun in beforeLoad is always closed,
                // except when the sync returns null and neither callback fires.
                beforeLoad()
                switchCurrentEvent(
                    lifecycleOwner,
                    context, authentication, event.eventId, false,
                    onSuccess = {
                        afterLoad()
                        Analytics.logAnalyticsEvent(
                            context,
                            AnalyticsCategory.ALL_ORDERS,
                            AnalyticsAction.ALL_ORDERS_SELECT,
                            "event changed"
                        )
                        OrderDetailsFragment.screenBuilder(order.eventId, order.orderId, AnalyticsCategory.ORDERS)
                            .openAsMainView(context)
                    },
                    onError = {
                        afterLoad()
                        DialogUtils.inform(
                            context,
                            R.drawable.ic_cross_48dp,
                            context.getString(R.string.networking_issue_dialog_text)
                        )
                    })
            }
            .setNegativeButton(R.string.logout_dialog_cancel_button, null)
            .show()
    }

    /**
     * MAX_AGE is 1000 × 60 × 60 = 3,600,000 ms, which is one hour.
     */
    companion object {

        /**
         * The maximum allowed age (in milliseconds) of an event before we will update the event in a <code>detailed</code>
         * network call
         */
        const val MAX_AGE = (1000L * 60 * 60).toLong()
    }
}
