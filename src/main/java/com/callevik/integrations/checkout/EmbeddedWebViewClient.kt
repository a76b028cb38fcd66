/*
 * Checkout WebView client that passes page-load, resource, error and HTTP-error events to optional
 * listeners, and decides which link loads leave the WebView. Each listener call is gated on the
 * view's lifecycle owner being at least CREATED, and is dropped when there are no listeners or no
 * owner. Link overriding only starts once a page has finished or committed. After that, Callevik
 * URLs are first matched against native deep-link screens, and everything else goes to onRedirect.
 * SSL errors are reported to Develytics before the inherited handling runs.
 */
package com.callevik.integrations.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.feature.Feature
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.getLifecycleOwner
import com.callevik.legacy.components.ui.DefaultWebViewClient
import com.callevik.legacy.network.utilities.transport.isCallevikUrl
import com.callevik.platform.logger.Logger
import com.callevik.shared.activities.DeepLinkAction
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.ui.INetworkStateLayout
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import dagger.hilt.android.internal.managers.ViewComponentManager

private const val TAG = "EmbeddedWebViewClient"

/**
 * [WebViewClient] that can be used in native -> web checkout.
 *
 * @param logger The logger
 * @param analyticsCategory The analytics category passed to [onRedirect] when relevant
 * @param lifecycleListeners The lifecycle callbacks. When null, nothing is attached.
 * @param stateLayout [INetworkStateLayout]
 * @param onRedirect (Activity, Uri, AnalyticsCategory) -> Boolean Invoked when needed.
 * It has two uses:
 *  -1.  If the [Uri] is not an Callevik url
 *  -2. If [isCallevikUrl] returns true and there is no way to handle it natively.
 *  Its result decides whether the current url load is overridden.
 *  @param develytics ErrorListener for reporting SSL error programmatically
 */
class EmbeddedWebViewClient(
    private val logger: Logger,
    private val analyticsCategory: AnalyticsCategory?,
    private val lifecycleListeners: WebViewClientLifecycleListeners? = null,
    stateLayout: INetworkStateLayout,
    private val onRedirect: (Activity, Uri, AnalyticsCategory?) -> Boolean = ALL_LINKS_ON_BROWSER,
    private val develytics: Develytics?,
) : DefaultWebViewClient(stateLayout) {

    /**
     * Starts false and is set true by onPageFinished or onPageCommitVisible, whichever fires
     * first; nothing here resets it. While false, shouldOverrideUrlLoading returns false, so the
     * initial load and any redirects during it stay in the WebView.
     */
    var firstLoadComplete: Boolean = false

    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        // The callback is skipped silently when lifecycleListeners is null or the view has no
        // lifecycle owner; the superclass call above still runs.
        lifecycleListeners
            ?.let { callback ->
                view.getLifecycleOwner()?.let {
                    withLifecycleAwareness(it) {
                        callback.onLoading(view, url, favicon)
                    }
                }
            }
    }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        super.onPageFinished(view, url)
        lifecycleListeners
            ?.let { callback ->
                view.getLifecycleOwner()?.let {
                    withLifecycleAwareness(it) {
                        callback.onFinishLoad(view, url)
                    }
                }
            }
        // This is set after the listeners have been notified, so the first onFinishLoad call runs
        // while the flag is still false unless commit-visible came earlier.
        firstLoadComplete = true
    }

    override fun onLoadResource(
        view: WebView?,
        url: String?,
    ) {
        super.onLoadResource(view, url)
        lifecycleListeners
            ?.let { callback ->
                view
                    ?.let {
                        view.getLifecycleOwner()?.let {
                            withLifecycleAwareness(it) {
                                callback.onLoadResource(view, url)
                            }
                        }
                    }
            }
    }

    override fun onPageCommitVisible(
        view: WebView,
        url: String,
    ) {
        super.onPageCommitVisible(view, url)
        lifecycleListeners
            ?.let { callback ->
                view.getLifecycleOwner()?.let {
                    withLifecycleAwareness(it) {
                        callback.onCommitVisible(view, url)
                    }
                }
            }
        // Committing the first visible frame is enough to enable overriding, even if
        // onPageFinished has not fired yet.
        firstLoadComplete = true
    }

    @SuppressLint("NewApi")
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // All load errors are forwarded with no main-frame check, unlike onReceivedHttpError
        // below.
        lifecycleListeners
            ?.let { callback ->
                view.getLifecycleOwner()?.let {
                    withLifecycleAwareness(it) {
                        callback.onLoadError(view, request, error)
                    }
                }
            }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        request
            ?.let {
                // Only main-frame HTTP errors reach the listener; for example, a 404 on a
                // subresource image is dropped, while a 500 on the page itself is forwarded.
                if (request.isForMainFrame) {
                    lifecycleListeners
                        ?.let { callback ->
                            view.getLifecycleOwner()?.let {
                                withLifecycleAwareness(it) {
                                    callback.onReceivedHttpError(view, request, errorResponse)
                                }
                            }
                        }
                }
            }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String,
    ): Boolean {
        logger.i(TAG, "Overriding $url")
        // For example, a tap before firstLoadComplete gives false and the WebView loads the URL.
        // After it, the result is still false when the context does not unwrap to a
        // SimpleWrapperActivity. Otherwise shouldOverrideUrl decides. Only this String overload is
        // overridden in this class.
        return if (firstLoadComplete && view.context.asSimpleWrapperActivity()?.shouldOverrideUrl(url) == true) {
            true
        } else {
            false
        }
    }

    /**
     * The report uses the view's current URL rather than the failing request's URL. The
     * proceed-or-cancel decision is left to super.
     */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Report the SSL error before the default handling
        develytics?.trackError(
            Error.Network(
                "WebView: SSL error ${view.url}",
                Feature.Checkout,
                "Primary error: ${error.primaryError} for request ${view.url}: with reason $error"

            )
        )
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Unwraps Hilt's fragment context wrapper recursively through baseContext until it reaches a
     * SimpleWrapperActivity, or yields null for any other context type.
     */
    private fun Context.asSimpleWrapperActivity(): SimpleWrapperActivity? = when (this) {
        is SimpleWrapperActivity -> this
        is ViewComponentManager.FragmentContextWrapper -> baseContext.asSimpleWrapperActivity()
        else -> null
    }

    private fun withLifecycleAwareness(owner: LifecycleOwner, block: () -> Unit) {
        owner.lifecycle
            .currentState
            .let {
                // CREATED, STARTED and RESUMED run the block; INITIALIZED and DESTROYED skip it,
                // so no listener is called on a destroyed host.
                if (it.isAtLeast(Lifecycle.State.CREATED)) block()
            }
    }

    /**
     * An empty URL is never overridden. A Callevik URL is resolved through the activity's
     * deep-link table. Any other URL goes straight to onRedirect, whose Boolean becomes the
     * override result.
     */
    private fun SimpleWrapperActivity.shouldOverrideUrl(url: String): Boolean {
        return if (url.isNotEmpty()) {

            if (url.isCallevikUrl(applicationContext)) {
                // Callevik urls are first matched against native screens. A screen builder with
                // no screens falls back to onRedirect, the same as a non-Callevik url.
                when (val action = deepLinkActivity().screenForUri(url.toUri(), linkFromExternal = false)) {
                    is DeepLinkAction.ScreenBuilderNavigation -> action
                        .screens
                        .lastOrNull()
                        ?.let {
                            // Only the last screen built for the URL is opened, and the load is
                            // reported as overridden.
                            it.open(this)
                            true
                        }
                        ?: onRedirect(this, url.toUri(), analyticsCategory)
                    is DeepLinkAction.CustomNavigation -> {
                        // Custom navigation always counts as handled, so the WebView does not also
                        // load the URL.
                        action.navigation.invoke(this)
                        true
                    }
                }
            } else {
                onRedirect(this, url.toUri(), analyticsCategory)
            }
        } else {
            false
        }
    }

    companion object {
        /**
         * Always load links in the webview
         */
        val ALL_LINKS_ON_WEBVIEW: (Activity, Uri, AnalyticsCategory?) -> Boolean =
            { context, _, category ->
                category?.let {
                    // The analytics event is logged only when a category was supplied. Returning
                    // false lets the WebView load the link itself.
                    Analytics.logAnalyticsEvent(
                        context,
                        category,
                        AnalyticsAction.EXTERNAL_LINK,
                    )
                }
                // Not overriding, so the webview loads the url
                false
            }
        /**
         * Takes any additional click from the web and launches a browser tab
         */
        val ALL_LINKS_ON_BROWSER: (Activity, Uri, AnalyticsCategory?) -> Boolean =
            { context, uri, category ->
                category?.let {
                    // Logs the external-link event when a category exists, then opens the URI in a
                    // custom tab, trying multi-window. It returns true so the WebView does not
                    // also load it. This is the constructor's default onRedirect.
                    Analytics.logAnalyticsEvent(
                        context,
                        category,
                        AnalyticsAction.EXTERNAL_LINK,
                    )
                }
                context.openUrlInChromeCustomTab(uri.toString(), tryMultiWindow = true)
                true // Overriding browser load
            }
    }
}
