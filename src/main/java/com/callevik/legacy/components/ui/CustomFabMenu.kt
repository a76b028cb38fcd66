/*
 * A floating action button that expands into a panel of tappable menu items, then collapses or
 * hides again, tracked by a three-value state. Tapping the button reveals the panel. setViewStates
 * animates three things together: the button's scale, the button wrapper's vertical offset and the
 * panel's vertical offset. onLayout recomputes the scale and offset targets from measured sizes
 * and re-applies the current state when the layout changes. Menu items come from a menu resource:
 * setMenu inflates it, createMenuViews builds one child view per item, and setTheme tints those
 * children by index. A listener hears reveal, conceal, hide and item-selection events.
 */
package com.callevik.legacy.components.ui

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.CustomFabMenuBinding
import com.callevik.legacy.components.utilities.animateLayoutChanges

class CustomFabMenu : FrameLayout {

    private var menu: Menu? = null

    @ColorInt
    private var menuBackgroundColor: Int = 0

    @ColorInt
    private var foregroundColor: Int = 0

    @ColorInt
    private var fabBackgroundColor: Int = 0

    private lateinit var binding: CustomFabMenuBinding

    private lateinit var fabIconDrawable: Drawable

    private var listener: CustomFabMenuListener? = null

    /**
     * Stays null until reveal, conceal or hide is first called, because the constructor calls
     * setViewStates directly. Until then isFabMenuRevealed and isHidden both return false and
     * onLayout has nothing to re-apply.
     */
    private var state: State? = null

    /**
     * Target scale of the button when expanded, computed in onLayout; holds -1 until the first
     * layout pass.
     */
    private var fabScaleMax: Int = -1

    /**
     * Vertical translation applied to the button wrapper when expanded, computed in onLayout as
     * the height difference between the button wrapper and the menu panel.
     */
    private var wrapperOffset: Int = -1

    private enum class State {
        EXPANDED,
        COLLAPSED,
        HIDDEN
    }

    /**
     * Inflates and attaches the layout, reads the optional icon and menu attributes, and applies
     * the collapsed look without animation. It does not set state.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        val inflater = LayoutInflater.from(context)
        binding = CustomFabMenuBinding.inflate(inflater, this, true)
        if (attrs != null) {
            val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFabMenu)
            val iconResId = attrsArray.getResourceId(R.styleable.CustomFabMenu_fabIcon, R.drawable.ic_plus_chunky_24dp)
            // The drawable is wrapped so setTheme can tint it later.
            fabIconDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, iconResId)!!)

            val menuResId = attrsArray.getResourceId(R.styleable.CustomFabMenu_fabMenu, 0)
            if (menuResId != 0) {
                // setMenu calls setTheme, which uses fabIconDrawable, so the icon must already be
                // assigned by this point or the lateinit access throws.
                setMenu(menuResId)
            }
            // The typed array must be recycled after reading; no attribute is read past this
            // point.
            attrsArray.recycle()
        } else {
            val iconResId = R.drawable.ic_plus_chunky_24dp
            fabIconDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, iconResId)!!)
        }

        setViewStates(false, 1f, 0f, 0f)
        binding.fabImageView.rippleColor = Color.TRANSPARENT
        binding.fabImageView.setOnClickListener {
            revealFabMenu(true)
        }
    }

    /**
     * Gives one-argument and two-argument constructors for code and XML inflation, both with a
     * default style of 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    fun getFabBackgroundColor(): Int {
        return fabBackgroundColor
    }

    /**
     * Only stores the colour. The next setViewStates call with a scale of 1 or less uses it as the
     * button tint, and setTheme overwrites it.
     */
    fun setFabBackgroundColor(@ColorInt fabBackgroundColor: Int) {
        this.fabBackgroundColor = fabBackgroundColor
    }

    @ColorInt
    fun getForegroundColor() = this.foregroundColor

    fun setForegroundColor(@ColorInt newForegroundColor: Int) {
        this.foregroundColor = newForegroundColor
    }

    fun setListener(listener: CustomFabMenuListener?) {
        this.listener = listener
    }

    fun getListener(): CustomFabMenuListener? {
        return listener
    }

    fun isFabMenuRevealed(): Boolean {
        return state == State.EXPANDED
    }

    fun isHidden(): Boolean {
        return state == State.HIDDEN
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val fabMargin = binding.fabImageView.measuredWidth
        // Integer division truncates. For example, a 360px-wide view with a 56px button gives 720
        // / 56 = 12. If the button has not been measured yet (width 0), the value falls back to 10
        // instead of dividing by zero.
        fabScaleMax = if (fabMargin > 0) measuredWidth * 2 / fabMargin else 10
        // For example, a 200px button wrapper over a 150px panel gives an offset of 50.
        wrapperOffset = binding.fabImageWrapper.measuredHeight - binding.fabMenuWrapper.measuredHeight

        // Re-apply the current state so the new measurements are used
        if (changed) {
            state?.let {
                // Clearing state lets the guard in the called method pass, so views are re-applied
                // at once with the new measurements. The listener is notified again as a side
                // effect.
                state = null
                when (it) {
                    State.COLLAPSED -> concealFabMenu(false)
                    State.EXPANDED -> revealFabMenu(false)
                    State.HIDDEN -> hide(false)
                }
            }
        }
    }

    /**
     * Resolves the three colours, tints the button, its icon and the panel background, then styles
     * each menu child view with the foreground colour and the tile background.
     */
    fun setTheme(@ColorRes menuBackground: Int, @DrawableRes menuTile: Int, @ColorRes fabBackground: Int,
                 @ColorRes fabForeground: Int) {
        fabBackgroundColor =  ContextCompat.getColor(context, fabBackground)
        foregroundColor = ContextCompat.getColor(context, fabForeground)
        menuBackgroundColor = ContextCompat.getColor(context, menuBackground)

        binding.fabImageView.backgroundTintList = ColorStateList.valueOf(fabBackgroundColor)
        DrawableCompat.setTint(fabIconDrawable, ContextCompat.getColor(context, fabForeground))
        binding.fabImageView.setImageDrawable(fabIconDrawable)
        binding.fabMenuWrapper.setBackgroundColor(menuBackgroundColor)

        // Assumes child i of the panel is the CustomTypeFaceTextView that createMenuViews built
        // for menu item i; any other child type makes the cast throw.
        menu?.let { menu ->
            for (i in 0 until binding.fabMenuWrapper.childCount) {
                val textView = binding.fabMenuWrapper.getChildAt(i) as CustomTypeFaceTextView
                val icon = menu.getItem(i).icon
                if (icon != null) {
                    // mutate gives this drawable its own state, so tinting it does not change
                    // other users of the same icon resource.
                    val tintedIcon = DrawableCompat.wrap(icon).mutate()
                    DrawableCompat.setTint(tintedIcon, ContextCompat.getColor(context, fabForeground))
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, tintedIcon, null, null)
                }
                textView.setTextColor(ContextCompat.getColor(context, fabForeground))
                textView.setBackgroundResource(menuTile)
                textView.visibility = VISIBLE
            }
        }
    }

    fun setMenu(@MenuRes menuResId: Int) {
        // The PopupMenu serves only as a source of an empty Menu to inflate into; it has no anchor
        // view.
        menu = PopupMenu(context, null).menu
        MenuInflater(context).inflate(menuResId, menu)
        createMenuViews()
        // Default theme: brand colour for the panel and button, white foreground, and a tile
        // background resolved from the selectableItemBackground theme attribute.
        setTheme(
            R.color.primary_brand,
            ResUtils.getDrawable(context, android.R.attr.selectableItemBackground),
            R.color.primary_brand,
            R.color.white
        )
    }

    /**
     * Shrinks the button to scale 0 and pushes the panel down by its own height. The listener
     * fires only on an actual transition, while state is set on every call.
     */
    fun hide(animate: Boolean) {
        if (state != State.HIDDEN) {
            setViewStates(animate, 0f, 0f, binding.fabMenuWrapper.measuredHeight.toFloat())
            listener?.onHideFabMenu()
        }
        state = State.HIDDEN
    }

    /**
     * Grows the button to fabScaleMax with the menu background tint, shifts the button wrapper by
     * wrapperOffset and brings the panel back to offset 0.
     */
    fun revealFabMenu(animate: Boolean) {
        if (state != State.EXPANDED) {
            setViewStates(animate, fabScaleMax.toFloat(), wrapperOffset.toFloat(), 0f)
            listener?.onRevealFabMenu()
        }
        state = State.EXPANDED
    }

    @JvmOverloads
    fun concealFabMenu(animate: Boolean = true) {
        if (state != State.COLLAPSED) {
            setViewStates(animate, 1f, 0f, 0f)
            listener?.onConcealFabMenu(binding.fabImageView)
        }
        state = State.COLLAPSED
    }

    /**
     * Works because createMenuViews gives each item view its menu item's id. The !! throws if no
     * item has this id.
     */
    fun getMenuItem(@IdRes menuItemId: Int): View {
        return binding.fabMenuWrapper.findViewById<View>(menuItemId)!!
    }

    private fun setViewStates(animate: Boolean, fabScale: Float, wrapperOffset: Float, menuOffset: Float) {
        // The icon is cleared while the button scales and is restored in onAnimationEnd.
        binding.fabImageView.setImageDrawable(null)
        binding.fabImageView.visibility = View.VISIBLE
        // The panel stays visible only when the target scale equals the current scale. Otherwise
        // it is hidden until the animation ends.
        binding.fabMenuWrapper.visibility = if (fabScale == binding.fabImageView.scaleX) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        val isBiggerScale = fabScale > 1f
        val isSmallerScale = !isBiggerScale

        // Growing takes 300ms and shrinking 150ms; without animation the duration is 0.
        val scaleDuration = when {
            !animate -> 0L
            isBiggerScale -> 300L
            isSmallerScale -> 150L
            else -> 150L
        }

    binding.fabImageView.apply {
            backgroundTintList = if (fabScale > 1f) {
                ColorStateList.valueOf(menuBackgroundColor)
            } else {
                ColorStateList.valueOf(fabBackgroundColor)
            }

            animate()
                .scaleX(fabScale)
                .scaleY(fabScale)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(scaleDuration)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        setImageDrawable(fabIconDrawable)
                        // The panel shows only after an expansion; collapsing or hiding leaves it
                        // invisible.
                        binding.fabMenuWrapper.visibility = if (isBiggerScale) View.VISIBLE else View.INVISIBLE
                        // A target scale of 0 means hidden, so the button is made invisible
                        // instead of sitting at zero size.
                        binding.fabImageView.visibility = if (fabScale == 0f) View.INVISIBLE else View.VISIBLE
                    }
                }).start()
        }
        binding.fabImageWrapper.apply {
            // Runs in half the scale duration, for example 150ms when expanding.
            animate()
                .translationY(wrapperOffset)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(scaleDuration / 2)
                .start()
        }

        // Accelerates when the panel moves down out of view (hide) and decelerates when it
        // returns.
        val interpolator = if (menuOffset > 0) AccelerateInterpolator() else DecelerateInterpolator()
        binding.fabMenuWrapper.apply {
            animate()
                .translationY(menuOffset)
                .setInterpolator(interpolator)
                .setDuration(if (animate) DURATION_FADE.toLong() else 0L)
                .start()
        }
    }

    /**
     * Rebuilds the panel from scratch. Each item view takes its menu item's id, title and icon,
     * and a click reports that item id to the listener.
     */
    private fun createMenuViews() {
        binding.fabMenuWrapper.removeAllViews()

        menu?.let {
            val menuInflater = LayoutInflater.from(context)

            for (i in 0 until it.size()) {
                val menuItem = it.getItem(i)
                val view = menuInflater.inflate(R.layout.custom_fab_menu_item, binding.fabMenuWrapper, false)
                val titleView = view.findViewById<TextView>(R.id.custom_fab_menu_item_text_view)!!
                binding.fabMenuWrapper.addView(view)
                view.id = menuItem.itemId
                titleView.text = menuItem.title
                // setCompoundDrawables uses the icon's current bounds. setTheme later replaces the
                // icon with a tinted copy at intrinsic bounds.
                titleView.setCompoundDrawables(null, menuItem.icon, null, null)
                view.setOnClickListener {
                    listener?.onMenuItemSelected(menuItem.itemId)
                }
            }
        }
    }

    /**
     * Collapses an expanded menu as soon as the user starts dragging the list.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING ->
                        if (isFabMenuRevealed()) {
                            concealFabMenu()
                        }
                }
            }
        })
    }

    fun animateLayoutChanges() {
        binding.fabMenuWrapper.animateLayoutChanges(TRANSITION_DURATION.toLong())
    }

    /**
     * onConcealFabMenu receives the button view itself.
     */
    interface CustomFabMenuListener {
        fun onMenuItemSelected(menuItemId: Int)
        fun onRevealFabMenu()
        fun onHideFabMenu()
        fun onConcealFabMenu(fabView: View)
    }

    companion object {
        private const val TRANSITION_DURATION = 150
        private const val DURATION_FADE = TRANSITION_DURATION
    }
}
