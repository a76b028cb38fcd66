/*
 * Builds a titled section container for an event-editing form: it inflates its own header layout,
 * then routes children added later into the inner linear layout, so children declared in XML land
 * below the header. Styled attributes set the icon and the title, and can add up to two popup
 * menus. A title menu replaces the plain title with a clickable options label that shows the same
 * text. Each menu hides the keyboard and notifies its listener before it opens. The two progress
 * methods animate a dot and the icon colour as a completion indicator.
 */
package com.callevik.organizer.event.ui.views

import android.animation.AnimatorSet
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.ui.CustomTypeFaceTextView
import com.callevik.legacy.components.utilities.addChangeColor
import com.callevik.legacy.components.utilities.addGrowAlpha
import com.callevik.organizer.R

class EventEditGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val icon: ImageView
    private val iconDot: ImageView
    private val moreOptions: CustomTypeFaceTextView
    private val titleOptions: CustomTypeFaceTextView
    private val title: CustomTypeFaceTextView
    private val eventEditLinearLayout: LinearLayout
    /**
     * Top padding taken from the layout, so setTitle can restore it after an empty title has set
     * it to 0.
     */
    private val titlePaddingTop: Int
    private val optionsPopupMenu: PopupMenu
    private val titlePopupMenu: PopupMenu
    var onBottomMenuShowListener: EventEditGroupOnMenuShowListener? = null
    var onTitleMenuShowListener: EventEditGroupOnMenuShowListener? = null

    interface EventEditGroupOnMenuShowListener {
        fun onMenuShow()
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, because the inner layout cannot be found yet; the addView
        // call below therefore passes through the override to the frame itself.
        val view = inflater.inflate(R.layout.event_event_edit_group, this, false)
        addView(view.rootView)
        icon = view.findViewById(R.id.icon)
        iconDot = view.findViewById(R.id.icon_dot)
        moreOptions = view.findViewById(R.id.more_options)
        titleOptions = view.findViewById(R.id.title_menu)
        title = view.findViewById(R.id.title)
        eventEditLinearLayout = view.findViewById(R.id.event_edit_linear_layout)
        titlePaddingTop = eventEditLinearLayout.paddingTop

        optionsPopupMenu = PopupMenu(context, moreOptions, 0, R.attr.popupMenuStyle, 0)
        titlePopupMenu = PopupMenu(context, titleOptions, 0, R.attr.popupMenuStyle, 0)

        // Attributes are read by index: 0 is the title string, 1 the icon drawable, 2 the options
        // menu resource, 3 the title menu resource.
        if (!isInEditMode && attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.EventEditGroup)
            icon.setImageDrawable(a.getDrawable(1))
            initializeMoreOptionsMenu(a)
            initializeTitleMenu(a)
            // Runs after initializeTitleMenu, because setTitle reads the options label's
            // visibility to decide whether the plain title stays hidden.
            setTitle(a.getString(0))
            a.recycle()
        }
    }

    /**
     * Gives callers the title popup's menu so they can change or check its items after inflation.
     */
    val titleMenu: Menu
        get() = titlePopupMenu.menu

    private fun initializeMoreOptionsMenu(a: TypedArray) {
        // A resource id of 0 means the attribute was not set; the more button then stays gone and
        // gets no click listener.
        val moreOptionsMenuRes = a.getResourceId(2, 0)
        moreOptions.visibility = if (moreOptionsMenuRes != 0) View.VISIBLE else View.GONE
        if (moreOptionsMenuRes != 0) {
            val inflater = MenuInflater(context)
            inflater.inflate(moreOptionsMenuRes, optionsPopupMenu.menu)
            moreOptions.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                onBottomMenuShowListener?.onMenuShow()
                optionsPopupMenu.show()
            }
        }
    }

    private fun initializeTitleMenu(a: TypedArray) {
        val titleMenuRes = a.getResourceId(3, 0)
        // With a title menu, the plain title is hidden and the options label, which also receives
        // the title text, takes its place.
        title.visibility = if (titleMenuRes == 0) View.VISIBLE else View.GONE
        titleOptions.visibility = if (titleMenuRes == 0) View.GONE else View.VISIBLE
        if (titleMenuRes != 0) {
            val inflater = MenuInflater(context)
            inflater.inflate(titleMenuRes, titlePopupMenu.menu)
            titleOptions.setOnClickListener {
                KeyboardUtils.hideKeyboard(context)
                onTitleMenuShowListener?.onMenuShow()
                titlePopupMenu.show()
            }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Once the header is inflated, every later child goes into the inner layout at the
        // requested index; before that, the child is the header itself and goes into the frame.
        if (findViewById<View>(R.id.event_edit_linear_layout) != null) {
            val view = findViewById<View>(R.id.event_edit_linear_layout)
            (view as ViewGroup).addView(child, index, params)
            return
        }
        super.addView(child, index, params)
    }

    fun setOnBottomMenuItemClickListener(onMenuItemClickListener: PopupMenu.OnMenuItemClickListener) {
        optionsPopupMenu.setOnMenuItemClickListener(onMenuItemClickListener)
    }

    fun setOnTitleMenuItemClickListener(onMenuItemClickListener: PopupMenu.OnMenuItemClickListener) {
        titlePopupMenu.setOnMenuItemClickListener(onMenuItemClickListener)
    }

    fun setTitle(titleRes: Int) {
        // A resource id of 0 counts as no title.
        if (titleRes == 0) {
            setTitle(null as String?)
        } else {
            setTitle(context.getString(titleRes))
        }
    }

    fun setTitle(titleText: String?) {
        // A null or empty title hides the plain title and sets the top padding to 0; the options
        // label keeps whatever text it had before.
        if (TextUtils.isEmpty(titleText)) {
            this.title.visibility = View.GONE
            eventEditLinearLayout.setPaddingRelative(eventEditLinearLayout.paddingStart, 0, eventEditLinearLayout.paddingEnd, eventEditLinearLayout.paddingBottom)
        } else {
            this.title.text = titleText
            titleOptions.text = titleText
            // Keeps only one of the two title views visible, so a title menu continues to hide the
            // plain title.
            this.title.visibility = if (titleOptions.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            eventEditLinearLayout.setPaddingRelative(eventEditLinearLayout.paddingStart, titlePaddingTop, eventEditLinearLayout.paddingEnd, eventEditLinearLayout.paddingBottom)
        }
    }

    fun setImage(@DrawableRes resourceImage: Int) {
        icon.setImageResource(resourceImage)
    }

    fun showProgressComplete() {
        // Guarded by the dot's visibility, so repeated calls do not restart the animation;
        // showProgressIncomplete is the mirror case and returns the icon to the darker colour.
        if (iconDot.visibility != View.VISIBLE) {
            val animatorSet = AnimatorSet()
            animatorSet.addGrowAlpha(iconDot, View.VISIBLE)
            animatorSet.addChangeColor(icon, ContextCompat.getColor(context, R.color.ui_500))
            animatorSet.start()
        }
    }

    fun showProgressIncomplete() {
        if (iconDot.visibility == View.VISIBLE) {
            val animatorSet = AnimatorSet()
            animatorSet.addGrowAlpha(iconDot, View.GONE)
            animatorSet.addChangeColor(icon, ContextCompat.getColor(context, R.color.ui_700))
            animatorSet.start()
        }
    }

}
