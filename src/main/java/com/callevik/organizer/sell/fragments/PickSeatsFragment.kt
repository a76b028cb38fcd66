/*
 * Shows a seat-picking web page in a WebView and passes its messages on to the shared sell view
 * model. createBinding picks one of two order-total and loading-indicator layouts based on a flag,
 * wires the WebView and shows the loading state. onStart then either restores saved WebView state
 * or clears cookies and loads the pick-widget URL, with an optional discount and a bearer token
 * header. The page reports progress through a JavaScript bridge registered as "android": cart
 * updates refetch attendees, lock notices go to the view model, and app start reveals the content.
 * A finished attendee sync, or the page closing its window, returns to the previous screen.
 */
package com.callevik.organizer.sell.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.ui.DefaultWebViewClient
import com.callevik.legacy.components.ui.LoadingView
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.legacy.network.utilities.transport.HttpConnectionUtility
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.databinding.SellPickASeatFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.ui.CustomOrderTotalView
import com.callevik.shared.activities.DeepLinkAction
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Action values the page sends in the "action" field of its JSON messages; postMessage compares
 * against them exactly.
 */
private const val UPDATED = "cart:doneUpdating"
private const val WILL_LOCK = "cart:item:willLock"
private const val DID_LOCK = "cart:item:didLock"
private const val APP_STARTED = "app:started"

@AndroidEntryPoint
class PickSeatsFragment : SellBaseFragment<SellPickASeatFragmentBinding>() {

    /**
     * Set in createBinding to either the new or the legacy view, so later code uses these fields
     * rather than the binding.
     */
    private var customOrderTotalView: CustomOrderTotalView? = null
    private var loadingIndicator: LoadingView? = null

    @Inject
    protected lateinit var authentication: Authentication

    /**
     * When non-null, onStart restores the WebView from this instead of loading the widget again.
     */
    @InstanceState
    internal var webViewState: Bundle? = null

    companion object {
        fun newInstance(): PickSeatsFragment {
            return PickSeatsFragment()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellPickASeatFragmentBinding {
        analyticsCategory = AnalyticsCategory.SELL
        return SellPickASeatFragmentBinding.inflate(inflater, container, false).apply {
            // Only one of the two order-total containers is shown, and the matching total view and
            // loading indicator are kept in the fields.
            if (sellViewModel.isNewSellFlowEnabledFlag) {
                this@PickSeatsFragment.customOrderTotalView = newCustomOrderTotalView
                this@PickSeatsFragment.loadingIndicator = newLoadingIndicator

                newOrderTotalContainer?.visibility = View.VISIBLE
                orderTotalContainer?.visibility = View.GONE
            } else {
                this@PickSeatsFragment.customOrderTotalView = this.customOrderTotalView
                this@PickSeatsFragment.loadingIndicator = this.loadingIndicator
                newOrderTotalContainer?.visibility = View.GONE
                orderTotalContainer?.visibility = View.VISIBLE
            }
            // Stays in the loading state until the page posts the app-started message.
            stateLayout.showLoadingState()
            buildWebView(this)
            this@PickSeatsFragment.customOrderTotalView?.apply {
                init(this@PickSeatsFragment, sellViewModel)
                setOnClickListener { FeesFragment.screenBuilder().open(activity) }
                sellViewModel.networkOperations.observe(viewLifecycleOwner) {
                    // The indicator is visible while the view model reports any of these three
                    // operations and is hidden otherwise.
                    this@PickSeatsFragment.loadingIndicator?.visibility = if (sellViewModel.networkOperations.hasOperations(
                            NetworkOperation.WILL_LOOCK,
                            NetworkOperation.INITIALIZATION,
                            NetworkOperation.ATTENDEE_SYNC)) View.VISIBLE else View.GONE
                }
            }

            closeButton.setOnClickListener {
                sellViewModel.switchPickSeatLiveEvent.emit(false)
            }
        }
    }

    override fun orderExpired() {
        // Do not expire order
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        when (event.operation) {
            // Only attendee sync events matter here: DONE goes back, and any other status
            // dismisses error dialogs.
            NetworkOperation.ATTENDEE_SYNC -> when (event.status) {
              NetworkStatus.DONE -> goBack()
              else -> errorDialogs.dismiss()
            }
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        // restored is null both when there is no saved state or binding and when restoreState
        // fails, so either case falls through to a fresh load.
        val restored = webViewState?.let { binding?.webview?.restoreState(it) }
        if (restored == null) {
            ELog.i("no state to restore")
            // Cookies are cleared before a fresh load, so no earlier session's cookies reach the
            // widget.
            CookieManager.getInstance().removeAllCookies(null)
            initWebView()
        }
    }

    private fun initWebView() {
        // Without an order or an attached context nothing loads, and the loading state stays on
        // screen.
        val order = sellViewModel.order ?: return

        // load event data into webview
        val context = context ?: return
        val root = context.getWebHost()

        // create url
        var url = "$root/reserved/pick-widget/${sellViewModel.event.eventId}/?pos=atd&cart_uuid=${order.orderId}"

        // possible discount
        val code = sellViewModel.promoCode
        // A null or empty promo code adds nothing, while "SAVE10" appends "&discount=SAVE10".
        if (code?.isNotEmpty() == true) {
            url += "&discount=${sellViewModel.promoCode}"
        }

        // load url in webview
        binding?.webview?.loadUrl(url, authentication.onLogged(
            onUnlogged = { emptyMap() },
            onLogged = { authToken ->
                mapOf("Authorization" to "Bearer $authToken")
            }
        ))
    }

    private fun buildWebView(binding: SellPickASeatFragmentBinding) = with(binding) {
        webview.webViewClient = object : DefaultWebViewClient(null) {
            // Until the first page finishes or commits, navigations stay inside the WebView so
            // that redirects during the initial load can complete.
            var firstLoadComplete = false

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                firstLoadComplete = true
            }

            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                firstLoadComplete = true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                ELog.i("overriding $url")
                if (!firstLoadComplete) {
                    ELog.i("Redirect loading url $url")
                    return false
                }

                try {
                    // After the first load, each URL is resolved to an in-app deep link action. A
                    // ScreenBuilderNavigation with no screens falls back to a Chrome custom tab,
                    // logging an external-link event when an analytics category is set.
                    val deepLinkAction = simpleWrapperActivity.deepLinkActivity().screenForUri(Uri.parse(url), false)
                    when (deepLinkAction) {
                        is DeepLinkAction.CustomNavigation -> deepLinkAction.navigation.invoke(requireActivity())
                        is DeepLinkAction.ScreenBuilderNavigation -> {
                            deepLinkAction.screens.nullIfNullOrEmpty()?.lastOrNull()?.open(activity)
                                    ?: run {
                                mAnalyticsCategory?.let { logAnalyticsEvent(AnalyticsAction.EXTERNAL_LINK) }
                                activity?.openUrlInChromeCustomTab(url, true)
                            }
                        }
                    }
                } catch (ignored: AssertionError) {
                    // Do nothing
                }

                // Returning true keeps the WebView from loading the URL itself, even when
                // resolution threw the AssertionError that was swallowed.
                return true
            }
        }

        webview.webChromeClient = object : WebChromeClient() {
            // A window.close() from the page ends this screen.
            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
                ELog.i("webview window closed")
                goBack()
            }
        }

        webview.settings.userAgentString = HttpConnectionUtility.userAgent
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true

        // Page script calls window.android.postMessage. Bridge methods run off the main thread, so
        // anything that touches views goes through runOnUI.
        webview.addJavascriptInterface(WebAppInterface(), "android")
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun postMessage(message: String?) {
            message ?: return
            // The message must be a JSON object. A missing or null action does nothing, and
            // {"action":"cart:doneUpdating"} refetches attendees on the UI thread.
            RetrofitTools.gson().fromJson(message, JsonObject::class.java).get("action")?.asString?.let {
                when (it) {
                    UPDATED -> runOnUI { sellViewModel.fetchAttendees() }
                    WILL_LOCK -> sellViewModel.willLock()
                    // DID_LOCK and unknown actions only produce a value and trigger nothing.
                    DID_LOCK -> { true }
                    APP_STARTED -> runOnUI { binding?.stateLayout?.showContentState() }
                    else -> false
                }
            }
        }
    }
}
