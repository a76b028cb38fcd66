/*
 * Drives a settings screen where the user turns printing on or off and pairs printers. Every
 * render calls settingsData, which reads PrinterSettings, the pairing DAO and in-memory discovery
 * and status state, and hands the rows to the adapter through the debounced updateUI. scan starts
 * driver discovery. The onEventMainThread handlers collect the results and use discoverLatch to
 * tell when every started discovery has finished. A USB printer may first need a permission grant,
 * and usbReceiver receives that grant and pairs the printer.
 */
package com.callevik.organizer.settings.fragments

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Parcelable
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.callevik.android.shared.presentation.activity.PENDING_INTENT_FLAG
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.DebouncedCall
import com.callevik.legacy.components.utilities.animateLayoutChanges
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.organizer.R
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.PrinterPairing
import com.callevik.organizer.databinding.SettingsPrinterSelectionFragmentBinding
import com.callevik.organizer.printing.IsEnableBocaExtendedCharPrintingEnabled
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.drivers.PrinterDriver
import com.callevik.organizer.printing.usecase.ContextRegisterBroadcastReceiverUseCase
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrinterSelectionFragment : Hilt_PrinterSelectionFragment<SettingsPrinterSelectionFragmentBinding>() {

    @Inject
    lateinit var contextRegisterBroadcastReceiverUseCase: ContextRegisterBroadcastReceiverUseCase

    @Inject
    lateinit var isEnableBocaExtendedCharPrintingEnabled: IsEnableBocaExtendedCharPrintingEnabled

    /**
     * Invoked only after the printing toggle changes, so a host screen can react to the new
     * enabled state.
     */
    var printerChangeCallback: (() -> Unit)? = null

    /**
     * Built with an empty list; rows are replaced wholesale on every updateUI run, so no row state
     * survives a refresh except what settingsData reads back from storage.
     */
    val adapter = SettingsAdapter(ArrayList())

    /**
     * True from scan until every discovery that reported a start has reported its finish. It
     * controls the LOADING row and hides the "no discovery" row.
     */
    private var loading: Boolean = false
    /**
     * Printers found in the current scan that are not paired. It is cleared at each scan start and
     * shrinks when a printer is paired through processDiscoveredPrinter.
     */
    private val discoveredPrinters: MutableList<Printer> = ArrayList()
    /**
     * Counts discoveries still running. Its count is above zero while at least one driver has
     * started and not yet finished, which makes scan a no-op.
     */
    private var discoverLatch: CountDownLatch? = null
    private var printerPairingDao = OrganizerRoom.instance.printerPairingDao
    /**
     * Latest status text per pairing id, filled asynchronously by updatePrinterStatus and read by
     * getDisplaySubtitle.
     */
    private var printerStatusMap = LongSparseArray<String>()
    /**
     * Starts false, so the Boca row stays hidden until the coroutine launched in onResume has read
     * the flag.
     */
    private var isBocaExtendedCharEnabled = false

    /**
     * Every refresh path funnels through this debounced call instead of rebuilding rows directly,
     * which rate-limits rebuilds when status and discovery events arrive in bursts.
     */
    @Suppress("CyclomaticComplexMethod")
    private val updateUI: DebouncedCall =
        debounce(DebounceStrategy.BOTH) {
            // After the view is destroyed the binding is null, and a late refresh from a coroutine
            // or event is dropped.
            val binding = binding ?: return@debounce

            binding.recyclerview.animateLayoutChanges(150L)
            // settingsData is evaluated here, so the DAO and PrinterSettings are read again on
            // each refresh.
            adapter.setData(settingsData)
            adapter.notifyDataSetChanged()
        }

    /**
     * Receives the result of the permission request made in hasUsbAccess; the Printer travels in
     * the broadcast's extras under EXTRA_PRINTER.
     */
    private val usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                val usbDevice = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                // The printer is paired only when permission was granted and both the device and
                // the extras bundle are present; a denial is silently ignored.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && usbDevice != null && intent.extras != null) {
                    val printer = intent.extras!!.get(EXTRA_PRINTER) as Printer
                    processDiscoveredPrinter(printer)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsPrinterSelectionFragmentBinding {
        val binding = SettingsPrinterSelectionFragmentBinding.inflate(inflater, container, false)
        binding.recyclerview.adapter = adapter
        return binding
    }

    /**
     * Order matters: statuses are refreshed and a scan is started first, then the screen renders
     * once with the cached Boca flag and again once the flag has been read.
     */
    override fun onResume() {
        super.onResume()

        ELog.i("onResume")

        updateStatus()

        scan()

        updateUI()

        viewLifecycleOwner.lifecycleScope.launch {
            isBocaExtendedCharEnabled = isEnableBocaExtendedCharPrintingEnabled()
            updateUI()
        }

        // Registered for the visible span only, so a USB permission result that arrives while the
        // fragment is paused is not received.
        contextRegisterBroadcastReceiverUseCase.invoke(
            usbReceiver,
            IntentFilter(ACTION_USB_PERMISSION),
            false
        )
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume; no unregistration happens when context is null.
        context?.unregisterReceiver(usbReceiver)
    }

    /**
     * Builds the full row list from scratch. With no context it returns an empty list, and when
     * printing is disabled it holds only the toggle rows, with no paired or available sections.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "ComplexCondition")
    val settingsData: List<SettingsRow>
        get() {
            val context = context ?: return ArrayList()

            val data: MutableList<SettingsRow> = ArrayList()

            val isPrintingEnabled = PrinterSettings.isPrintingEnabled(context)

            data += SettingsRow(
                type = SettingsRowType.TOGGLE,
                title = getString(R.string.settings_organizer_printing_enable),
                subtitle = getString(R.string.settings_organizer_printing_subtitle),
                checked = isPrintingEnabled,
                onClick = { row: SettingsRow ->
                    row.checked = !row.checked
                    PrinterSettings.setPrintingEnabled(context, row.checked)
                    updateUI()
                    printerChangeCallback?.invoke()

                    if (row.checked) {
                        // Turning printing on starts discovery at once; turning it off does not
                        // stop a running scan, but the next render omits the printer sections.
                        scan()
                    }
                    Analytics.logAnalyticsEvent(context, AnalyticsCategory.SETTINGS, AnalyticsAction.TOGGLE_PRINTING, if (row.checked) "on" else "off")
                }
            )

            // The Boca row follows the flag value last read in onResume.
            run {
                if (isBocaExtendedCharEnabled) {
                    data += SettingsRow(
                        type = SettingsRowType.CHECKBOX,
                        title = getString(R.string.settings_organizer_printing_ttf_enable),
                        subtitle = getString(R.string.settings_organizer_printing_ttf_subtitle),
                        checked = PrinterSettings.isTtfPrintingEnableInBoca(context),
                        onClick = { row: SettingsRow ->
                            row.checked = !row.checked
                            PrinterSettings.setTtfPrintingEnableInBoca(context, row.checked)
                            updateUI()
                            Analytics.logAnalyticsEvent(context, AnalyticsCategory.SETTINGS, AnalyticsAction.TOGGLE_PRINTING, if (row.checked) "on" else "off")
                        }
                    )
                }
            }

            // Later sections read the DAO and discovery state, so they are skipped entirely when
            // printing is off.
            if (!isPrintingEnabled) {
                return data
            }

            addPairedPrinters(data)
            addAvailablePrinters(data)

            return data
        }

    /**
     * Adds a section of paired printers, or a placeholder row when none exist. Tapping a row
     * re-queries every paired printer's status; the gear opens the detail screen for that pairing.
     */
    fun addPairedPrinters(data: MutableList<SettingsRow>) {
        data += SettingsRow(
            type = SettingsRowType.SECTION,
            title = getString(R.string.settings_organizer_printing_paired_title)
        )

        // The DAO is queried synchronously on each render.
        val pairedPrinters = printerPairingDao.allPaired()

        if (pairedPrinters.isNotEmpty()) {
            pairedPrinters.forEach {
                data += SettingsRow(
                    type = SettingsRowType.SETTING_GEAR,
                    title = getDisplayTitle(it),
                    subtitle = getDisplaySubtitle(it),
                    onClick = { updateStatus() },
                    onOptionClick = { _ ->
                        it.id?.let { id ->
                            PrintingDetailsFragment.screenBuilder(id).open(activity)
                            // A pairing without an id has no detail screen, so its gear does
                            // nothing.
                            updateUI()
                        }
                    }
                )
            }
        } else {
            data += SettingsRow(
                type = SettingsRowType.TITLE,
                title = getString(R.string.settings_organizer_printing_no_paired)
            )
        }
    }

    /**
     * Adds the available section: discovered printers, a retry row when nothing was found and no
     * scan is running, debug printer rows when the debug config flag is on, and a loading row
     * while scanning.
     */
    @Suppress("LongMethod", "ComplexCondition", "CyclomaticComplexMethod")
    fun addAvailablePrinters(data: MutableList<SettingsRow>) {
        data += SettingsRow(
            type = SettingsRowType.SECTION,
            title = getString(R.string.settings_organizer_printing_available_title)
        )

        // Tapping a discovered printer pairs it at once unless it is a USB device still awaiting
        // permission; in that case pairing continues in usbReceiver.
        if (discoveredPrinters.isNotEmpty()) {
            discoveredPrinters.forEach { printer ->
                data += SettingsRow(
                    type = SettingsRowType.TITLE,
                    title = printer.brand.brandName + ": " + printer.name,
                    onClick = { if (hasUsbAccess(printer)) processDiscoveredPrinter(printer) }
                )
            }
        } else if (!loading) {
            // Shown only when discovery is idle and empty, and tapping it starts a new scan.
            data += SettingsRow(
                type = SettingsRowType.TITLE,
                title = getString(R.string.settings_organizer_printing_no_discovery),
                onClick = { scan() }
            )
        }

        val showDebugPrinter = resources.getBoolean(R.bool.config_enable_debug_menu)

        val pairedPrinters = printerPairingDao.allPaired()
        // Despite their names, both values are true when no debug printer of that brand is paired
        // yet, which is when the matching add row is offered.
        val isStarPaired = pairedPrinters.none { it.printer.isDebug && it.printer.brand == Printer.Brand.STAR }
        val isZebraPaired = pairedPrinters.none { it.printer.isDebug && it.printer.brand == Printer.Brand.ZEBRA }

        if (showDebugPrinter) {
            if (isStarPaired) {
                data += SettingsRow(
                    type = SettingsRowType.TITLE,
                    title = "Add Star debug printer",
                    subtitle = "The debug printer will write images to the camera roll",
                    onClick = { addDebugPrinter(Printer.Brand.STAR, 0) }
                )
            }

            if (isZebraPaired) {
                data += SettingsRow(
                    type = SettingsRowType.TITLE,
                    title = "Add Zebra debug printer",
                    subtitle = "The debug printer will write images to the camera roll",
                    onClick = { addDebugPrinter(Printer.Brand.ZEBRA, 1) }
                )
            }

            if (isZebraPaired) {
                data += SettingsRow(
                    type = SettingsRowType.TITLE,
                    title = "Add Boca debug printer",
                    subtitle = "The debug printer will write images to the camera roll",
                    onClick = { addDebugPrinter(Printer.Brand.BOCA, 0) }
                )
            }
        }

        // The loading row sits last, after any debug rows, and tapping it calls scan, which
        // returns early while discovery is running.
        if (loading) {
            data += SettingsRow(
                type = SettingsRowType.LOADING,
                title = getString(R.string.settings_organizer_printing_search),
                onClick = { scan() }
            )
        }
    }

    /**
     * Pairs the printer through the DAO. When the DAO returns a pairing with an id, the detail
     * screen opens, the printer leaves the available list and statuses are refreshed; otherwise
     * the screen is just redrawn.
     */
    fun processDiscoveredPrinter(printer: Printer?) {
        printer ?: return

        val printerPairing = printerPairingDao.add(printer)

        if (printerPairing?.id == null) {
            updateUI()

            return
        }

        PrintingDetailsFragment.screenBuilder(printerPairing.id!!).open(activity)
        discoveredPrinters.remove(printer)
        updateStatus()
    }

    /**
     * Starts one status job per paired printer without waiting for them, then schedules a render;
     * each job renders again when its status arrives.
     */
    fun updateStatus(): Unit = printerPairingDao.allPaired().forEach { updatePrinterStatus(it) }.also { updateUI() }

    /**
     * Shows "connecting" first and then the driver's status message; a pairing with no id, or a
     * missing context, gets no status at all.
     */
    fun updatePrinterStatus(printerPairing: PrinterPairing): Job = launch {
        val context = context ?: return@launch
        val id = printerPairing.id ?: return@launch

        try {
            printerStatusMap.put(id, getString(R.string.printer_status_connecting))

            // The driver call runs inside suspendingNetworkCall; an exception from it leaves the
            // "connecting" text in the map.
            val status = suspendingNetworkCall { printerPairing.printer.driver.getStatus(context, printerPairing.printer) }
            printerStatusMap.put(id, status.getMessage(context))

            updateUI()
        } catch (e: Exception) {
        }
    }

    /**
     * Before Android R the debug printer needs external storage permissions; if either is missing,
     * permissions are requested with the given code instead of pairing now. From R on, it is
     * paired directly.
     */
    private fun addDebugPrinter(brand: Printer.Brand, requestCode: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestCode
            )
        } else {
            printerPairingDao.add(Printer.debugPrinter(brand))
        }

        updateUI()
    }

    @Suppress("ReturnCount")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is checked; any denial or empty result shows a dialog and
        // adds nothing.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            val context = context ?: return

            CallevikDialogBuilder(context)
                .setTitle("Permission required")
                .setMessage("You must allow external storage permission for the debug printer to work")
                .setPositiveButton(R.string.ok, null)
                .show()

            return
        }

        // Request codes map to brands here: 0 adds a STAR debug printer and 1 a ZEBRA one.
        when (requestCode) {
            0 -> printerPairingDao.add(Printer.debugPrinter(Printer.Brand.STAR))
            1 -> printerPairingDao.add(Printer.debugPrinter(Printer.Brand.ZEBRA))
        }
    }

    /**
     * Starts printer discovery unless one is already running or printing is disabled; results
     * arrive through the onEventMainThread handlers.
     */
    @Suppress("ReturnCount")
    fun scan() {
        val context = context ?: return

        // A latch with count above zero means a driver has started and not finished, so a second
        // scan is refused.
        if (discoverLatch?.let { it.count > 0 } == true) {
            return
        }

        if (!PrinterSettings.isPrintingEnabled(context)) {
            return
        }

        loading = true

        updateUI()

        // Reset to zero; each PrinterDiscoveryStartedEvent then replaces it with a latch one
        // higher. Two drivers starting give a count of 2; the first finish leaves 1 and loading
        // stays on, and the second brings it to 0.
        discoverLatch = CountDownLatch(0)

        discoveredPrinters.clear()

        // If this call leads to no started event, the latch stays at zero and loading stays true
        // until a finished event arrives.
        PrinterDriver.discoverPrinters(context)
    }

    /**
     * Merges one driver's results. A printer is skipped if it is already paired or already listed,
     * so duplicates across drivers collapse, and loading ends only when the latch reaches zero.
     */
    fun onEventMainThread(printerEvent: PrinterDriver.PrinterDiscoveryFinishedEvent) {
        discoverLatch?.countDown()

        val pairedPrinters = printerPairingDao.allPaired().map { it.printer }
        val newPrinters = printerEvent.printers.filter { !pairedPrinters.contains(it) && !discoveredPrinters.contains(it) }

        discoveredPrinters.addAll(newPrinters)

        updateUI()

        if (discoverLatch?.count == 0L) {
            loading = false

            updateUI()
        }
    }

    /**
     * Replaces the latch with one whose count is one higher; the CountDownLatch is used purely as
     * a counter and never awaited.
     */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") startPrinterDiscoveryEvent: PrinterDriver.PrinterDiscoveryStartedEvent) {
        val currentCount = discoverLatch?.count ?: 0L
        val newCount = currentCount + 1
        discoverLatch = CountDownLatch(newCount.toInt())
    }

    /**
     * Returns true when the printer can be paired now. For a USB printer without permission it
     * fires a permission request and returns false, and pairing then happens in usbReceiver once
     * the user grants access.
     */
    @Suppress("ReturnCount")
    fun hasUsbAccess(printer: Printer): Boolean {
        val context = context ?: return false

        // Network and other non-USB connections need no grant.
        if (printer.connectionType != Printer.ConnectionType.USB) {
            return true
        }

        val usbManager = context.getSystemService(Context.USB_SERVICE) as? UsbManager ?: run {
            ELog.d("hasAccess :: there is no UsbManager")

            return false
        }

        // USB devices are looked up by the printer's port name as the key of the manager's device
        // map.
        val usbDevice = usbManager.deviceList[printer.portName]

        if (usbManager.hasPermission(usbDevice)) {
            return true
        }

        // The printer is put into the broadcast so usbReceiver can pair it without keeping its own
        // reference.
        val intent = Intent(ACTION_USB_PERMISSION).putExtra(EXTRA_PRINTER, printer as Parcelable)
        val permissionIntent = PendingIntent.getBroadcast(context, 0, intent, PENDING_INTENT_FLAG)

        usbManager.requestPermission(usbDevice, permissionIntent)

        return false
    }

    /**
     * The default pairing gets a localized suffix, and the %S conversion upper-cases its name, for
     * example "Star: FRONT DESK (Default)"; other pairings read "Star: Front desk".
     */
    fun getDisplayTitle(printerPairing: PrinterPairing): String {
        return if (printerPairing.isDefault) {
            String.format(
                "%s: %S (%s)",
                printerPairing.printer.brand.brandName,
                printerPairing.printer.name,
                getString(R.string.settings_organizer_printing_details_default)
            )
        } else {
            String.format(
                "%s: %s",
                printerPairing.printer.brand.brandName,
                printerPairing.printer.name
            )
        }
    }

    /**
     * Debug printers show a fixed explanation; others show the last status from printerStatusMap,
     * which is null until updatePrinterStatus stores one.
     */
    fun getDisplaySubtitle(printerPairing: PrinterPairing): String? {
        return if (printerPairing.printer.isDebug) {
            "The debug printer will write images to the camera roll"
        } else {
            // A pairing without an id looks up -1, which gives no status text.
            printerStatusMap[printerPairing.id ?: -1L]
        }
    }

    companion object {
        /**
         * The action string ties the PendingIntent built in hasUsbAccess to the IntentFilter
         * registered in onResume, so both must keep the same value.
         */
        private const val ACTION_USB_PERMISSION = "com.callevik.organizer.USB_PERMISSION"
        private const val EXTRA_PRINTER = "printer_extra"

        @JvmStatic
        fun fragment() = PrinterSelectionFragment()
    }
}
