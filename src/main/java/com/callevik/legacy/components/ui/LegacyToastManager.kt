/*
 * Shows banner-style messages inflated from the toast layout, either overlaid on an Activity's
 * content or added to a given ViewGroup, one at a time through a shared queue. Each createToast
 * overload inflates the layout, sets the text, builds a ToastMessage (whose constructor applies
 * the mode's colours and icon) and passes it to processToastQueue. That method appends the toast,
 * points the head's cleanCallback at removeFromQueue and shows the head if it is not on screen
 * yet. When the head's dismissal ends, cleanCallback pops it and the next queued toast is shown.
 */
package com.callevik.legacy.components.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.ToastMessageBinding
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean

class LegacyToastManager {
    /**
     * Picks the colour scheme and icon in toastStyle; INFO has no branch of its own and takes the
     * grey, icon-less default.
     */
    enum class ToastMode {
        ERROR,
        INFO,
        INFO_PLUS_ICON,
        SUCCESS,
        WARNING,
    }

    /**
     * Pairs the animation resource played when a toast appears (animIn) with the one played when
     * it leaves (animOut).
     */
    enum class ToastAnimation(
        var animIn: Int,
        var animOut: Int,
    ) {
        DROP(R.anim.toast_slide_in, R.anim.toast_slide_out),
    }

    /**
     * Time before a shown toast dismisses itself, in milliseconds.
     */
    enum class ToastDuration(
        var milliseconds: Int,
    ) {
        LONG(8000),
        SHORT(4000),
        /**
         * Zero turns off the delayed dismissal in show, so the toast stays until its dismiss
         * button, a call-to-action link or dismiss() removes it.
         */
        PERSISTENT(0),
    }

    /**
     * One inflated banner plus its display state; overlayMode chooses between adding the layout to
     * an Activity's content and adding it to a ViewGroup.
     */
    class ToastMessage(
        private val layout: View,
        toastMode: ToastMode,
        internal var parent: WeakReference<*>?,
        private val overlayMode: Boolean,
    ) {
        /**
         * IDLE until show runs, SHOWING once the layout is added, FINISHED after delayed removal
         * or when the target group was not visible.
         */
        enum class State {
            IDLE,
            SHOWING,
            FINISHED,
        }

        /**
         * Set to true when the layout is added and back to false when dismissal ends;
         * processToastQueue skips show while it is true.
         */
        var displayedToUser = false
        var state = State.IDLE
            private set
        private var duration = ToastDuration.SHORT
        private var currentAnimation = ToastAnimation.DROP
        /**
         * Never reset, so each ToastMessage passes the show guard at most once; later show calls
         * only run cleanCallback.
         */
        private val internalShowing = AtomicBoolean(false)

        /**
         * Parameter order differs from the Activity constructor because both take a WeakReference,
         * and after type erasure the two would otherwise share one JVM signature.
         */
        internal constructor(
            layout: View,
            toastMode: ToastMode,
            parent: WeakReference<ViewGroup>,
        ) : this(layout, toastMode, parent, false)

        internal constructor(
            layout: View,
            parent: WeakReference<Activity>,
            toastMode: ToastMode,
        ) : this(layout, toastMode, parent, true)

        /**
         * The setter first calls the previous callback with this toast when the layout is not on
         * screen. So reassigning it while processToastQueue handles an unshown head pops that head
         * and moves on.
         */
        var cleanCallback: ((ToastMessage) -> Unit)? = null
            set(value) {
                if (!(layout.isShown)) {
                    field?.invoke(this)
                }

                field = value
            }

        private var dismissAction: (() -> Unit)? = null

        private var callbackToAction: (() -> Unit)? = null

        /**
         * The parent reference must still be set here: casting a cleared reference to Activity or
         * ViewGroup throws before any styling happens.
         */
        init {
            // overlay toasts are attached to an activity, the others to a view group
            val context =
                if (overlayMode) {
                    (parent?.get() as Activity).baseContext
                } else {
                    (parent?.get() as ViewGroup).context
                }
            toastStyle(toastMode, context!!)

            // Built once and reused by the dismiss button, the call-to-action link, dismiss() and
            // the timed dismissal; each run plays the out animation and then cleans up in its
            // listener.
            this.dismissAction = {
                val animationOut = AnimationUtils.loadAnimation(context, currentAnimation.animOut)
                animationOut.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            if (layout.parent != null) {
                                // Removal, the queue callback and the FINISHED state only happen
                                // 500 ms after the out animation ends, so the next queued toast
                                // waits that long.
                                runOnUI(500) {
                                    (layout.parent as? ViewGroup)?.removeView(layout)
                                    cleanCallback?.invoke(this@ToastMessage)
                                    this@ToastMessage.state = State.FINISHED
                                    this@ToastMessage.displayedToUser = false
                                }
                            } else {
                                // Cleared at once when the layout is already detached, otherwise
                                // only after the delayed removal.
                                this@ToastMessage.displayedToUser = false
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    },
                )

                layout.startAnimation(animationOut)
            }
        }

        fun dismiss() {
            dismissAction?.invoke()
        }

        /**
         * Returns this so calls can be chained; only the value present when show runs is used for
         * the automatic dismissal.
         */
        fun duration(newDuration: ToastDuration): ToastMessage {
            duration = newDuration
            return this
        }

        fun animation(newAnimation: ToastAnimation): ToastMessage {
            currentAnimation = newAnimation
            return this
        }

        /**
         * Shows the link TextView with the given label; a tap runs the callback and then plays the
         * normal dismissal.
         */
        fun callToAction(
            name: String,
            linkGravity: Int = Gravity.END,
            callback: () -> Unit,
        ): ToastMessage {
            val buttonView = layout.findViewById<TextView>(R.id.link)!!
            buttonView.gravity = linkGravity
            buttonView.text = name
            buttonView.visibility = View.VISIBLE
            callbackToAction = callback

            buttonView.setOnClickListener {
                callbackToAction?.invoke()
                dismissAction?.invoke()
            }

            return this
        }

        internal fun show() {
            // don't proceed if this is already showing, even between threads
            if (!internalShowing.compareAndSet(false, true)) {
                // A repeat call still runs cleanCallback, so the queue advances instead of waiting
                // on a toast that will not be shown again.
                cleanCallback?.invoke(this)
                return
            }

            // force full width
            val marginLayoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )

            val parentView = parent?.get()
            if (parentView != null) {
                if (overlayMode) {
                    val activity = parentView as Activity
                    // Added on top of the activity's content rather than into a chosen container,
                    // so the banner spans the window width at the top.
                    activity.addContentView(layout, marginLayoutParams)
                    displayedToUser = true

                    // fix any padding
                    val statusPadding = calculateStatusBarPadding()
                    // The container's top padding becomes the status bar height, so the text is
                    // not drawn under the status bar.
                    val container = layout.findViewById<View>(R.id.banner_container)!!
                    container.setPadding(
                        container.paddingLeft,
                        statusPadding,
                        container.paddingRight,
                        container.paddingBottom,
                    )

                    layout.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity.baseContext,
                            currentAnimation.animIn,
                        ),
                    )
                    state = State.SHOWING
                } else {
                    val group = parentView as ViewGroup
                    // check if this is shown
                    if (group.isShown) {
                        displayedToUser = true
                        group.addView(layout, marginLayoutParams)
                        state = State.SHOWING
                    } else {
                        // clean anyway
                        cleanCallback?.invoke(this)
                        state = State.FINISHED
                    }
                }

                // Wired only after the layout was handed to a parent; with a cleared parent
                // reference nothing is attached and no listener is set.
                val dismissButton = layout.findViewById<View>(R.id.dismiss)!!
                dismissButton.setOnClickListener {
                    dismissAction?.invoke()
                }
            }

            // dismiss automatically once the duration has passed
            if (duration.milliseconds > 0) {
                // Runs on the layout's message queue after the duration; LONG gives 8000 ms, SHORT
                // 4000 ms, and PERSISTENT is excluded by the check above.
                layout.postDelayed(
                    dismissAction?.let { action -> Runnable { action() } },
                    duration.milliseconds.toLong(),
                )
            }
        }

        /**
         * Starts from the layout's own top padding and keeps it if the platform value cannot be
         * read; any exception is reported through ELog and this fallback is returned.
         */
        private fun calculateStatusBarPadding(): Int {
            var statusPadding = layout.paddingTop

            // use getStableInsets() on Q and above, the status bar dimension otherwise
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // rootWindowInsets is null while the view is detached, which throws here and
                    // falls back to the layout padding.
                    statusPadding = layout.rootWindowInsets.stableInsets.top
                } else {
                    val resourceId =
                        layout.resources.getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android",
                        )
                    // getIdentifier returns 0 when the dimension does not exist, so 0 keeps the
                    // fallback.
                    if (resourceId > 0) {
                        statusPadding =
                            layout.resources.getDimensionPixelSize(resourceId)
                    }
                }
            } catch (ex: Exception) {
                ELog.e("error setting toast padding", ex)
            }

            return statusPadding
        }

        /**
         * Runs once from init, before any text or link is set.
         */
        private fun toastStyle(
            mode: ToastMode,
            context: Context,
        ) {
            val backgroundView = layout.findViewById<View>(R.id.banner_container)!!
            val imageView = layout.findViewById<ImageView>(R.id.image)!!
            val dismissButtonView = layout.findViewById<ImageView>(R.id.dismiss)!!
            val textView = layout.findViewById<TextView>(R.id.text)!!

            // consume taps on the background view
            backgroundView.setOnClickListener { }

            // Each branch mutates the drawable before tinting so the tint does not spread to other
            // users of the same drawable resource.
            when (mode) {
                ToastMode.WARNING -> {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.ui_yellow_bg))

                    var drawable = imageView.getDrawable()
                    drawable = drawable.mutate()

                    DrawableCompat.setTintList(
                        drawable,
                        ContextCompat.getColorStateList(context, R.color.ui_red),
                    )
                    imageView.setImageDrawable(drawable)
                }
                ToastMode.ERROR -> {
                    backgroundView.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.rebrand_danger_action_base),
                    )
                    textView.setTextColor(ContextCompat.getColor(context, R.color.white))

                    var drawable = imageView.getDrawable()
                    drawable = drawable.mutate()

                    DrawableCompat.setTintList(
                        drawable,
                        ContextCompat.getColorStateList(context, R.color.white),
                    )

                    imageView.setImageDrawable(drawable)

                    drawable = dismissButtonView.getDrawable()
                    drawable = drawable.mutate()

                    DrawableCompat.setTintList(
                        drawable,
                        ContextCompat.getColorStateList(context, R.color.white),
                    )
                    dismissButtonView.setImageDrawable(drawable)
                }
                ToastMode.SUCCESS -> {
                    backgroundView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rebrand_core_background_raised,
                        ),
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.rebrand_core_foreground_base,
                        ),
                    )

                    var checkDrawable =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.symbol_checkmark_circle,
                        )
                    // Unlike the other modes, SUCCESS replaces the layout's icon with a checkmark;
                    // wrap makes DrawableCompat tinting work on every API level.
                    checkDrawable = DrawableCompat.wrap(checkDrawable!!.mutate())
                    DrawableCompat.setTintList(
                        checkDrawable,
                        ContextCompat.getColorStateList(context, R.color.ui_blue__active),
                    )
                    imageView.setImageDrawable(checkDrawable)
                }
                // Keeps the layout's default background and only tints the existing icon.
                ToastMode.INFO_PLUS_ICON -> {
                    var drawable = imageView.getDrawable()
                    drawable = drawable.mutate()

                    DrawableCompat.setTintList(
                        drawable,
                        ContextCompat.getColorStateList(context, R.color.grey_800),
                    )
                    imageView.setImageDrawable(drawable)
                }
                else -> {
                    // Reached for INFO, which hides the icon entirely.
                    backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_100))
                    imageView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Overloads taking an Activity build overlay toasts; the ViewGroup overload builds one shown
     * inside that container.
     */
    companion object {
        @JvmStatic
        fun createToast(
            activity: Activity,
            message: SpannableString,
            toastMode: ToastMode,
            duration: ToastDuration = ToastDuration.SHORT,
        ): ToastMessage {
            // Inflated with the application context and no parent, because the layout is only
            // attached later through addContentView.
            val inflater = LayoutInflater.from(activity.applicationContext)
            val binding = ToastMessageBinding.inflate(inflater, null, false)

            val textView = binding.root.findViewById<TextView>(R.id.text)!!
            textView.text = message
            // Needed for clickable spans in the message to react to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()

            // Returned so callers can chain callToAction, animation or duration, or call dismiss
            // later.
            val toast = ToastMessage(binding.getRoot(), WeakReference(activity), toastMode)
            toast.duration(duration)

            runOnUI {
                processToastQueue(toast)
            }

            return toast
        }

        @JvmStatic
        fun createToast(
            activity: Activity,
            message: String,
            toastMode: ToastMode,
            duration: ToastDuration = ToastDuration.SHORT,
        ) {
            // Wraps the plain text and discards the returned toast, so callers of this overload
            // cannot dismiss it themselves.
            createToast(activity, SpannableString(message), toastMode, duration)
        }

        @JvmStatic
        fun createToast(
            activity: Activity,
            messageRes: Int,
            toastMode: ToastMode,
            duration: ToastDuration = ToastDuration.SHORT,
        ) {
            // Resolves the string resource through the activity before delegating to the
            // SpannableString overload.
            createToast(
                activity,
                SpannableString(activity.getString(messageRes)),
                toastMode,
                duration,
            )
        }

        /**
         * Create a toast w/ the provided content.
         *
         * @param viewContainer parent view group
         * @param message the text we're going to show
         * @param toastMode style of the toast
         *
         * @return ToastMessage if you want to dismiss the toast yourself (see dismiss)
         */
        fun createToast(
            viewContainer: ViewGroup,
            message: Spannable,
            toastMode: ToastMode,
        ): ToastMessage {
            val parent = viewContainer
            val layoutInflater = LayoutInflater.from(parent.context)
            // The container is passed only so the inflater can build layout params; attaching is
            // left to show, which adds the view if the group is visible.
            val binding = ToastMessageBinding.inflate(layoutInflater, viewContainer, false)

            val textView = binding.root.findViewById<TextView>(R.id.text)!!
            textView.text = message

            val toast =
                ToastMessage(
                    binding.root,
                    toastMode,
                    WeakReference(parent),
                )
            textView.movementMethod = LinkMovementMethod.getInstance()

            runOnUI {
                processToastQueue(toast)
            }

            return toast
        }

        // Singleton attribute
        var toastQueue: Queue<ToastMessage> = LinkedList()

        @JvmStatic
        fun clearQueue() {
            // Only empties the queue; a toast already on screen stays until its own dismissal
            // ends.
            toastQueue.clear()
        }

        /**
         * With a null argument it only re-examines the head, which is how removeFromQueue moves to
         * the next toast.
         */
        private fun processToastQueue(toastMessage: ToastMessage?) {
            // Polls whatever is at the head rather than searching for the given toast, so it
            // relies on the finishing toast being first; a null argument does nothing.
            fun removeFromQueue(currentQueueToast: ToastMessage?) {
                if (currentQueueToast != null) {
                    toastQueue.poll()
                    processToastQueue(null)
                }
            }

            if (toastMessage != null) {
                toastQueue.offer(toastMessage)
            }

            if (toastQueue.size > 0) {
                // Only the head is ever shown; later toasts wait until it is polled.
                val currentQueueToast = toastQueue.first()

                // reset callback
                currentQueueToast?.cleanCallback = ::removeFromQueue

                // check if we've already displayed the toast
                if (!(currentQueueToast?.displayedToUser)!! && currentQueueToast.parent?.get() != null) {
                    // Reached when the head is not on screen yet and its parent still exists, e.g.
                    // the first toast or the next one after a poll.
                    currentQueueToast.show()
                }
            }
        }
    }
}
