/*
 * Hosts one WebView that shows the page named by the title and url extras. When a saved WebView
 * Bundle exists it restores that state; otherwise it clears cookies and loads the url, adding a
 * Bearer Authorization header when logged in. createBinding configures the WebView once with three
 * parts: a client that sends links clicked after the first page load to the app's deep-link
 * resolver, a chrome client that logs JavaScript dialogs and console output, and a JavaScript
 * bridge named Android. State is captured into webviewState in onStop and onSaveInstanceState and
 * read back in onStart.
 */
package com.callevik.shared.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.ui.DefaultWebViewClient
import com.callevik.legacy.network.utilities.transport.HttpConnectionUtility
import com.callevik.shared.R
import com.callevik.shared.activities.DeepLinkAction
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.WebviewFragmentBinding
import com.callevik.shared.utilities.SharedShareUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.openUrlInChromeCustomTab

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<WebviewFragmentBinding>() {
    @Inject
    protected lateinit var authentication: Authentication

    /**
     * The keys title, url and showShare match the extras that screenBuilder puts below.
     */
    @InstanceState(required = true, value = "title")
    private lateinit var title: String

    @InstanceState(required = true, value = "url")
    private lateinit var url: String

    @InstanceState(value = "showShare")
    private var showShare = false

    /**
     * Stays null until saveWebViewState first runs; onStart treats null as the signal to do a
     * fresh authenticated load instead of restoreState.
     */
    @InstanceState
    private var webviewState: Bundle? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebviewFragmentBinding {
        // title is lateinit, so it must already be set when the binding is created, or reading it
        // here throws.
        val binding = WebviewFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(title)

        buildWebView(binding)

        return binding
    }

    /**
     * Back and up both log the same BACK event, labelled with the page title, before delegating.
     */
    override fun onBackPressed() {
        logAnalyticsEvent(AnalyticsAction.BACK, title)
        super.onBackPressed()
    }

    override fun onUpPressed() {
        logAnalyticsEvent(AnalyticsAction.BACK, title)
        super.onUpPressed()
    }

    /**
     * Adds the share item to the menu when sharing is enabled.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // showShare defaults to false, so the share item only appears when the screen was built
        // with it set to true.
        if (showShare) {
            inflater.inflate(R.menu.share, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_share -> {
                logAnalyticsEvent(AnalyticsAction.SHARE, title)
                // Shares the url field the screen was opened with, not the page currently shown,
                // and does nothing when the fragment is detached.
                activity?.let { SharedShareUtils.shareLink(it, title, url) }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saving here as well as in onSaveInstanceState means a fragment that stops and restarts
     * without being recreated restores the WebView instead of reloading it.
     */
    override fun onStop() {
        ELog.i("Saving webview state")
        saveWebViewState()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveWebViewState()
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        if (activity == null) return

        // Example: on the first start webviewState is null, so cookies are cleared and url is
        // loaded; after onStop has saved a Bundle, the next onStart calls restoreState and skips
        // both the cookie clearing and the reload.
        val state = webviewState
        if (state != null) {
            ELog.i("restoring webview state")
            binding?.webview?.restoreState(state)
        } else {
            ELog.i("no state to restore")
            clearCookiesAndCache()
            // Headers are an empty map when logged out; otherwise there is a single Authorization
            // header whose value is the one passed to onLogged, prefixed with Bearer.
            binding?.webview?.loadUrl(
                url,
                authentication.onLogged(
                    onUnlogged = { mapOf() },
                    onLogged = {
                        mutableMapOf(
                            "Authorization" to "Bearer $it"
                        )
                    }
                )
            )
        }
    }

    private fun saveWebViewState() {
        // Returns without touching webviewState when the view is gone, so a Bundle saved earlier
        // survives.
        val binding = binding ?: return
        webviewState = Bundle().also { binding.webview.saveState(it) }
    }

    fun clearCookiesAndCache() {
        // Removes every cookie held by the app-wide CookieManager, not only those for url; passing
        // null skips the completion callback.
        CookieManager.getInstance().removeAllCookies(null)
    }

    private fun buildWebView(binding: WebviewFragmentBinding) {
        // Without a context the WebView is left unconfigured, with no clients, user agent,
        // JavaScript or bridge.
        val context = this.context ?: return

        binding.webview.webViewClient = object : DefaultWebViewClient(binding.stateLayout) {
            // Until the first page finishes or commits, shouldOverrideUrlLoading returns false, so
            // redirects during the initial load stay inside the WebView.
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
                    return false
                }

                // Links are only routed when the host is a SimpleWrapperActivity; otherwise the
                // WebView loads them itself.
                val activity = this@WebViewFragment.activity as? SimpleWrapperActivity ?: return false

                when (val action = activity.deepLinkActivity().screenForUri(uri = Uri.parse(url), linkFromExternal = false)) {
                    is DeepLinkAction.ScreenBuilderNavigation -> {
                        // Opens the last screen of the resolved list; when nullIfNullOrEmpty gives
                        // null, an EXTERNAL_LINK event is logged and the url opens in a Chrome
                        // custom tab instead.
                        val screen = action.screens.nullIfNullOrEmpty()?.last()
                        if (screen != null) {
                            screen.open(this@WebViewFragment.activity)
                        } else {
                            this@WebViewFragment.logAnalyticsEvent(AnalyticsAction.EXTERNAL_LINK)
                            this@WebViewFragment.activity?.let {
                                it.openUrlInChromeCustomTab(url, true)
                            }
                        }
                    }
                    is DeepLinkAction.CustomNavigation -> action.navigation(context)
                }

                // Every routed link returns true, so the WebView itself does not navigate to it.
                return true
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // The Exception is built only to record a stack trace with the log; the super
                // result is returned unchanged.
                ELog.e(
                    "webview tried to show an alert ($message)",
                    Exception()
                )
                return super.onJsAlert(view, url, message, result)
            }

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                ELog.e(
                    "webview tried to show a confirm ($message)",
                    Exception()
                )
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onJsPrompt(
                view: WebView,
                url: String,
                message: String,
                defaultValue: String,
                result: JsPromptResult
            ): Boolean {
                ELog.e(
                    "webview tried to show a prompt ($message)",
                    Exception()
                )
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            // logs console messages
            override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
                // Example: lineNumber 12 with message boom logs "12: boom"; sourceID is not
                // logged.
                val s = String.format(Locale.US, "%d: %s", lineNumber, message)
                ELog.i(s)
            }

            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
                ELog.i("webview window closed")
                // When the WebView reports that the window closed, the screen navigates back, just
                // as closeWindow on the bridge does.
                goBack()
            }
        }
        binding.webview.settings.userAgentString =
            HttpConnectionUtility.userAgent
        // JavaScript must be enabled for page script to reach the bridge registered under the name
        // Android.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.addJavascriptInterface(WebAppInterface(context), "Android")
    }

    /**
     * Instantiate the interface and set the context
     */
    inner class WebAppInterface(internal var context: Context) {
        /**
         * Page script calls this as Android.closeWindow(); only methods annotated this way can be
         * reached from JavaScript.
         */
        @JavascriptInterface
        fun closeWindow() {
            goBack()
        }
    }

    companion object {
        /**
         * The title, url and showShare extras feed the matching instance-state fields; category
         * sets the analytics category of the built screen.
         */
        fun screenBuilder(
            title: String,
            url: String,
            showShare: Boolean,
            category: AnalyticsCategory
        ) = ScreenBuilder(WebViewFragment::class.java)
            .setAnalyticsCategory(category)
            .putExtra("title", title)
            .putExtra("url", url)
            .putExtra("showShare", showShare)
    }
}
