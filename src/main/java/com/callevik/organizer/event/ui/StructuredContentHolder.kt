/*
 * Shows one structured content module (text, image, video or an unknown type) as a row in the
 * event editor, and lets the user open or drag it. displayEditedObject reads the module held by
 * the base holder. It settles text, style, image source and placeholder into local defaults by
 * module type. It then shows either the placeholder layout alone or the image, play button and
 * caption. Its listeners share lastTouchY: the touch listener records it so the long-click can
 * start a drag at the finger's position through the fragment.
 */
package com.callevik.organizer.event.ui

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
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
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.organizer.event.utilities.StructuredContentHtmlParser
import com.callevik.shared.utilities.showColorExtractedImage

import java.util.ArrayList

import kotlin.math.roundToInt

class StructuredContentHolder constructor(
        val binding: EventStructuredContentHolderBinding
) : EditEventHolder(binding.root) {

    /**
     * Y of the latest touch in the holder's own coordinates, written by the touch listener and
     * read by the long-click listener.
     */
    private var lastTouchY: Float = 0f

    /**
     * Applies the module's data to the views
     */
    override fun displayEditedObject() {
        // Throws if no module has been assigned before binding.
        val module = this.module!!

        // Defaults
        var textSize = getStyledTextSize(context, R.style.body_medium)
        var textColor = getColor(R.color.title_text)
        var source: ImageResource? = null
        var content: CharSequence? = ""
        var contentDescription: String? = null
        var textGravity = Gravity.START
        // 0 means no placeholder; otherwise it is the drawable resource drawn above the
        // placeholder text.
        var showPlaceholder = 0
        var showController = false
        var showUnknownModuleMessage = false

        // Update the view based on the module data
        val moduleType = module.moduleType
        when (moduleType) {
            ModuleType.TEXT_MODULE_TYPE -> {
                val text = TextModuleHelper.getText(module)
                // Convert the HTML from web to something a bit more simple for the app
                content = if (text == null) "" else StructuredContentHtmlParser(context, text).convert()
                textGravity = Gravity.START
                // Text that is blank after trimNotNul shows the edit placeholder instead of an
                // empty caption.
                if (content.trimNotNul().isEmpty()) showPlaceholder = R.drawable.ic_title_edit_48dp
            }
            ModuleType.IMAGE_MODULE_TYPE -> {
                source = ImageModuleHelper.getImageResource(module)
                contentDescription = ImageModuleHelper.getAltText(module)
                content = ImageModuleHelper.getCaption(module)
                textGravity = Gravity.CENTER
                textSize = getStyledTextSize(context, R.style.body_small)
                textColor = getColor(R.color.body_text)
                // Without an image source, the placeholder branch below hides the caption as well.
                if (source == null) showPlaceholder = R.drawable.ic_photo_48dp
            }
            ModuleType.VIDEO_MODULE_TYPE -> {
                source = VideoModuleHelper.getThumbnailImageResource(module)
                content = VideoModuleHelper.getCaption(module)
                contentDescription = VideoModuleHelper.getAltText(module)
                textGravity = Gravity.CENTER
                textSize = getStyledTextSize(context, R.style.body_small)
                textColor = getColor(R.color.body_text)
                // The play button appears only when a thumbnail exists, because the placeholder
                // branch hides it.
                showController = true
                if (source == null) showPlaceholder = R.drawable.ic_media_48dp
            }
            else -> {
                // Only this case writes text into the placeholder view, using the unknown-module
                // message held in content.
                showPlaceholder = R.drawable.ic_person_meh_48dp
                showUnknownModuleMessage = true
                source = null
                content = context.getString(R.string.structured_content_unknown_module)
            }
        }


        // A placeholder replaces the image, play button and caption entirely.
        if (showPlaceholder != 0) {
            binding.placeholderLayout.visibility = View.VISIBLE
            binding.placeholder.setCompoundDrawablesWithIntrinsicBounds(0, showPlaceholder, 0, 0)
            if (showUnknownModuleMessage) {
                binding.placeholder.text = content
            }
            binding.image.visibility = View.GONE
            binding.videoPlayButton.visibility = View.GONE
            binding.text.visibility = View.GONE
        } else {
            binding.placeholderLayout.visibility = View.GONE
            binding.videoPlayButton.visibility = if (showController) View.VISIBLE else View.GONE
            if (source == null) {
                binding.image.visibility = View.GONE
                // The description is cleared so the hidden image carries none from an earlier
                // bind.
                binding.image.contentDescription = null
            } else {
                binding.image.visibility = View.VISIBLE
                binding.image.contentDescription = contentDescription
                // The height is set before loading, so the row takes its final size from the
                // aspect ratio and not from the loaded bitmap.
                setAspectRatio(source.aspectRatio)
                // Update the image view to load this image
                binding.image.showColorExtractedImage(null, source, module.localId)
            }
            binding.text.text = content
            // The caption is hidden when content is null or empty and shown otherwise.
            binding.text.visibility = if (content != null && content.isEmpty()) {
                View.GONE
            } else {
                if (content == null) View.GONE else View.VISIBLE
            }
            // textSize is applied as raw pixels.
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            binding.text.gravity = textGravity
            binding.text.setTextColor(textColor)
        }

        // Attach listeners
        binding.holder.setOnClickListener { fragment?.openEditModuleFragment(module, false) }
        binding.holder.setOnLongClickListener {
            // Start the drag
            val icon: Int
            when (module.moduleType) {
                ModuleType.TEXT_MODULE_TYPE -> icon = R.drawable.ic_title_edit_24dp
                ModuleType.IMAGE_MODULE_TYPE -> icon = R.drawable.ic_photo_24dp
                ModuleType.VIDEO_MODULE_TYPE -> icon = R.drawable.ic_media_24dp
                else -> icon = R.drawable.ic_bug_24dp
            }
            // Adding itemView.top converts the stored touch y into the list's coordinates; for
            // example, a touch 30 px into a row whose top is 200 starts the drag at 230.
            fragment?.startHolderDrag(itemView, icon, module, lastTouchY.toInt() + itemView.top)
            // Returning true consumes the long press, so no click fires after the drag starts.
            true
        }
        binding.holder.setOnTouchListener { v, event ->
            // Record the position of the holder on a touch event, so we can use it in the long-click callback
            lastTouchY = event.y
            // Returning false leaves the touch to the normal click and long-click handling.
            false
        }
    }

    /**
     * The height is the fragment view's measured width divided by the ratio; for example, 1080 px
     * at 1.5 gives 720, and a ratio of 0 falls back to half the width (540). With no fragment or
     * view, the width is 0 and so is the height.
     */
    private fun setAspectRatio(aspectRatio: Float) {
        val imageParams = binding.image.layoutParams as FrameLayout.LayoutParams
        val fragment = this.fragment
        val viewWidth = fragment?.view?.measuredWidth ?: 0
        if (aspectRatio != 0f) {
            imageParams.height = (viewWidth / aspectRatio).roundToInt()
        } else {
            imageParams.height = (viewWidth / 2).toFloat().roundToInt()
        }
        binding.image.layoutParams = imageParams
    }

    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>) {
        // Do nothing, we don't edit an event object
    }

    companion object {

        /**
         * The binding is inflated without attaching it to the parent.
         */
        fun newInstance(parent: ViewGroup): StructuredContentHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return StructuredContentHolder(
                    EventStructuredContentHolderBinding.inflate(layoutInflater, parent, false)
            )
        }
    }
}
