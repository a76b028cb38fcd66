/*
 * Edits an organizer profile's description in a rich text editor. The base editor reads the html
 * from the profile, and setEditedHtml writes edits back into that same profile object.
 * goBackWithResult then returns the whole changed profile as the result. The hint and analytics
 * action are fixed for this screen. screenBuilder supplies the profile and the analytics category.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.organizer.R
import com.callevik.shared.utilities.ScreenBuilder

class OrganizerDescriptionFragment : RichTextEditorFragment() {

    @InstanceState(value = KEY_ORGANIZER_PROFILE, required = true)
    internal lateinit var organizerProfile: OrganizerProfile

    override val html: String
        get() = organizerProfile.description.getHtml()

    override fun setEditedHtml(html: String) {
        organizerProfile.description.setHtml(html)
    }

    override fun goBackWithResult() {
        // The profile is returned rather than the html, so the caller gets the description already
        // set on it.
        super.goBackWithResult(organizerProfile)
    }

    override val hintText: Int
        get() = R.string.organizer_profile_description_hint

    override val analyticsAction: AnalyticsAction
        get() = AnalyticsAction.FORMAT_ORGANIZER_DESCRIPTION

    companion object {
        @JvmStatic
        fun screenBuilder(
            organizerProfile: OrganizerProfile,
            analyticsCategory: AnalyticsCategory
        ): ScreenBuilder {
            return ScreenBuilder(OrganizerDescriptionFragment::class.java)
                .putExtra(KEY_ORGANIZER_PROFILE, organizerProfile)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
