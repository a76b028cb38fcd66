/*
 * Shows a preview of one structured content module (text, image, video or any other type) as a row
 * in the event editor. displayEditedObject first gathers the text style, placeholder, image and
 * caption into locals, chosen by module type. It then applies them in one of two ways: a
 * placeholder that hides the whole preview, or the image sized by its aspect ratio with the
 * caption below. A touch listener records the last touch Y, which the long-press listener uses to
 * start a drag in the owning fragment. A click opens the module editor. Both actions do nothing
 * while fragment is null.
 */
package com.callevik.organizer.event.ui.holder

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.utilities.getStyledTextSize
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper
import com.callevik.legacy.models.structuredcontent.ModuleType
import com.callevik.legacy.models.structuredcontent.TextModuleHelper
import com.callevik.legacy.models.structuredcontent.VideoModuleHelper
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventStructuredContentHolderBinding
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.utilities.StructuredContentHtmlParser
import com.callevik.shared.utilities.showColorExtractedImage

import java.util.ArrayList

import kotlin.math.roundToInt

/**
 * A view holder for a structured content module,
 * shown while editing an event.
 */
class StructuredContentHolder(val binding: EventStructuredContentHolderBinding) :
    EditEventHolder(
        binding.getRoot()
    ) {

    /**
     * This is the Y of the last touch inside the holder, updated before a long press fires. For
     * example, a touch at 40px in an item whose top is 300 starts the drag at 340.
     */
    private var lastTouchY = 0f

    override fun displayEditedObject() {
        // This throws if displayEditedObject runs before module is set.
        val module = this.module!!

        // Defaults for text.
        var gravity = Gravity.START
        // These defaults apply to text modules. Image and video modules switch to body_small,
        // body_text and centered text.
        var textSizePx: Float = context.getStyledTextSize(R.style.body_medium)
        var textColor = this.getColor(R.color.title_text)
        var textText: CharSequence? = null

        var video = false
        var noPreview = false
        // A value of 0 means no placeholder. Any other value selects the placeholder branch below.
        var placeholderDrawableResource = 0
        var placeholderText: CharSequence? = null
        var imageResource: ImageResource? = null
        var imageContentDescription: String? = null

        when (module.moduleType) {
            ModuleType.TEXT_MODULE_TYPE -> {
                textText = TextModuleHelper.getText(module)
                if (textText != null) {
                    val parser = StructuredContentHtmlParser(
                        context, textText
                    )
                    textText = parser.convert()
                } else {
                    // A null text becomes "" so the emptiness check below still applies.
                    textText = ""
                }

                // Text that is empty after HTML conversion and trimNotNul shows the title
                // placeholder instead of a blank row.
                if (textText.trimNotNul().isEmpty()) {
                    placeholderDrawableResource = R.drawable.ic_title_edit_48dp
                }
            }

            ModuleType.IMAGE_MODULE_TYPE -> {
                imageResource = ImageModuleHelper.getImageResource(module)
                imageContentDescription = ImageModuleHelper.getAltText(module)
                textText = ImageModuleHelper.getCaption(module)

                textSizePx = context.getStyledTextSize(R.style.body_small)
                textColor = this.getColor(R.color.body_text)
                gravity = Gravity.CENTER

                // With no image, the photo placeholder is shown, and the caption is hidden along
                // with the rest of the preview.
                if (imageResource == null) {
                    placeholderDrawableResource = R.drawable.ic_photo_48dp
                }
            }

            ModuleType.VIDEO_MODULE_TYPE -> {
                imageResource = VideoModuleHelper.getThumbnailImageResource(module)
                textText = VideoModuleHelper.getCaption(module)
                imageContentDescription = VideoModuleHelper.getAltText(module)

                textSizePx = context.getStyledTextSize(R.style.body_small)
                textColor = this.getColor(R.color.body_text)
                gravity = Gravity.CENTER
                // The play button only appears in the non-placeholder branch, so a video without a
                // thumbnail shows just the media placeholder.
                video = true

                if (imageResource == null) {
                    placeholderDrawableResource = R.drawable.ic_media_48dp
                }
            }

            else -> {
                placeholderDrawableResource = R.drawable.ic_person_meh_48dp
                // noPreview is set only here, so the placeholder's text is written only for module
                // types outside the three handled ones.
                noPreview = true
                placeholderText = context.getString(R.string.structured_content_unknown_module)
            }
        }

        if (placeholderDrawableResource != 0) {
            binding.placeholderLayout.visibility = View.VISIBLE
            binding.placeholder.setCompoundDrawablesWithIntrinsicBounds(
                0, placeholderDrawableResource,
                0, 0
            )
            if (noPreview) {
                binding.placeholder.text = placeholderText
            }

            // The placeholder replaces the whole preview: image, play button and text.
            binding.image.visibility = View.GONE
            binding.videoPlayButton.visibility = View.GONE
            binding.text.visibility = View.GONE
        } else {
            binding.placeholderLayout.visibility = View.GONE
            binding.videoPlayButton.visibility = if (video) View.VISIBLE else View.GONE

            // On this path imageResource is null only for text modules. Clearing the description
            // stops a recycled holder from keeping an earlier one.
            if (imageResource == null) {
                binding.image.visibility = View.GONE
                binding.image.contentDescription = null
            } else {
                binding.image.visibility = View.VISIBLE
                binding.image.contentDescription = imageContentDescription


                // The image height is set from the ratio before the image is loaded into the view.
                setAspectRatio(imageResource.aspectRatio)


                binding.image.showColorExtractedImage(
                    null,
                    imageResource, module.localId
                )
            }

            binding.text.text = textText
            // A null or empty caption hides the text view, so an image without a caption shows the
            // image alone.
            binding.text.visibility =
                if (textText == null || textText.toString().isEmpty()) View.GONE else View.VISIBLE
            // The size is applied in pixels because textSizePx already holds a pixel value.
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
            binding.text.gravity = gravity
            binding.text.setTextColor(textColor)
        }

        // Click listener to edit the module.
        binding.holder.setOnClickListener { view: View? ->
            if (fragment != null) {
                fragment!!.openEditModuleFragment(module, false)
            }
        }

        // Long press listener for drag.
        binding.holder.setOnLongClickListener { view: View? ->
            val icon: Int

            // A small icon matching the module type marks the dragged item. Any other type gets
            // the bug icon.
            when (module.moduleType) {
                ModuleType.TEXT_MODULE_TYPE -> icon = R.drawable.ic_title_edit_24dp
                ModuleType.IMAGE_MODULE_TYPE -> icon = R.drawable.ic_photo_24dp
                ModuleType.VIDEO_MODULE_TYPE -> icon = R.drawable.ic_media_24dp
                else -> icon = R.drawable.ic_bug_24dp
            }

            if (fragment != null) {
                fragment!!.startHolderDrag(
                    itemView, icon, module,
                    lastTouchY.toInt() + itemView.top
                )
            }

            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }

        // Remember touch position for the drag and drop interface.
        binding.holder.setOnTouchListener { view: View?, motionEvent: MotionEvent ->
            lastTouchY = motionEvent.y
            // Returning false leaves the event unconsumed, so click and long-press handling still
            // happen.
            false
        }
    }

    private fun setAspectRatio(aspectRatio: Float) {
        val layoutParams = binding.image.getLayoutParams() as FrameLayout.LayoutParams

        // Scale the image height to the width of the fragment view.
        val currentWidthPx = if (fragment != null && fragment!!.view != null)
            fragment!!.view!!.measuredWidth
        else
            0

        // A ratio of 0 falls back to half the width using integer division, e.g. 1080 gives 540.
        // Otherwise height is width divided by ratio, e.g. 1080 / 1.5 = 720.
        if (aspectRatio == 0f) {
            // Make image 1/2 the width as a default.
            layoutParams.height = (currentWidthPx / 2).toDouble().roundToInt()
        } else {
            layoutParams.height = (currentWidthPx / aspectRatio).roundToInt()
        }

        binding.image.setLayoutParams(layoutParams)
    }

    /**
     * Structured content modules show no validation errors, so this is empty.
     */
    public override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
    }

    companion object {
        /**
         * Create a new StructuredContentHolder.
         *
         * @param parent the parent ViewGroup. Not null.
         * @return the view holder
         */
        fun newInstance(parent: ViewGroup): StructuredContentHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = EventStructuredContentHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return StructuredContentHolder(binding)
        }
    }
}
