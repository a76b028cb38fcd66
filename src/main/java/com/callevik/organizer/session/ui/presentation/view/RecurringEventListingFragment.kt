/*
 * Hosts an event's sessions in a child container and swaps between a session-picker fragment and
 * an events-list fragment based on the view model's UI state. The companion's screenBuilder writes
 * the arguments that the annotated fields read back. onCreate starts the load with the
 * single-session flag. onViewCreated then collects uiState, so each CALENDER or LISTING emission
 * replaces the child fragment. The options menu opens a "view as" popup whose choice goes to the
 * view model, which may emit a new state; when opened from check-in, the screen counts as root and
 * blocks back while the picker shows.
 */
package com.callevik.organizer.session.ui.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.databinding.PopupViewAsLayoutBinding
import com.callevik.organizer.databinding.RecurringEventListingFragmentBinding
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.time.LocalDate
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecurringEventListingFragment
    : Hilt_RecurringEventListingFragment<RecurringEventListingFragmentBinding>() {

    // Each field is filled from the argument stored under its key; the required ones are lateinit,
    // so reading one before it is set throws UninitializedPropertyAccessException.
    @InstanceState(required = true, value = ARG_ORGANIZATION_ID)
    internal lateinit var organizationId: String

    @InstanceState(required = true, value = ARG_EVENT_ID)
    lateinit var eventId: String

    @InstanceState(required = true, value = ARG_EVENT_NAME)
    lateinit var eventName: String

    // Stays null when the caller passes no date and is forwarded unchanged to the session picker.
    @InstanceState(required = false, value = ARG_SELECTED_EVENT_DATE)
    var selectedEventDate: LocalDate? = null

    @InstanceState(required = true, value = ARG_SOURCE)
    lateinit var navigationSource: NavigationSource

    // Used twice: it shapes the initial load and is passed on to the session picker.
    @InstanceState(required = false, value = ARG_FORCE_SINGLE_SESSION_MODE)
    var forceSingleSessionMode: Boolean = false

    private val viewModel by viewModels<RecurringEventListingViewModel>()

    companion object {
        private const val ARG_ORGANIZATION_ID = "organization_id"
        private const val ARG_EVENT_ID = "arg_event_id"
        private const val ARG_EVENT_NAME = "arg_event_name"
        private const val ARG_SELECTED_EVENT_DATE = "arg_selected_event_date"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_FORCE_SINGLE_SESSION_MODE = "arg_force_single_session_mode"

        // The date and the navigation source are cast to Serializable so they go through the
        // Serializable putExtra; a null date is stored as null and later restores
        // selectedEventDate as null.
        fun screenBuilder(
            organizationId: String,
            eventId: String,
            eventName: String,
            selectedEventDate: LocalDate? = null,
            navigationSource: NavigationSource,
            forceSingleSessionMode: Boolean = false
        ): ScreenBuilder {
            return ScreenBuilder(RecurringEventListingFragment::class.java)
                .putExtra(ARG_ORGANIZATION_ID, organizationId)
                .putExtra(ARG_EVENT_ID, eventId)
                .putExtra(ARG_EVENT_NAME, eventName)
                .putExtra(ARG_SELECTED_EVENT_DATE, selectedEventDate as Serializable?)
                .putExtra(ARG_SOURCE, navigationSource as Serializable)
                .putExtra(ARG_FORCE_SINGLE_SESSION_MODE, forceSingleSessionMode)
        }
    }

    // A CHECKIN source makes this screen a root regardless of what the superclass decides.
    override fun isRootFragment() = navigationSource == NavigationSource.CHECKIN || super.isRootFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than with the view, so rebuilding only the view does not
        // request another load.
        viewModel.loadRecurringEvents(forceSingleSessionMode)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecurringEventListingFragmentBinding {
        logAnalyticsScreen("RecurringEvents")
        return RecurringEventListingFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            // An empty event name falls back to the generic events title instead of showing a
            // blank bar.
            if (TextUtils.isEmpty(eventName)) {
                setActionBarTitle(R.string.events)
            } else {
                setActionBarTitle(eventName)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // restarts with a fresh collector on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { onUiStateChange(it) }
        }
    }

    override fun onBackPressed() {
        // Back is ignored only when both hold: the screen came from check-in and the container
        // currently shows the session picker; a list child or other sources fall through to normal
        // back handling.
        if (
            navigationSource == NavigationSource.CHECKIN
            && childFragmentManager.findFragmentById(R.id.fragment_container) is SessionSelectionFragment
        ) {
            return
        }
        super.onBackPressed()
    }

    private fun onUiStateChange(uiState: RecurringEventListingViewModel.UiState) {
        // Skips the swap when detached or after state is saved, since a transaction then would not
        // be kept; commitAllowingStateLoss covers the remaining window.
        if (isAdded && !isStateSaved) {
            // Any other state leaves the current child fragment in place.
            when (uiState) {
                RecurringEventListingViewModel.UiState.CALENDER -> {
                    SessionSelectionFragment.screenBuilder(
                        eventId = eventId,
                        eventName = eventName,
                        selectedEventDate = selectedEventDate,
                        navigationSource = navigationSource,
                        forceSingleSessionMode = forceSingleSessionMode
                    ).createFragment().also {
                        childFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container, it)
                            .commitAllowingStateLoss()
                    }
                }
                RecurringEventListingViewModel.UiState.LISTING -> {
                    // hideToolbar is true because this fragment already supplies the toolbar and
                    // title.
                    MyEventsFragment.screenBuilder(
                        organizationId = organizationId,
                        eventId = eventId,
                        title = eventName,
                        hideToolbar = true,
                        source = navigationSource,
                    ).createFragment().also {
                        childFragmentManager
                            .beginTransaction()
                            .replace(R.id.fragment_container, it)
                            .commitAllowingStateLoss()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.recurring_event_listing_option_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The inner return exits the function with true directly, so the if-expression's value is
        // only used for the else branch.
        return if (item.itemId == R.id.view_as) {
            displayViewAsPopup()
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun displayViewAsPopup() {
        val popupViewAsLayoutBinding = PopupViewAsLayoutBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            popupViewAsLayoutBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.elevation = 10.0f

        // A true setting means the list view is active, so the matching radio is pre-checked to
        // show the current choice.
        if (SettingsUtils.getBoolean(requireContext(), SettingsUtils.BooleanKey.RECURRING_EVENT_OLD_LISTING_UI)) {
            popupViewAsLayoutBinding.radioList.isChecked = true
        } else {
            popupViewAsLayoutBinding.radioCalendar.isChecked = true
        }

        // The list row passes true for the old view and the calendar row false; either choice also
        // closes the popup.
        popupViewAsLayoutBinding.listLayout.setOnClickListener { changeViewAs(true, popupWindow) }
        popupViewAsLayoutBinding.calendarLayout.setOnClickListener { changeViewAs(false, popupWindow) }

        // Drops down from the toolbar aligned to its end edge, next to where the menu action sits.
        popupWindow.showAsDropDown(getBinding()?.toolbar, 0, 0, Gravity.END)
    }

    private fun changeViewAs(isOldView: Boolean, popupWindow: PopupWindow) {
        // The view model decides the resulting UI state, which then arrives through the uiState
        // collector.
        viewModel.changeViewAs(isOldView)
        popupWindow.dismiss()
    }
}
