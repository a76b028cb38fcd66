/*
 * Lets an organizer create or edit one discount code for the current event. On resume it loads the
 * event's ticket classes for sale, drops donation ones, and builds three settings rows (code,
 * amount or percent off, ticket types); tapping a row opens a sub-screen for result. Each
 * DiscountCode that comes back replaces the held one, marks the screen changed and redraws it. The
 * accept action is enabled only when a code, at least one ticket id and an amount or percentage
 * are set. Saving sends an update when the code has an id and a create otherwise, then returns the
 * server's copy to the caller.
 */
package com.callevik.organizer.discount.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.Job
import java.text.NumberFormat

class DetailsFragment : CommonNavigationAcceptFragment<SettingsFragmentBinding>() {

    /**
     * Uses the same key that screenBuilder puts its extra under; onCreate checks whether it is
     * initialized to choose between editing and creating.
     */
    @field:InstanceState(DISCOUNT_CODE_KEY)
    internal lateinit var discountCode: DiscountCode

    /**
     * Set true only in onCommonResultSuccess; while true, both back and toolbar up show the
     * discard warning instead of leaving.
     */
    @field:InstanceState
    internal var somethingChanged = false

    /**
     * Holds only non-donation ticket classes. Null means the list is not loaded yet or the last
     * fetch failed, which makes onResume fetch again instead of just redrawing.
     */
    @field:InstanceState
    internal var ticketTypesList: ArrayList<TicketClass>? = null
    /**
     * Stays true unless onCreate has to build a new code; it picks the toolbar title and the
     * analytics label ("save" or "create").
     */
    @field:InstanceState
    internal var editMode = true
    // endregion fields

    // region lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so a code that was passed in or restored is already set and
        // is kept.
        if (!this::discountCode.isInitialized) {
            // No discount code was passed in, so start a new one for the current event.
            editMode = false
            discountCode = DiscountCode(DiscountCode.Type.CODED).apply {
                // A new code is tied to the current event; the `!!` operators throw if the
                // activity or the event is null.
                eventId = OrganizerEventDao.getCurrentNonNullOrganizerEvent(activity!!).event!!.eventId
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        val screenBinding = SettingsFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)

            setActionBarTitle(if (editMode) R.string.my_events_discount_codes_edit_promo_code else R.string.my_events_discount_codes_add_promo_code)
            // Toolbar up uses the same changed check as onBackPressed, so both exits warn before
            // unsaved edits are dropped.
            toolbar.setNavigationOnClickListener {
                if (somethingChanged) {
                    showWarningBeforeExit()
                } else {
                    goUp()
                }
            }
            // display later casts the adapter back to SettingsAdapter to hand it the rows.
            recyclerview.adapter = SettingsAdapter()

            // Recyclerview decoration, where there is a divider between each item.
            recyclerview.addDivider()
        }
        return screenBinding
    }

    override fun onResume() {
        super.onResume()
        // Fetches only once: coming back from a sub-screen redraws from the cached list without a
        // new request.
        if (ticketTypesList == null) {
            fetchTickets()
        } else {
            display()
        }
    }
    // endregion lifecycle methods

    // region ActionBar Navigation Accept.
    override fun onNavigationAcceptPressed() {
        saveDiscount()
    }

    private fun saveDiscount(): Job = launch {
        // With no binding the save stops before showing the saving state or logging anything.
        val binding = binding ?: return@launch

        binding.stateLayout.showSavingState()

        Analytics.logAnalyticsEvent(
            context,
            AnalyticsCategory.SELL,
            AnalyticsAction.PROMO_CODE,
            if (editMode) "save" else "create"
        )

        val currentNonNullOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)

        try {
            // The server's returned copy replaces the local one, so the caller gets the saved
            // version. A null or empty id takes the add path; any other id is updated in place.
            discountCode = when {
                discountCode.id.isNullOrEmpty().not() -> {
                    val discountService =
                        OrganizerComponent.component.discountService
                    discountService.updateDiscountCode(discountCode.id!!, discountCode).executeSuspending()
                }
                else -> {
                    val discountService =
                        OrganizerComponent.component.discountService
                    // organizationId is force-unwrapped; only ConnectionException is caught below,
                    // so any other exception is not handled here.
                    discountService.addDiscountCode(
                        currentNonNullOrganizerEvent.organizationId!!,
                        discountCode
                    ).executeSuspending()
                }
            }

            goBackWithResult(discountCode)
        } catch (e: ConnectionException) {
            // On failure the screen stays open; onSaveDiscountError shows a dialog and puts the
            // layout back into its content state.
            onSaveDiscountError(e)
        }
    }

    private fun onSaveDiscountError(error: ConnectionException) {
        val titleId: Int
        val messageId: Int

        // Only the problem reported for the "discount.code" key picks the duplicate or invalid
        // texts. Any other problem, or any other kind of ConnectionException, gets the generic
        // server-error texts.
        if (error is ArgumentsException) {
            val errorCode = error.problemWithKey("discount.code")
            when (errorCode) {
                ArgumentsException.ArgumentsErrorCode.DUPLICATE -> {
                    titleId = R.string.my_events_discount_code_edit_discount_already_exists_dialog_title
                    messageId = R.string.my_events_discount_code_edit_discount_already_exists_dialog_message
                }
                ArgumentsException.ArgumentsErrorCode.INVALID -> {
                    titleId = R.string.my_events_discount_code_edit_discount_invalid_code_dialog_title
                    messageId = R.string.my_events_discount_code_edit_discount_invalid_code_dialog_message
                }
                else -> {
                    titleId = R.string.my_events_discount_code_edit_server_error_dialog_title
                    messageId = R.string.my_events_discount_code_edit_server_error_dialog_message
                }
            }
        } else {
            titleId = R.string.my_events_discount_code_edit_server_error_dialog_title
            messageId = R.string.my_events_discount_code_edit_server_error_dialog_message
        }

        // If the activity is gone, this returns before showing the dialog and before leaving the
        // saving state.
        val dialog = CallevikDialogBuilder(activity ?: return)
            .setCancelable(true)
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton(R.string.ok, null)
            .create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        // Returning to content lets the user fix the code and press accept again.
        binding?.stateLayout?.showContentState()
    }
    // endregion ActionBar Navigation Accept.

    // region fetches data
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // Results that are not a DiscountCode are ignored. Any DiscountCode marks the screen as
        // changed, even if nothing in it differs.
        if (result is DiscountCode) {
            discountCode = result
            somethingChanged = true
            display()
        }
    }

    private fun fetchTickets(): Job = launch {
        val binding = binding ?: return@launch
        val context = context ?: return@launch

        binding.stateLayout.showLoadingState()

        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).event!!
        val eventId = event.eventId

        try {
            // getAllPagesSuspending keeps requesting pages until the whole list is collected; the
            // current code string is passed along with the event id.
            val ticketTypesListResult = getAllPagesSuspending { pagination ->
                OrganizerComponent.component.ticketClassService.getTicketClassesForSale(eventId, discountCode.code, false, pagination)
            }

            // The size of this filtered list is what display compares against to label a selection
            // as all tickets.
            ticketTypesList = ArrayList(ticketTypesListResult.filter { it.isDonation.not() })

            display()
        } catch (e: ConnectionException) {
            onTicketsFetchError()
        }
    }

    /**
     * Clearing the list makes the next onResume fetch again; the retry action in the error state
     * fetches right away.
     */
    private fun onTicketsFetchError() {
        val binding = binding ?: return

        binding.stateLayout.showErrorState {
            fetchTickets()
        }

        ticketTypesList = null
    }
    // endregion fetches data

    private fun display() {
        val binding = binding ?: return
        val context = context ?: return
        // Nothing is drawn until the ticket list has loaded.
        val ticketTypesList = ticketTypesList ?: return

        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).event!!

        // Example: code "SPRING", one ticket id and percentOff 10 enable accept; the same code
        // with no ticket ids, or with neither amount nor percent set, disables it.
        setNavigationAcceptEnabled(
            discountCode.code.isNullOrEmpty().not() &&
                discountCode.ticketIds.isEmpty().not() &&
                (discountCode.amountOff != null || discountCode.percentOff != null)
        )

        binding.stateLayout.showContentState()

        val settingsRows = ArrayList<SettingsRow>()

        val code = discountCode.code
        val codeSubtitle =
            if (code.isNullOrEmpty()) getString(R.string.my_events_edit_discount_code_name_subtitle) else code
        settingsRows.add(
            SettingsRow(
                SettingsRowType.TITLE,
                getString(R.string.my_events_edit_discount_code_name_title),
                codeSubtitle,
                onClick = { showDiscountNameDialog() }
            )
        )

        val amountOff = discountCode.amountOff
        val percentOff = discountCode.percentOff
        // amountOff wins if both are set. The amount is formatted in the event's currency without
        // a symbol; percentOff 15 becomes "15%" with locale number formatting.
        val typeSubtitle =
            when {
                amountOff != null ->
                    CurrencyUtils.formatCurrency(
                        event.currency,
                        amountOff,
                        false,
                        false,
                        includeSymbol = false
                    )
                percentOff != null -> String.format("%s%%", NumberFormat.getInstance().format(percentOff))
                else -> getString(R.string.my_events_edit_discount_code_type_subtitle)
            }
        val typeRow = SettingsRow(
            SettingsRowType.TITLE,
            getString(R.string.my_events_edit_discount_code_type_title),
            typeSubtitle,
            onClick = { showDiscountTypeDialog() }
        )
        settingsRows.add(typeRow)

        val ticketSubtitle =
            when {
                discountCode.ticketIds.isEmpty() -> getString(R.string.my_events_edit_discount_code_ticket_types_subtitle)
                // Compares counts only: 3 ids selected out of 3 loaded classes shows the
                // all-tickets text, while 2 out of 3 fills the x-tickets text with 2.
                discountCode.ticketIds.size == ticketTypesList.size -> getString(R.string.all_tickets)
                else -> String.format(
                    getString(R.string.my_events_edit_discount_code_ticket_types_x_tickets),
                    discountCode.ticketIds.size
                )
            }
        val ticketRow = SettingsRow(
            SettingsRowType.TITLE,
            getString(R.string.my_events_edit_discount_code_ticket_types_title),
            ticketSubtitle,
            onClick = { showDiscountTicketTypesDialog() }
        )
        settingsRows.add(ticketRow)

        (binding.recyclerview.adapter as? SettingsAdapter)?.data = settingsRows
    }

    private fun showDiscountNameDialog() {
        // Each sub-screen receives the current code; display redraws from whatever DiscountCode
        // then arrives in onCommonResultSuccess.
        EditNameFragment.screenBuilder(discountCode).openForResult(activity, null)
    }

    private fun showDiscountTypeDialog() {
        EditTypeFragment.screenBuilder(discountCode).openForResult(activity, null)
    }

    private fun showDiscountTicketTypesDialog() {
        EditTicketTypesFragment.screenBuilder(discountCode).openForResult(activity, null)
    }

    /**
     * Mirrors the toolbar up handler, so unsaved changes get the same warning on either exit.
     */
    override fun onBackPressed() {
        if (somethingChanged) {
            showWarningBeforeExit()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Discard leaves through goBack instead of goBackWithResult; cancel, or a tap outside the
     * dialog, only closes it.
     */
    fun showWarningBeforeExit() {
        val dialog = CallevikDialogBuilder(context ?: return)
            .setCancelable(true)
            .setMessage(R.string.my_events_discount_code_edit_discard_your_changes)
            .setPositiveButton(R.string.discard) { goBack() }
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    companion object {
        /**
         * The code is stored under DISCOUNT_CODE_KEY, the key that the discountCode field's
         * InstanceState annotation names.
         */
        @JvmStatic
        fun screenBuilder(discountCode: DiscountCode?) = ScreenBuilder(DetailsFragment::class.java)
            .putExtra(DISCOUNT_CODE_KEY, discountCode)

        private const val DISCOUNT_CODE_KEY = "discount_code_key"
    }
}
