/*
 * Edits a structured-content video module held in the module field, which must be set before any
 * view callback runs. Typing in the URL and caption fields writes straight into that module
 * through VideoModuleHelper. Leaving the URL field, or taking the clipboard suggestion, sends the
 * module to the preview service, and the returned module replaces the held one and refreshes the
 * views. Accept, up and back all follow one path: a blank module is returned at once, and any
 * other module is previewed first and then returned. screenBuilder supplies both InstanceState
 * values under the keys below.
 */
package com.callevik.organizer.event.fragments

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.structuredcontent.Module
import com.callevik.legacy.models.structuredcontent.VideoModuleHelper
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.databinding.EventStructuredContentVideoFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder

private const val MODULE: String = "module"
private const val INITIAL_MODULE_CREATE_KEY: String = "initial_module_create_key"

/**
 * Fragment to edit or create a new Video Module for the Structured Content Editor
 */
class StructuredContentVideoFragment : CommonNavigationAcceptFragment<EventStructuredContentVideoFragmentBinding>() {
    /*
     * The Module being edited. It is replaced by the previewed Module once the preview returns.
     */
    @InstanceState(value = MODULE, required = true)
    internal lateinit var module: Module

    /*
     * This tells us if the module is truly new (came from the list of Editor Buttons) or in edit
     * mode of a module that already exists in our Module list.
     */
    @InstanceState(value = INITIAL_MODULE_CREATE_KEY, required = true)
    internal var isInitialCreation: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventStructuredContentVideoFragmentBinding {
        return EventStructuredContentVideoFragmentBinding.inflate(inflater, container, false).apply {

            setToolbar(toolbar)
            setActionBarTitle(R.string.structured_content_edit_video_toolbar_title)
            isNavigationAcceptEnabled = true

            videoUrl.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clears the error that onFailure puts on this field once the user edits the
                    // URL.
                    videoUrl.error = null
                    // Any URL change drops the old preview data, so the embed from a previous URL
                    // does not outlive it until a new preview arrives.
                    VideoModuleHelper.resetPreviewData(module)
                    VideoModuleHelper.setVideoUrl(module, videoUrl.text.trimNotNul())
                }
            })

            caption.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    VideoModuleHelper.setCaption(module, caption.text.trimNotNul())
                }
            })

            videoUrl.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // If we don't have a URL, don't preview, just show the empty URL field
                    val url = VideoModuleHelper.getVideoUrl(module)
                    // With no URL, no network call is made; setVideoUrlInWebView only shows or
                    // hides the player for whatever embed URL the module still holds.
                    if (url == null || url.length == 0) {
                        setVideoUrlInWebView()
                    } else {
                        previewModule(module, false)
                    }
                }
            }

            addLinkLinearLayout.setOnClickListener {
                // setText fires the URL watcher above, which resets the preview data and stores
                // the link in the module before previewModule sends it.
                videoUrl.setText(addRecentLink.text)
                addRecentLink.text = null
                addLinkLinearLayout.visibility = View.GONE

                previewModule(module, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = getBinding() ?: return
        val context = context ?: return

        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard suggestion is offered only for a module that is being created, not for one
        // that is being edited.
        if (isInitialCreation && (clipboardManager.hasPrimaryClip())) {
            val clipboardUri = clipboardManager.primaryClip?.getItemAt(0)?.let { item ->
                if (item.uri != null) {
                    item.uri.toString()
                } else {
                    val clipboardText: String = item.text.toString()
                    if (TextUtils.isEmpty(clipboardText) || !clipboardText.startsWith("http")) {
                        null
                    } else {
                        item.text.toString()
                    }
                }
            }
            // A link equal to the trimmed URL already in the field is not suggested again.
            if (!clipboardUri.isNullOrEmpty() && clipboardUri != binding.videoUrl.text.trimNotNul()) {
                binding.addLinkLinearLayout.visibility = View.VISIBLE
                binding.addRecentLink.text = clipboardUri
            } else {
                binding.addLinkLinearLayout.visibility = View.GONE
            }
        } else {
            binding.addLinkLinearLayout.visibility = View.GONE
        }

        // Views are refreshed from the module on every resume, so restored instance state shows up
        // in the fields.
        update()
        // The drawer stays locked only while this screen is resumed; onPause unlocks it.
        OrganizerActivity.lockDrawer(requireActivity(), true)
    }

    override fun onPause() {
        super.onPause()
        OrganizerActivity.lockDrawer(requireActivity(), false)
    }

    override fun onStop() {
        super.onStop()
        // Stops playback in the video view when the fragment is no longer visible.
        getBinding()?.video?.onPause()
    }

    override fun onNavigationAcceptPressed() {
        val binding = getBinding() ?: return
        // A blank module goes back without a network call. Otherwise the saving state stays up
        // until the preview either returns the module or onFailure restores the content state.
        if (module.isBlank()) {
            goBackWithResult(module)
        } else {
            binding.stateLayout.showSavingState()
            previewModule(module, true)
        }
    }

    override fun onUpPressed() {
        onNavigationAcceptPressed()
    }

    override fun onBackPressed() {
        onNavigationAcceptPressed()
    }

    private fun update() {
        val binding = getBinding() ?: return
        // This runs before the setText calls, so it reads the embed URL before setText fires the
        // URL watcher, which resets the module's preview data.
        setVideoUrlInWebView()
        binding.videoUrl.setText(VideoModuleHelper.getVideoUrl(module))
        binding.caption.setText(VideoModuleHelper.getCaption(module))
        binding.stateLayout.showContentState()
    }

    /**
     * Got preview data, so update our views.
     */
    fun gotModuleForPreview(module: Module) {
        this.module = module
        update()
    }

    internal fun gotModuleGoBack(module: Module) {
        goBackWithResult(module)
    }

    fun onFailure() {
        val binding = getBinding() ?: return
        binding.videoUrl.setError(R.string.structured_content_video_url_field_error)
        binding.stateLayout.showContentState()
    }

    private fun setVideoUrlInWebView() {
        val binding = getBinding() ?: return
        // Uses the embed URL from the preview data, not the raw URL the user typed, so the player
        // appears only after a preview has succeeded.
        val url = VideoModuleHelper.getEmbedUrl(module).trimNotNul()
        if (url.isEmpty()) {
            binding.video.visibility = View.GONE
        } else {
            binding.video.visibility = View.VISIBLE
            binding.video.setVideoUrl(url)
        }
    }

    /**
     * goBackOnDone picks the outcome: false refreshes the screen with the previewed module, and
     * true returns it to the caller. Only ConnectionException is routed to onFailure.
     */
    private fun previewModule(module: Module, goBackOnDone: Boolean) = launch {
        try {
            val call = OrganizerComponent.component.structuredContentService.previewModule(module)
                ?: throw RuntimeException("SimpleCall<Module> is null. Did you mock it properly? ")
            val result = suspendingNetworkCall { call.execute() }.apply {
                /* Keep the localId of the module we sent on the previewed module. */
                localId = module.localId
            }

            if (!goBackOnDone) {
                gotModuleForPreview(result)
            } else {
                gotModuleGoBack(result)
            }
        } catch (e: ConnectionException) {
            onFailure()
        }

    }

    companion object {
        /**
         * Creates an instance of a VideoFragment
         *
         * @param module - The Module that we're editing.
         * @param initialCreation - true if module is new (empty, blank, a previously non-existent Editor Button), false otherwise.
         */
        fun screenBuilder(module: Module, initialCreation: Boolean, analyticsCategory: AnalyticsCategory): ScreenBuilder {
            // These extras are read back into the @InstanceState fields of the new fragment under
            // the same keys.
            return ScreenBuilder(StructuredContentVideoFragment::class.java)
                    .putExtra(MODULE, module)
                    .putExtra(INITIAL_MODULE_CREATE_KEY, initialCreation)
                    .setAnalyticsCategory(analyticsCategory)
        }
    }
}
