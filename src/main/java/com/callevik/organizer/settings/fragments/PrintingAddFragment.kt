/*
 * Lets the user add a network printer by hand, with an address field that is filtered as they
 * type, a brand menu, and cancel and OK buttons. On OK, save checks the address against the IP
 * pattern and the brand against the menu selection, and marks each field that fails. Only when
 * both checks pass does it build a TCP printer, store it through the pairing DAO, log analytics
 * and close the screen. The brand menu and printerBrands are filled in the same loop, so a menu
 * index maps straight to a Brand.
 */
package com.callevik.organizer.settings.fragments

import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.organizer.R
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.common.model.Printer.Brand
import com.callevik.organizer.common.utilities.HardwareAnalyticsHelper
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.databinding.SettingsPrintingAddFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

/**
 * A dotted IPv4 address, four numbers from 0 to 255, e.g. "192.168.1.20".
 */
private const val IP = "((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])\\.){3}(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])"

@ModalFragment
class PrintingAddFragment : CommonFragment<SettingsPrintingAddFragmentBinding>() {
    /**
     * Holds the brands in the same order as the brand menu entries, so the menu's selectedIndex
     * indexes this list directly.
     */
    private val printerBrands = ArrayList<Brand>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsPrintingAddFragmentBinding {
        val binding = SettingsPrintingAddFragmentBinding.inflate(inflater, container, false)
        binding.printerAddress.addTextChangedListener(object : SimpleTextWatcher() {
            public override fun afterTextChanged(s: Editable) {
                val currentText = s.trimNotNul()
                // Replace any non (digit or period) characters with ""
                val compareValue = currentText.replace("[^\\d.]".toRegex(), "")
                // The text is written back only when filtering changed it, because replacing the
                // Editable fires afterTextChanged again. For example, "10.0.a" becomes "10.0.",
                // and the second pass finds the text equal and stops.
                if (!TextUtils.equals(s.toString(), compareValue)) {
                    s.replace(0, s.length, compareValue)
                }

                // Any edit clears an error left by a failed save.
                binding.printerAddress.error = null
            }
        })

        binding.buttonCancel.setOnClickListener {
            kickAndGoBack()
        }

        binding.buttonOk.setOnClickListener {
            save()
        }

        // The order of Brand.values() fixes both the menu order and the list order.
        for (brand in Brand.values()) {
            binding.printerBrand.menu.add(brand.brandName)
            printerBrands.add(brand)
        }

        return binding
    }

    private fun save() {
        val binding = getBinding() ?: return

        // Clear anything that might still be set
        binding.printerAddress.error = null
        binding.printerBrand.error = null

        val address = binding.printerAddress.text.trimNotNul()
        // Both checks run before returning, so the address and brand fields can show their errors
        // together.
        var hasError = false

        if (!address.matches(IP.toRegex())) {
            binding.printerAddress.setError(R.string.required)
            hasError = true
        }

        val index = binding.printerBrand.selectedIndex

        // Any index outside printerBrands, such as a negative one, counts as no brand chosen.
        if (index < 0 || index >= printerBrands.size) {
            binding.printerBrand.setError(R.string.required)
            hasError = true
        }

        if (hasError) {
            return
        }

        val brand = printerBrands[index]
        // Star printers take the address with a "TCP:" prefix; other brands get "9100"
        val port = if (brand === Brand.STAR) "TCP:$address" else "9100"

        val printer = Printer(address, port, null, brand, Printer.ConnectionType.TCP)
        OrganizerRoom.instance.printerPairingDao.add(printer)
        HardwareAnalyticsHelper.logConnectPrinter(context, printer)

        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.SETTINGS,
            AnalyticsAction.CHOOSE_PRINTER,
            "manual"
        )

        // The screen closes only after the printer is stored and both analytics events are logged.
        kickAndGoBack()
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            // Opens this screen with no extras.
            return ScreenBuilder(PrintingAddFragment::class.java)
        }
    }
}
