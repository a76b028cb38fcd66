/*
 * Shows whether the edited event is public or private in one row, and opens the privacy settings
 * screen when that row is tapped. Both redrawing and tapping need the fragment and newEventDetail
 * from the base holder; if either is null, they return early and do nothing.
 */
package com.callevik.organizer.event.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditSettingsHolderBinding
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.PrivacySettingsFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import java.util.ArrayList

class EditSettingsHolder(val binding: EventEditSettingsHolderBinding) : EditEventHolder(binding.root) {

    init {
        binding.eventEditPrivacy.setOnClickListener { privacyClick() }
    }

    override fun displayEditedObject() {
        // If either value is still null, the row keeps whatever it last displayed.
        val fragment = fragment ?: return
        val eventDetail = newEventDetail ?: return

        // ignore update if fragment is overlayed
        if (fragment.isOverlayed()) {
            return
        }

        // isListed alone picks the label: true shows the public text, false the private text.
        if (eventDetail.isListed) {
            binding.eventEditPrivacyText.setText(R.string.my_events_edit_privacy_public)
        } else {
            binding.eventEditPrivacyText.setText(R.string.my_events_edit_privacy_private)
        }

        // The progress indicator changes only for structured content; otherwise it is left
        // untouched.
        if (fragment.editedObject.isStructuredContent) {
            binding.eventEditPrivacy.showProgressComplete()
        }
    }

    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
        // Not used
    }

    private fun privacyClick() {
        val fragment = fragment ?: return
        val eventDetail = newEventDetail ?: return

        Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_SETTINGS)
        // The privacy screen gets the current newEventDetail. Its result returns through the
        // activity under EVENT_EDIT_OVERLAY, the same code the show-remaining screen uses.
        PrivacySettingsFragment.screenBuilder(eventDetail, fragment.analyticsCategory)
                .openForResult(fragment.activity, RequestCode.EVENT_EDIT_OVERLAY)
    }

    companion object {
        fun newInstance(parent: ViewGroup): EditSettingsHolder {
            // attachToRoot is false, so the parent's layout params apply, but adding the view is
            // left to the parent's container.
            return EditSettingsHolder(EventEditSettingsHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

}
