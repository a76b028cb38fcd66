/*
 * Registers one Searcher per name when the singleton is built, then fans each search out to them.
 * It hands back a function that cancels every Job it started.
 */
package com.paypal.heresdk.verifone.searchers

import android.content.Context

import com.paypal.heresdk.device.providers.events.DeviceSubscriber
import com.paypal.heresdk.device.providers.model.ReaderConfiguration
import com.paypal.heresdk.verifone.common.SingletonHolder

import kotlinx.coroutines.Job

internal class SearchManager private constructor(context: Context) {

	companion object : SingletonHolder<SearchManager, Context>(::SearchManager)

	private val searchers = HashMap<String, Searcher>()

	init {
		registerSearcher(BluetoothSearcher.init(context))
		registerSearcher(UsbSearcher.init(context))
		registerSearcher(IPSearcher.init(context))
	}

	private fun registerSearcher(searcher: Searcher) {
		// The first searcher registered under a name wins, and later ones with that name are
		// ignored.
		if(!searchers.containsKey(searcher.name))
			searchers[searcher.name] = searcher
	}

	fun search(readerConfiguration: ReaderConfiguration, scanEventSubscriber: DeviceSubscriber): () -> Unit {
		val searchJobs: List<Job> =
			if(readerConfiguration.connectionTypeValue.contains("unknown")) {
				searchers.values.map {
					it.search(scanEventSubscriber)
				}
			} else {
				searchers.values
					.filter{ searcher -> readerConfiguration.connectionTypeValue.contains(searcher.name) }
					.map {
						it.search(readerConfiguration, scanEventSubscriber)
					}
			}
		// Cancelling an already finished or cancelled Job has no effect, so calling this more than
		// once is harmless.
		return { searchJobs.forEach { it.cancel() } }
	}
}
