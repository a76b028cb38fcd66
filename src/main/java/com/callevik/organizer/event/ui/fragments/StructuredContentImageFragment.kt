/*
 * An editing screen for an image module in structured content, covering its image, caption and alt
 * text. Text watchers write the caption and alt text into the module on every edit. Tapping the
 * image opens ImageUploadFragment for a result, and a successful upload stores the image and
 * refreshes the views through update(). If the screen first resumes with no image, the upload
 * screen opens automatically, and cancelling it while no image exists returns a DeleteModule.
 * Accept, back and up all return the module, while the delete menu item returns a DeleteModule
 * after confirmation.
 */
package com.callevik.organizer.event.ui.fragments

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
import com.callevik.legacy.models.structuredcontent.ImageModuleHelper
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
 * The key shared by screenBuilder's putExtra and the InstanceState annotation on module.
 */
private const val MODULE = "module"

class StructuredContentImageFragment : CommonNavigationAcceptFragment<EventStructuredContentImageFragmentBinding>() {

    @InstanceState(required = true, value = MODULE)
    lateinit var module: Module

    /**
     * Guards the automatic upload screen in onResume so it opens once, not again when the fragment
     * resumes after that screen closes.
     */
    @InstanceState
    internal var openedImageBrowser: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventStructuredContentImageFragmentBinding {
        val binding = EventStructuredContentImageFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)

        setActionBarTitle(R.string.image)
        isNavigationAcceptEnabled = true

        binding.scImageEditCaption.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The full caption is written into the module on every change, so the module is
                // always current when the screen returns it.
                ImageModuleHelper.setCaption(module, binding.scImageEditCaption.text!!.toString())
            }
        })
        binding.scImageEditAltText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                ImageModuleHelper.setAltText(module, binding.scImageEditAltText.text!!.toString())
            }
        })

        binding.imageView.setOnClickListener {
            // The current image resource is passed so the upload screen can start from the
            // existing image.
            ImageUploadFragment.screenBuilder(
                    AnalyticsCategory.EDIT_EVENT,
                    ImageModuleHelper.getImageResource(module),
                    false,
                    0f,
                    false,
                    null
            ).openForResult(activity, RequestCode.IMAGE_UPLOAD)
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
            DialogUtils.showConfirmationDialog(activity!!,
                    R.drawable.ic_cross_48dp,
                    R.string.structured_content_delete_image_confirm,
                    R.string.delete,
                    Runnable { goBackWithResult(DeleteModule(module)) },
                    0,
                    null)

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun update() {
        val binding = getBinding() ?: return
        // Assumes the image view sits in a PercentFrameLayout.
        val layoutParams = binding.imageView.layoutParams as PercentFrameLayout.LayoutParams
        val imageResource = ImageModuleHelper.getImageResource(module)
        // With no image, or an image whose ratio is 0, the view falls back to a 2:1 ratio; an
        // image with ratio 1.5 gets 1.5.
        if (imageResource == null || imageResource.aspectRatio == 0f) {
            layoutParams.percentLayoutInfo.aspectRatio = 2f
        } else {
            layoutParams.percentLayoutInfo.aspectRatio = imageResource.aspectRatio
        }
        // Assigning the params back makes the view apply the new aspect ratio.
        binding.imageView.layoutParams = layoutParams

        binding.imageView.showColorExtractedImage(
            null,
            imageResource,
            "",
        )

        // setText fires the text watchers, which write the same values back into the module.
        binding.scImageEditCaption.setText(ImageModuleHelper.getCaption(module))
        binding.scImageEditAltText.setText(ImageModuleHelper.getAltText(module))
    }

    override fun onResume() {
        super.onResume()

        // Have we been opened with no image?
        if (ImageModuleHelper.getImageResource(module) == null && !openedImageBrowser) {
            // Set before opening, so the next onResume sees it even though getImageResource is
            // still null.
            openedImageBrowser = true
            ImageUploadFragment.screenBuilder(
                    AnalyticsCategory.EDIT_EVENT,
                    null,
                    false,
                    0f,
                    false,
                    null
            ).openForResult(activity, RequestCode.IMAGE_UPLOAD)
        }

        OrganizerActivity.lockDrawer(requireActivity(), true)
        // Runs on every resume, so the views reflect the module after returning from other
        // screens.
        update()
    }

    override fun onPause() {
        super.onPause()
        OrganizerActivity.lockDrawer(requireActivity(), false)
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // Only IMAGE_UPLOAD results change the module, but update() runs for any successful
        // result.
        if (requestCode == RequestCode.IMAGE_UPLOAD) {
            val imageResource = result as ImageResource?
            ImageModuleHelper.setImageResource(module, imageResource!!)
        }
        update()
    }

    override fun onCommonResultCanceled(requestCode: RequestCode) {
        // Did selecting an image fail?
        if (ImageModuleHelper.getImageResource(module) == null) {
            goBackWithResult(DeleteModule(module))
        }
    }

    override fun onNavigationAcceptPressed() {
        // Accept, back and up all return the edited module; only delete and a cancelled first
        // upload return DeleteModule.
        goBackWithResult(module)
    }

    override val navigationAcceptTitle: Int
        get() = R.string.done

    override fun onBackPressed() {
        goBackWithResult(module)
    }

    override fun onUpPressed() {
        goBackWithResult(module)
    }

    companion object {
        /**
         * Puts the module under MODULE and sets the analytics category on the builder.
         */
        fun screenBuilder(module: Module, analyticsCategory: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(StructuredContentImageFragment::class.java)
                    .putExtra(MODULE, module)
                    .setAnalyticsCategory(analyticsCategory)
        }
    }
}
