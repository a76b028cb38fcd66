/*
 * Overlays a frame's content with a status panel for loading, saving, empty, error and complete
 * states, or gets out of the way to show the content. Every show method funnels into setViews,
 * which records the state, picks the icon's visibility and tint, sets the texts and an optional
 * action button, and pushes them through the data binding at once. While the state is anything but
 * CONTENT, dispatchDraw paints only the inner panel. The complete state also animates a shutter,
 * and its animator is kept so the next setViews call can cancel it.
 */
package com.callevik.shared.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.databinding.StateLayoutBinding

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), INetworkStateLayout {

    private var shutterAnimator: ValueAnimator? = null

    /**
     * Inflated without attaching, so that init can skip adding it when running in the layout
     * editor.
     */
    internal var binding: StateLayoutBinding = StateLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    override var state = IStateLayout.State.CONTENT
        internal set
    @ColorRes private var emptyIconColor = R.color.state_layout_circle_icon

    init {
        if (!isInEditMode) {
            addView(binding.root)
        }
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
            // A weight of 0 or less leaves the spacer's weight untouched.
            val bottomSpacerWeight = typedArray.getInteger(R.styleable.StateLayout_bottomSpacerWeight, 0)
            if (bottomSpacerWeight > 0) {
                setBottomSpacerWeight(bottomSpacerWeight.toFloat())
            }
            // Only a positive resource id replaces the default tint used for icons and their
            // circle.
            typedArray.getResourceId(R.styleable.StateLayout_emptyIconColor, 0).takeIf { it > 0 }?.let {
                emptyIconColor = it
            }
            typedArray.recycle()
        }
        // Starting in CONTENT goes through setViews, so the binding state and the shutter are
        // initialised.
        if (!isInEditMode) {
            showContentState()
        }
    }

    val imageView: ImageView
        get() = binding.imageView

    /**
     * Outside CONTENT only the inner status panel is drawn, which hides the content children
     * without changing their visibility.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (state == IStateLayout.State.CONTENT) {
            super.dispatchDraw(canvas)
        } else {
            drawChild(canvas, binding.stateLayoutInner, drawingTime)
        }
    }

    override fun showComplete(@StringRes txtRes: Int, listener: (() -> Unit)?) {
        // A txtRes of 0 gives a null title.
        this.showComplete(getStringOrNull(txtRes), null, listener)
    }

    override fun showComplete(title: String?, subtitle: String?, listener: (() -> Unit)?) {
        setViews(
            IStateLayout.State.COMPLETE, R.drawable.ic_check_48dp, title, subtitle, null, null
        )

        // Under tests the shutter animation is skipped, but the listener still fires after 1.5 s.
        if (TestUtils.isRunningTests) {
            if (listener != null) {
                postDelayed({ listener() }, 1500)
            }
        } else {
            // setViews has just parked the shutter at its full offset; resetting it to 0 and
            // animating up to loading_circle_size pixels over 500 ms replays the movement on every
            // call, after cancelling any earlier run.
            val currentAnimator = shutterAnimator
            currentAnimator?.cancel()
            binding.setShutterTranslation(0)
            val shutterAnimator = ValueAnimator.ofInt(0, resources.getDimensionPixelSize(R.dimen.loading_circle_size))
            shutterAnimator.addUpdateListener { animation -> binding.setShutterTranslation(animation.animatedValue as Int) }
            shutterAnimator.duration = 500
            shutterAnimator.start()
            this.shutterAnimator = shutterAnimator
            // Later state changes do not remove this delayed call, so the listener runs 1.5 s
            // later whatever state is showing by then.
            if (listener != null) {
                postDelayed({ listener() }, 1500)
            }
        }
    }

    /**
     * Animates the current layout to display the content
     */
    @Synchronized
    fun animateToContent(listener: (() -> Unit)? = null) {
        // If content is already showing, nothing animates and the listener is not called.
        if (state == IStateLayout.State.CONTENT) {
            return
        }

        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top)
        // The duration is fixed at 300 ms, whatever the animation resource says.
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                showContentState()
                listener?.invoke()
                // Restores full opacity once the panel has slid out and the state is CONTENT.
                binding.stateLayoutInner.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.stateLayoutInner.startAnimation(animation)
    }

    override fun showContentState() {
        setViews(IStateLayout.State.CONTENT, 0, null, null, null, null)
    }

    override fun showLoadingState() {
        // With icon 0 the image area stays visible but empty, because only EMPTY and ERROR
        // collapse it.
        showLoadingState(0, context.getString(R.string.loading), null)
    }

    override fun showLoadingState(image: Int) {
        showLoadingState(image, context.getString(R.string.loading), null)
    }

    override fun showLoadingState(image: Int, @StringRes title: Int) {
        showLoadingState(
            image,
            context.getString(title),
            null,
        )
    }

    override fun showLoadingState(image: Int, title: String) {
        showLoadingState(image, title, null)
    }

    override fun showLoadingState(icon: Int, title: String, subtitle: String?) {
        setViews(IStateLayout.State.LOADING, icon, title, subtitle, null, null)
    }

    override fun showSavingState() {
        setViews(IStateLayout.State.SAVING, 0, getStringOrNull(R.string.saving), null, null, null)
    }

    override fun showSavingState(icon: Int, title: String?, subtitle: String?) {
        setViews(IStateLayout.State.SAVING, icon, title, subtitle, null, null)
    }

    override fun showSavingState(@StringRes title: Int) {
        setViews(IStateLayout.State.SAVING, 0, getStringOrNull(title), null, null, null)
    }

    override fun showEmptyState() {
        setViews(IStateLayout.State.EMPTY, 0, null, null, null, null)
    }

    /**
     * The text goes into the subtitle slot and the title stays null.
     */
    override fun showEmptyState(icon: Int, title: String?) {
        setViews(IStateLayout.State.EMPTY, icon, null, title, null, null)
    }

    override fun showEmptyState(
        icon: Int,
        title: String,
        buttonText: CharSequence?,
        listener: (() -> Unit)?
    ) {
        setViews(IStateLayout.State.EMPTY, icon, null, title, buttonText, listener)
    }

    override fun showErrorState(listener: (() -> Unit)?) {
        showErrorState(
            R.drawable.ic_cross_48dp, R.string.networking_issue_dialog_text, listener,
        )
    }

    /**
     * Every error state gets a retry button labelled from R.string.retry, and setViews shows it
     * only when a listener is passed.
     */
    override fun showErrorState(
        icon: Int, @StringRes text: Int, listener: (() -> Unit)?
    ) {
        setViews(
            IStateLayout.State.ERROR,
            icon,
            null,
            getStringOrNull(text),
            getStringOrNull(R.string.retry),
            listener
        )
    }

    override fun showErrorState(icon: Int, text: CharSequence?, listener: (() -> Unit)?) {
        setViews(
            IStateLayout.State.ERROR,
            icon,
            null,
            text,
            getStringOrNull(R.string.retry),
            listener,
        )
    }

    override fun showNetworkError(
        exception: ConnectionException?,
        listener: (() -> Unit)?,
    ) {
        // For enum constants === behaves like ==; a null exception fails both checks and falls
        // through to the generic error with retry.
        if (exception?.errorCode === ConnectionException.ErrorCode.NOT_AUTHORIZED) {
            showErrorState(
                R.drawable.ic_cross_48dp,
                R.string.networking_issue_not_authorised,
                listener,
            )
        } else if (exception?.httpStatusCode == 404) {
            // A 404 passes no listener, so setViews shows no retry button.
            showErrorState(
                R.drawable.ic_cross_48dp,
                R.string.networking_issue_dialog_text,
                null,
            )
        } else {
            showErrorState(
                R.drawable.ic_cross_48dp,
                R.string.networking_issue_dialog_text,
                listener,
            )
        }
    }

    fun setViews(
        state: IStateLayout.State,
        icon: Int,
        title: CharSequence?,
        subtitle: CharSequence?,
        buttonText: CharSequence?,
        listener: (() -> Unit)?
    ) {
        // Puts the status panel above the other children in drawing order.
        bringChildToFront(binding.root)
        this.state = state
        binding.state = state
        binding.imageWrapper.translationY = 0f
        // Without an icon, EMPTY and ERROR collapse the image area to take no space, while every
        // other state keeps the space with no drawable in it.
        if (icon == 0) {
            // if there is no image set it to be hidden, or 0 space
            if (state == IStateLayout.State.EMPTY || state == IStateLayout.State.ERROR) {
                binding.imageWrapper.visibility = View.GONE
            } else {
                binding.imageWrapper.visibility = View.VISIBLE
            }
            binding.imageView.setImageDrawable(null)
        } else {
            binding.imageWrapper.visibility = View.VISIBLE
            // COMPLETE tints the icon with success, SAVING with primary_brand, and any other state
            // with emptyIconColor; the circle differs only in that SAVING also uses
            // emptyIconColor.
            @ColorRes val imageTint = when (state) {
                IStateLayout.State.COMPLETE -> R.color.success
                IStateLayout.State.SAVING -> R.color.primary_brand
                else -> emptyIconColor
            }
            binding.imageView.imageTintList = ContextCompat.getColorStateList(context, imageTint)
            binding.imageView.setImageResource(icon)
            val circleBackgroundTint = when (state) {
                IStateLayout.State.COMPLETE -> R.color.success
                else -> emptyIconColor
            }
            binding.imageWrapperCircle.imageTintList =
                ContextCompat.getColorStateList(context, circleBackgroundTint)
        }
        binding.title = title?.toString()
        binding.subtitle = subtitle?.toString()
        // If this layout has no background, the inner panel keeps whatever background it already
        // has.
        if (background != null) {
            binding.stateLayoutInner.background = background
        }
        // Every state change stops a running complete animation and parks the shutter at its full
        // offset; showComplete then animates it back from 0.
        shutterAnimator?.cancel()
        binding.setShutterTranslation(resources.getDimensionPixelSize(R.dimen.loading_circle_size))
        // Both values are required: a buttonText of "Retry" with a null listener hides the button.
        if (listener != null && buttonText != null) {
            binding.buttonText = buttonText.toString()
            binding.buttonListener = OnClickListener { listener() }
        } else {
            binding.buttonText = null
            binding.buttonListener = null
        }
        // Applies the bound values now rather than on the next frame, so the views already match
        // the new state when this returns.
        binding.executePendingBindings()
    }

    fun setSubTitle(title: CharSequence?) {
        // Changes only the subtitle and leaves the view update to the binding's next pass.
        binding.subtitle = title?.toString()
    }

    private fun getStringOrNull(@StringRes stringRes: Int): String? {
        return if (stringRes != 0) context.getString(stringRes) else null
    }

    /**
     * @param weight any float value. Set to 0 to disable the spacing
     */
    fun setBottomSpacerWeight(weight: Float) {
        // Throws ClassCastException unless the spacer sits in a LinearLayout; assigning the params
        // back requests a new layout.
        val params = binding.bottomSpacer.layoutParams as LinearLayout.LayoutParams
        params.weight = weight
        binding.bottomSpacer.layoutParams = params
    }
}
