/*
 * Edits a stored printer pairing, looked up by id when the view is built: its name, its ticket,
 * receipt and section checkboxes, and a forget button. OK copies the fields back into the pairing,
 * saves it through the DAO and closes; forget removes the pairing and closes. The nested
 * AnalyticsHelper records the receipt and ticket flags at load time, so a save logs only the
 * toggles that changed, and every close through kickAndGoBack logs a CHOOSE_PRINTER event. If no
 * pairing is found, the fields keep their layout defaults, save does nothing and nothing is
 * logged.
 */
package com.callevik.organizer.settings.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.organizer.common.utilities.HardwareAnalyticsHelper
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.PrinterPairing
import com.callevik.organizer.databinding.SettingsPrintingDetailsFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder
import java.io.Serializable

private const val PRINTER_PAIRING_IG = "printer_pairing_id"

/**
 * Screen for editing a paired printer's settings. This includes:
 * * Name
 * * Print settings (e.g. auto-print settings, ticket or receipt)
 */
@ModalFragment
class PrintingDetailsFragment : CommonFragment<SettingsPrintingDetailsFragmentBinding>() {

    /**
     * This is the id used to look up the pairing in createBinding.
     */
    @InstanceState(value = PRINTER_PAIRING_IG, required = true)
    private var printerPairingId: Long = 0

    /**
     * Set only when the pairing lookup succeeds; otherwise it stays null and every analytics call
     * is skipped.
     */
    private var analyticsHelper: AnalyticsHelper? = null
    private var pairing: PrinterPairing? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsPrintingDetailsFragmentBinding {
        val binding = SettingsPrintingDetailsFragmentBinding.inflate(inflater, container, false)
        // The pairing is read from the DAO each time the binding is created, so the fields show
        // the stored values.
        pairing = OrganizerRoom.instance.printerPairingDao.getPairing(printerPairingId)

        pairing?.let { printerPairing ->
            analyticsHelper = AnalyticsHelper(printerPairing)
            binding.printerNameText.setText(printerPairing.printer.name)
            binding.checkboxTickets.isChecked = printerPairing.printer.isPrintTickets
            binding.checkboxReceipts.isChecked = printerPairing.printer.isPrintReceipts
            // When the driver cannot print receipts, the checkbox is disabled but still shows the
            // stored flag, and save writes that flag back unchanged.
            binding.checkboxReceipts.isEnabled = printerPairing.printer.driver.canPrintReceipts()
            binding.checkboxSection.isChecked = printerPairing.printer.isPrintSection
            binding.buttonForget.setOnClickListener {
                // The pairing is forgotten before closing, and the close still logs through the
                // overridden kickAndGoBack.
                OrganizerRoom.instance.printerPairingDao.forget(printerPairing)
                this@PrintingDetailsFragment.kickAndGoBack()
            }
        }

        binding.buttonOk.setOnClickListener {
            // If the binding or the pairing is missing, save returns early, but the screen closes
            // anyway.
            save()
            kickAndGoBack()
        }

        return binding
    }

    private fun save() {
        val binding = getBinding() ?: return
        val printerPairing = pairing ?: return

        printerPairing.printer.name = binding.printerNameText.text.trimNotNul()
        printerPairing.printer.isPrintReceipts = binding.checkboxReceipts.isChecked
        printerPairing.printer.isPrintSection = binding.checkboxSection.isChecked
        printerPairing.printer.isPrintTickets = binding.checkboxTickets.isChecked

        OrganizerRoom.instance.printerPairingDao.save(printerPairing)
        // Runs after the DAO save and compares against the values captured when the screen opened.
        analyticsHelper?.onPrinterDataSaved(activity, printerPairing)
    }

    override fun kickAndGoBack() {
        // OK and forget both close through here, so this event is logged whether or not anything
        // changed.
        analyticsHelper?.onFragmentWillClose(activity)
        super.kickAndGoBack()
    }

    /**
     * Remembers the auto-print settings the screen was opened with, so changes can be logged.
     */
    private class AnalyticsHelper constructor(printerPairing: PrinterPairing) {
        /**
         * These flags are captured once at construction, so repeated saves all compare against the
         * opening values.
         */
        private val wasPrintReceiptsOn: Boolean = printerPairing.printer.isPrintReceipts
        private val wasPrintTicketsOn: Boolean = printerPairing.printer.isPrintTickets

        /**
         * Should get called at the end of [save] to determine if any state changed versus the state
         * we came in with.
         */
        fun onPrinterDataSaved(context: Context?, printerPairing: PrinterPairing) {
            // For example, if the screen opened with receipts off and they are saved on, "on" is
            // logged; if they are unchanged, nothing is logged.
            if (wasPrintReceiptsOn != printerPairing.printer.isPrintReceipts) {
                Analytics.logAnalyticsEvent(
                    context,
                    AnalyticsCategory.SETTINGS,
                    AnalyticsAction.TOGGLE_AUTO_PRINT_RECEIPTS,
                    if (printerPairing.printer.isPrintReceipts) "on" else "off"
                )
            }

            if (wasPrintTicketsOn != printerPairing.printer.isPrintTickets) {
                Analytics.logAnalyticsEvent(
                    context,
                    AnalyticsCategory.SETTINGS,
                    AnalyticsAction.TOGGLE_AUTO_PRINT_TICKETS,
                    if (printerPairing.printer.isPrintTickets) "on" else "off"
                )
            }

            // Logged on every save, changed or not.
            HardwareAnalyticsHelper.logConnectPrinter(context, printerPairing.printer)
        }

        /**
         * Add a general analytics event, since we're getting here; even if a user does not make any
         * changes.
         */
        fun onFragmentWillClose(context: Context?) {
            Analytics.logAnalyticsEvent(
                context,
                AnalyticsCategory.SETTINGS,
                AnalyticsAction.CHOOSE_PRINTER,
                "auto-detect"
            )
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(printerPairingId: Long): ScreenBuilder {
            // The cast boxes the Long so it can be stored as a Serializable extra.
            return ScreenBuilder(PrintingDetailsFragment::class.java)
                .putExtra(PRINTER_PAIRING_IG, printerPairingId as Serializable)
        }
    }
}
