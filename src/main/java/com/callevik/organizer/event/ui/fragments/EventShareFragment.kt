/*
 * Shows an event's logo, a blurred header image, its date and its name, and offers copy-link,
 * share and email actions for that event. The event is read from the fragment's instance state
 * under NEW_EVENT_DETAILS, which screenBuilder stores as an extra. createBinding fills the view
 * from that event and hands the binding a Helper, whose methods run the three actions. The Helper
 * actions and showCopiedLinkView fetch the binding or context at call time and do nothing if it is
 * missing.
 */
package com.callevik.organizer.event.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.models.event.Event
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.databinding.EventEventShareFragmentBinding
import com.callevik.organizer.event.utilities.ShareUtils
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.blurImage
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.showColorExtractedImage

private const val NEW_EVENT_DETAILS = "newEventDetail"

class EventShareFragment : CommonFragment<EventEventShareFragmentBinding>() {

    /**
     * Marked required and lateinit, so it has to be filled before createBinding runs. Reading it
     * unset throws rather than yielding null.
     */
    @InstanceState(required = true, value = NEW_EVENT_DETAILS)
    internal lateinit var event: Event

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventEventShareFragmentBinding {
        val binding = EventEventShareFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)

        // With no logo there is no blurred image behind the toolbar, so it gets the plain
        // background drawable instead.
        if (event.logo == null) {
            binding.toolbar.setBackgroundResource(R.drawable.toolbar_background)
        }

        // The layout receives this Helper, whose methods perform the copy-link, share and email
        // actions.
        binding.helper = Helper()
        binding.eventLogo.showColorExtractedImage(null, event.logo, event.eventId)
        // Asserts non-null, so createBinding throws if the fragment is not attached to a context.
        val context = context!!
        event.logo?.let { logo ->
            binding.root.post {
                val params = binding.eventBackgroundImage.layoutParams
                params.height = ResUtils.getDimension(context, R.attr.actionBarSize) + binding.eventLogo.measuredHeight
                binding.eventBackgroundImage.layoutParams = params
                binding.eventBackgroundImage.blurImage(
                        logo,
                        ContextCompat.getColor(context, R.color.default_extracted_organizer_color),
                        null
                )
            }
        }

        binding.eventDate.text = OrganizerDateUtils.getEventDisplayDate(event)
        binding.eventName.text = event.textName

        return binding
    }

    override fun onResume() {
        super.onResume()

        // Posted so it runs once the current message has been handled.
        Handler().post {
            // If the fragment has been detached by the time this runs, activity is null and
            // nothing is hidden.
            activity?.let { KeyboardUtils.hideKeyboard(it) }
        }
    }

    /**
     * Does nothing when there is no binding. Fade-in runs from 0 to 1000 ms and fade-out from 2500
     * to 3000 ms, so the layout is fully visible between 1000 and 2500 ms.
     */
    private fun showCopiedLinkView() {
        getBinding()?.let {
            val fadeInAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                interpolator = DecelerateInterpolator()
                duration = 1000
            }

            val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                interpolator = AccelerateInterpolator()
                startOffset = 2500
                duration = 500
            }

            // false means each child keeps its own interpolator rather than sharing the set's.
            val animation = AnimationSet(false).apply {
                addAnimation(fadeInAnimation)
                addAnimation(fadeOutAnimation)
            }

            it.copiedLinkLayout.animation = animation
        }
    }

    inner class Helper {

        /**
         * Returns before logging when the view or context is gone. It copies eventUrl as a raw URI
         * labelled with the event name, then shows the same URL and animates the confirmation.
         */
        fun onCopyLinkClicked() {
            val binding = getBinding() ?: return
            val context = context ?: return
            this@EventShareFragment.logAnalyticsEvent(AnalyticsAction.TAP_COPY_LINK)
            val eventUri = Uri.parse(event.eventUrl)

            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .primaryClip = ClipData.newRawUri(event.textName, eventUri)

            binding.copiedLink.text = event.eventUrl
            showCopiedLinkView()
        }

        fun onShareClicked() {
            val activity = activity ?: return
            this@EventShareFragment.logAnalyticsEvent(AnalyticsAction.TAP_SHARE)
            // The intent is built from the activity and event, and then handed back to ShareUtils
            // together with the event to start sharing.
            val intent = ShareUtils.getShareEventIntent(activity, event, 0, 0)
            ShareUtils.startShare(activity, intent, event, null)
        }

        fun onEmailClicked() {
            val context = context ?: return
            this@EventShareFragment.logAnalyticsEvent(AnalyticsAction.TAP_EMAIL)
            // This reuses the share intent, so its extras stay in place. Only the action and the
            // data are replaced, and a bare mailto: leaves the recipient empty.
            val intent = ShareUtils.getShareEventIntent(context, event, 0, 0).apply {
                action = Intent.ACTION_SENDTO
                data = Uri.parse("mailto:") // only email apps should handle this
            }

            startActivity(intent)
        }
    }

    companion object {

        @JvmStatic
        fun screenBuilder(organizerEvent: OrganizerEvent): ScreenBuilder {
            return ScreenBuilder(EventShareFragment::class.java)
                    .putExtra(NEW_EVENT_DETAILS, organizerEvent.event)
                    .setAnalyticsCategory(AnalyticsCategory.SHARE)
        }
    }
}
