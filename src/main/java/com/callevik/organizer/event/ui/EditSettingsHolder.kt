/*
 * Shows whether the event is listed publicly or kept private, and opens the privacy settings
 * screen when the row is tapped. displayEditedObject reads isListed from newEventDetail for the
 * label and marks the row complete for structured content. privacyClick passes the event detail to
 * the settings screen, whose result comes back under RequestCode.EVENT_EDIT_OVERLAY.
 */
package com.callevik.organizer.event.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditSettingsHolderBinding
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.PrivacySettingsFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import java.util.ArrayList

class EditSettingsHolder(val binding: EventEditSettingsHolderBinding) : EditEventHolder(binding.root) {

    init {
        binding.eventEditPrivacy.setOnClickListener { privacyClick() }
    }

    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError?>?) {
        // No validation errors for privacy settings.
    }

    override fun displayEditedObject() {
        // A missing fragment or event detail ends the redraw before any view changes.
        val fragment = getFragment() ?: return
        val newEventDetail = newEventDetail ?: return
        // While the fragment is overlayed, both the label and the progress state are left
        // untouched.
        if (fragment.isOverlayed) {
            return
        } else if (newEventDetail.isListed) {
            binding.eventEditPrivacyText.setText(R.string.my_events_edit_privacy_public)
        } else {
            binding.eventEditPrivacyText.setText(R.string.my_events_edit_privacy_private)
        }

        // The row is only ever marked complete, so for non-structured content it keeps its earlier
        // progress state.
        if (fragment.editedObject.isStructuredContent) {
            binding.eventEditPrivacy.showProgressComplete()
        }
    }

    private fun privacyClick() {
        // A tap does nothing until both the fragment and the event detail are available.
        val fragment = getFragment() ?: return
        val newEventDetail = newEventDetail ?: return
        Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_SETTINGS)
        PrivacySettingsFragment.screenBuilder(newEventDetail, fragment.analyticsCategory)
            .openForResult(fragment.activity, RequestCode.EVENT_EDIT_OVERLAY)
    }

    companion object {

        /**
         * @param parent Parent ViewGroup for this holder
         * @return a holder for editing an event's settings
         */
        fun newInstance(parent: ViewGroup): EditSettingsHolder {
            val binding = EventEditSettingsHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditSettingsHolder(binding)
        }
    }
}
