/*
 * Builds the organizer debug menu as a list of settings rows, each of which opens a screen or
 * clears a stored flag, and sends deep links to the organizer deep-link activity. appSetup reads
 * the current organizer event once and uses its organizationId to decide whether the
 * organization-scoped rows appear. Rows are appended in display order and the list is returned.
 * Click handlers look up the fragment's activity when clicked, not when the list is built. The
 * companion screenBuilder returns a ScreenBuilder for this fragment tagged with the default
 * analytics category.
 */
package com.callevik.organizer.application.fragments

import android.content.Intent
import android.net.Uri

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.organizer.application.activities.OrganizerDeepLinkActivity
import com.callevik.organizer.dashboard2.fragments.Dashboard2Fragment
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.event.ui.fragments.CreateFirstEventFragment
import com.callevik.organizer.intro.fragments.IntroFragment
import com.callevik.organizer.assortment.fragments.PackageSelectionFragment
import com.callevik.organizer.printing.fragments.BulkStatusFragment
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrganizerDebugFragment : Hilt_OrganizerDebugFragment() {

    /**
     * Returns an empty list when the fragment has no context, so no rows are shown until it is
     * attached.
     */
    override fun appSetup(): List<SettingsRow> {
        val context = context ?: return listOf()
        val rows = mutableListOf<SettingsRow>()

        // Read once per build. If the event or its organizationId is null, the four
        // organization-scoped rows are left out: onboarding, first event creation, assortment
        // package and bulk printing.
        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)

        rows.add(
            SettingsRow(
                SettingsRowType.SECTION,
                "Fake Organizer Behaviors"
            )
        )

        // The lambda captures organizationId. The screen therefore opens for the organization that
        // was current when the list was built, even if it changes before the click.
        organizerEvent?.organizationId?.let { organizationId ->

            rows.add(
                SettingsRow(
                    SettingsRowType.LINK,
                    "Organizer Oboarding",
                    "Launch organizer first time onboarding fragment.",
                    onClick = {
                        OrganizerOnboardingFragment.screenBuilder(organizationId).open(activity)
                    }

                )
            )

        }

        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "WebView Sandbox",
                "Launch WebView Sandbox",
                onClick = { WebViewSandboxFragment.screenBuilder().open(activity) }
            )
        )

        // Writing false makes the structured content first-time dialog count as unseen again.
        // activity!! requires the fragment to be attached at click time.
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Reset first time structured content seen",
                "Reset the structured content first time dialog",
                onClick = {
                    SettingsUtils.setBoolean(
                        activity!!,
                        SettingsUtils.BooleanKey.SEEN_STRUCTURED_CONTENT_FRAGMENT,
                        false
                    )
                }
            )
        )

        // The two coach flags are separate keys, so both writes are needed to show both dialogs
        // again.
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Reset coach dialogs",
                "Reset the coach dialogs shown",
                onClick = {
                    SettingsUtils.setBoolean(
                        activity!!,
                        SettingsUtils.BooleanKey.MY_EVENT_EDIT_COACH_DESCRIPTION_LIMIT_SHOWN,
                        false
                    )
                    SettingsUtils.setBoolean(
                        activity!!,
                        SettingsUtils.BooleanKey.MY_EVENT_EDIT_COACH_PUBLISH_DIALOG_SHOWN,
                        false
                    )
                }
            )
        )

        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Intro Fragment",
                "Launch intro fragment",
                onClick = { IntroFragment.screenBuilder(false).open(activity) }
            )
        )

        // This single check on organizationId gates all three rows below.
        organizerEvent?.organizationId?.let { organizationId ->

            rows.add(
                SettingsRow(
                    SettingsRowType.LINK,
                    "First Time Event Creation",
                    "Launch first time event create screen",
                    onClick = { CreateFirstEventFragment.screenBuilder(organizationId).open(activity) }
                )
            )

            rows.add(
                SettingsRow(
                    SettingsRowType.LINK,
                    "Select Assortment Package",
                    onClick = { PackageSelectionFragment.screenBuilder(organizationId).open(activity) }
                )
            )



            // BulkStatusFragment takes no organization id, yet this row is still shown only when
            // one exists, because it sits inside the let block.
            rows.add(
                SettingsRow(
                    SettingsRowType.LINK,
                    "Bulk Printing",
                    onClick = { BulkStatusFragment.screenBuilder().open(activity) }
                )
            )
        }

        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Dashboard 2",
                onClick = { Dashboard2Fragment.screenBuilder().open(activity) }
            )
        )

        return rows
    }

    /**
     * Sends the uri in an explicit ACTION_VIEW intent to OrganizerDeepLinkActivity, so that
     * activity handles it rather than whatever app matches the uri.
     */
    override fun openDeeplinkActivity(uri: Uri) {
        val intent = Intent(context, OrganizerDeepLinkActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        startActivity(intent)
    }

    companion object {
        /**
         * Other screens open this fragment through the returned builder, which carries the default
         * analytics category.
         */
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(OrganizerDebugFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.DEFAULT)
        }
    }
}
