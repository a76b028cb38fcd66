/*
 * Shows the event's image in the edit list and opens the image upload screen when it is tapped.
 * displayEditedObject switches between an empty placeholder and the event logo, and imageClick
 * hands the current logo and event id to the upload screen. The upload screen returns its result
 * under RequestCode.IMAGE_UPLOAD.
 */
package com.callevik.organizer.event.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditPictureHolderBinding
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.shared.fragments.ImageUploadFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.showColorExtractedImage
import java.util.ArrayList

class EditPictureHolder(val binding: EventEditPictureHolderBinding) : EditEventHolder(binding.root) {

    init {
        binding.image.setOnClickListener { imageClick() }
    }

    override fun displayEditedObject() {
        val fragment = getFragment()
        val newEventDetail = newEventDetail
        // Nothing is redrawn while the fragment is overlayed or when the fragment or event detail
        // is missing.
        if (fragment == null || newEventDetail == null || fragment.isOverlayed) {
            return
        }

        // With no logo, the edit overlay is shown on the default colour. Clearing the drawable
        // keeps a previously shown image from staying on the view.
        if (newEventDetail.logo == null) {
            binding.imageEditOverlay.visibility = View.VISIBLE
            binding.image.setBackgroundResource(R.color.default_extracted_organizer_color)
            binding.image.setImageDrawable(null)
        } else {
            binding.imageEditOverlay.visibility = View.GONE
            // The event id is passed together with the logo to showColorExtractedImage.
            binding.image.showColorExtractedImage(null, newEventDetail.logo, newEventDetail.eventId)
        }
    }

    /**
     * The image section never reports validation errors, so this method ignores its argument.
     */
    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError?>?) {
        // No validation errors for images.
    }

    private fun imageClick() {
        val fragment = getFragment()
        val newEventDetail = newEventDetail
        if (fragment == null || newEventDetail == null) {
            return
        }

        // Unlike the tap handlers that log through the holder's context, this one logs with the
        // fragment's activity as the context.
        Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_EVENT_IMAGE)
        // The current logo is passed so the upload screen can start from the existing image.
        ImageUploadFragment.screenBuilder(
            fragment.analyticsCategory, newEventDetail.logo, true,
            2.0f, false, newEventDetail.eventId
        )
            .openForResult(fragment.activity, RequestCode.IMAGE_UPLOAD)
    }

    companion object {

        /**
         * @param parent Parent ViewGroup for this holder
         * @return a holder for editing an image for an event
         */
        fun newInstance(parent: ViewGroup): EditPictureHolder {
            val binding = EventEditPictureHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditPictureHolder(binding)
        }
    }
}
