/*
 * Shows one barcode's check-in history for one event in a web view. screenBuilder puts both ids as
 * extras, and they are required instance state. createBinding then builds the page url from the
 * activity's web host and those ids, and loads it with the saved auth token as a bearer header.
 * DefaultWebViewClient receives the binding's state layout.
 */
package com.callevik.organizer.attendee.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.ui.DefaultWebViewClient
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.organizer.R
import com.callevik.shared.databinding.WebviewFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.ScreenBuilder

private const val BARCODE_ID = "barcode_id"
private const val EVENT_ID = "event_id"

/**
 * Web view fragment for viewing historical check-in activity.
 */
class HistoryWebViewFragment : CommonFragment<WebviewFragmentBinding>() {
    /**
     * The value is required, so the fragment expects screenBuilder to have supplied it under
     * BARCODE_ID.
     */
    @InstanceState(required = true, value = BARCODE_ID)
    private lateinit var barcodeId: String

    @InstanceState(required = true, value = EVENT_ID)
    private lateinit var eventId: String

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebviewFragmentBinding {
        val binding = WebviewFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.my_events_attendee_detail_history)
        binding.webview.settings.javaScriptEnabled = true

        binding.webview.webViewClient = DefaultWebViewClient(binding.stateLayout)

        // requireActivity throws if the fragment is not attached.
        val webHost = requireActivity().getWebHost()
        val authToken = AuthUtils.getSavedAuthToken(requireActivity())
        // For example, with eventId "12" and barcodeId "34" this gives webHost followed by
        // /myevent/12/reports/barcodes/34/history/, ending in a slash.
        val historyUrl = "${webHost}/myevent/${eventId}/reports/barcodes/${barcodeId}/history/"
        ELog.i("opening url $historyUrl")
        // The saved auth token travels in the Authorization header, never in the url.
        binding.webview.loadUrl(historyUrl, mapOf("Authorization" to "Bearer $authToken"))
        return binding
    }

    companion object {
        /**
         * The arguments are taken as eventId first and then barcodeId. Swapping them at a call
         * site would put each id in the other's place in the url path.
         */
        fun screenBuilder(eventId: String, barcodeId: String): ScreenBuilder {
            return ScreenBuilder(HistoryWebViewFragment::class.java)
                    .putExtra(EVENT_ID, eventId)
                    .putExtra(BARCODE_ID, barcodeId)
        }
    }
}
