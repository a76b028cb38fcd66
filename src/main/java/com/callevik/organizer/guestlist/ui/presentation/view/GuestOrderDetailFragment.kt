/*
 * Shows the detail screen for one guest order in Compose and runs its check-in and check-out
 * through a second, check-in view model. The screen opens with either a whole EventGuest or a set
 * of id strings, and the lazy entry point picks one for a Hilt-supplied factory that builds
 * GuestOrderDetailViewModel. Check-in and check-out requests from that view model become
 * bottom-sheet events, and all its other effects go to the effect handler. Results coming back are
 * logged or mapped to dialogs and follow-up flows, and each one ends with a SyncAttendee event.
 * All collectors start while the binding is created and run in the view lifecycle scope.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.callevik.android.language.core.Either
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.features.guestlist.ui.GuestListExternalNavigation
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.attendee.BarcodeSync.CheckInMethod
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.checkin.enum_.CheckInError
import com.callevik.organizer.checkin.model.CheckInStatus
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEvent
import com.callevik.organizer.checkin.ui.presentation.view.CheckInBottomSheet
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel
import com.callevik.organizer.checkin.ui.presentation.viewmodel.TimeBoundScanResult
import com.callevik.organizer.databinding.FragmentGuestOrderDetailBinding
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffectHandler
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEvent
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GuestOrderDetailFragment : Hilt_GuestOrderDetailFragment<FragmentGuestOrderDetailBinding>() {

    companion object {
        private const val EVENT_GUEST = "event_guest"
        private const val EVENT_ID = "event_id"
        private const val ATTENDEE_ID = "attendee_id"
        private const val ORDER_ID = "order_id"

        /**
         * Opens from the guest list with the full guest; when eventGuest is set it outranks any
         * ids in guestOrderEntryPoint.
         */
        @JvmStatic
        fun screenBuilder(eventGuest: EventGuest): ScreenBuilder =
            ScreenBuilder(GuestOrderDetailFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(EVENT_GUEST, eventGuest)

        /**
         * Opens with ids only; the guest key is never written, so guestOrderEntryPoint falls
         * through to its id-based branches.
         */
        @JvmStatic
        fun screenBuilder(eventId: String, attendeeId: String, orderId: String): ScreenBuilder =
            ScreenBuilder(GuestOrderDetailFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(ATTENDEE_ID, attendeeId)
                .putExtra(ORDER_ID, orderId)
                .putExtra(EVENT_ID, eventId)
    }

    /**
     * Each field stays null unless its key was supplied, which is how guestOrderEntryPoint tells
     * the two builders apart.
     */
    @InstanceState(EVENT_GUEST)
    private var eventGuest: EventGuest? = null

    @InstanceState(EVENT_ID)
    private var eventId: String? = null

    @InstanceState(ATTENDEE_ID)
    private var attendeeId: String? = null

    @InstanceState(ORDER_ID)
    private var orderId: String? = null

    @Inject
    lateinit var effectHandler: GuestOrderDetailEffectHandler

    @Inject
    internal lateinit var checkInEffectHandler: CheckInBottomSheetEffectHandler

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var guestListExternalNavigation: GuestListExternalNavigation

    // Chosen from whichever set of arguments the screen was opened with
    internal val guestOrderEntryPoint: GuestOrderDetailViewModel.GuestOrderEntryPoint by lazy {
        // Copying the mutable properties into locals lets the null checks below smart-cast them to
        // non-null.
        val guest = eventGuest
        val paramEventId = eventId
        val paramAttendeeId = attendeeId
        val paramOrderId = orderId
        // Branch order sets priority: guest first, then all three ids, then attendee and order
        // alone; any other mix throws.
        when {
            guest != null -> GuestOrderDetailViewModel.GuestOrderEntryPoint.GuestsListing(guest)
            paramEventId != null && paramAttendeeId != null && paramOrderId != null -> {
                GuestOrderDetailViewModel.GuestOrderEntryPoint.MultiSessionAttendeeListing(
                    paramEventId,
                    paramAttendeeId,
                    paramOrderId
                )
            }

            // Reached when eventId is missing, e.g. eventId null, attendeeId "a", orderId "o"
            // gives AttendeeListing("a", "o"); with orderId null as well the else branch throws.
            paramAttendeeId != null && paramOrderId != null -> {
                GuestOrderDetailViewModel.GuestOrderEntryPoint.AttendeeListing(
                    paramAttendeeId,
                    paramOrderId
                )
            }

            else -> throw AssertionError("Not a valid entry point")
        }
    }

    /**
     * A custom factory is needed because the view model takes guestOrderEntryPoint at
     * construction; the factory only runs when no instance exists yet in this fragment's store.
     */
    internal val viewModel: GuestOrderDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Reaches the Hilt component bound to this fragment so the generated factory can
                // be fetched outside constructor injection.
                val viewModelFactoryProvider = EntryPointAccessors.fromFragment(
                    this@GuestOrderDetailFragment,
                    ViewModelFactoryProvider::class.java
                )
                // The unchecked cast holds because this factory is used only by this viewModel
                // delegate, which always requests GuestOrderDetailViewModel.
                return viewModelFactoryProvider.guestOrderDetailViewModelFactory()
                    .create(guestOrderEntryPoint) as T
            }
        }
    }

    /**
     * Scoped to this fragment, so check-in state lives and dies alongside the order detail screen.
     */
    private val checkInViewModel by viewModels<CheckInViewModel>()

    /**
     * Looked up through EntryPointAccessors in the factory above to expose
     * GuestOrderDetailViewModel.Factory.
     */
    interface ViewModelFactoryProvider {
        fun guestOrderDetailViewModelFactory(): GuestOrderDetailViewModel.Factory
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGuestOrderDetailBinding.inflate(inflater).also {
            it.composeView.apply {
                isTransitionGroup = true
                // Disposes the composition when the view tree lifecycle is destroyed, so it never
                // outlives the fragment view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Night mode is read when the content composes and passed to the theme.
                    EBTheme(isNightModeEnabled.invoke()) { GuestOrderDetailScreen(viewModel) }
                }
            }
            // Collectors are launched here, during binding creation, so they exist before the
            // screen can emit any effect.
            setListener()
            setCheckInListener()
        }

    private fun setListener() {
        // Check-in and check-out requests are forwarded as ORDER-method events to
        // checkInViewModel; every other effect goes to effectHandler.
        viewModel.effect
            .onEach { effect ->
                when (effect) {
                    is GuestOrderDetailEffect.RequestCheckIn -> {
                        checkInViewModel.event(
                            CheckInBottomSheetEvent.OnCheckInClick(
                                effect.attendeeSyncDbo,
                                CheckInMethod.ORDER
                            )
                        )
                    }

                    is GuestOrderDetailEffect.RequestCheckOut -> {
                        checkInViewModel.event(
                            CheckInBottomSheetEvent.OnCheckOutClick(
                                effect.attendeeSyncDbo,
                                CheckInMethod.ORDER
                            )
                        )
                    }

                    else -> {
                        // The fragment is passed to the handler so it can act on this screen.
                        effectHandler.handle(this, effect)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setCheckInListener() {
        // Check-in and check-out results share updateAttendeeStatus, which logs or maps errors and
        // then resyncs.
        checkInViewModel.checkinResult
            .onEach {
                updateAttendeeStatus(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        checkInViewModel.checkoutResult
            .onEach {
                updateAttendeeStatus(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Time-bound scan results show the status panel rather than changing attendee status.
        checkInViewModel.timeBoundResult
            .onEach {
                showTimeBoundStatus(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        checkInViewModel.effect
            .onEach {
                // The fragment is passed so the handler can act on this screen.
                checkInEffectHandler.handle(this, it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Each state emission replaces the bottom sheet content; the null-safe binding skips the
        // update when no view is bound.
        checkInViewModel.state
            .onEach {
                binding?.checkInBottomSheet?.setContent {
                    EBTheme(isNightModeEnabled.invoke()) {
                        CheckInBottomSheet(state = it)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The panel gets the status, the bounded check-in time and an optional click listener; its
     * "check in anyway" action sends OnCheckInAnywayClick.
     */
    private fun showTimeBoundStatus(result: TimeBoundScanResult) {
        binding?.timeboundScannerStatusPanel.also {
            it?.update(
                result.status,
                null,
                null,
                null,
                result.boundedCheckinTime,
                buildTimeBoundClickListener(result)
            )
            it?.setOnCheckInAnywayClickListener {
                checkInViewModel.event(CheckInBottomSheetEvent.OnCheckInAnywayClick)
            }
            // Shown last, after content and listeners are set.
            it?.showWithAutoDismiss()
        }
    }

    /**
     * Yields null unless both eventId and barcode are present, so the panel has no detail link in
     * that case.
     */
    private fun buildTimeBoundClickListener(result: TimeBoundScanResult) =
        result.eventId?.let { eventId ->
            result.barcode?.let { barcode ->
                View.OnClickListener {
                    // Opens attendee detail for the scanned barcode, tagged with the
                    // ATTENDEE_DETAIL check-in method.
                    AttendeeDetailFragment.screenBuilder(
                        eventId,
                        analyticsCategory,
                        barcode,
                        CheckInMethod.ATTENDEE_DETAIL
                    )
                        .open(activity)
                }
            }
        }

    /**
     * Right is a success, logged as CHECKIN_SWIPE when now checked in, else UNDO_CHECKIN_SWIPE;
     * Left is mapped by its error kind.
     */
    private fun updateAttendeeStatus(results: Either<CheckInStatus.Error, CheckInStatus.Success>) {
        when (results) {
            is Either.Right -> {
                Analytics.logAnalyticsEvent(
                    context,
                    analyticsCategory,
                    if (results.value.isCheckedIn) {
                        AnalyticsAction.CHECKIN_SWIPE
                    } else {
                        AnalyticsAction.UNDO_CHECKIN_SWIPE
                    }
                )
            }

            is Either.Left -> {
                // Errors not listed fall through to the generic error snackbar.
                when (results.value.checkInError) {
                    CheckInError.NO_PERMISSION -> {
                        guestListExternalNavigation.openNoCheckInPermissionDialog()
                    }

                    CheckInError.RESTRICTED -> {
                        guestListExternalNavigation.openRestrictedTicketClassDialog()
                    }

                    // Starts a secondary assignment flow in the check-in view model, carrying the
                    // analytics category.
                    CheckInError.SECONDARY_ASSIGNMENT -> {
                        checkInViewModel.event(
                            CheckInBottomSheetEvent.StartSecondaryAssignment(
                                analyticsCategory
                            )
                        )
                    }

                    // Needs the attendee record; if attendeeSyncDbo is null nothing happens for
                    // this error, though the resync still runs.
                    CheckInError.PAY_AT_DOOR -> {
                        results.value.attendeeSyncDbo?.let { attendeeSyncDbo ->
                            checkInViewModel.event(
                                CheckInBottomSheetEvent.StartPayAtTheDoorFlow(
                                    attendeeSyncDbo, CheckInMethod.ORDER, analyticsCategory
                                )
                            )
                        }
                    }

                    else -> {
                        guestListExternalNavigation.showGenricErrorSnackBar()
                    }
                }
            }
        }
        // Runs after every result, success or error, so the screen reloads the attendee's current
        // state.
        viewModel.event(GuestOrderDetailEvent.SyncAttendee)
    }

    /**
     * Back handling is left to the view model, which decides what follows.
     */
    override fun onBackPressed() {
        viewModel.event(GuestOrderDetailEvent.OnBackPressed)
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, including a return from screens opened here, so the view model
        // can refresh.
        viewModel.event(GuestOrderDetailEvent.OnResumeGuestOrderDetailFragment)
    }
}
