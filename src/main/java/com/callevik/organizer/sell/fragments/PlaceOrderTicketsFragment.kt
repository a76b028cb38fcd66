/*
 * Shows an order's tickets as a list of attendee rows that can be checked in or out one by one or
 * all at once. createBinding builds the adapter, registers collectors on two view models and wires
 * the list. The sell view model supplies the rows and the check-in-all and check-out-all results.
 * The check-in view model handles per-row taps, time-bound scan results, bottom sheet state and
 * effects. Most results end in the debounced render, which asks for a ticket reload; the following
 * ticketUiUpdates emission replaces the rows and refreshes the button and loading state.
 */
package com.callevik.organizer.sell.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.language.core.Either
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.checkin.enum_.CheckInAllError
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel
import com.callevik.organizer.checkin.ui.presentation.viewmodel.TimeBoundScanResult
import com.callevik.organizer.common.ui.AttendeeViewHolder
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.AttendeeSyncPermissionDialogs
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.SellPlaceOrderTicketsFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.ui.contract.SellEvent
import com.callevik.organizer.sell.ui.contract.SellState
import com.callevik.organizer.sync.barcodes.BarcodeSyncState
import com.callevik.organizer.sync.barcodes.BarcodeSyncStatus
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PlaceOrderTicketsFragment : Hilt_PlaceOrderTicketsFragment<SellPlaceOrderTicketsFragmentBinding>() {

    /**
     * Called as a function each time the check-in bottom sheet content is rebuilt, so the theme
     * follows the night-mode value current at that emission.
     */
    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Receives every check-in effect together with this fragment, cast to CommonFragment, so it
     * can act on the fragment's UI.
     */
    @Inject
    internal lateinit var checkInEffectHandler: CheckInBottomSheetEffectHandler
    /**
     * Scoped to this fragment through viewModels(), so single-attendee check-in state lives only
     * as long as this fragment.
     */
    internal val checkinViewModel: CheckInViewModel by viewModels()

    // Debounced reload of the ticket list
    private val render = debounce(DebounceStrategy.BOTH) {
        // Resume, place-order network completion, barcode sync completion, auto check-in state,
        // item changes and every check-in or check-out result all go through this one action
        // rather than calling reloadTickets directly.
        sellViewModel.reloadTickets()
    }

    private lateinit var adapter: PlaceOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists; later analytics calls, the secondary-assignment event and
        // the attendee-detail screen all read this category.
        analyticsCategory = AnalyticsCategory.SELL
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SellPlaceOrderTicketsFragmentBinding {
        val binding = SellPlaceOrderTicketsFragmentBinding.inflate(inflater, container, false)

        // The adapter exists before the observers are registered: the ticket UI collector writes
        // the adapter's list on its first emission, which arrives at once.
        adapter = PlaceOrderAdapter()
        setObserver()

        binding.recyclerview.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerview.addDivider(true, true)
        // This listener only holds until the first UI update; renderUi replaces it with
        // check-in-all or check-out-all on every update.
        binding.checkInAllButton.setOnClickListener { checkInAll() }

        binding.recyclerview.adapter = adapter

        return binding
    }

    private fun setObserver() {
        // Single-attendee check-in results from the check-in view model share the same handling as
        // check-out results below.
        checkinViewModel.checkinResult.onEach { results ->
            updateAttendeeStatus(results)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        checkinViewModel.checkoutResult.onEach { results ->
            updateAttendeeStatus(results)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each time-bound scan result refreshes and shows the status panel.
        checkinViewModel.timeBoundResult.onEach { timeBoundResult ->
            showTimeBoundStatus(timeBoundResult)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Effects are not handled here; they are passed on together with this fragment.
        checkinViewModel.effect.onEach { effect ->
            checkInEffectHandler.handle(this as CommonFragment<*>, effect)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the auto check-in state causes a reload; all other states are ignored in
        // handleStateChange.
        sellViewModel
            .state
            .onEach { handleStateChange(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // These collectors use the view's lifecycleScope, so they stop when the view is destroyed
        // and are registered again when it is recreated; work inside them must tolerate a missing
        // binding.
        sellViewModel
            .checkinResult
            .onEach { results ->
                when (results) {
                    is Either.Left -> {
                        val error = results.value
                        // REFUNDED and FORBIDDEN close every open dialog first, so only one
                        // blocking information dialog shows the error's own message; any other
                        // error shows a generic snackbar instead.
                        when (error.checkInError) {
                            CheckInAllError.REFUNDED -> {
                                DialogUtils.dismissAll(requireActivity())
                                DialogUtils.showInformationDialog(
                                    requireActivity(),
                                    R.drawable.ic_cross_48dp,
                                    error.checkInError.messageRes,
                                    0,
                                    null
                                )
                            }

                            CheckInAllError.FORBIDDEN -> {
                                DialogUtils.dismissAll(requireActivity())
                                DialogUtils.showInformationDialog(
                                    requireActivity(),
                                    R.drawable.ic_cross_48dp,
                                    error.checkInError.messageRes,
                                    0,
                                    null
                                )
                            }

                            else -> {
                                SnackbarTools.newInstance(
                                    simpleWrapperActivity,
                                    getString(R.string.my_events_barcode_update_error)
                                ).show()
                            }
                        }
                        // Errors still reload, since some attendees may have changed before the
                        // failure, and still reach the automatic check-in prompt.
                        render.invoke()
                        askForAutomaticCheckIn()
                    }
                    is Either.Right -> {
                        render.invoke()
                        askForAutomaticCheckIn()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        sellViewModel
            .checkOutResult
            .onEach { results ->
                when (results) {
                    is Either.Left -> {
                        // Check-out-all failures always use the generic snackbar, whatever the
                        // error, and never lead to the automatic check-in prompt.
                        SnackbarTools.newInstance(
                            simpleWrapperActivity,
                            getString(R.string.my_events_barcode_update_error)
                        ).show()
                        render.invoke()
                    }
                    is Either.Right -> {
                        render.invoke()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Button state is recomputed on each UI update, after the adapter's list is replaced with
        // the same emission.
        sellViewModel.ticketUiUpdates.onEach { uiData ->
            adapter.attendees = uiData.attendees
            renderUi(uiData.hasSecondaryAssignmentTickets, uiData.hasAllCheckedInAttendees)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Any state other than AutoCheckInState maps to Unit, so new state types do nothing here
     * unless added to this when.
     */
    private fun handleStateChange(state: SellState) =
        when (state) {
            is SellState.AutoCheckInState -> handleAutoCheckInState()
            else -> Unit
        }


    private fun handleAutoCheckInState() {
        render.invoke()
    }

    private fun renderUi(hasSecondaryAssignmentTickets: Boolean, showCheckOutAll: Boolean) {
        // Returns early without a binding, as on a collector's first emission, which arrives
        // while createBinding is still running.
        val binding = binding ?: return
        // An empty list shows the loading state instead of an empty state; for example, zero
        // attendees keeps the spinner until an update brings rows.
        if ((binding.recyclerview.adapter?.itemCount ?: 0) > 0) {
            binding.ticketsStateLayout.showContentState()
        } else {
            binding.ticketsStateLayout.showLoadingState()
        }
        // The button is hidden unless the update has secondary-assignment tickets, even when it
        // would say check-out-all.
        binding.checkInAllButton.isVisible = hasSecondaryAssignmentTickets
        // Text and click action switch together: once every attendee is checked in, the same
        // button undoes check-in for all; otherwise it checks all in.
        if (showCheckOutAll) {
            binding.checkInAllButton.setText(R.string.my_events_place_order_check_out_all)
            binding.checkInAllButton.setOnClickListener { checkOutAll() }
        } else {
            binding.checkInAllButton.setText(R.string.my_events_place_order_check_in_all)
            binding.checkInAllButton.setOnClickListener { checkInAll() }
        }
        // Redraws every row because the adapter's list was replaced without finer change notices.
        binding.recyclerview.adapter?.notifyDataSetChanged()
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        // Only a finished place-order operation reloads; other operations or statuses, such as one
        // still running, are ignored.
        if (event.operation == NetworkOperation.PLACE_ORDER &&
            event.status === NetworkStatus.DONE
        ) {
            render.invoke()
        }
    }

    /**
     * Has no caller in this class; the suppression keeps the unused-member warning off.
     */
    @Suppress("unused")
    fun onEventMainThread(status: BarcodeSyncStatus) {
        // Partial or failed sync states are ignored; only a completed barcode sync starts auto
        // check-in and a reload.
        if (status.state !== BarcodeSyncState.COMPLETE) {
            return
        }
        sellViewModel.event(SellEvent.AutoCheckIn)
        render.invoke()
    }

    override fun onResume() {
        super.onResume()
        render.invoke()
    }

    private fun askForAutomaticCheckIn() {
        // A detached fragment has no context, so the prompt is skipped.
        val context = context ?: return
        // The flag makes the prompt a one-time question per install: once set, this returns at
        // once.
        if (SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ASKED_ABOUT_CHECK_IN_ALL)) {
            return
        }
        // The counter is read but not raised here; with a count of 1 nothing happens, with 2 or
        // more the flag is saved before the dialog shows, so dismissing it still counts as asked.
        if (SettingsUtils.getInteger(context, SettingsUtils.IntegerKey.SELL_CHECK_IN_ALL_COUNT) >= 2) {
            SettingsUtils.setBoolean(context, SettingsUtils.BooleanKey.ASKED_ABOUT_CHECK_IN_ALL, true)
            CallevikDialogBuilder(context)
                .setTitle(R.string.my_events_place_check_in_all_helper_title)
                .setMessage(R.string.my_events_place_check_in_all_helper_message)
                .setPositiveButton(R.string.yes) { _ ->
                    val currentNonNullOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                    // An event with no ticket classes leaves the settings untouched and saves
                    // nothing.
                    val ticketClasses = currentNonNullOrganizerEvent.ticketClasses ?: return@setPositiveButton
                    val eventSettings = OrganizerRoom.instance.myEventSettingsDao.getEventSettings(currentNonNullOrganizerEvent)
                    // Each ticket class with an id is set to automatic check-in; classes with a
                    // null id are skipped, and existing entries for other ids stay as they are.
                    for (tc in ticketClasses) {
                        val ticketClassId = tc.ticketClassId
                        if (ticketClassId != null) {
                            eventSettings.checkInAutomatic[ticketClassId] = true
                        }
                    }
                    ELog.i("updated checkInAutomatic to be " + eventSettings.checkInAutomatic)
                    // Persists the whole settings object, including the entries changed above.
                    OrganizerRoom.instance.myEventSettingsDao.setEventSettings(eventSettings)
                }
                .setNegativeButton(R.string.no, null)
                .show()
        }
    }

    private fun checkInAll() {
        // Logged under ORDER_CONF rather than the fragment's SELL category.
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDER_CONF, AnalyticsAction.CHECKIN_ALL)
        sellViewModel.checkInAll()
    }

    private fun checkOutAll() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDER_CONF, AnalyticsAction.UNDO_CHECKIN_ALL)
        sellViewModel.checkOutAll()
    }

    /**
     * Used for both check-in and check-out results; the success branch chooses the analytics
     * action from the attendee's new checked-in flag.
     */
    private fun updateAttendeeStatus(results: Either<CheckInStatus.Error, CheckInStatus.Success>) {
        if (results is Either.Right) {
            Analytics.logAnalyticsEvent(
                context,
                analyticsCategory,
                if (results.value.isCheckedIn) AnalyticsAction.CHECKIN_SWIPE else AnalyticsAction.UNDO_CHECKIN_SWIPE
            )
        } else if (results is Either.Left) {
            when (results.value.checkInError) {
                // Secondary assignment is not shown as an error; it starts the assignment flow in
                // the bottom sheet instead.
                CheckInError.SECONDARY_ASSIGNMENT -> checkinViewModel.event(CheckInBottomSheetEvent.StartSecondaryAssignment(analyticsCategory))
                CheckInError.RESTRICTED -> AttendeeSyncPermissionDialogs.showTicketRestrictionDialog(requireContext())
                CheckInError.NO_PERMISSION -> AttendeeSyncPermissionDialogs.showPermissionRestrictionDialog(requireContext())
                else -> SnackbarTools.newInstance(
                    simpleWrapperActivity,
                    getString(R.string.my_events_barcode_update_error)
                ).show()
            }
        }

        // Runs after success and after every error, so rows redraw even when nothing changed.
        adapter.notifyDataSetChanged()
    }

    private fun showTimeBoundStatus(result: TimeBoundScanResult) {
        // A scan result that arrives without a view is dropped, not queued.
        val timeboundStatusView = binding?.timeboundScannerStatusPanel ?: return
        // May be null, which leaves the panel without a tap action.
        val onClickListener = buildTimeBoundClickListener(result)
        timeboundStatusView.update(
            result.status,
            null,
            null,
            null,
            result.boundedCheckinTime,
            onClickListener
        )
        // Check in anyway is sent back to the check-in view model, which decides what to do with
        // the scan.
        timeboundStatusView.setOnCheckInAnywayClickListener {
            checkinViewModel.event(CheckInBottomSheetEvent.OnCheckInAnywayClick)
        }
        timeboundStatusView.showWithAutoDismiss()
    }

    /**
     * Both the event id and the barcode are needed to open the attendee detail; if either is
     * missing, the panel gets no listener.
     */
    private fun buildTimeBoundClickListener(result: TimeBoundScanResult): View.OnClickListener? {
        val eventId = result.eventId ?: return null
        val barcode = result.barcode ?: return null
        return View.OnClickListener {
            val screenBuilder = AttendeeDetailFragment.screenBuilder(
                eventId,
                analyticsCategory,
                barcode,
                BarcodeSync.CheckInMethod.ATTENDEE_DETAIL
            )
            // Opens the detail screen with ATTENDEE_DETAIL as the check-in method, so any check-in
            // there is recorded under that method.
            screenBuilder.open(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each state emission replaces the bottom sheet's whole Compose content; a missing binding
        // skips that emission.
        checkinViewModel.state
            .onEach { checkinState ->
                binding?.checkInBottomSheet?.setContent {
                    EBTheme(isNightModeEnabled()) {
                        CheckInBottomSheet(checkinState)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun orderExpired() {
        //no op
    }

    /**
     * Inner so it can reach both view models, render and the fragment's context; it must be
     * created only after the view lifecycle owner exists, because its init registers observers on
     * it.
     */
    private inner class PlaceOrderAdapter : RecyclerView.Adapter<AttendeeViewHolder>() {
        /**
         * Row count and binding both read this list, so it must be replaced before any notify
         * call.
         */
        var attendees: List<AttendeeViewHolder.AttendeeUiModel> = emptyList()

        init {
            // Any change to the sell items only triggers a reload; the rows themselves arrive
            // through ticketUiUpdates.
            sellViewModel.itemsLiveData.observe(viewLifecycleOwner) {
                render.invoke()
            }
            // Replaces the rows without notifying; redraws come from renderUi's notify on the
            // fragment's own collector.
            sellViewModel.ticketUiUpdates.onEach {
                attendees = it.attendees
            }.launchIn(viewLifecycleOwner.lifecycleScope)


        }

        /**
         * Every row callback becomes a check-in view model event; check-in and check-out clicks
         * carry the method the row reports, while CTA tracking always uses PLACE_ORDER.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder {
            val holder = AttendeeViewHolder(
                requireContext(),
                parent,
                BarcodeSync.CheckInMethod.PLACE_ORDER,
                AnalyticsCategory.ORDER_CONF,
                { attendee, checkInMethod ->
                    checkinViewModel.event(CheckInBottomSheetEvent.OnCheckInClick(attendee, checkInMethod))
                },
                { attendee, checkInMethod ->
                    checkinViewModel.event(CheckInBottomSheetEvent.OnCheckOutClick(attendee, checkInMethod))
                },
                { checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCardView(it)) },
                { checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCardClick(it)) },
                { checkinViewModel.event(CheckInBottomSheetEvent.TrackAttendeeCtaClick(it, BarcodeSync.CheckInMethod.PLACE_ORDER)) }
            )
            // Rows take the theme's background color attribute, so they follow light or dark mode.
            holder.setRowColor(ResUtils.getColor(parent.context, android.R.attr.colorBackground))
            return holder
        }

        override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
            // Position comes from getItemCount, so it stays within the current list as long as the
            // list is not replaced between the count and the bind.
            holder.bind(attendees[position])
        }

        override fun getItemCount() = attendees.size
    }
}
