/*
 * Hosts two child screens, printer selection and delivery method, in the layout's printing and mod
 * containers, and adds a menu for adding, searching and test-printing printers. onStart reuses
 * children found by tag in the parent fragment manager or creates and adds them, and onStop
 * removes them again, so they are attached only while this screen is started. The menu's enabled
 * states come from PrinterSettings. They are rebuilt whenever the printer selection reports a
 * change.
 */
package com.callevik.organizer.settings.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SettingsPrintingAndModFragmentBinding
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Used both to find an already attached child in onStart and to remove it in onStop.
 */
private const val TAG_PRINTER_SELECTION = "tag_printer_selection"

private const val TAG_DELIVERY_METHOD = "tag_delivery_method"

@AndroidEntryPoint
class PrintAndModFragment : Hilt_PrintAndModFragment<SettingsPrintingAndModFragmentBinding>() {
    /**
     * Assigned in onStart; stays null until then, so the menu callback and the search action do
     * nothing before the first start.
     */
    var printerSelection: PrinterSelectionFragment? = null
    var deliverMethod: DeliveryMethodFragment? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsPrintingAndModFragmentBinding {
        val binding = SettingsPrintingAndModFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.settings_organizer_printing_mod_title)

        return binding
    }

    override fun onStart() {
        super.onStart()
        val binding = binding ?: return
        // Reuse the child screens if they are already attached, otherwise create and add them
        (parentFragmentManager.findFragmentByTag(TAG_PRINTER_SELECTION) as? PrinterSelectionFragment
            ?: PrinterSelectionFragment.fragment())
            .also { printerSelection = it }
            .apply {
                // The lookup by tag can return a fragment that is already added, for example one
                // restored by the fragment manager; adding it again would duplicate it.
                if (!isAdded) {
                    // The qualified this is needed because inside apply the receiver is the child
                    // fragment, whose own parentFragmentManager is not the one meant here.
                    this@PrintAndModFragment.parentFragmentManager.beginTransaction()
                        .add(binding.printing.id, this, TAG_PRINTER_SELECTION)
                        .commit()
                }
            }

        (parentFragmentManager.findFragmentByTag(TAG_DELIVERY_METHOD) as? DeliveryMethodFragment
            ?: DeliveryMethodFragment.fragment())
            .also { deliverMethod = it }
            .apply {
                if (!isAdded) {
                    this@PrintAndModFragment.parentFragmentManager.beginTransaction()
                        .add(binding.mod.id, this, TAG_DELIVERY_METHOD)
                        .commit()
                }
            }

        // Rebuilds the menu so onCreateOptionsMenu attaches its callback to the printerSelection
        // just assigned.
        invalidateOptionsMenu()
    }

    override fun onStop() {
        super.onStop()
        // Looked up by tag rather than through the fields, so whatever is registered under each
        // tag is removed.
        val printerSelectionFragment = parentFragmentManager.findFragmentByTag(TAG_PRINTER_SELECTION)
        val deliveryMethodFragment = parentFragmentManager.findFragmentByTag(TAG_DELIVERY_METHOD)
        // commitAllowingStateLoss is used because onStop can run after the state has been saved,
        // when a plain commit would throw.
        parentFragmentManager.beginTransaction().apply {
            printerSelectionFragment?.let { remove(it) }
            deliveryMethodFragment?.let { remove(it) }
        }.commitAllowingStateLoss()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings_printing_fragment_menu, menu)

        // Add and search are enabled only while printing is enabled; test is enabled only when a
        // main printer is set.
        val printingEnabled = PrinterSettings.isPrintingEnabled(requireContext())
        menu.findItem(R.id.menu_printer_add).isEnabled = printingEnabled
        menu.findItem(R.id.menu_printer_search).isEnabled = printingEnabled
        menu.findItem(R.id.menu_printer_test).isEnabled =
            PrinterSettings.getMainPrinter(requireContext()) != null

        // Set again on each menu creation, so a printer change leads to a new menu and fresh
        // enabled states.
        printerSelection?.printerChangeCallback = {
            invalidateOptionsMenu()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_printer_add -> {
                PrintingAddFragment.screenBuilder().open(activity)
                true
            }

            R.id.menu_printer_search -> {
                printerSelection?.scan()
                true
            }

            R.id.menu_printer_test -> {
                // Reports the item as not handled when the fragment is detached.
                val context = context ?: return false
                // Checked again at click time; without a main printer the click is still consumed
                // but nothing is printed.
                if (PrinterSettings.getMainPrinter(context) != null) {
                    BulkPrintingService.printTestPage(context)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(PrintAndModFragment::class.java)
    }
}
