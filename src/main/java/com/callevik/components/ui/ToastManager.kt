/*
 * Shows in-app banner messages one at a time, either laid over an Activity's content or placed
 * inside a given ViewGroup. The companion's createToast overloads inflate the banner, wrap it in a
 * ToastMessage and, on the UI thread, append it to a shared FIFO queue; processToastQueue shows
 * only the head. Each ToastMessage slides in, may schedule its own dismissal, and on dismissal
 * slides out, detaches and fires cleanCallback. That callback removes it from the queue and runs
 * the queue again, so the next message appears. The chained setters return the same message, and
 * duration and animation only matter if they are set before show reads them.
 */
package com.callevik.components.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.components.R
import com.callevik.components.databinding.ToastMessageBinding
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds no instance state; all queueing lives in the companion object.
 */
class ToastManager {
    /**
     * Read only by toastStyle: INFO hides the icon, SUCCESS swaps in its own icon, and the rest
     * tint the icon already in the layout.
     */
    enum class ToastMode {
        ERROR,
        INFO,
        INFO_PLUS_ICON,
        SUCCESS,
        WARNING
    }

    /**
     * show posts a dismissal after this many milliseconds; PERSISTENT's 0 skips that, so the
     * banner stays until a close or link click, dismiss or clearQueue.
     */
    enum class ToastDuration(var milliseconds: Int) {
        LONG(8000),
        SHORT(4000),
        PERSISTENT(0)
    }

    /**
     * Animation resource ids: show plays animIn only in overlay mode, while every dismissal plays
     * animOut.
     */
    enum class ToastAnimation(var animIn: Int, var animOut: Int) {
        DROP(R.anim.toast_slide_in, R.anim.toast_slide_out)
    }

    /**
     * parent holds an Activity when overlayMode is true and a ViewGroup otherwise; init and show
     * cast it by that flag, and the two secondary constructors pair them up.
     */
    class ToastMessage(private val layout: ToastMessageBinding,
                       toastMode: ToastMode,
                       internal var parent: WeakReference<*>?,
                       private val overlayMode: Boolean) {
        /**
         * IDLE until show, SHOWING once attached, and FINISHED after the delayed removal or when a
         * ViewGroup parent is not on screen.
         */
        enum class State {
            IDLE,
            SHOWING,
            FINISHED
        }

        /**
         * True from attachment in show until the exit animation ends; processToastQueue uses it to
         * avoid showing the head twice, and clearQueue uses it to choose dismiss over plain
         * removal.
         */
        var displayedToUser = false
        var cleanCallback: ((ToastMessage) -> Unit)? = null
            set(value) {
                // When the root view is not on screen, the old callback runs once with this
                // message before the new one is stored.
                if (!layout.root.isShown) field?.invoke(this)
                field = value
            }
        /**
         * Stored by callToAction and run on a link click before the dismissal.
         */
        private var callbackToAction: (() -> Unit)? = null
        var state = State.IDLE
            private set
        private var duration: ToastDuration = ToastDuration.SHORT
        private var currentAnimation = ToastAnimation.DROP
        /**
         * Makes show one-shot: a second call only runs cleanCallback and never attaches the view
         * twice.
         */
        private val internalShowing = AtomicBoolean(false)

        /**
         * Built in init because it needs the context resolved there.
         */
        private var dismissAction: (() -> Unit)? = null

        init {
            (if (overlayMode) {
                (parent?.get() as Activity).baseContext
            } else {
                (parent?.get() as ViewGroup).context
            }).let {
                // Styling happens once, at construction.
                toastStyle(toastMode, it)

                // Slide the toast out, then detach it from its parent and notify the queue
                dismissAction = {
                    val animation = AnimationUtils.loadAnimation(it, currentAnimation.animOut)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            // Removal, the callback and FINISHED only happen if the view is still
                            // attached when the exit animation ends.
                            if (layout.root.parent != null) {
                                // The view stays attached for 500 ms after the animation before it
                                // is removed and the queue advances.
                                runOnUI(500L) {
                                    (layout.root.parent as? ViewGroup)?.removeView(layout.root)
                                    cleanCallback?.invoke(this@ToastMessage)
                                    state = State.FINISHED
                                }
                            }
                            // Cleared at once, before the delayed removal runs.
                            displayedToUser = false
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}

                        override fun onAnimationStart(animation: Animation?) {}
                    })
                    layout.root.startAnimation(animation)
                }
            }
        }

        constructor(layout: ToastMessageBinding, toastMode: ToastMode, parent: WeakReference<ViewGroup>) : this(layout, toastMode, parent, false)
        constructor(layout: ToastMessageBinding, parent: WeakReference<Activity>, toastMode: ToastMode) : this(layout, toastMode, parent, true)

        fun dismiss() {
            dismissAction?.invoke()
        }

        fun duration(newDuration: ToastDuration): ToastMessage {
            this.duration = newDuration

            return this
        }

        fun animation(newAnimation: ToastAnimation): ToastMessage {
            this.currentAnimation = newAnimation

            return this
        }

        /**
         * The link runs the callback and then dismisses the banner; calling this again replaces
         * both the label and the callback.
         */
        fun callToAction(name: String, callback: () -> Unit): ToastMessage {
            layout.link.text = name
            layout.link.visibility = View.VISIBLE
            callbackToAction = callback

            layout.link.setOnClickListener {
                callbackToAction?.invoke()
                dismissAction?.invoke()
            }
            return this
        }

        internal fun show() {
            // Only the first call flips the flag from false to true.
            if (!internalShowing.compareAndSet(false, true)) {
                cleanCallback?.invoke(this)
                return
            }

            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)

            // If the parent has been collected, nothing is attached and state stays IDLE.
            parent?.get()?.let { parent ->
                if (overlayMode) {
                    parent as Activity
                    // addContentView places the banner on top of the Activity's existing content.
                    parent.addContentView(layout.root, params)

                    this.displayedToUser = true
                    // Only the top padding is replaced, by the status bar height, so the text sits
                    // below the status bar.
                    layout.bannerContainer.setPadding(layout.bannerContainer.paddingLeft,
                        calculateStatusBarPadding(), layout.bannerContainer.paddingRight,
                        layout.bannerContainer.paddingBottom)

                    layout.root.startAnimation(AnimationUtils.loadAnimation(parent.baseContext, currentAnimation.animIn))

                    this.state = State.SHOWING
                } else {
                    parent as ViewGroup

                    // A ViewGroup that is not on screen gets no banner; the message is finished
                    // straight away and its clean callback takes it off the queue.
                    if (!parent.isShown) {
                        this.cleanCallback?.invoke(this)
                        this.state = State.FINISHED
                    } else {
                        this.displayedToUser = true
                        parent.addView(layout.root, params)
                        this.state = State.SHOWING
                    }
                }
                // The close button is wired in both modes, even when the banner was not attached.
                layout.dismiss.setOnClickListener {
                    dismissAction?.invoke()
                }
            }

            // For example, SHORT posts the dismissal 4000 ms after show; the exit animation then
            // runs, and removal follows 500 ms after it ends.
            if (duration.milliseconds > 0) {
                layout.root.postDelayed({
                    dismissAction?.invoke()
                }, duration.milliseconds.toLong())
            }
        }

        /**
         * Starts from the root's current top padding and keeps it if a lookup fails or throws;
         * exceptions are logged instead of being propagated.
         */
        private fun calculateStatusBarPadding(): Int {
            // Default return paddingTop since is what we have already have assigned to the view
            var retValue = layout.root.paddingTop
            try {
                // Starting at API29 use the stable insets of the root window.
                // This value is not adjust by the orientation which what we want to.
                retValue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    layout.root.rootWindowInsets.stableInsets.top
                } else {
                    // Below API 29 the platform's status_bar_height dimension is read; an id of 0
                    // means it was not found.
                    val resourceId = layout.root.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) {
                        layout.root.resources.getDimensionPixelSize(resourceId)
                    } else layout.root.paddingTop
                }
            } catch (e: java.lang.Exception) {
                ELog.e("error setting toast padding", e)
            }

            return retValue
        }

        /**
         * The empty banner listener consumes clicks. ERROR, WARNING and INFO_PLUS_ICON mutate the
         * layout's existing drawable so the tint stays off other users of that resource.
         * INFO_PLUS_ICON keeps the default background.
         */
        private fun toastStyle(mode: ToastMode, context: Context) {
            // Empty listener so clicks on the banner don't pass through it
            layout.bannerContainer.setOnClickListener { }

            when (mode) {
                ToastMode.INFO -> {
                    layout.bannerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_100))
                    layout.image.visibility = View.GONE
                }
                ToastMode.SUCCESS -> {
                    layout.bannerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.ui_green_bg))
                    // SUCCESS loads its own check icon and wraps it so it can be tinted.
                    var drawable = ContextCompat.getDrawable(context, R.drawable.ic_check_chunky_48dp)!!
                    drawable = DrawableCompat.wrap(drawable.mutate())
                    DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, R.color.ui_green__active))
                    layout.image.setImageDrawable(drawable)
                }
                ToastMode.ERROR -> {
                    layout.bannerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.ui_red_bg))
                    val drawable = layout.image.drawable.mutate()
                    DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, R.color.ui_red__active))
                    layout.image.setImageDrawable(drawable)
                }
                ToastMode.WARNING -> {
                    layout.bannerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.ui_yellow_bg));
                    val drawable = layout.image.drawable.mutate()
                    DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, R.color.ui_red))
                    layout.image.setImageDrawable(drawable)
                }
                ToastMode.INFO_PLUS_ICON -> {
                    val drawable = layout.image.drawable.mutate()
                    DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, R.color.grey_800))
                    layout.image.setImageDrawable(drawable)
                }
            }
        }
    }

    companion object {
        /**
         * One FIFO shared by every Activity and container; createToast changes it only inside
         * runOnUI blocks.
         */
        var toastQueue: Queue<ToastMessage> = LinkedList()

        /**
         * Iterates over a copy so removals do not break the iteration. Shown toasts leave later,
         * through their clean callback, after the exit animation.
         */
        @JvmStatic
        fun clearQueue() {
            // dismiss() animates a shown toast out and its clean callback removes it from the queue
            // later; toasts not yet on screen are removed here.
            toastQueue.toList().forEach {
                if (it.displayedToUser) it.dismiss() else toastQueue.remove(it)
            }
        }

        @JvmStatic
        fun createToast(activity: Activity,
                        message: SpannableString,
                        toastMode: ToastMode,
                        duration: ToastDuration = ToastDuration.SHORT): ToastMessage {

            // Inflated without a parent; show supplies RelativeLayout params when it attaches the
            // view.
            val layout = ToastMessageBinding.inflate(LayoutInflater.from(activity.applicationContext),
                null, false)
            layout.text.text = message
            layout.text.movementMethod = LinkMovementMethod.getInstance()
            // Uses the overlay constructor, so the banner is added over the Activity's content.
            val toast = ToastMessage(layout, WeakReference<Activity>(activity), toastMode)
            toast.duration(duration)

            // Queueing is deferred to the UI thread; the returned message can still be chained.
            runOnUI {
                processToastQueue(toast)
            }
            return toast
        }

        /**
         * Returns Unit, so callers of this and the resource overload cannot chain setters.
         */
        @JvmStatic
        fun createToast(activity: Activity,
                        message: String,
                        toastMode: ToastMode,
                        duration: ToastDuration = ToastDuration.SHORT) {

            createToast(activity, SpannableString(message), toastMode, duration)
        }

        @JvmStatic
        fun createToast(activity: Activity,
                        messageRes: Int,
                        toastMode: ToastMode,
                        duration: ToastDuration = ToastDuration.SHORT) {

            val msg = SpannableString(activity.getString(messageRes))
            createToast(activity, msg, toastMode, duration)
        }


        fun createToast(viewContainer: ViewGroup,
                        message: Spannable,
                        toastMode: ToastMode): ToastMessage {

            // The container is passed only for layout inflation; show attaches the view later.
            val layout = ToastMessageBinding.inflate(LayoutInflater.from(viewContainer.context),
                viewContainer, false)

            layout.text.text = message

            val toast = ToastMessage(layout, toastMode, WeakReference<ViewGroup>(viewContainer))

            layout.text.movementMethod = LinkMovementMethod.getInstance()

            runOnUI {
                processToastQueue(toast)
            }

            return toast
        }

        /**
         * A null argument re-checks the queue without adding anything.
         */
        private fun processToastQueue(toastMessage: ToastMessage?) {
            // Installed as each head's cleanCallback; it removes the finished message and re-runs
            // the queue for the next one.
            fun removeFromQueue(message: ToastMessage?) {
                message?.let {
                    toastQueue.remove(it)
                    processToastQueue(null)
                }
            }

            if (toastMessage != null) {
                toastQueue += toastMessage
            }
            if (toastQueue.size > 0) {
                // We just want to peek at this point
                val toast = toastQueue.first()
                // Reassigned on every pass, and the setter can first fire the previous callback.
                toast.cleanCallback = ::removeFromQueue

                // Only the head of the queue is shown; later toasts wait until the head's clean
                // callback removes it and re-runs the queue. A head whose parent was collected or
                // whose Activity was destroyed is dropped so the next toast can be shown.
                val parentGone = when (val owner = toast.parent?.get()) {
                    null -> true
                    is Activity -> owner.isDestroyed
                    else -> false
                }
                if (parentGone) {
                    removeFromQueue(toast)
                } else if (!toast.displayedToUser) {
                    toast.show()
                }
            }
        }
    }
}
