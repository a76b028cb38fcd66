/*
 * Builds a test screen that lists three URLs on the configured web host, each with a button that
 * opens it in the shared web view screen. createBinding inflates the layout, sets the toolbar and
 * title, builds the URLs from getWebHost, and passes each URL with its label and button to
 * bindButton.
 */
package com.callevik.organizer.application.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.network.utilities.settings.getWebHost
import com.callevik.organizer.databinding.ApplicationWebviewSandboxFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.WebViewFragment
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

/**
 * Links to pages for testing the web view modal.
 */
class WebViewSandboxFragment : CommonFragment<ApplicationWebviewSandboxFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ApplicationWebviewSandboxFragmentBinding {
        return ApplicationWebviewSandboxFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle("Sandbox")

            val host = context!!.getWebHost()
            val feeUrl = "$host/fees"
            val whitelistUrl = "$host/preview?eid=28068231837"
            val noWhitelistUrl = "$host/myevents"

            bindButton(feeUrl, noLoginTextView, noLoginButton)
            bindButton(whitelistUrl, whitelistTextView, whitelistButton)
            bindButton(noWhitelistUrl, noWhitelistTextView, noWhitelistButton)
        }
    }

    /**
     * Shows the URL as the label text; a tap opens that same URL, tagged with this screen's
     * analytics category.
     */
    fun bindButton(url: String, label: TextView, button: Button) {
        label.text = url
        button.setOnClickListener {
            WebViewFragment.screenBuilder("WebView Test", url, false, analyticsCategory)
                .open(activity)
        }
    }

    companion object {
        /**
         * Lets Java code call screenBuilder on the class itself.
         */
        @JvmStatic
        fun screenBuilder() = ScreenBuilder(WebViewSandboxFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.DEFAULT)
    }
}
