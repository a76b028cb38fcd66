/*
 * Shows a form for adding one guest to the current organizer event's guest list, and posts it to
 * the guest list service. The form edits an AddGuest kept as instance state. Text and switch
 * listeners copy each field into addGuest.guest as the user types, and the tickets row opens a
 * ticket-type screen whose result replaces addGuest.tickets. save validates locally, then calls
 * the service. On success the returned guest is stored, barcodes sync in the background and the
 * AddGuest goes back to the caller; on failure server error codes are mapped back onto the fields.
 */
package com.callevik.organizer.guestlist.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.ui.LabeledEditText
import com.callevik.legacy.models.guestlist.AddGuest
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.GuestlistGuestAddFragmentBinding
import com.callevik.organizer.guestlist.utilities.FirstChangeTextWatcher
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GuestAddFragment : Hilt_GuestAddFragment<GuestlistGuestAddFragmentBinding>() {

    /**
     * Required instance state filled from the GUEST extra put by screenBuilder; every listener,
     * validateForm and save read or mutate this same object, and it is what goBackWithResult hands
     * back.
     */
    @InstanceState(value = GUEST, required = true)
    private lateinit var addGuest: AddGuest

    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var barcodesSync: BarcodesSync

    override fun getCustomOverlayView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): View? {
        // Returns null when the current event grants EVENT_GUESTLISTS, otherwise a permission
        // overlay view; context!! throws if the fragment is not attached.
        return with(context!!) {
            if (OrganizerEventDao.getCurrentNonNullOrganizerEvent(this).hasPermission(PermissionName.EVENT_GUESTLISTS)) {
                null
            } else {
                createCustomPermissionOverlayView(
                    inflater,
                    parent,
                    R.string.my_events_guest_list,
                    R.string.you_dont_have_access_to_add_guests
                )
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): GuestlistGuestAddFragmentBinding {
        val binding = GuestlistGuestAddFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.my_events_guest_add_title)

            // Each listener clears that field's error and copies the trimmed text into
            // addGuest.guest, so save never has to read the views; the fragment's binding is read
            // null-safely.
            firstName.addAfterTextChangedListener {
                this@GuestAddFragment.binding?.firstName?.error = null
                addGuest.guest.firstName = this@GuestAddFragment.binding?.firstName?.text.trimNotNul()
            }
            lastName.addAfterTextChangedListener {
                this@GuestAddFragment.binding?.lastName?.error = null
                addGuest.guest.lastName = this@GuestAddFragment.binding?.lastName?.text.trimNotNul()
            }
            email.addAfterTextChangedListener {
                this@GuestAddFragment.binding?.email?.error = null
                addGuest.guest.email = this@GuestAddFragment.binding?.email?.text.trimNotNul()
            }
            // No error is cleared here because validateForm never flags this field.
            guestOf.addAfterTextChangedListener {
                addGuest.guest.invitedBy = this@GuestAddFragment.binding?.guestOf?.text.trimNotNul()
            }

            arrivalNotificationEnabled.setChangeListener { _, checked ->
                addGuest.guest.isArrivalNotificationEnabled = checked
            }

            // Posted so the keyboard request runs after the field is laid out.
            firstName.post { KeyboardUtils.showKeyboardSoon(firstName) }
            // The editor action on email triggers save; returning true consumes the action.
            email.setOnEditorActionListener { _, _, _ ->
                save()
                true
            }

            // Hands over the current AddGuest; the edited copy comes back through
            // onCommonResultSuccess under EDIT_TICKETS.
            tickets.setOnClickListener {
                GuestAddTicketTypesFragment
                    .screenBuilder(addGuest)
                    .openForResult(activity, RequestCode.EDIT_TICKETS)
            }

            buttonDone.setOnClickListener {
                save()
            }

            initAnalytics(this)
            executePendingBindings()
        }

        return binding
    }

    override fun onResume() {
        super.onResume()
        // setText in refreshUI fires the text listeners above, which store the trimmed value again
        // and clear those fields' errors.
        binding?.apply {
            tickets.setText(ticketTypesValue)
            refreshUI()
        }
    }

    /**
     * Sum of all ticket quantities, e.g. quantities 2 and 3 show the formatted number 5; an empty
     * list shows an empty string.
     */
    val ticketTypesValue: String
        get() = if (addGuest.tickets.isEmpty()) {
            ""
        } else {
            var total = 0
            for (ticket in addGuest.tickets) {
                total += ticket.quantity
            }
            NumberUtils.formatNumber(total)
        }

    fun refreshUI() {
        // Does nothing once the view binding is gone.
        val binding = this.binding ?: return
        binding.firstName.setText(addGuest.guest.firstName)
        binding.lastName.setText(addGuest.guest.lastName)
        binding.guestOf.setText(addGuest.guest.invitedBy)
        binding.email.setText(addGuest.guest.email)
        binding.arrivalNotificationEnabled.isChecked = addGuest.guest.isArrivalNotificationEnabled
    }

    private fun initAnalytics(binding: GuestlistGuestAddFragmentBinding) {
        logAnalyticsEvent(
            AnalyticsAction.VIEW_ADD_GUEST,
        )

        binding.firstName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logAnalyticsEvent(
                    AnalyticsAction.ADD_GUEST_FIRST_NAME,
                )
            }
        }

        // The onFirstChange hook logs the text-entry event, separate from the focus event above.
        binding.firstName.addTextChangedListener(object : FirstChangeTextWatcher() {
            public override fun onFirstChange() {
                logAnalyticsEvent(
                    AnalyticsAction.ENTER_TEXT_FIRST_NAME,
                )
            }
        })

        binding.lastName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logAnalyticsEvent(
                    AnalyticsAction.ADD_GUEST_LAST_NAME,
                )
            }
        }

        binding.lastName.addTextChangedListener(object : FirstChangeTextWatcher() {
            public override fun onFirstChange() {
                logAnalyticsEvent(
                    AnalyticsAction.ENTER_TEXT_LAST_NAME,
                )
            }
        })

        binding.guestOf.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logAnalyticsEvent(
                    AnalyticsAction.ADD_GUEST_OF,
                )
            }
        }

        binding.email.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logAnalyticsEvent(
                    AnalyticsAction.ADD_GUEST_EMAIL,
                )
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_cancel_menu, menu)
        setMenuOpacity()
    }

    /**
     * Only the cancel item is handled; other items return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_item_cancel) {
            onBackPressed()
            true
        } else {
            false
        }

    override fun onCommonResultSuccess(
        requestCode: RequestCode,
        result: Any?,
    ) {
        super.onCommonResultSuccess(requestCode, result)
        val binding = this.binding ?: return
        // A null result skips the tickets text refresh below.
        result ?: return

        when (requestCode) {
            RequestCode.EDIT_TICKETS -> {
                if (result is AddGuest) {
                    // Entries with quantity 0 are dropped, e.g. [A×2, B×0] becomes [A×2].
                    // Validation is posted to the root view so it runs after this callback. The
                    // analytics event is logged even when result is not an AddGuest.
                    addGuest.tickets = result.tickets.filter { it.quantity > 0 }.toMutableList()
                    binding.root.post {
                        validateForm()
                    }
                }
                logAnalyticsEvent(
                    AnalyticsAction.ADD_TICKET_DONE,
                )
            }
            else -> Unit
        }
        binding.tickets.setText(ticketTypesValue)
    }

    fun validateForm(serverValidations: ConnectionException? = null): Boolean {
        // Returns true with no binding. Checks run in order: last name, first name, tickets, then
        // server codes. firstWithError ends as the last failing field, not the first on screen,
        // and only its nullness decides the result. Email gets an error only from a server code.
        val binding = this.binding ?: return true
        var firstWithError: LabeledEditText? = null

        binding.email.error = null
        binding.tickets.error = null

        val guest = addGuest.guest
        val ticketsList = addGuest.tickets

        when {
            // Null, empty and whitespace-only all count as missing; a valid name is written back
            // trimmed.
            guest.lastName.isNullOrEmpty().or(guest.lastName.trimNotNul().isEmpty()) -> {
                firstWithError = binding.lastName.apply {
                    setError(R.string.required)
                }
            }
            else -> {
                guest.lastName = guest.lastName.trimNotNul()
                binding.lastName.error = null
            }
        }

        when {
            guest.firstName.isNullOrEmpty().or(guest.firstName.trimNotNul().isEmpty()) -> {
                firstWithError = binding.firstName.apply {
                    setError(R.string.required)
                }
            }
            else -> {
                guest.firstName = guest.firstName.trimNotNul()
                binding.firstName.error = null
            }
        }

        when {
            ticketsList.isEmpty() -> {
                firstWithError = binding.tickets.apply {
                    error = getText(R.string.my_events_guest_add_tickets_error)
                }
            }
            else -> {
                binding.tickets.error = null
            }
        }

        // Only an ArgumentsException carries field codes; any other ConnectionException adds no
        // errors. Each entry is destructured to its first component as the code, and unknown codes
        // are ignored.
        if (serverValidations != null && serverValidations is ArgumentsException) {
            for ((errorCode) in serverValidations.entries()) {
                when (errorCode) {
                    ERROR_TICKETS_COUNT -> {
                        firstWithError = binding.tickets.apply {
                            setError(R.string.my_events_guest_add_tickets_count_error)
                        }
                    }
                    ERROR_GUEST_LAST_NAME -> {
                        firstWithError = binding.lastName.apply {
                            setError(R.string.required)
                        }
                    }
                    ERROR_GUEST_EMAIL -> {
                        firstWithError = binding.email.apply {
                            setError(R.string.email_address_invalid)
                        }
                    }
                    ERROR_GUEST_FIRST_NAME -> {
                        firstWithError = binding.firstName.apply {
                            setError(R.string.required)
                        }
                    }
                    ERROR_TICKETS -> {
                        firstWithError = binding.tickets.apply {
                            setError(R.string.my_events_guest_add_tickets_count_error)
                        }
                    }
                }
            }
        }

        return firstWithError == null
    }

    /**
     * Runs as a coroutine. Throws AssertionError when the current event has no event object. Stops
     * after local validation fails, leaving the field errors shown; otherwise switches to the
     * saving state before the call.
     */
    fun save() = launch {
        val guestList = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)

        val event = guestList.event
        if (event == null) throw AssertionError("event is null")

        if (!validateForm()) {
            return@launch
        }

        binding?.stateLayout?.showSavingState()

        try {
            val call = OrganizerComponent.component.guestListService.createGuest(
                event.eventId,
                addGuest.guest,
                addGuest.tickets,
            )
            // A null call throws RuntimeException, which the ConnectionException handler below
            // does not catch.
            val call1 = call ?: throw RuntimeException("SimpleCall<Guest> is null. Did you mock it properly? ")
            val response = suspendingNetworkCall {
                call1.execute()
            }
            onSaveComplete(response)
        } catch (e: ConnectionException) {
            onFailure(e)
        }
    }

    /**
     * Local checks run again together with the server codes. If any field fails, the form is shown
     * again with its errors; otherwise the error state offers a retry that calls save again.
     */
    fun onFailure(error: ConnectionException) {
        if (!validateForm(error)) {
            binding?.stateLayout?.showContentState()
        } else {
            binding?.stateLayout?.showErrorState {
                save()
            }
        }
    }

    fun onSaveComplete(response: Guest) {
        // The server's guest replaces the local one, so the caller gets the created record.
        addGuest.guest = response

        logAnalyticsEvent(
            AnalyticsAction.CONFIRM_GUEST,
        )

        // If the fragment is detached, there is no barcode sync and no result is returned.
        val context = context ?: return

        barcodesSync.synchronizeInBackground(
            authentication,
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context),
            false,
        )

        goBackWithResult(addGuest)
    }

    companion object {
        const val GUEST = "guest"

        /**
         * Server field codes matched in validateForm; both ticket codes show the same count
         * message, and a last or first name code shows required.
         */
        private const val ERROR_GUEST_LAST_NAME = "guest.last_name"
        private const val ERROR_GUEST_FIRST_NAME = "guest.first_name"
        private const val ERROR_GUEST_EMAIL = "guest.email"
        private const val ERROR_TICKETS = "tickets"
        private const val ERROR_TICKETS_COUNT = "tickets.count"

        /**
         * Builds the screen with the AddGuest under GUEST, the key that fills addGuest as required
         * instance state.
         */
        @JvmStatic
        fun screenBuilder(guest: AddGuest): ScreenBuilder =
            ScreenBuilder(GuestAddFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(GUEST, guest)
    }
}
