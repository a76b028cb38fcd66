/*
 * Turns each GuestAddEffect into either an analytics event on the injected GuestListAnalytics or a
 * UI action on the given fragment's activity: going back, showing a permission rationale dialog,
 * or opening the app's system settings page. The handler keeps no state of its own. Everything it
 * needs arrives with the fragment and the effect on each call. Effects that go back or show a
 * dialog call requireActivity, which throws if the fragment is not attached to an activity at that
 * moment.
 */
package com.callevik.features.guestlist.ui.contract

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.ui.R
import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics
import com.callevik.features.guestlist.ui.analytics.GuestListAnalyticsEvent
import com.callevik.features.guestlist.ui.analytics.GuestListType
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.mapper.toGuestListSource
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.CallevikDialogBuilder
import javax.inject.Inject

class GuestAddEffectHandler @Inject constructor(
    private val guestListAnalytics: GuestListAnalytics,
) {

    /**
     * Object effects are matched by equality and the other effects with is, so the payload of an
     * is case is smart-cast and can be read directly.
     */
    fun handleEffect(fragment: CommonFragment<*>, effect: GuestAddEffect) {
        when (effect) {
            is GuestAddEffect.OnBackPressed ->
                fragment.onBackPressed(effect.source, effect.isPostGuestListCreation)

            is GuestAddEffect.AddGuestSuccess ->
                fragment.onAddGuestSuccess(effect.eventGuest)

            is GuestAddEffect.ShowNotificationRational ->
                onShowNotificationRational(fragment.requireActivity(), effect.onAllow)

            GuestAddEffect.ShowNotificationRationalForSettings ->
                onShowNotificationRationalForSettings(fragment.requireActivity())

            is GuestAddEffect.TrackGuestListAddedSuccessView -> {
                // The operation source is converted with toGuestListSource, so analytics receives
                // its own source type rather than the UI model.
                guestListAnalytics.trackEvent(
                    GuestListAnalyticsEvent.GuestlistAddedSuccessView(effect.source.toGuestListSource())
                )
            }

            GuestAddEffect.TrackEnterGuestDetailsView -> {
                guestListAnalytics.trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsView)
            }

            GuestAddEffect.TrackEnterGuestDetailSubmit -> {
                guestListAnalytics.trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsSubmit)
            }

            is GuestAddEffect.TrackNotificationPopupSubmit -> {
                onTrackNotificationPopupSubmit(effect.isAllowed)
            }

            GuestAddEffect.TrackNotificationPopupView -> {
                guestListAnalytics
                    .trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsNotificationPopView)
            }

            // The permission request needs the fragment's own launcher, so GuestAddFragment
            // answers it before effects reach this handler.
            GuestAddEffect.RequestNotificationPermission -> Unit
        }
    }

    /**
     * A true flag is reported as ACCEPT and false as REJECT.
     */
    private fun onTrackNotificationPopupSubmit(allowed: Boolean) {
        guestListAnalytics.trackEvent(
            GuestListAnalyticsEvent.EnterGuestDetailsNotificationPopSubmit(
                if (allowed) GuestListType.ACCEPT
                else GuestListType.REJECT
            )
        )
    }

    /**
     * Field events are sent before goBackWithResult runs, so they go out while the fragment is
     * still the current screen.
     */
    private fun CommonFragment<*>.onAddGuestSuccess(eventGuest: EventGuest) {
        trackEventGuestFields(eventGuest)

        goBackWithResult(eventGuest)
    }

    /**
     * also does not inspect its value here. That means the first name, last name, subguest count
     * and ticket class events fire on every save whatever those fields hold. Inviter name and
     * email fire only when they are neither null nor blank. The two flags always send one event
     * each, carrying YES or NO. A save therefore sends six to eight events. For example, a blank
     * inviter name with a filled email gives 4 + 1 + 2 = 7.
     */
    private fun trackEventGuestFields(eventGuest: EventGuest) {
        eventGuest.firstName.also {
            guestListAnalytics.trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsFirstNameEntered)
        }
        eventGuest.lastName.also {
            guestListAnalytics.trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsLastNameEntered)
        }
        eventGuest.subguestsCount.also {
            guestListAnalytics.trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsTicketcountEntered)
        }
        eventGuest.ticketClassId.also {
            guestListAnalytics.trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsTickettypeEntered)
        }
        eventGuest.inviterName.also {
            if (!it.isNullOrBlank()) {
                guestListAnalytics.trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsInvitedbyEntered)
            }
        }
        eventGuest.emailAddress.also {
            if (!it.isNullOrBlank()) {
                guestListAnalytics.trackEvent(GuestListAnalyticsEvent.EnterGuestDetailsEmailEntered)
            }
        }
        eventGuest.shouldSendEmailConfirmation.also {
            guestListAnalytics.trackEvent(
                GuestListAnalyticsEvent
                    .EnterGuestDetailsEmailCheckboxEnabled(
                        if (it) GuestListType.YES else GuestListType.NO
                    )
            )
        }
        eventGuest.shouldNotifyOnCheckIn.also {
            guestListAnalytics.trackEvent(GuestListAnalyticsEvent
                .EnterGuestDetailsNotificationToggleEnabled(
                    if (it) GuestListType.YES else GuestListType.NO
                )
            )
        }
    }

    private fun CommonFragment<*>.onBackPressed(
        source: GuestListOperationSource,
        postGuestListCreation: Boolean
    ) {
        // The exit event is only sent when the screen was reached right after creating the guest
        // list.
        if (postGuestListCreation) {
            guestListAnalytics.trackEvent(GuestListAnalyticsEvent.GuestlistAddedSuccessExit(source.toGuestListSource()))
        }
        // Going through the dispatcher lets any registered back callbacks handle the press before
        // the default back behaviour.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onShowNotificationRational(
        activity: Activity,
        onAllow: () -> Unit
    ) {
        // The dialog cannot be cancelled, so the user must pick a button. Allow runs onAllow, and
        // Cancel only dismisses the dialog without notifying anyone.
        CallevikDialogBuilder(activity)
            .setTitle(R.string.notification_rational_title)
            .setMessage(R.string.notification_rational_desc)
            .setCancelable(false)
            .setPositiveButton(R.string.allow) {
                onAllow()
            }
            .setNegativeButton(R.string.cancel) { dialog ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun onShowNotificationRationalForSettings(activity: Activity) {
        CallevikDialogBuilder(activity)
            .setTitle(R.string.notification_rational_title)
            .setMessage(R.string.notification_rational_setting_desc)
            .setCancelable(false)
            .setPositiveButton(R.string.proceed_to_setting) {
                // The package URI built from this app's packageName makes the system open this
                // app's own details page, where notification permission can be changed by hand.
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", activity.packageName, null)
                    }
                activity.startActivity(intent)
            }
            .setNegativeButton(R.string.cancel) { dialog ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
