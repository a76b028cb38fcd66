/*
 * Shows a first-event screen with an idle balloon animation and a button that leads into event
 * creation. The balloon rocks and its shadow stretches in one AnimatorSet, held in animatorSet so
 * that onPause can cancel it and startAnimation can skip a second start. The animation first
 * starts once the view has been laid out, and onResume restarts it after a pause. Tapping the
 * button, or a successful PACKAGE_SELECTION result, calls goToCreateEvent, which picks one of
 * three create screens from the user profile and the structuredContent tweak.
 */
package com.callevik.organizer.event.ui.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import com.callevik.android.configuration.tweaks.structuredContent
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.components.utilities.growFab
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventCreateFirstEventFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.tweaks

class CreateFirstEventFragment @JvmOverloads constructor(
) : CommonFragment<EventCreateFirstEventFragmentBinding>() {

    companion object {

        const val ORGANIZATION_ID = "organization_id"

        @JvmStatic
        fun screenBuilder(
            organizationId: String
        ): ScreenBuilder {
            return ScreenBuilder(CreateFirstEventFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
        }
    }

    /**
     * Null whenever no animation is running; stopAnimation resets it so the next startAnimation
     * builds a fresh set.
     */
    private var animatorSet: AnimatorSet? = null

    @InstanceState(required = true, value = ORGANIZATION_ID)
    protected lateinit var organizationId: String

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventCreateFirstEventFragmentBinding {
        val binding = EventCreateFirstEventFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)

        // The pivots in startAnimation come from view width and height, which are zero before
        // layout, so the first start waits for a layout pass.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once so the listener fires only once; later restarts come from
                    // onResume.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    startAnimation()
                }
            }
        )

        binding.fab.setOnClickListener {
            goToCreateEvent()
        }
        return binding
    }

    override fun onResume() {
        super.onResume()

        val binding = getBinding() ?: return

        // starting animation if not already running
        if (ViewCompat.isLaidOut(binding.balloon)) {
            // On the first resume the balloon may not be laid out yet; in that case the layout
            // listener in createBinding starts the animation instead.
            startAnimation()
        }
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        when (requestCode) {
            // A successful package selection continues straight into the same navigation as a
            // button tap.
            RequestCode.PACKAGE_SELECTION -> goToCreateEvent()
            else -> Unit
        }
    }

    override fun onPause() {
        stopAnimation()
        super.onPause()
    }

    protected fun startAnimation() {
        // animations do not work in tests
        if (TestUtils.isRunningTests) {
            return
        }

        // Both the layout listener and onResume can call this, so an already running set is left
        // alone rather than stacked with a second one.
        if (animatorSet?.isRunning == true) {
            return
        }

        val binding = getBinding() ?: return

        // Filling the animation

        binding.balloon.pivotX = binding.balloon.width / 2.toFloat()
        binding.balloon.pivotY = binding.balloon.height.toFloat()

        // With the pivot at bottom centre (width / 2, full height), the balloon swings about its
        // base from +3 to -3 degrees and back, endlessly, because of REVERSE and INFINITE.
        val rotationAnimator = ObjectAnimator.ofFloat(binding.balloon, "rotation", 3f, -3f)
        rotationAnimator.repeatMode = ValueAnimator.REVERSE
        rotationAnimator.repeatCount = ValueAnimator.INFINITE

        // The pivot sits at the shadow's right edge, so scaling between 0.9 and 1.1 stretches and
        // shrinks it toward the left.
        binding.balloonShadow.pivotX = binding.balloonShadow.width.toFloat()
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.balloonShadow, "scaleX", 0.9f, 1.1f)
        scaleXAnimator.repeatMode = ValueAnimator.REVERSE
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE

        // Combining everydhing
        animatorSet = AnimatorSet().apply {
            // AnimatorSet's duration is applied to each child, so each swing lasts 3000 ms and a
            // full back-and-forth lasts 6000 ms, with rotation and shadow kept in step.
            duration = 3000
            playTogether(rotationAnimator, scaleXAnimator)
            start()
        }
    }

    private fun stopAnimation() {
        // Cancel stops both infinite child animators; clearing the field lets the next start build
        // a new set.
        animatorSet?.cancel()
        animatorSet = null
    }

    private fun goToCreateEvent() {
        val binding = getBinding() ?: return
        val activity = activity ?: return

        val fab = binding.fab
        // The choice of destination runs inside the callback passed to growFab, together with the
        // fab's grow animation.
        growFab(fab, activity) {
            // A null profile is treated like the old permissions model and falls through to the
            // tweak check.
            val profile = UserProfileSync.currentProfile(activity)

            // Users on the new permissions model always get CreateEventFragment with structured
            // content on, whatever the structuredContent tweak says.
            if (profile != null && profile.usesNewPermissions) {
                CreateEventFragment.screenBuilder(organizationId, withStructuredContent = true)
                    .setTransitions(R.anim.fade_in, R.anim.fade_out)
                    .open(activity)
                Analytics.logAnalyticsEvent(
                    context, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.CREATE_EVENT,
                    "first event"
                )
            } else if (activity.tweaks.get(structuredContent)?.isEnabled() == true) {
                Analytics.logAnalyticsEvent(
                    activity, AnalyticsCategory.EDIT_EVENT,
                    AnalyticsAction.VIEW_CREATE_BETA_DIALOGUE
                )

                ChooseEventTypeFragment.screenBuilder(organizationId)
                    .open(activity)
            } else {
                CreateEventFragment
                    .screenBuilder(organizationId, withStructuredContent = false)
                    .setTransitions(R.anim.fade_in, R.anim.fade_out)
                    .open(activity)
                Analytics.logAnalyticsEvent(
                    context, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.CREATE_EVENT,
                    "first event"
                )
            }
        }
    }
}
