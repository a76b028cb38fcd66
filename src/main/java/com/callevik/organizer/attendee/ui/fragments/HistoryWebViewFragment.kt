/*
 * Shows a barcode's history page for one event inside a WebView with a toolbar titled as attendee
 * history. When the binding is created, JavaScript is enabled and the page load waits for the
 * authentication callback, which supplies the token sent as a bearer header. The eventId and
 * barcodeId fields are required instance state, and screenBuilder fills them in under the same
 * keys.
 */
package com.callevik.organizer.attendee.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.auth.Authentication
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.ui.DefaultWebViewClient
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.organizer.R
import com.callevik.shared.databinding.WebviewFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * These keys tie the extras written by screenBuilder to the InstanceState fields, so both must use
 * the same constant.
 */
private const val EVENT_ID = "event_id"
private const val BARCODE_ID = "barcode_id"

@AndroidEntryPoint
class HistoryWebViewFragment : Hilt_HistoryWebViewFragment<WebviewFragmentBinding>() {

    @Inject
    protected lateinit var authentication: Authentication

    @InstanceState(required = true, value = EVENT_ID)
    lateinit var eventId: String

    @InstanceState(required = true, value = BARCODE_ID)
    lateinit var barcodeId: String

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebviewFragmentBinding =
        WebviewFragmentBinding.inflate(inflater, container, false).apply {

            setToolbar(toolbar)
            setActionBarTitle(R.string.my_events_attendee_detail_history)

            webview.settings.javaScriptEnabled = true
            webview.webViewClient = DefaultWebViewClient(stateLayout)

            val host = requireActivity().getWebHost()
            authentication.onLogged { token ->
                val url = "$host/myevent/$eventId/reports/barcodes/$barcodeId/history/"
                ELog.i("opening url $url")
                // The token travels in the Authorization header, never in the URL.
                webview.loadUrl(url, mapOf("Authorization" to "Bearer $token"))
            }
        }


    companion object {
        /**
         * Both arguments are required by the fragment's InstanceState fields.
         */
        fun screenBuilder(eventId: String, barcodeId: String) = ScreenBuilder(HistoryWebViewFragment::class.java)
            .putExtra(EVENT_ID, eventId)
            .putExtra(BARCODE_ID, barcodeId)
    }
}
