/*
 * Row showing the event's logo; tapping it opens the image upload screen. displayEditedObject
 * shows a default colour with an edit overlay when there is no logo. Otherwise it hides the
 * overlay and loads the logo through showColorExtractedImage with the event id. The image has no
 * validation errors, so updateValidationErrors does nothing.
 */
package com.callevik.organizer.event.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditPictureHolderBinding
import com.callevik.organizer.event.ui.fragments.EditEventFragment.ValidationError
import com.callevik.shared.fragments.ImageUploadFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.showColorExtractedImage

class EditPictureHolder(
    val binding: EventEditPictureHolderBinding,
) : EditEventHolder(binding.root) {

    init {
        binding.image.setOnClickListener { imageClick() }
    }

    override fun displayEditedObject() {
        val fragment = fragment
        val newEventDetail = newEventDetail
        // Redraws are skipped while the fragment is overlaid, so the previous image stays in
        // place.
        if (fragment != null && newEventDetail != null && !fragment.isOverlayed()) {
            if (newEventDetail.logo == null) {
                binding.imageEditOverlay.visibility = View.VISIBLE
                binding.image.setBackgroundResource(R.color.default_extracted_organizer_color)
                // Clearing the drawable keeps a recycled row from showing an earlier event's logo.
                binding.image.setImageDrawable(null)
            } else {
                binding.imageEditOverlay.visibility = View.GONE
                binding.image.showColorExtractedImage(
                    null,
                    newEventDetail.logo,
                    newEventDetail.eventId,
                )
            }
        }
    }

    override fun updateValidationErrors(validationErrors: ArrayList<ValidationError>?) {}

    private fun imageClick() {
        val fragment = fragment
        val newEventDetail = newEventDetail
        if (fragment != null && newEventDetail != null) {
            Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_EVENT_IMAGE)

            // The current logo and event id are passed so the upload screen starts from the
            // existing image. The result is requested under IMAGE_UPLOAD and is not handled in
            // this holder.
            ImageUploadFragment.screenBuilder(
                fragment.analyticsCategory,
                newEventDetail.logo,
                true,
                2.0f,
                false,
                newEventDetail.eventId,
            )
                .openForResult(fragment.activity, RequestCode.IMAGE_UPLOAD)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): EditPictureHolder {
            val binding = EventEditPictureHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return EditPictureHolder(binding)
        }
    }
}
