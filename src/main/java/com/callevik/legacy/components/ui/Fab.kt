/*
 * A floating action button that can unfold a stacked list of labelled actions built from a menu. A
 * tap on the main button toggles the list when actions exist; otherwise it fires onFabClicked. A
 * tap on an action collapses the list and fires onActionClicked only after the collapse animation
 * ends. Every animation is driven by the shared expanded flag and the actionBindings list, with
 * per-action offsets taken from dimension resources. Saved state holds only rotateIcon and
 * startExpanded, so a restore rebuilds the expanded state from startExpanded rather than from the
 * last live state.
 */
package com.callevik.legacy.components.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupMenu

import androidx.annotation.MenuRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.FabActionBinding
import com.callevik.legacy.components.databinding.FabBinding

import kotlin.jvm.JvmStatic

@Suppress("unused")
class Fab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Data binding adapters that forward to the instance setters; the "actions" adapter takes an
     * already built Menu, not a resource id.
     */
    companion object {
        @BindingAdapter("primary")
        @JvmStatic
        fun setPrimary(fab: Fab, primary: Boolean) {
            fab.setPrimary(primary)
        }

        @BindingAdapter("rotateIcon")
        @JvmStatic
        fun setRotateIcon(fab: Fab, rotateIcon: Boolean) {
            fab.setRotateIcon(rotateIcon)
        }

        @BindingAdapter("icon")
        @JvmStatic
        fun setImageDrawable(fab: Fab, drawable: Drawable?) {
            fab.setImageDrawable(drawable)
        }

        @BindingAdapter("actions")
        @JvmStatic
        fun setMenu(fab: Fab, menuRes: Menu?) {
            fab.setMenu(menuRes)
        }

        /**
         * Only stores the flag without expanding; it takes effect on the next
         * onRestoreInstanceState.
         */
        @BindingAdapter("startExpanded")
        @JvmStatic
        fun setStartExpanded(fab: Fab, startExpanded: Boolean = false) {
            fab.startExpanded = startExpanded
        }
    }

    /**
     * Inflated and attached in its own initializer, which runs before init, so the setters called
     * from init can already reach the child views.
     */
    private val binding = FabBinding.inflate(LayoutInflater.from(context), this, true)

    var onFabClicked: (() -> Unit)? = null
    var onActionClicked: ((MenuItem) -> Unit)? = null

    /**
     * Base length of every animation and the unit for the stagger between actions.
     */
    private val duration: Long
    /**
     * One entry per visible menu item, in menu order; the index sets both the vertical offset and
     * the start delay of that action.
     */
    private val actionBindings = mutableListOf<FabActionBinding>()

    private var expanded: Boolean = false
    private var rotateIcon: Boolean = false
    private val actionsStartY: Float
    private val actionsEndY: Float
    private val actionsGap: Float
    private val startingRotation: Float
    private val endingRotation: Float
    /**
     * Declared with an initializer above init, so the values init assigns are not reset
     * afterwards.
     */
    private var startExpanded: Boolean = false

    init {
        duration = 200L

        val resources = context.resources
        actionsStartY = resources.getDimension(R.dimen.fab_actions_starting_y)
        actionsEndY = resources.getDimension(R.dimen.fab_actions_ending_y)
        actionsGap = resources.getDimension(R.dimen.fab_actions_gap)
        startingRotation = resources.getInteger(R.integer.fab_starting_rotation).toFloat()
        endingRotation = resources.getInteger(R.integer.fab_ending_rotation).toFloat()

        // Styled attributes are read only for XML inflation; a view built in code keeps the
        // layout's own background and tint, because setPrimary is never called.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.Fab)
            setImageDrawable(typedArray.getDrawable(R.styleable.Fab_icon))
            setMenu(typedArray.getResourceId(R.styleable.Fab_actions, 0))
            setPrimary(typedArray.getBoolean(R.styleable.Fab_primary, true))
            setRotateIcon(typedArray.getBoolean(R.styleable.Fab_rotateIcon, false))
            startExpanded = typedArray.getBoolean(R.styleable.Fab_startExpanded, false)

            typedArray.recycle()
        }

        // With no actions the button acts as a plain button; otherwise it toggles the list.
        binding.fab.setOnClickListener {
            when {
                actionBindings.isEmpty() -> clicked()
                expanded -> collapse()
                else -> expand()
            }
        }

        updateActionsClickState()
        // Sets the initial positions without animation; collapse returns early here because
        // expanded starts false, so only the expanded case moves anything.
        if (startExpanded) expand(animate = false) else collapse(animate = false)
    }

    fun expand(animate: Boolean = true) {
        // Repeated calls are no-ops, so animations never restart from the wrong end.
        if (expanded) return
        expanded = true
        updateActionsClickState()

        val animatorList = mutableListOf<Animator>()

        if (rotateIcon) {
            animatorList.add(rotate(binding.fab, startingRotation, endingRotation))
        }

        var delay = 0L

        actionBindings.forEachIndexed { index, binding ->
            if (animate) delay = duration * index * 10 / 100

            animatorList.add(fadeIn(binding.actionIcon, delay))
            animatorList.add(fadeIn(binding.actionText, delay))
            // Each action travels the same distance, shifted up by gap times its index, so the
            // items end stacked one gap apart.
            animatorList.add(
                    translateY(
                            binding.actionWrapper,
                            actionsStartY - (actionsGap * index),
                            actionsEndY - (actionsGap * index),
                            delay
                    )
            )
        }

        // When not animating, the set runs with duration 0, so every action jumps straight to its
        // end value.
        animate(animatorList, if (animate) duration else delay)
    }

    fun collapse(animate: Boolean = true, runOnAnimatorCompletion: (() -> Unit)? = null) {
        if (!expanded) return
        expanded = false
        updateActionsClickState()

        val animatorList = mutableListOf<Animator>()

        if (rotateIcon) {
            animatorList.add(rotate(binding.fab, endingRotation, startingRotation))
        }

        var delay = 0L

        actionBindings.forEachIndexed { index, binding ->
            if (animate) delay = duration * index * 10 / 100

            animatorList.add(fadeOut(binding.actionIcon, delay))
            animatorList.add(fadeOut(binding.actionText, delay))

            animatorList.add(
                    translateY(
                            binding.actionWrapper,
                            actionsEndY - (actionsGap * index),
                            actionsStartY - (actionsGap * index),
                            delay
                    )
            )
        }

        // The callback is attached to the set's end, so it runs after the whole collapse, stagger
        // delays included.
        animate(animatorList, if (animate) duration else delay, runOnAnimatorCompletion)
    }

    private fun clicked(actionItem: MenuItem? = null) {
        // With an item, the action callback is deferred until the collapse finishes; with no item,
        // the main button's callback runs at once.
        actionItem?.let { item -> collapse { onActionClicked?.invoke(item) } } ?: onFabClicked?.invoke()
    }

    override fun setEnabled(enabled: Boolean) {
        // Skips the work when the state is unchanged, so repeated calls do not collapse the list
        // again.
        if (binding.fab.isEnabled == enabled) return

        binding.fab.isEnabled = enabled
        super.setEnabled(enabled)
        collapse()
    }

    fun setPrimary(primary: Boolean) {
        val (backgroundResId, iconTintResId) = if (primary) {
            R.drawable.fab_primary_background to R.color.fab_primary_icon_tint
        } else {
            R.drawable.fab_secondary_background to R.color.fab_secondary_icon_tint
        }

        with(binding.fab) {
            background = context.getDrawable(backgroundResId)
            imageTintList = AppCompatResources.getColorStateList(context, iconTintResId)
        }
    }

    fun setRotateIcon(rotateIcon: Boolean) {
        // Turning rotation off animates the icon back to its start angle; turning it on leaves the
        // current angle as it is.
        if (!rotateIcon && binding.fab.rotation != startingRotation) {
            binding.fab.animate()
                .rotation(startingRotation)
                .setDuration(duration)
        }

        this.rotateIcon = rotateIcon
    }

    fun setImageDrawable(drawable: Drawable?) {
        binding.fab.setImageDrawable(drawable)
    }

    fun setMenu(@MenuRes menuRes: Int) {
        val menu = if (menuRes != 0) {
            // A PopupMenu supplies a Menu instance to inflate the resource into; a resource id of
            // 0 means no actions.
            val dummyMenu = PopupMenu(context, null).menu.apply {
                MenuInflater(context).inflate(menuRes, this)
            }
            dummyMenu
        } else {
            null
        }

        setMenu(menu)
    }

    fun setMenu(menu: Menu?) {
        // Collapses first, so the old actions are hidden and expanded is false before they are
        // removed.
        collapse()

        val fabButton = binding.fab
        // Removing every child, the main button included, lets it be re-added last, so it sits
        // above the actions in the FrameLayout.
        binding.fabWrapper.removeAllViews()
        actionBindings.clear()

        if (menu == null) {
            binding.fabWrapper.addView(fabButton)
            return
        }

        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            // Hidden menu items get no action view and take no index in the stagger.
            if (!menuItem.isVisible) continue

            addAction(menuItem)
        }

        binding.fabWrapper.addView(fabButton)
        // New actions start non-clickable when the list is collapsed.
        updateActionsClickState()
    }

    /**
     * Actions accept clicks and focus only while expanded, so the faded-out items cannot be
     * tapped.
     */
    private fun updateActionsClickState() {
        actionBindings.forEach {
            it.actionIcon.run {
                isClickable = expanded
                isFocusable = expanded
            }
            it.actionText.run {
                isClickable = expanded
                isFocusable = expanded
            }
        }
    }

    private fun addAction(actionItem: MenuItem) {
        // Inflated without attaching and then added explicitly, so the binding is stored before
        // its root joins the wrapper.
        val fabActionBinding = FabActionBinding.inflate(LayoutInflater.from(context), binding.fabWrapper, false).apply {
            actionIcon.setImageDrawable(actionItem.icon)
            actionIcon.setOnClickListener { clicked(actionItem) }
            actionText.text = actionItem.title
            actionText.setOnClickListener { clicked(actionItem) }
        }

        actionBindings.add(fabActionBinding)
        binding.fabWrapper.addView(fabActionBinding.root)

        fabActionBinding.setEnabled(actionItem.isEnabled)
    }

    private fun FabActionBinding.setEnabled(isEnabled: Boolean) {
        actionIcon.isEnabled = isEnabled
        actionText.isEnabled = isEnabled
    }

    override fun onSaveInstanceState(): Parcelable {
        // Saves only the two flags; the menu and the current expanded state are not stored.
        val parcelable = super.onSaveInstanceState()!!
        return SavedState(parcelable).apply {
            childrenStates = SparseArray()
            rotateIcon = this@Fab.rotateIcon
            startExpanded = this@Fab.startExpanded
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        state as SavedState
        super.onRestoreInstanceState(state.superState)

        rotateIcon = state.rotateIcon
        startExpanded = state.startExpanded

        // Jumps to the saved startExpanded state without animation.
        if (startExpanded) expand(animate = false) else collapse(animate = false)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Freezing only this view means the child views save no state of their own; the repeated
        // action layouts share the same ids.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    private fun rotate(target: View, startDegree: Float, endDegree: Float): Animator {
        return ObjectAnimator.ofFloat(target, "rotation", startDegree, endDegree)
    }

    private fun fadeIn(target: View, delay: Long = 0L): Animator {
        return ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).withDelay(delay)
    }

    private fun fadeOut(target: View, delay: Long = 0L): Animator {
        return ObjectAnimator.ofFloat(target, "alpha", 1f, 0f).withDelay(delay)
    }

    private fun translateY(target: View, startY: Float, endY: Float, delay: Long = 0L): Animator {
        return ObjectAnimator.ofFloat(target, "translationY", startY, endY).withDelay(delay)
    }

    /**
     * Start delays stay per animator, while the set's duration overrides each child's duration.
     */
    private fun Animator.withDelay(delay: Long): Animator = apply {
        startDelay = delay
    }

    private fun animate(animatorList: Collection<Animator>, duration: Long, runOnAnimatorCompletion: (() -> Unit)? = null) {
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            // The set's duration applies to every child animator, so all of them share one length
            // and differ only in start delay.
            this.duration = duration

            playTogether(animatorList)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    // Runs once the whole set ends, including the longest-delayed child.
                    runOnAnimatorCompletion?.invoke()
                }
            })
            start()
        }
    }

    /**
     * Carries the two flags through a Parcel as 1 or 0 ints after the parent state.
     */
    class SavedState : com.callevik.legacy.components.utilities.SavedState {

        var rotateIcon = false
        var startExpanded = false

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // Read back in the order writeToParcel writes them.
            rotateIcon = source.readInt() == 1
            startExpanded = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (rotateIcon) 1 else 0)
            out.writeInt(if (startExpanded) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState = SavedState(source, loader)

                    // The loader-less form delegates with a null class loader.
                    override fun createFromParcel(source: Parcel): SavedState = createFromParcel(source, null)

                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                }
        }
    }
}
