/*
 * Carries out the guest list feature's outward actions for a hosting fragment. Each UI action gets
 * its context or activity from the fragment when it is called, so it must run while the fragment
 * is attached; otherwise requireContext and requireActivity throw. The two suspend methods do no
 * UI work and only delegate to the injected sync and push-preference collaborators.
 */
package com.callevik.organizer.guestlist

import androidx.fragment.app.Fragment

import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences
import com.callevik.android.pushnotifications.presentation.PushChannel
import com.callevik.auth.Authentication
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.ui.GuestListExternalNavigation
import com.callevik.organizer.R
import com.callevik.organizer.database.AttendeeSyncPermissionDialogs
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.RequestCode

/**
 * Displays dialogs & snackbars as well as handles barcode syncs and toggling push notifications.
 */
class GuestListExternalNavigationImpl(
    private val fragment: Fragment,
    private val authentication: Authentication,
    private val getOrganizerEvent: GetOrganizerEvent,
    private val barcodesSync: BarcodesSync,
    private val pushChannelPreferences: UpdatePushChannelPreferences
) : GuestListExternalNavigation {

    override fun openGuestOrderDetailScreen(eventGuest: EventGuest) {
        // The request code lets the returned result be told apart from other screens opened for a
        // result.
        GuestOrderDetailFragment.screenBuilder(eventGuest).openForResult(
            fragment.requireContext(),
            RequestCode.GUEST_ORDER_DETAIL
        )
    }

    override fun openNoCheckInPermissionDialog() {
        AttendeeSyncPermissionDialogs.showPermissionRestrictionDialog(fragment.requireContext())
    }

    override fun openRestrictedTicketClassDialog() {
        AttendeeSyncPermissionDialogs.showTicketRestrictionDialog(fragment.requireContext())
    }

    override fun showGenricErrorSnackBar() {
        // The safe cast returns silently when the host activity is of another type, so no snackbar
        // appears there.
        val activity = fragment.requireActivity() as? SimpleWrapperActivity ?: return
        val message = fragment.getString(R.string.my_events_barcode_update_error)
        SnackbarTools.newInstance(activity, message).show()
    }

    override suspend fun syncAllBarcodeInBackground() {
        // The organizer event is fetched again on every call, so each sync uses the current event.
        barcodesSync.synchronizeInBackground(authentication, getOrganizerEvent())
    }

    override suspend fun enableGuestArrivalNotification() {
        // The list holds one pair, the guest arrival channel id mapped to true, so this call names
        // no other channel.
        pushChannelPreferences(
            listOf(PushChannel.GUEST_ARRIVAL_NOTIFICATION.id to true)
        )
    }
}
