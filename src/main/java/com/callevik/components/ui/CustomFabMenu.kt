/*
 * Builds a floating action button that expands into a menu of tiles inflated from a menu resource,
 * and can also collapse back or hide entirely. revealFabMenu, concealFabMenu and hide record one
 * of three states and pass target values to setViewStates. setViewStates animates the FAB's scale,
 * the FAB wrapper's vertical offset and the menu wrapper's vertical offset together. The expanded
 * scale and offset come from measured sizes in onLayout, which re-applies the current state
 * whenever the bounds change. setMenu builds one tile per menu item and then themes them, and a
 * listener hears about state changes and tile clicks.
 */
package com.callevik.components.ui

import android.animation.Animator
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.components.R
import com.callevik.components.databinding.CustomFabMenuBinding
import com.callevik.components.utilities.animateLayoutChanges

/**
 * A compound view with a FAB toggle and an optional menu with actions that can be hidden with [concealFabMenu] or
 * when dragging an attached recycler view.
 *
 * @property fabIconDrawable The drawable to be use for the FAB
 * @property fabBackgroundColor the color int to be used for the FAB background
 * @property foregroundColor the color int to be used for the FAB for drawables on the FAB that need a different tint
 * @property menuBackgroundColor the background color to be used when there is a menu to be shown when the FAB is pressed
 */
class CustomFabMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until revealFabMenu, concealFabMenu or hide runs, because init sets the views
     * directly; while null, onLayout re-applies nothing.
     */
    private var state: State? = null
    private val binding: CustomFabMenuBinding
    /**
     * setTheme tints this wrapped drawable; setViewStates removes it from the FAB during an
     * animation and puts it back in onAnimationEnd.
     */
    private lateinit var fabIconDrawable: Drawable
    var fabBackgroundColor: Int = 0
    var foregroundColor: Int = 0
    private var menuBackgroundColor: Int = 0

    var listener: CustomFabMenuListener? = null

    private var menu: Menu? = null

    /**
     * Scale the FAB grows to when expanded; it holds the -1 set in init until the first onLayout
     * computes it.
     */
    private var fabScaleMax = 0
    val isFabMenuRevealed: Boolean
        get() = state == State.EXPANDED

    val isHidden: Boolean
        get() = state == State.HIDDEN

    /**
     * Vertical translation for the FAB wrapper when expanded; it holds -1 until onLayout computes
     * it from the two wrappers' heights.
     */
    private var wrapperOffset = 0

    private enum class State {
        EXPANDED, COLLAPSED, HIDDEN
    }

    init {
        binding = CustomFabMenuBinding.inflate(LayoutInflater.from(context), this, true)
        fabScaleMax = -1
        wrapperOffset = -1

        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomFabMenu)
            fabIconDrawable = DrawableCompat.wrap(
                ContextCompat.getDrawable(
                    context,
                    styledAttrs.getResourceId(
                        R.styleable.CustomFabMenu_fabIcon,
                        R.drawable.ic_plus_chunky_24dp
                    )
                )!!
            )

            // A result of 0 means the attribute is absent, so no tiles are built.
            val fabMenuRes = styledAttrs.getResourceId(R.styleable.CustomFabMenu_fabMenu, 0)
            if (fabMenuRes != 0) {
                // setMenu ends by calling setTheme, which tints fabIconDrawable, so the icon must
                // already be assigned above.
                setMenu(fabMenuRes)
            }

            // As long as you're done with the styledAttrs or typeArray, make sure you call recycle() on it
            styledAttrs.recycle()
        } else {
            fabIconDrawable = DrawableCompat.wrap(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_plus_chunky_24dp
                )!!
            )
        }

        // Gives the collapsed look (scale 1, no offsets) with no animation, but leaves state null.
        setViewStates(false, 1f, 0f, 0f)
        binding.fabImageView.rippleColor = Color.TRANSPARENT

        // A tap on the FAB only ever reveals the menu; collapsing comes from concealFabMenu
        // callers or from dragging an attached RecyclerView.
        binding.fabImageView.setOnClickListener { revealFabMenu(true) }
    }

    /***
     * These are calculated on layout, using the ratio of the fab image to the wrapper width so that it scales
     * correctly.
     */
    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        val fabSize = binding.fabImageView.measuredWidth
        // Example: a 360 px wide view and a 56 px FAB give 360*2/56 = 12 by integer division, so
        // the expanded circle spans about 672 px and covers the view; an unmeasured FAB falls back
        // to 10.
        fabScaleMax = if (fabSize > 0) {
            measuredWidth * 2 / fabSize
        } else {
            10
        }

        // Example: a 400 px FAB wrapper and a 160 px menu wrapper give 240, which moves the FAB
        // wrapper down by that much when expanded.
        wrapperOffset = binding.fabImageWrapper.measuredHeight - binding.fabMenuWrapper.measuredHeight
        // When the layout changes, set the view states again.
        if (changed && state != null) {
            val stateCopy: State = state!!
            // set it to null, so it doesn't prevent it from being called again by preventing the if statement from returning early
            state = null
            when (stateCopy) {
                State.COLLAPSED -> concealFabMenu(false)
                State.EXPANDED -> revealFabMenu(false)
                State.HIDDEN -> hide(false)
            }
        }
    }

    /**
     * Colours are resolved from resources, while menuTileBackgroundColor is a drawable resource
     * used as each tile's background. The tile loop pairs child i with menu item i, which relies
     * on createMenuViews adding one child per item in menu order. Each item must have an icon, or
     * the !! throws.
     */
    fun setTheme(
        @ColorRes menuBackgroundColorRes: Int, @DrawableRes menuTileBackgroundColor: Int, @ColorRes fabBackgroundColorRes: Int, @ColorRes fabForegroundColorRes: Int
    ) {
        this.fabBackgroundColor = ContextCompat.getColor(context, fabBackgroundColorRes)
        this.foregroundColor = ContextCompat.getColor(context, fabForegroundColorRes)
        this.menuBackgroundColor = ContextCompat.getColor(context, menuBackgroundColorRes)

        binding.fabImageView.backgroundTintList = ColorStateList.valueOf(fabBackgroundColor)

        DrawableCompat.setTint(fabIconDrawable, ContextCompat.getColor(context, fabForegroundColorRes))
        binding.fabImageView.setImageDrawable(fabIconDrawable)
        binding.fabMenuWrapper.setBackgroundColor(menuBackgroundColor)

        // Without a menu, only the FAB and the menu wrapper background are themed.
        if (menu == null) {
            return
        }
        val menuItems = binding.fabMenuWrapper

        val numItems = menuItems.childCount
        if (numItems > 0) {
            var i = 0
            do {
                val menuItem = menuItems.getChildAt(i) as CustomTypeFaceTextView
                // mutate() stops the tint from spreading to other drawables that share this icon's
                // constant state.
                val icon: Drawable = DrawableCompat.wrap(menu!!.getItem(i).icon!!).mutate()

                DrawableCompat.setTint(icon, ContextCompat.getColor(context, fabForegroundColorRes))
                menuItem.setCompoundDrawablesWithIntrinsicBounds(
                    null, icon, null, null
                )

                menuItem.setTextColor(ContextCompat.getColor(context, fabForegroundColorRes))
                menuItem.setBackgroundResource(menuTileBackgroundColor)

                menuItem.visibility = View.VISIBLE

                i++
            } while (i < numItems)
        }
    }

    fun setMenu(@MenuRes menuRes: Int) {
        // The PopupMenu, which has no anchor, is never shown; it only supplies an empty Menu for
        // MenuInflater to fill.
        val popupMenu = PopupMenu(context, null)
        menu = popupMenu.menu

        MenuInflater(context).inflate(menuRes, menu)

        // The tiles must exist before setTheme, because setTheme iterates over the wrapper's
        // children.
        createMenuViews()

        // Applies the default brand theme and replaces any colours set by an earlier setTheme
        // call.
        setTheme(
            R.color.primary_brand,
            ResUtils.getDrawable(context, android.R.attr.selectableItemBackground),
            R.color.primary_brand,
            R.color.white
        )
    }

    fun hide(animate: Boolean) {
        if (state !== State.HIDDEN) {
            // Hiding scales the FAB to 0, returns its wrapper to 0 and slides the menu down by its
            // own height.
            setViewStates(animate, 0f, 0f, binding.fabMenuWrapper.measuredHeight.toFloat())
            // The listener is told only on a real transition, but state is assigned either way.
            if (listener != null) {
                listener?.onHideFabMenu()
            }
        }
        state = State.HIDDEN
    }

    fun revealFabMenu(animate: Boolean) {
        if (state !== State.EXPANDED) {
            // Expanding uses the values from onLayout and brings the menu wrapper back to offset
            // 0.
            setViewStates(animate, fabScaleMax.toFloat(), wrapperOffset.toFloat(), 0f)
            listener?.onRevealFabMenu()
        }
        state = State.EXPANDED
    }

    @JvmOverloads
    fun concealFabMenu(animate: Boolean = true) {
        if (state !== State.COLLAPSED) {
            setViewStates(animate, 1f, 0f, 0f)
            // The listener receives the FAB view, for example to anchor further UI.
            listener?.onConcealFabMenu(binding.fabImageView)
        }
        state = State.COLLAPSED
    }

    fun getMenuItem(@IdRes menuId: Int): View {
        // Tile ids equal menu item ids (see createMenuViews), so this finds the tile; an id that
        // is not in the menu throws a NullPointerException.
        return binding.fabMenuWrapper.findViewById<View>(menuId)!!
    }

    private fun setViewStates(animate: Boolean, fabScale: Float, wrapperOffset: Float, menuOffset: Float) {
        binding.fabImageView.setImageDrawable(null)
        binding.fabImageView.visibility = View.VISIBLE
        // The menu shows at once only when the scale does not change; otherwise it stays invisible
        // until onAnimationEnd decides.
        binding.fabMenuWrapper.visibility =
            if (fabScale == binding.fabImageView.scaleX) View.VISIBLE else View.INVISIBLE

        // A scale above 1 means expanding, so the growing circle takes the menu background colour
        // and merges into the menu behind it.
        binding.fabImageView.backgroundTintList = if (fabScale > 1) {
            ColorStateList.valueOf(menuBackgroundColor)
        } else {
            ColorStateList.valueOf(fabBackgroundColor)
        }
        // Expanding takes 300 ms, collapsing or hiding 150 ms, and the FAB wrapper moves in half
        // that time; when not animating, everything is 0 ms.
        val revealDuration = if (animate) {
            if (fabScale > 1) 300L else 150L
        } else {
            0L
        }
        binding.fabImageView.animate().scaleX(fabScale).scaleY(fabScale).setInterpolator(DecelerateInterpolator())
            .setDuration(revealDuration).setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.fabImageView.setImageDrawable(fabIconDrawable)
                    binding.fabMenuWrapper.visibility = if (fabScale > 1) View.VISIBLE else View.INVISIBLE
                    // Only a scale of 0, used by hide, makes the FAB invisible.
                    binding.fabImageView.visibility = if (fabScale == 0f) View.INVISIBLE else View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            }).start()
        binding.fabImageWrapper.animate().translationY(wrapperOffset).setInterpolator(DecelerateInterpolator())
            .setDuration(revealDuration / 2).start()
        // The menu accelerates when sliding down to hide and decelerates when coming back to 0.
        val interpolator: TimeInterpolator = (if (menuOffset > 0) AccelerateInterpolator() else DecelerateInterpolator())
        binding.fabMenuWrapper.animate().translationY(menuOffset).setInterpolator(interpolator)
            .setDuration(if (animate) 150L else 0L).start()
    }

    /**
     * Rebuilds the tiles from scratch, and each tile's id is set to its menu item id so
     * getMenuItem and click callbacks can use it.
     */
    private fun createMenuViews() {
        // remove all views before adding
        binding.fabMenuWrapper.removeAllViews()

        if (menu == null) {
            return
        }

        val inflater = LayoutInflater.from(context)

        val numItems = menu!!.size()
        if (numItems > 0) {
            var i = 0
            do {
                val menuItem: MenuItem = menu!!.getItem(i)

                val actionView: View =
                    inflater.inflate(R.layout.custom_fab_menu_item, binding.fabMenuWrapper, false)
                val textView = actionView.findViewById<TextView>(R.id.custom_fab_menu_item_text_view)!!

                binding.fabMenuWrapper.addView(actionView)

                actionView.id = menuItem.itemId
                textView.text = menuItem.title
                // setTheme later swaps this icon for a tinted copy sized to its intrinsic bounds.
                textView.setCompoundDrawables(null, menuItem.icon, null, null)
                // The click reports the item id captured for this tile.
                actionView.setOnClickListener { listener?.onMenuItemSelected(menuItem.itemId) }
                i++
            } while (i < numItems)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Only the start of a drag collapses the menu, and only when it is expanded;
                    // settling and idle states do nothing.
                    RecyclerView.SCROLL_STATE_DRAGGING -> if (isFabMenuRevealed) {
                        concealFabMenu()
                    }
                }
            }
        })
    }

    fun animateLayoutChanges() {
        binding.fabMenuWrapper.animateLayoutChanges(duration = 150L)
    }

    /**
     * The reveal, hide and conceal callbacks fire only when the state actually changes or when
     * onLayout re-applies the state.
     */
    interface CustomFabMenuListener {
        fun onRevealFabMenu()
        fun onHideFabMenu()
        fun onConcealFabMenu(fab: View?)
        fun onMenuItemSelected(@IdRes menuItemId: Int)
    }
}
