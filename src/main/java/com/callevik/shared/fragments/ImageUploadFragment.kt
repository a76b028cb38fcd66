/*
 * Modal menu for an existing or new image with three rows: crop/edit, remove and pick from
 * gallery. Its fields are restored from instance state under the same keys that screenBuilder puts
 * as extras, so those key strings must stay in step. When there is no image, the menu hides itself
 * and opens the gallery picker at once. Remove returns a null result, back and up both cancel, and
 * the crop and gallery screens replace this one.
 */
package com.callevik.shared.fragments

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.common.ImageResource
import com.callevik.shared.R
import com.callevik.shared.databinding.ImageUploadFragmentBinding
import com.callevik.shared.databinding.ProfileImageEditRowBinding
import com.callevik.shared.utilities.ScreenBuilder
import kotlin.jvm.JvmStatic

@ModalFragment
class ImageUploadFragment : CommonFragment<ImageUploadFragmentBinding>()
{
    /**
     * Null means there is no current image; this hides the edit and remove rows and sends the user
     * straight to the gallery.
     */
    @JvmField
    @InstanceState(value = "image")
    var image: ImageResource? = null

    /**
     * Has an effect only when an image is present.
     */
    @JvmField
    @InstanceState(value = "show_remove", required = true)
    var showRemove = false

    /**
     * Passed unchanged to both the crop screen and the gallery screen.
     */
    @JvmField
    @InstanceState(value = "aspect_ratio", required = true)
    var aspectRatio = 0f

    @JvmField
    @InstanceState(value = "round", required = true)
    var round = false

    @JvmField
    @InstanceState(value = "event_id")
    var eventId: String? = null


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageUploadFragmentBinding {
        val binding = ImageUploadFragmentBinding.inflate(inflater, container, false)

        // Each row gets its text and icon before its visibility is decided, so hidden rows are
        // labelled too.
        initRow(binding.uploadEdit, R.string.profile_edit_upload_edit, R.drawable.ic_crop_48dp)
        if (image != null) {
            binding.uploadEdit.root.visibility = View.VISIBLE
            binding.uploadEdit.root.setOnClickListener { showCropEdit() }
        } else {
            binding.uploadEdit.root.visibility = View.GONE
        }

        initRow(binding.uploadRemove, R.string.remove, R.drawable.ic_trash_48dp)
        // Example: an image with showRemove false hides the remove row, while the edit and gallery
        // rows stay clickable.
        if (image != null && showRemove) {
            binding.uploadRemove.root.visibility = View.VISIBLE
            binding.uploadRemove.root.setOnClickListener {
                // Ends this screen with a null Parcelable result.
                goBackWithResult(null as Parcelable?)
            }
        } else {
            binding.uploadRemove.root.visibility = View.GONE
        }

        initRow(binding.uploadGallery, R.string.profile_edit_upload_gallery, R.drawable.ic_photo_48dp)
        if (image == null) {
            // The whole menu is hidden, and post defers opening the gallery until after
            // createBinding has returned the binding.
            binding.root.visibility = View.GONE
            binding.root.post { showGalleryPicker() }
        } else {
            binding.uploadGallery.root.setOnClickListener { showGalleryPicker() }
        }

        return binding
    }

    private fun showCropEdit() {
        // Both guards return silently when the fragment is detached or has no image.
        val activity = activity ?: return
        val imageResource = image ?: return
        ImageCropFragment.screenBuilder(imageResource, aspectRatio, round).replace(activity)
    }

    private fun showGalleryPicker() {
        val activity = activity ?: return
        // The gallery screen receives this screen's own analytics category together with the crop
        // settings and event id.
        ImageUploadGalleryFragment.screenBuilder(
            analyticsCategory,
            aspectRatio,
            round,
            eventId
        ).replace(activity)
    }

    /**
     * Up and back both end the screen as cancelled rather than returning a result.
     */
    override fun onUpPressed() {
        goBackAsCancelled()
    }

    override fun onBackPressed() {
        goBackAsCancelled()
    }

    private fun initRow(view: ProfileImageEditRowBinding?, textResId: Int, imageResId: Int) {
        // A null row binding is skipped.
        if (view == null) return

        view.text.setText(textResId)
        view.icon.setImageResource(imageResId)
    }

    companion object {
        @JvmStatic
        fun screenBuilder(
            category: AnalyticsCategory,
            image: ImageResource?,
            showRemove: Boolean,
            aspectRatio: Float,
            round: Boolean,
            eventId: String?
        ): ScreenBuilder {
            // Each extra key must match the @InstanceState value of its field above, or that field
            // is not filled.
            return ScreenBuilder(ImageUploadFragment::class.java)
                .setAnalyticsCategory(category)
                .putExtra("image", image)
                .putExtra("show_remove", showRemove)
                .putExtra("aspect_ratio", aspectRatio)
                .putExtra("round", round)
                .putExtra("event_id", eventId)
        }
    }
}
