/*
 * Lets the user edit an event's privacy: listed (public) or unlisted (private), and for private
 * events whether it is invite-only and password protected. The event arrives through the screen
 * builder's extra and is held in the `event` property. The checkbox and popup-menu listeners write
 * their changes straight into that event and then call `display`, which only reads the event and
 * redraws the views. On back or up, `isValid` requires a password when protection is on, `update`
 * copies the checkbox and field values into the event, and the event is returned as the result;
 * while invalid, the screen stays open.
 */
package com.callevik.organizer.event.ui.fragments

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.databinding.EventPrivacySettingsFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Same key is used by the `InstanceState` annotation and by `screenBuilder`'s `putExtra`, so the
 * two must stay equal for `event` to be found.
 */
private const val EVENT_DETAILS = "event_details"

class PrivacySettingsFragment : CommonFragment<EventPrivacySettingsFragmentBinding>() {

    @InstanceState(required = true, value = EVENT_DETAILS)
    lateinit var event: Event

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EventPrivacySettingsFragmentBinding =
        EventPrivacySettingsFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(this.toolbar)
            setActionBarTitle(R.string.settings)

            inviteOnlyCheckbox.setOnClickListener {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.PRIVATE_INVITE_ONLY,
                    if (inviteOnlyCheckbox.isChecked) "yes" else "no",
                )

                // Written to the event at once because `display` rebuilds this checkbox from
                // `event.isInviteOnly` and would otherwise undo the tap.
                event.isInviteOnly = inviteOnlyCheckbox.isChecked
                display()
            }

            passwordProtectedCheckbox.setOnClickListener {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.PRIVATE_PASSWORD_PROTECTED,
                    if (passwordProtectedCheckbox.isChecked) "yes" else "no",
                )

                // Unchecking drops the stored password. Checking stores nothing yet: with an empty
                // event password, `display` leaves the box checked and shows the field, and the
                // typed text only reaches the event through `update` or the private menu item.
                if (passwordProtectedCheckbox.isChecked.not()) {
                    event.password = null
                }
                display()
            }

            privacySettingsViewGroup.setOnClickListener {
                context?.let { context ->
                    val popupMenu =
                        PopupMenu(
                            context,
                            privacySettingsTitle,
                            Gravity.NO_GRAVITY,
                            R.attr.popupMenuStyle,
                            0,
                        )
                    val inflater = MenuInflater(context)
                    inflater.inflate(R.menu.event_privacy_settings_fragment_menu, popupMenu.menu)
                    popupMenu.setOnMenuItemClickListener {
                        val event = event
                        when (it.itemId) {
                            R.id.menu_item_public -> {
                                Analytics.logAnalyticsEvent(
                                    activity,
                                    analyticsCategory,
                                    AnalyticsAction.TAP_PRIVACY_SETTING,
                                    "public",
                                )

                                // Public clears invite-only and the password, matching `display`'s
                                // listed branch, which unchecks both boxes and empties the field.
                                event.isListed = true
                                event.isInviteOnly = false
                                event.password = null
                                display()
                                true
                            }
                            R.id.menu_item_private -> {
                                Analytics.logAnalyticsEvent(
                                    activity,
                                    analyticsCategory,
                                    AnalyticsAction.TAP_PRIVACY_SETTING,
                                    "private",
                                )

                                // Private takes over what the collapsed section currently shows.
                                // For example, with the password box checked and "abc" typed,
                                // `event.password` becomes "abc". With a null field text it
                                // becomes an empty string, which `isValid` later rejects.
                                event.isListed = false
                                event.isInviteOnly = inviteOnlyCheckbox.isChecked
                                if (passwordProtectedCheckbox.isChecked) {
                                    event.password = password.text?.toString() ?: ""
                                } else {
                                    event.password = null
                                }
                                display()
                                true
                            }
                            else -> false
                        }
                    }
                    popupMenu.show()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // The drawer is locked only while this screen is resumed and unlocked again in `onPause`.
        // Each resume also redraws from the event.
        OrganizerActivity.lockDrawer(requireActivity(), true)
        display()
    }

    override fun onPause() {
        OrganizerActivity.lockDrawer(requireActivity(), false)
        super.onPause()
    }

    override fun onBackPressed() {
        // Leaves only when valid; otherwise `isValid` has already shown the error and the user
        // stays here.
        if (isValid()) {
            update()
            goBackWithResult(event)
        }
    }

    override fun onUpPressed() {
        if (isValid()) {
            update()
            goBackWithResult(event)
        }
    }

    /**
     * Returns true once the binding is gone, so navigation is not blocked after the view is
     * destroyed. Any earlier error is cleared first so a fixed field stops showing it.
     */
    private fun isValid(): Boolean {
        (getBinding() ?: return true).apply {
            password.error = null
            if (passwordProtectedCheckbox.isChecked) {
                if (TextUtils.isEmpty(password.text?.toString())) {
                    password.setError(R.string.my_events_edit_privacy_password_required)
                    password.requestFocus()
                    scrollview.scrollToView(password)
                    return false
                }
            }
        }
        return true
    }

    /**
     * For listed events, forces both boxes off and empties the field. For private events, sets
     * invite-only from the event and checks the password box only when the event has a password.
     * An empty event password keeps whatever the user checked, and clears the field only if the
     * box is unchecked.
     */
    private fun display() {
        (getBinding() ?: return).apply {
            if (event.isListed) {
                privacySettingsTitle.setText(R.string.my_events_edit_privacy_private_public)
                privacySettingsSubtitle.setText(R.string.my_events_edit_privacy_private_public_subtitle)
                collapse.visibility = View.GONE
                inviteOnlyCheckbox.isChecked = false
                passwordProtectedCheckbox.isChecked = false
                password.setText(null)
            } else {
                privacySettingsTitle.setText(R.string.my_events_edit_privacy_private_private)
                privacySettingsSubtitle.setText(R.string.my_events_edit_privacy_private_private_subtitle)
                collapse.visibility = View.VISIBLE
                inviteOnlyCheckbox.isChecked = event.isInviteOnly
                if (TextUtils.isEmpty(event.password)) {
                    if (passwordProtectedCheckbox.isChecked.not()) {
                        password.setText(null)
                    }
                } else {
                    passwordProtectedCheckbox.isChecked = true
                    password.setText(event.password)
                }
            }
            // Set after both branches so the field follows any checkbox change made above.
            password.visibility =
                if (passwordProtectedCheckbox.isChecked) View.VISIBLE else View.GONE
        }
    }

    private fun update() {
        (getBinding() ?: return).apply {
            // Listed events are left as they are; only private events take their settings from the
            // views.
            if (event.isListed.not()) {
                event.isInviteOnly = inviteOnlyCheckbox.isChecked
                if (passwordProtectedCheckbox.isChecked) {
                    // A checked box with null field text stores an empty string, not null.
                    event.password = password.text?.toString() ?: ""
                } else {
                    event.password = null
                }
            }
        }
    }

    companion object {
        /**
         * Builds navigation to this screen with the event under `EVENT_DETAILS` and the category
         * that the listeners log as `analyticsCategory`.
         */
        fun screenBuilder(
            event: Event,
            analyticsCategory: AnalyticsCategory,
        ): ScreenBuilder =
            ScreenBuilder(PrivacySettingsFragment::class.java)
                .putExtra(EVENT_DETAILS, event)
                .setAnalyticsCategory(analyticsCategory)
    }
}
