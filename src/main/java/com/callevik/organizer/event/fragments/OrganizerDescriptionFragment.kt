/*
 * Edits the description of an organizer profile inside the shared rich text editor. The editor
 * reads the starting text from html and hands edits back through setEditedHtml. Edits are written
 * straight into the profile held in instance state, and goBackWithResult returns that whole
 * profile. screenBuilder supplies the profile and the analytics category.
 */
package com.callevik.organizer.event.fragments

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.organizer.R
import com.callevik.organizer.event.ui.fragments.RichTextEditorFragment
import com.callevik.shared.utilities.ScreenBuilder

class OrganizerDescriptionFragment : RichTextEditorFragment() {

    @InstanceState(value = ORGANIZER_PROFILE, required = true) internal lateinit var organizerProfile: OrganizerProfile

    override val html: String
        get() = organizerProfile.description.getHtml()

    /**
     * This changes the organizerProfile object itself, so the profile passed back by
     * goBackWithResult already holds the edited description.
     */
    override fun setEditedHtml(html: String) {
        organizerProfile.description.setHtml(html)
    }

    override fun goBackWithResult() {
        // The caller gets back the whole profile, not only the HTML.
        super.goBackWithResult(organizerProfile)
    }

    override val analyticsAction: AnalyticsAction
        get() = AnalyticsAction.FORMAT_ORGANIZER_DESCRIPTION

    /**
     * This is a string resource id, not literal text.
     */
    override val hintText: Int
        get() = R.string.organizer_profile_description_hint

    companion object {
        @JvmStatic
        fun screenBuilder(organizerProfile: OrganizerProfile, analyticsCategory: AnalyticsCategory): ScreenBuilder =
                ScreenBuilder(OrganizerDescriptionFragment::class.java)
                        .putExtra(ORGANIZER_PROFILE, organizerProfile)
                        .setAnalyticsCategory(analyticsCategory)
    }
}

private const val ORGANIZER_PROFILE = "organizer_profile"
