/*
 * Lists the legal documents as tappable settings rows. createBinding inflates the shared settings
 * layout, sets its toolbar and title, and gives the RecyclerView a SettingsAdapter filled by
 * getItems. When tapped, each of the four rows logs a screen name and an action, then opens the
 * matching LocalizedHostProvider URL in a Chrome Custom Tab from the host activity.
 */
package com.callevik.shared.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.network.utilities.transport.LocalizedHostProvider
import com.callevik.shared.R
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.logAnalyticsScreen
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Show's legal information.
 */
class SettingsLegalFragment : CommonFragment<SettingsFragmentBinding>() {

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(SettingsLegalFragment::class.java)
                    .setAnalyticsCategory(AnalyticsCategory.SETTINGS)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        val settingsBinding = SettingsFragmentBinding.inflate(inflater, container, false)
        setToolbar(settingsBinding.toolbar)
        setActionBarTitle(R.string.settings_legal_category_name)

        // The rows are rebuilt on each binding creation, and getString works here because the
        // fragment is attached while it creates its view.
        settingsBinding.recyclerview.adapter = SettingsAdapter(getItems())
        settingsBinding.recyclerview.addDivider()
        return settingsBinding
    }

    /**
     * Builds the rows in display order: privacy, terms of service, cookie policy and
     * accessibility. Each click handler ignores the row it is given.
     */
    private fun getItems(): List<SettingsRow> {
        val rows = ArrayList<SettingsRow>()

        rows.add(SettingsRow(SettingsRowType.LINK, getString(R.string.settings_privacy_title), onClick = { _: SettingsRow ->
            logAnalyticsScreen("Privacy Terms")
            this@SettingsLegalFragment.logAnalyticsEvent(AnalyticsAction.PRIVACY)
            activity?.apply {
                // Inside apply the activity is the receiver, so the tab opens from it. If the
                // fragment is detached, activity is null and the tap only logs analytics.
                openUrlInChromeCustomTab(LocalizedHostProvider.privacyPolicyUrl, false)
            }
        }))
        // This row follows the privacy row's pattern, using the "Terms of Service" screen name,
        // VIEW_TOS and tosUrl.
        rows.add(SettingsRow(SettingsRowType.LINK, getString(R.string.settings_tos_title), onClick = { _: SettingsRow ->
            logAnalyticsScreen("Terms of Service")
            this@SettingsLegalFragment.logAnalyticsEvent(AnalyticsAction.VIEW_TOS)
            activity?.apply {
                openUrlInChromeCustomTab(LocalizedHostProvider.tosUrl, false)
            }
        }))
        // This row follows the same pattern for the cookie policy, using COOKIE_POLICY and
        // cookieUrl.
        rows.add(SettingsRow(SettingsRowType.LINK, getString(R.string.settings_cookie_policy_title), onClick = { _: SettingsRow ->
            logAnalyticsScreen("Cookie Policy")
            this@SettingsLegalFragment.logAnalyticsEvent(AnalyticsAction.COOKIE_POLICY)
            activity?.apply {
                openUrlInChromeCustomTab(LocalizedHostProvider.cookieUrl, false)
            }
        }))
        // This row follows the same pattern for accessibility, using ACCESSIBILITY_POLICY and
        // accessibilityUrl.
        rows.add(SettingsRow(SettingsRowType.LINK, getString(R.string.settings_accesibility_policy_title), onClick = { _: SettingsRow ->
            logAnalyticsScreen("Accessibility Policy")
            this@SettingsLegalFragment.logAnalyticsEvent(AnalyticsAction.ACCESSIBILITY_POLICY)
            activity?.apply {
                openUrlInChromeCustomTab(LocalizedHostProvider.accessibilityUrl, false)
            }
        }))
        // Each call returns a new list of four rows.
        return rows
    }
}
