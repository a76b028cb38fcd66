/*
 * Post-sale screen that lets the user email an order confirmation, with or without tickets, and
 * print the order on the main printer. createBinding wires the email field, email button, print
 * button and printer-settings link. onResume shows the print controls only when a main printer is
 * stored. Emailing validates the address, switches to a progress state, and then sendConfirmation
 * runs a suspending request whose outcome emailComplete shows as a check or a cross. Printing
 * hands the order to BulkPrintingService and shows a completion mark after a short delay. The
 * order and attendees come from the shared sellViewModel.
 */
package com.callevik.organizer.sell.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.components.utilities.bounceOnTapAnimation
import com.callevik.legacy.models.printing.Cutting
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getNonNullEvent
import com.callevik.organizer.databinding.SellOrderReceiptFragmentBinding
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.settings.fragments.PrintAndModFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Our combination of Print + Email sending screen.
 */
@AndroidEntryPoint
class OrderReceiptFragment :
    SellBaseFragment<SellOrderReceiptFragmentBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SellOrderReceiptFragmentBinding.inflate(inflater, container, false).also { binding ->
        setToolbar(binding.toolbar)

        // Any edit after a send resets the result state: the error and the result icon go away and
        // the send button returns, so the user can send again.
        binding.email.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    binding.email.error = null
                    binding.emailComplete.isInvisible = true
                    binding.emailButton.isVisible = true
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            }
        )

        binding.emailButton.setOnClickListener { onEmailClick() }

        // The keyboard's editor action takes the same send path as the button, and returning true
        // consumes the action.
        binding.email.setOnEditorActionListener { _, _, _ ->
            onEmailClick()
            true
        }
        // Prefills the field from the order's email, using an empty string when the order or its
        // email is null.
        binding.email.setText(OrderUtils.getDisplayEmail(sellViewModel.order?.email ?: ""))
        binding.printButton.setOnClickListener { view -> onPrintClick(view) }
        binding.printSettings.setOnClickListener { onPrintNameClick() }
    }

    override fun onResume() {
        super.onResume()

        val binding = binding ?: return
        val printer = PrinterSettings.getMainPrinter(context!!)
        // With no main printer, all four print views are hidden; otherwise they are shown and the
        // printer's name appears in receiptPrint.
        if (printer == null) {
            setPrintViewsVisibility(false)
        } else {
            setPrintViewsVisibility(true)
            binding.receiptPrint.setText(printer.name)
        }
    }

    private fun setPrintViewsVisibility(visible: Boolean) {
        // Does nothing once the view binding is gone.
        binding?.let { binding ->
            binding.printButton.isVisible = visible
            binding.printTickets.isVisible = visible
            binding.receiptPrint.isVisible = visible
            binding.printSettings.isVisible = visible
        }
    }

    private fun onEmailClick() {
        val binding = binding ?: return

        // An invalid address only sets an error on the field, so no request is made.
        if (!binding.email.text.toString().validateEmail()) {
            binding.email.error = getString(R.string.email_address_invalid)
            return
        }
        // The ticket checkbox is disabled while the request runs and re-enabled in emailComplete.
        binding.emailButton.isVisible = false
        binding.emailProgress.isVisible = true
        binding.emailTickets.isEnabled = false
        sendConfirmation()
    }

    /**
     * On both outcomes the send button stays hidden. It comes back only through afterTextChanged
     * when the address is edited. A failure also shows a dismissible dialog.
     */
    private fun emailComplete(success: Boolean) {
        val binding = binding ?: return
        val activity = activity ?: return
        binding.emailTickets.isEnabled = true
        binding.emailProgress.isVisible = false
        binding.emailButton.isVisible = false
        if (!success) {
            CallevikDialogBuilder(activity)
                .setMessage(R.string.my_events_order_receipt_email_failed)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, null)
                .show()
            binding.emailComplete.setImageResource(R.drawable.ic_cross_chunky_24dp)
        } else {
            binding.emailComplete.setImageResource(R.drawable.ic_check_chunky_24dp)
        }
        binding.emailComplete.isVisible = true
        binding.emailComplete.bounceOnTapAnimation()
    }

    private fun onPrintClick(v: View) {
        val binding = binding ?: return
        val context = context ?: return
        // The block receives the order and attendees held by sellViewModel.
        ifNotNull(sellViewModel.order, sellViewModel.attendees) { order, attendees ->
            // Update visible progress views.
            v.isVisible = false
            binding.printProgress.isVisible = true
            binding.printTickets.isEnabled = false

            // Look up the order's event in the current organizer event.
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).getNonNullEvent(order.eventId)

            val printer = PrinterSettings.getMainPrinter(context)
            // When the tickets checkbox is unchecked, the filter gets an empty attendee list.
            // Otherwise it gets every attendee from sellViewModel.
            val attendeesToPrint = if (!binding.printTickets.isChecked) emptyList() else {
                attendees
            }
            // With no main printer, nothing is sent to BulkPrintingService. The delayed completion
            // UI below still runs.
            if (printer != null) {
                BulkPrintingService.printSingleOrder(
                    context,
                    order,
                    OrdersFilter.newFilter(true, attendeesToPrint, Cutting.ORDER),
                    null
                )
            }

            // Completion is shown after a fixed 300 ms delay, not when printing finishes. The
            // print button stays hidden and printComplete is shown in its place.
            @Suppress("MagicNumber")
            binding.printProgress.postDelayed(
                {
                    // Update visible progress views.
                    binding.printProgress.isVisible = false
                    binding.printButton.isVisible = false
                    binding.printComplete.isVisible = true
                    binding.printTickets.isEnabled = true

                    // Fancy UI touches to show completion.
                    binding.printComplete.bounceOnTapAnimation()
                },
                300
            )
        }
    }

    private fun onPrintNameClick() {
        PrintAndModFragment.screenBuilder().open(activity)
    }

    /**
     * Network events and order expiry from the base class are ignored on this screen.
     */
    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) = Unit
    override fun orderExpired() = Unit

    /**
     * Runs in a coroutine and reads the address and tickets checkbox at launch. Analytics logs
     * EMAIL_TICKETS when the checkbox is checked and EMAIL_RECEIPT when it is not.
     */
    private fun sendConfirmation() = launch {
        val binding = binding ?: return@launch
        val order = sellViewModel.order ?: return@launch
        val orderId = order.orderId
        val email = binding.email.text.toString()
        val sendTickets = binding.emailTickets.isChecked
        Analytics.logAnalyticsEvent(
            context,
            AnalyticsCategory.ORDER_CONF,
            if (sendTickets) AnalyticsAction.EMAIL_TICKETS else AnalyticsAction.EMAIL_RECEIPT
        )

        // The second argument is the inverse of the tickets checkbox. Only ConnectionException is
        // caught and reported as a failure. Any other exception leaves the progress state in
        // place, because emailComplete is never called.
        try {
            OrganizerComponent.component.ordersService.sendConfirmation(
                orderId,
                !sendTickets,
                email
            ).executeSuspending()

            emailComplete(true)
        } catch (exc: ConnectionException) {
            emailComplete(false)
        }
    }

    companion object {
        /**
         * Used to open this screen, in the same way onPrintNameClick opens PrintAndModFragment.
         */
        fun screenBuilder() = ScreenBuilder(OrderReceiptFragment::class.java)
    }
}
