/*
 * Edits one video module of structured content. The URL and caption fields write straight into the
 * module. Leaving the URL field, or tapping the clipboard suggestion, sends the module to the
 * preview service, and the returned module replaces it and refreshes the embedded player. Accept,
 * up and back all take one path: a blank module returns at once, otherwise it is previewed first
 * and the previewed module is returned.
 */
package com.callevik.organizer.event.ui.fragments

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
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
import kotlinx.coroutines.Job

/**
 * Keys shared by the screenBuilder extras and the instance-state fields, so the arguments written
 * there are what gets restored here.
 */
private const val MODULE = "module"

private const val INITIAL_MODULE_CREATE_KEY = "initial_module_create_key"

class StructuredContentVideoFragment : CommonNavigationAcceptFragment<EventStructuredContentVideoFragmentBinding>() {

    /**
     * Required state; every handler below reads and mutates this instance, until a preview result
     * replaces it.
     */
    @InstanceState(required = true, value = MODULE)
    internal lateinit var module: Module

    @InstanceState(required = true, value = INITIAL_MODULE_CREATE_KEY)
    internal var isInitialCreation: Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventStructuredContentVideoFragmentBinding {
        val binding = EventStructuredContentVideoFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.structured_content_edit_video_toolbar_title)
        isNavigationAcceptEnabled = true

        binding.videoUrl.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit clears the URL error and drops the module's old preview data before
                // storing the trimmed URL, so an earlier preview is not kept for a new link.
                binding.videoUrl.error = null
                VideoModuleHelper.resetPreviewData(module)
                VideoModuleHelper.setVideoUrl(module, binding.videoUrl.text.trimNotNul())
            }
        })

        binding.caption.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                VideoModuleHelper.setCaption(module, binding.caption.text.trimNotNul())
            }
        })

        // Only losing focus acts. An empty URL just refreshes the player, which hides it when
        // there is no embed URL; otherwise the module is previewed.
        binding.videoUrl.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                return@OnFocusChangeListener
            }
            if (VideoModuleHelper.getVideoUrl(module).isNullOrEmpty()) {
                setVideoUrlInWebView()
            } else {
                previewModule(module, false)
            }
        }

        binding.addLinkLinearLayout.setOnClickListener {
            // Setting the text fires the URL watcher, so the module already holds the link when
            // the preview starts.
            binding.videoUrl.setText(binding.addRecentLink.text)
            binding.addRecentLink.setText(null)
            binding.addLinkLinearLayout.visibility = View.GONE

            previewModule(module, false)
        }

        return binding
    }

    override fun onResume() {
        super.onResume()

        val binding = getBinding() ?: return
        val context = context ?: return
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The clipboard suggestion is only offered when the screen was opened for a newly created
        // module.
        if (isInitialCreation && clipboardManager.hasPrimaryClip()) {
            var clip: String? = null
            val clipData = clipboardManager.primaryClip
            if (clipData != null) {
                // Only the first clip item is read.
                val clipItem = clipData.getItemAt(0)
                // A clipboard item holds either a Uri or text; only text starting with "http" is offered
                if (clipItem != null) {
                    if (clipItem.uri != null) {
                        clip = clipItem.uri.toString()
                    } else {
                        clip = clipItem.text.toString()
                        if (TextUtils.isEmpty(clip) || !clip.startsWith("http")) {
                            clip = null
                        }
                    }
                }
            }

            if (clip != null && clip.isNotEmpty() && clip != binding.videoUrl.text.trimNotNul()) {
                binding.addLinkLinearLayout.visibility = View.VISIBLE
                binding.addRecentLink.setText(clip)
            } else {
                binding.addLinkLinearLayout.visibility = View.GONE
            }
        } else {
            binding.addLinkLinearLayout.visibility = View.GONE
        }

        // Each resume refills the fields from the module.
        update()
        // The drawer stays locked while this screen is in front and is unlocked again in onPause.
        OrganizerActivity.lockDrawer(requireActivity(), true)
    }

    override fun onPause() {
        super.onPause()

        OrganizerActivity.lockDrawer(requireActivity(), false)
    }

    override fun onStop() {
        super.onStop()

        getBinding()?.video?.onPause()
    }

    override fun onNavigationAcceptPressed() {
        val binding = getBinding() ?: return

        // A blank module goes back without a network call.
        if (module.isBlank()) {
            goBackWithResult(module)
            return
        }

        // The saving state stays up until the preview either returns the module or fails, in which
        // case onFailure shows the content again.
        binding.stateLayout.showSavingState()

        previewModule(module, true)
    }

    /**
     * Up and back both save through the same path as accept.
     */
    override fun onUpPressed() {
        onNavigationAcceptPressed()
    }

    override fun onBackPressed() {
        onNavigationAcceptPressed()
    }

    private fun update() {
        val binding = getBinding() ?: return

        // The player is set before the fields because setText fires the URL watcher, which resets
        // the module's preview data.
        setVideoUrlInWebView()
        binding.videoUrl.setText(VideoModuleHelper.getVideoUrl(module))
        binding.caption.setText(VideoModuleHelper.getCaption(module))
        binding.stateLayout.showContentState()
    }

    private fun setVideoUrlInWebView() {
        val binding = getBinding() ?: return

        // The player uses the embed URL from the preview, not the typed URL; an empty one hides
        // it.
        val videoUrl = VideoModuleHelper.getEmbedUrl(module).trimNotNul()
        if (videoUrl.isEmpty()) {
            binding.video.visibility = View.GONE
            return
        }

        binding.video.visibility = View.VISIBLE
        binding.video.setVideoUrl(videoUrl)
    }

    @VisibleForTesting
    fun gotModuleGoBack(module: Module) {
        goBackWithResult(module)
    }

    @VisibleForTesting
    fun gotModuleForPreview(module: Module) {
        // The preview result becomes the edited module and the screen is redrawn from it.
        this.module = module
        update()
    }

    @VisibleForTesting
    fun onFailure() {
        val binding = getBinding() ?: return

        binding.videoUrl.setError(R.string.structured_content_video_url_field_error)
        binding.stateLayout.showContentState()
    }

    /**
     * Runs in a coroutine; goBackOnDone chooses between returning the result and showing it in
     * place. Only ConnectionException is handled here, and any other error propagates.
     */
    private fun previewModule(module: Module, goBackOnDone: Boolean): Job = launch {
        try {
            val call = OrganizerComponent.component.structuredContentService.previewModule(module)
                ?: throw RuntimeException("SimpleCall<${Module::class.java.simpleName}> is null. Did you mock it properly? ")

            val previewedModule = suspendingNetworkCall { call.execute() }
            // The returned module is given the edited module's local id.
            previewedModule.localId = module.localId
            if (!goBackOnDone) {
                gotModuleForPreview(previewedModule)
            } else {
                gotModuleGoBack(previewedModule)
            }
        } catch (e: ConnectionException) {
            onFailure()
        }
    }

    companion object {
        fun screenBuilder(
            module: Module,
            initialCreation: Boolean,
            analyticsCategory: AnalyticsCategory
        ): ScreenBuilder {
            return ScreenBuilder(StructuredContentVideoFragment::class.java)
                .putExtra(MODULE, module)
                .putExtra(INITIAL_MODULE_CREATE_KEY, initialCreation)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
