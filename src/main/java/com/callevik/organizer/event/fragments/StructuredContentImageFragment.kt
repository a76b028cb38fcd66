/*
 * Edits one structured-content image module: its picture, caption and alt text. The module arrives
 * through screenBuilder, and every change is written straight into it through ImageModuleHelper;
 * update copies the module's state back into the views on resume and after each successful result.
 * On the first resume with no image, the upload screen opens once by itself. Canceling that upload
 * while the module still has no image returns a DeleteModule, and so does the confirmed delete
 * menu item. Accept, back and up all return the module.
 */
package com.callevik.organizer.event.fragments

import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.percentlayout.widget.PercentFrameLayout

import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.structuredcontent.DeleteModule
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper.Companion.getAltText
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper.Companion.getCaption
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper.Companion.getImageResource
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper.Companion.setAltText
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper.Companion.setCaption
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper.Companion.setImageResource
import com.callevik.legacy.models.structuredcontent.Module
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventStructuredContentImageFragmentBinding
import com.callevik.shared.fragments.ImageUploadFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.showColorExtractedImage

/**
 * Extras key written by screenBuilder and read by the required module field.
 */
private const val MODULE = "module"

class StructuredContentImageFragment :
    CommonNavigationAcceptFragment<EventStructuredContentImageFragmentBinding>() {
    @InstanceState(required = true, value = MODULE)
    lateinit var module: Module

    /**
     * Kept in saved state so the automatic upload screen in onResume opens only once, even across
     * recreation, instead of on every resume while the module is still imageless.
     */
    @InstanceState
    internal var openedImageBrowser: Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventStructuredContentImageFragmentBinding {
        val binding = EventStructuredContentImageFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.image)
        isNavigationAcceptEnabled = true

        // Every text change is written into the module at once, so no separate save step is needed
        // before the module is returned.
        binding.scImageEditCaption.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setCaption(module, binding.scImageEditCaption.text!!.toString())
            }
        })
        binding.scImageEditAltText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                setAltText(module, binding.scImageEditAltText.text!!.toString())
            }
        })
        // Tapping the image reopens the upload screen with the current image; its result arrives
        // in onCommonResultSuccess or onCommonResultCanceled under IMAGE_UPLOAD.
        binding.imageView.setOnClickListener {
            val builder = ImageUploadFragment.screenBuilder(
                AnalyticsCategory.EDIT_EVENT,
                getImageResource(module),
                false,
                0f,
                false,
                null
            )
            builder.openForResult(activity, RequestCode.IMAGE_UPLOAD)
        }

        return binding
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.event_structured_content_delete_module_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_delete) {
            // Deletion only happens after confirmation, and then the result is a DeleteModule
            // wrapping the module rather than the module itself.
            DialogUtils.showConfirmationDialog(
                activity!!,
                R.drawable.ic_cross_48dp,
                R.string.structured_content_delete_image_confirm,
                R.string.delete,
                saveRunnable = {
                    goBackWithResult(DeleteModule(module))
                },
                discardText = 0,
                discardRunnable = null
            )

            // Returning true marks the delete item as handled, so the superclass never sees it.
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override val navigationAcceptTitle: Int
        get() = R.string.done

    private fun update() {
        // Does nothing when there is no binding, for example when no view currently exists.
        val binding = getBinding() ?: return

        // The layout params are changed and then assigned back at the end, so the new ratio
        // reaches the view. For example, an image with aspect ratio 1.5 gets that ratio, while a
        // missing image or a ratio of 0f falls back to 2.0f.
        val layoutParams = binding.imageView.layoutParams as PercentFrameLayout.LayoutParams
        val imageResource: ImageResource? = getImageResource(module)
        // Images without a known aspect ratio are shown at 2:1
        if (imageResource != null && imageResource.aspectRatio != 0f) {
            layoutParams.percentLayoutInfo.aspectRatio = imageResource.aspectRatio
        } else {
            layoutParams.percentLayoutInfo.aspectRatio = 2.0f
        }
        binding.imageView.layoutParams = layoutParams
        binding.imageView.showColorExtractedImage(null, imageResource, "")
        // setText fires the text watchers added in createBinding, which write the same caption and
        // alt text back into the module.
        binding.scImageEditCaption.setText(getCaption(module))
        binding.scImageEditAltText.setText(getAltText(module))
    }

    override fun onResume() {
        super.onResume()

        if (getImageResource(module) == null && !openedImageBrowser) {
            // The flag is set before the screen opens, so the resume that follows when the upload
            // screen returns does not open it again.
            openedImageBrowser = true
            val builder = ImageUploadFragment.screenBuilder(
                AnalyticsCategory.EDIT_EVENT,
                null,
                false,
                0f,
                false,
                null
            )
            builder.openForResult(activity, RequestCode.IMAGE_UPLOAD)
        }

        // The drawer is locked while this screen is resumed and unlocked in onPause; the two calls
        // have to stay paired.
        OrganizerActivity.lockDrawer(requireActivity(), true)

        update()
    }

    override fun onPause() {
        super.onPause()

        OrganizerActivity.lockDrawer(requireActivity(), false)
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        if (requestCode === RequestCode.IMAGE_UPLOAD) {
            // The upload result replaces the module's image. Afterwards update redraws the views
            // for any successful result, not only an upload.
            val imageResource = result as ImageResource?
            setImageResource(module, imageResource!!)
        }

        update()
    }

    /**
     * If the module already has an image, canceling a replacement leaves it as it was and the
     * screen stays open.
     */
    override fun onCommonResultCanceled(requestCode: RequestCode) {
        // Without an image the module is discarded
        if (getImageResource(module) == null) {
            goBackWithResult(DeleteModule(module))
        }
    }

    /**
     * Accept, back and up all return the module with every edit already written into it.
     */
    override fun onNavigationAcceptPressed() {
        goBackWithResult(module)
    }

    override fun onBackPressed() {
        goBackWithResult(module)
    }

    override fun onUpPressed() {
        goBackWithResult(module)
    }

    companion object {
        fun screenBuilder(
            module: Module,
            analyticsCategory: AnalyticsCategory
        ): ScreenBuilder {
            // Besides the module, the builder also carries the analytics category given by the
            // caller.
            return ScreenBuilder(StructuredContentImageFragment::class.java)
                .putExtra(MODULE, module)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
