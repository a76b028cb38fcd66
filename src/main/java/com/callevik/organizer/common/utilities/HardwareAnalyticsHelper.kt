/*
 * Sends printer-related analytics events. Each public method reports one action under the hardware
 * category, labelled with the printer's brand as mapped by getLabel.
 */
package com.callevik.organizer.common.utilities

import android.content.Context
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.organizer.common.model.Printer
import com.callevik.shared.utilities.Analytics

class HardwareAnalyticsHelper {

	companion object {
		fun logConnectPrinter(context: Context?, printer: Printer) {
			Analytics.logAnalyticsEvent(
				context,
				AnalyticsCategory.HARDWARE,
				AnalyticsAction.CONNECT_PRINTER,
				getLabel(printer).value,
			)
		}

		fun logPrintOrders(context: Context?, printer: Printer) {
			Analytics.logAnalyticsEvent(
				context,
				AnalyticsCategory.HARDWARE,
				AnalyticsAction.PRINT_ORDERS,
				getLabel(printer).value,
			)
		}

		/**
		 * The when covers all three brands with no else branch, so adding a brand to Printer.Brand
		 * stops this compiling until a label is mapped.
		 */
		private fun getLabel(printer: Printer): AnalyticsLabel {
			return when (printer.brand) {
				Printer.Brand.BOCA -> AnalyticsLabel.BOCA
				Printer.Brand.STAR -> AnalyticsLabel.STAR
				Printer.Brand.ZEBRA -> AnalyticsLabel.ZEBRA
			}
		}
	}
}
