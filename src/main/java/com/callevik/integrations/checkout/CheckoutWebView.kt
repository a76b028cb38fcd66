package com.callevik.integrations.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.callevik.auth.Authentication
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.common.utilities.getPhoneInfo
import com.callevik.legacy.network.utilities.transport.isCallevikSecureUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// Injects the token so that the checkout user does not have to login again.
@AndroidEntryPoint
class CheckoutWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {
    // Service used to generate the OAuth token
    @Inject
    protected lateinit var authentication: Authentication

    // Allows communication between the native and JavaScript code.
    var webInterface: PostMessageReceiver? = null
        set(value) {
            // The setter reads the backing field back, so assigning null leaves any earlier
            // interface registered; a new one replaces it under the same name.
            field = value
            if (webInterface != null) {
                addJavascriptInterface(webInterface!!, INTERFACE_NAME)
            }
        }

    init {
        val applicationContext = context.applicationContext
        val phoneInfo = applicationContext.getPhoneInfo()
        val userAgent = settings.userAgentString
        // Keeps the platform user agent and appends the app marker and version, so the server
        // still sees the normal browser string.
        settings.userAgentString =
            """$userAgent Mobile Callevik/Attendee/${phoneInfo.appVersion}"""
        settings.javaScriptEnabled = true // By default is false. Need to be enabled
        settings.domStorageEnabled = true // To store information in the local data base
        // The style flag draws the scrollbar as an overlay at the outer edge of the view.
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
    }

    override fun loadUrl(url: String) {
        // Sends the auth header and hides the keyboard while the user scrolls the page
        super.loadUrl(url, addAuthHeader(url))
        // The listener returns false so the WebView still handles the touch and scrolling works;
        // only a move gesture hides the keyboard.
        setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_MOVE)
                KeyboardUtils.hideKeyboard(this)
            false
        }
    }

    private fun addAuthHeader(url: String): Map<String, String> {
        // Only Callevik secure URLs get the OAuthToken on the header, and only when the user is logged
        if (!url.isCallevikSecureUrl(context)) return emptyMap()
        return authentication.onLogged(
            onUnlogged = {
                emptyMap()
            },
            onLogged = { oauthToken ->
                mutableMapOf("Authorization" to "Bearer $oauthToken")
            },
        )
    }
}

private const val INTERFACE_NAME = "android"
