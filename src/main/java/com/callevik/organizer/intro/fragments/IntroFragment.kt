/*
 * Runs a three-step onboarding screen that moves forward on button taps or swipes and ends by
 * opening the login screen. createBinding wires the buttons, sends root touches to a gesture
 * detector, and after the first layout squares the next-button container while keeping its full
 * width. nextStep and previousStep keep currentStep within 0..2 and call redisplayView with a
 * direction. redisplayView builds one AnimatorSet for the new step and slides the text blocks the
 * matching way. currentStep is shared by the step methods, the animator listener and the progress
 * indicator.
 */
package com.callevik.organizer.intro.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.animation.PathInterpolatorCompat

import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.utilities.addAlpha
import com.callevik.legacy.components.utilities.addChangeWidth
import com.callevik.legacy.components.utilities.addChangeWidthGrow
import com.callevik.legacy.components.utilities.addCircularReveal
import com.callevik.legacy.components.utilities.addGrowAlpha
import com.callevik.legacy.components.utilities.addLeftCollapse
import com.callevik.legacy.components.utilities.addLeftTranslate
import com.callevik.legacy.components.utilities.addRightTranslate
import com.callevik.legacy.components.utilities.addZoom
import com.callevik.legacy.components.utilities.SwipeGestureListener
import com.callevik.organizer.R
import com.callevik.organizer.databinding.IntroIntroFragmentBinding
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * One key serves both the instance-state field and the extra put by screenBuilder, so the value
 * passed to the builder and the restored state go by the same name.
 */
private const val GO_BACK_IF_LOGGED_IN = "GO_BACK_IF_LOGGED_IN"

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment<IntroIntroFragmentBinding>() {

    @Inject
    protected lateinit var authentication: Authentication

    /**
     * Index of the shown step, 0 for the first and 2 for the last; nextStep and previousStep keep
     * it inside that range.
     */
    @JvmField
    internal var currentStep: Int = 0
    private lateinit var detector: GestureDetectorCompat
    /**
     * Full measured width of the next-button container, set in the posted block in createBinding;
     * it holds 0 until that block has run.
     */
    private  var nextButtonWidth: Int = 0

    /**
     * Read under the same key that screenBuilder writes into the extras, and true unless told
     * otherwise.
     */
    @InstanceState(GO_BACK_IF_LOGGED_IN)
    private var goBackIfLoggedIn = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IntroIntroFragmentBinding {
        val binding = IntroIntroFragmentBinding.inflate(inflater, container, false)

        // The root touch listener feeds this detector, whose listener turns swipes into nextStep
        // or previousStep.
        detector = GestureDetectorCompat(activity!!, IntroSwipeGestureListener())
        binding.introNextButton.setOnClickListener { nextStep() }
        binding.introGetStartedButton.setOnClickListener { nextStep() }
        // Skip goes straight to login from any step, without passing through the later ones.
        binding.introSkipButton.setOnClickListener { goLogin() }
        binding.root.setOnTouchListener { _: View?, ev: MotionEvent -> detector.onTouchEvent(ev) }
        // goBack is posted, so it runs after this method has returned the binding rather than
        // during inflation.
        if (goBackIfLoggedIn && authentication.logged) {
            binding.root.post { goBack() }
        }
        // Sets the indicator to the current step without animating the step views.
        binding.progressButtons.selected = currentStep
        // Collapse the next button to a circle, remembering its full width for the last step
        binding.introNextLayout.post {
            nextButtonWidth = binding.introNextLayout.width
            binding.introGetStartedButton.visibility = View.GONE
            val nextLayoutParams = binding.introNextLayout.layoutParams
            // Making width equal height squares the container, so a 48-pixel-high layout becomes
            // 48 wide; step 1 animates back to this size and step 2 grows to nextButtonWidth.
            nextLayoutParams.width = nextLayoutParams.height
            binding.introNextLayout.layoutParams = nextLayoutParams
            val nextAnimators = AnimatorSet()
            nextAnimators.addGrowAlpha(binding.introNextLayout, View.VISIBLE, 300, 300)
            nextAnimators.interpolator = PathInterpolatorCompat.create(0f, 0f, 0.4f, 1f)
            nextAnimators.start()
        }

        return binding
    }

    private fun nextStep() {
        // Step 2 is the last, so a further forward action opens login instead of incrementing, and
        // currentStep never goes past 2.
        if (currentStep == 2) {
            goLogin()
        } else {
            currentStep++
            redisplayView(1)
        }
    }

    private fun previousStep() {
        // On step 0 a backward swipe does nothing, so currentStep never drops below 0.
        if (currentStep > 0) {
            currentStep--
            redisplayView(-1)
        }
    }

    private fun goLogin() {
        // The seen-intro flag is stored before login opens, and both the skip button and finishing
        // the last step come through here.
        SettingsUtils.setBoolean(activity!!, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        val screen = InnerSplitLoginFragment.SplitLoginFragment.screenBuilder(false, null, AnalyticsCategory.LOGIN)
        screen.openAsMainView(activity)
    }

    /**
     * direction is +1 from nextStep and -1 from previousStep. It picks the slide direction of the
     * text and, for step 1, which set of views to hide.
     */
    private fun redisplayView(direction: Int) {
        // If the binding is already gone, nothing is animated and the indicator is left as it was.
        val binding = binding ?: return
        val animations = AnimatorSet()
        // Each branch shows the new step's views and hides those of the step it came from, all
        // inside one AnimatorSet with its own interpolator.
        when (currentStep) {
            0 -> {
                animations.addZoom(binding.imgStep1, View.VISIBLE, 300, 200)
                animations.addGrowAlpha(binding.imgStep1b, View.VISIBLE, 300, 200)
                animations.addLeftTranslate(binding.introCardImage1b, View.VISIBLE, 300, 200)
                // Step 0 is reached only by going back from step 1, so this branch hides the
                // step-2 views.
                animations.addRightTranslate(binding.introCardImage2, View.INVISIBLE, 600, 0)
                animations.addLeftCollapse(binding.introCardImage2b, View.INVISIBLE)
                animations.addZoom(binding.imgStep2, View.INVISIBLE)
                animations.addGrowAlpha(binding.imgStep2b, View.INVISIBLE, 300)
                showText(binding.introText1, direction)
                hideText(binding.introText2, direction)
                hideText(binding.introText3, direction)
                animations.interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0f, 1f)
            }

            1 -> {
                // Step 1 can be reached from step 0 going forward or from step 2 going back, so
                // the views to hide depend on direction.
                if (direction > 0) {
                    animations.addRightTranslate(binding.introCardImage2, View.VISIBLE)
                    animations.addLeftCollapse(binding.introCardImage2b, View.VISIBLE, 600)
                    animations.addZoom(binding.imgStep2, View.VISIBLE, 300, 300)
                    animations.addGrowAlpha(binding.imgStep2b, View.VISIBLE, 300, 300)
                    animations.addZoom(binding.imgStep1, View.INVISIBLE)
                    animations.addGrowAlpha(binding.imgStep1b, View.INVISIBLE, 300)
                    animations.addLeftTranslate(binding.introCardImage1b, View.INVISIBLE)
                } else {
                    animations.addZoom(binding.imgStep2, View.VISIBLE, 300, 300)
                    animations.addGrowAlpha(binding.imgStep2b, View.VISIBLE, 300, 300)
                    animations.addCircularReveal(binding.introCardImage3b, View.INVISIBLE)
                    animations.addZoom(binding.imgStep3, View.INVISIBLE)
                    animations.addGrowAlpha(binding.imgStep3b, View.INVISIBLE, 300)
                    animations.addRightTranslate(binding.introCardImage3, View.INVISIBLE, 300, 300)
                }
                hideText(binding.introText1, direction)
                showText(binding.introText2, direction)
                hideText(binding.introText3, direction)
                // Shrinks the container back to its square size and brings back the next button in
                // place of get-started, undoing the step-2 change when coming back.
                animations.addChangeWidth(
                    binding.introNextLayout,
                    binding.introNextLayout.height,
                    300,
                    0
                )
                animations.addAlpha(binding.introNextButton, View.VISIBLE, 150, 150)
                animations.addAlpha(binding.introGetStartedButton, View.INVISIBLE, 100)
                animations.interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.4f, 1f)
            }

            2 -> {
                animations.addRightTranslate(binding.introCardImage3, View.VISIBLE)
                animations.addCircularReveal(binding.introCardImage3b, View.VISIBLE, 300, 300)
                animations.addZoom(binding.imgStep3, View.VISIBLE, 300, 300)
                animations.addGrowAlpha(binding.imgStep3b, View.VISIBLE, 300, 300)
                animations.addZoom(binding.imgStep2, View.INVISIBLE)
                animations.addGrowAlpha(binding.imgStep2b, View.INVISIBLE, 300)
                hideText(binding.introText1, direction)
                hideText(binding.introText2, direction)
                showText(binding.introText3, direction)
                // Widens the container to the width recorded in createBinding so the get-started
                // button can take the place of the next button.
                animations.addChangeWidthGrow(binding.introNextLayout, nextButtonWidth)
                animations.addAlpha(binding.introGetStartedButton, View.VISIBLE, 100, 200)
                animations.addAlpha(binding.introNextButton, View.INVISIBLE, 150)
                animations.interpolator = PathInterpolatorCompat.create(0.1667f, 0f, 0.8333f, 1f)
            }
        }

        // The indicator is set when the set starts and again when it ends, and both times it reads
        // currentStep.
        animations.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.progressButtons.selected = currentStep
            }

            override fun onAnimationStart(animation: Animator) {
                binding.progressButtons.selected = currentStep
            }
        })
        animations.start()
    }

    private fun hideText(layout: LinearLayout, direction: Int) {
        // Only a visible block is animated out, so redisplayView can call hideText on every block
        // that is not the target and leave already-hidden ones alone.
        if (layout.visibility == View.VISIBLE) {
            // Going forward, the old text leaves to the left while showText brings the new one in
            // from the right; going back, both directions are mirrored.
            val animationOut = if (direction > 0) {
                AnimationUtils.loadAnimation(activity, R.anim.hide_to_left)
            } else {
                AnimationUtils.loadAnimation(activity, R.anim.hide_to_right)
            }
            animationOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // GONE frees the block's layout space and makes the next showText on this
                    // block see it as not visible.
                    layout.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            layout.startAnimation(animationOut)
        }
    }

    private fun showText(layout: LinearLayout, direction: Int) {
        // A block that is already visible is not animated in again.
        if (layout.visibility != View.VISIBLE) {
            val animationIn = if (direction > 0) {
                AnimationUtils.loadAnimation(activity, R.anim.show_from_right)
            } else {
                AnimationUtils.loadAnimation(activity, R.anim.show_from_left)
            }
            // The block is made visible before its entry animation starts, so it can be seen while
            // sliding in.
            layout.visibility = View.VISIBLE
            layout.startAnimation(animationIn)
        }
    }

    /**
     * Swipes forward and backward map to the same step methods that the buttons and previousStep
     * use.
     */
    private inner class IntroSwipeGestureListener : SwipeGestureListener(activity!!) {
        override fun onSwipeForward() {
            nextStep()
        }

        override fun onSwipeBackward() {
            previousStep()
        }
    }

    companion object {
        /**
         * ScreenBuilder for IntroFragment
         *
         * @param goBackIfLoggedIn if true, the fragment goes back when the user is already logged in.
         */
        @JvmStatic
        fun screenBuilder(goBackIfLoggedIn: Boolean = true): ScreenBuilder {
            return ScreenBuilder(IntroFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.ONBOARDING)
                .putExtra(GO_BACK_IF_LOGGED_IN, goBackIfLoggedIn)
        }
    }
}
