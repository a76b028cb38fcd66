/*
 * Contract for a transport: each search overload returns a Job that the caller cancels to stop it.
 * The name serves SearchManager as registry key and as the value matched against
 * connectionTypeValue.
 */
package com.paypal.heresdk.verifone.searchers

import com.paypal.heresdk.device.providers.events.DeviceSubscriber
import com.paypal.heresdk.device.providers.model.ReaderConfiguration
import com.paypal.heresdk.verifone.VipaDevice

import kotlinx.coroutines.Job

interface Searcher {
	fun search(scanEventSubscriber: DeviceSubscriber?): Job
	fun search(readerConfiguration: ReaderConfiguration, scanEventSubscriber: DeviceSubscriber?): Job
	val type: VipaDevice.ConnectionType
	val name: String
}
