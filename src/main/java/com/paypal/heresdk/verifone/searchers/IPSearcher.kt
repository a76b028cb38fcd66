/*
 * Supplies a network reader straight from the configuration, without any scanning. The configured
 * search launches on the default dispatcher and reports at most one IPVipaDevice.
 */
package com.paypal.heresdk.verifone.searchers

import android.content.Context

import com.paypal.heresdk.device.providers.events.DeviceSubscriber
import com.paypal.heresdk.device.providers.model.ReaderConfiguration
import com.paypal.heresdk.verifone.VipaDevice
import com.paypal.heresdk.verifone.devices.IPVipaDevice

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class IPSearcher private constructor(): Searcher {

	companion object {
		fun init(context: Context): Searcher {
			return IPSearcher()
		}
	}

	/**
	 * Returns a new Job that runs nothing and stays active until it is cancelled, so no device is
	 * ever reported without a configuration.
	 */
	override fun search(scanEventSubscriber: DeviceSubscriber?): CompletableJob {
		return Job()
	}

	/**
	 * Reports only the first name and address; an empty list reports nothing, and port
	 * 5015 is fixed.
	 */
	override fun search(readerConfiguration: ReaderConfiguration, scanEventSubscriber: DeviceSubscriber?): Job {
		return CoroutineScope(Dispatchers.Default).launch {
			// Addresses and names are paired only by index 0, and extra entries are ignored.
			if (readerConfiguration.name.isEmpty() || readerConfiguration.address.isEmpty()) return@launch
			scanEventSubscriber?.discovered(
				IPVipaDevice(
					readerConfiguration.name[0],
					readerConfiguration.address[0],
					5015
				)
			)
		}
	}

	override val type: VipaDevice.ConnectionType
		get() = VipaDevice.ConnectionType.IP
	/**
	 * Matched by SearchManager against connectionTypeValue.
	 */
	override val name: String
		get() = "network"

}
