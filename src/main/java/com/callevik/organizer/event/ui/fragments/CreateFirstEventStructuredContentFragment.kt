/*
 * Steps the user through two pages, each with its own text block, Lottie animation and background
 * gradient. currentStep holds the page: the next button moves from 0 to 1 and then leaves, while
 * swipes move between 0 and 1 in both directions. Every change of page goes through goCurrentStep,
 * which runs the gradient transition, slides one text out and the other in, fades the button label
 * and swaps the animation. Next, done and cancel taps are logged to analytics, but swipes are not.
 */
package com.callevik.organizer.event.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.VisibleForTesting
import androidx.core.view.GestureDetectorCompat
import com.airbnb.lottie.LottieDrawable
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.ui.CustomTypeFaceButton
import com.callevik.legacy.components.utilities.SwipeGestureListener
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventCreateFirstEventStructuredContentFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Fragment that displays a walkthrough for the Structured Content feature.
 */
class CreateFirstEventStructuredContentFragment @JvmOverloads constructor() :
    CommonFragment<EventCreateFirstEventStructuredContentFragmentBinding>() {

    /**
     * Only ever set to 0 or 1 here; goCurrentStep has no branch for any other value.
     */
    var currentStep = 0

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventCreateFirstEventStructuredContentFragmentBinding {
        val binding = EventCreateFirstEventStructuredContentFragmentBinding.inflate(
            inflater,
            container,
            false,
        )

        // Touches on the root are routed to the swipe listener, and the detector's result decides
        // whether the touch is consumed.
        val tutorialSwipeGestureDetector = GestureDetectorCompat(
            requireActivity(),
            TutorialSwipeGestureListener(),
        )
        binding.root.setOnTouchListener { _, event ->
            tutorialSwipeGestureDetector.onTouchEvent(event)
        }

        // displayAnimation looks the binding up through getBinding(), so the first animation is
        // deferred with post until after createBinding has returned.
        binding.animation.post {
            // Show first animation
            displayAnimation(R.raw.sc_walkthrough_a)
        }

        binding.buttonCancel.setOnClickListener {
            cancelFirstTimeScreen()
        }
        binding.nextButton.setOnClickListener {
            onNextClicked()
        }

        return binding
    }

    internal fun cancelFirstTimeScreen() {
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.EDIT_EVENT,
            AnalyticsAction.EXIT_SC_DEMO,
        )
        goBack()
    }

    /**
     * Step 0 advances to step 1; on step 1 the same button acts as done and closes the screen.
     * Returning to step 0 is only possible by swiping.
     */
    internal fun onNextClicked() {
        if (currentStep == 0) {
            currentStep = 1
            Analytics.logAnalyticsEvent(
                activity,
                AnalyticsCategory.EDIT_EVENT,
                AnalyticsAction.TAP_NEXT_SC_DEMO,
            )
            goCurrentStep()
        } else {
            Analytics.logAnalyticsEvent(
                activity,
                AnalyticsCategory.EDIT_EVENT,
                AnalyticsAction.TAP_DONE_SC_DEMO,
            )
            goBack()
        }
    }

    private fun goCurrentStep() {
        val binding = getBinding() ?: return

        // The background must be a TransitionDrawable or this cast throws; startTransition moves
        // it to its second layer and reverseTransition moves it back.
        val transitionInstance = (binding.introCardBackground.background as TransitionDrawable)
        // Direction 1 slides text out to the left and in from the right (moving forward);
        // direction 0 does the opposite, moving back.
        when (currentStep) {
            0 -> {
                // Reverse the background gradient transition
                transitionInstance.reverseTransition(GRADIENT_TRANSITION_DURATION)
                // Show Text 1 and hide Text 2, if needed
                showText(binding.textDisplay1, 0)
                hideText(binding.textDisplay2, 0)
                // Change the button text at the bottom of the screen.
                changeButtonText(
                    binding.nextButton,
                    com.callevik.organizer.R.string.next,
                )
                // Show Animation 1
                displayAnimation(R.raw.sc_walkthrough_a)
            }

            1 -> {
                // Start the background gradient transition
                transitionInstance.startTransition(GRADIENT_TRANSITION_DURATION)

                showText(binding.textDisplay2, 1)
                hideText(binding.textDisplay1, 1)
                changeButtonText(
                    binding.nextButton,
                    com.callevik.organizer.R.string.done,
                )
                displayAnimation(R.raw.sc_walkthrough_b)
            }
        }
    }

    /**
     * The label fades out over 300 ms, the text is swapped when that fade ends, and animationIn
     * waits 300 ms before fading back in over 300 ms. Both are started together, and the start
     * delay keeps the swap hidden, for 600 ms in total.
     */
    private fun changeButtonText(nextButton: CustomTypeFaceButton, resId: Int) {
        // Change button text
        val animationOut = ObjectAnimator.ofFloat(nextButton, "alpha", 1f, 0f).apply {
            duration = 300
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        nextButton.setText(resId)
                    }
                }
            )
        }

        val animationIn = ObjectAnimator.ofFloat(nextButton, "alpha", 0f, 1f).apply {
            startDelay = 300
            duration = 300
        }

        val buttonAnimator = AnimatorSet().apply {
            play(animationIn)
            play(animationOut)
            start()
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("PrivateResource")
    @VisibleForTesting
    internal fun hideText(layout: View, direction: Int) {
        // Only a visible view is animated, so hiding an already gone view does nothing. On
        // finishing, the view is set to GONE so its space collapses after it slides out.
        if (layout.visibility == View.VISIBLE) {
            // Slide the text out and hide it at the end
            val outTextAnimation = if (direction > 0) {
                AnimationUtils.loadAnimation(activity, R.anim.hide_to_left).apply {
                    duration = 300
                }
            } else {
                AnimationUtils.loadAnimation(activity, R.anim.hide_to_right).apply {
                    duration = 300
                }
            }
            outTextAnimation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        layout.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                }
            )
            layout.startAnimation(outTextAnimation)
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("PrivateResource")
    @VisibleForTesting
    internal fun showText(layout: View, direction: Int) {
        if (layout.visibility != View.VISIBLE) {
            val inTextAnimation = if (direction > 0) {
                AnimationUtils.loadAnimation(activity, R.anim.show_from_right).apply {
                    duration = 300
                }
            } else {
                AnimationUtils.loadAnimation(activity, R.anim.show_from_left).apply {
                    duration = 300
                }
            }
            // Made visible before the animation starts so the slide-in can be seen; a view that is
            // already visible is left as it is.
            layout.visibility = View.VISIBLE
            layout.startAnimation(inTextAnimation)
        }
    }

    /**
     * Replaces whichever Lottie file was playing and loops the new one without end.
     */
    private fun displayAnimation(animation: Int) {
        val binding = getBinding() ?: return
        // Set and start lottie animation
        binding.animation.setAnimation(animation)
        binding.animation.repeatCount = LottieDrawable.INFINITE
        binding.animation.playAnimation()
    }

    /**
     * Built inside createBinding just after requireActivity() has succeeded, so activity is
     * present when the !! runs.
     */
    private inner class TutorialSwipeGestureListener : SwipeGestureListener(activity!!) {
        /**
         * Unlike the next button, a forward swipe on step 1 does nothing and never closes the
         * screen.
         */
        override fun onSwipeForward() {
            if (currentStep == 0) {
                currentStep = 1
                goCurrentStep()
            }
        }

        override fun onSwipeBackward() {
            if (currentStep == 1) {
                currentStep = 0
                goCurrentStep()
            }
        }
    }

    companion object {

        /**
         * Milliseconds for the background gradient to move between its two layers in either
         * direction.
         */
        const val GRADIENT_TRANSITION_DURATION = 600

        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(CreateFirstEventStructuredContentFragment::class.java)
        }
    }
}
