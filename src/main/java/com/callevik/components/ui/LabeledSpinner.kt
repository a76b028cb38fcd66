/*
 * A LabeledEditText that acts as a drop-down: typing is disabled, and tapping opens a PopupMenu
 * anchored to the view. Choosing an item writes its title, followed by a tinted triangle image, as
 * the field's text. The selected property holds the chosen item id and falls back to 0 with hint
 * text when the id is not in the menu. Items come from a menu resource in XML or are added through
 * menu; items with id 0 are tracked by their title instead.
 */
package com.callevik.components.ui

import android.content.Context
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.trimNotNul
import com.callevik.components.R

class LabeledSpinner : LabeledEditText {

    /**
     * Created in init; menu and selected read it, so neither can be used before construction
     * finishes.
     */
    private lateinit var popupMenu: PopupMenu

    val menu: Menu
        get() = popupMenu.menu

    var itemSelectedListener: ((Int) -> Unit)? = null
    var onOpenedListener: ((View) -> Unit)? = null

    var selected: Int = 0
        set(itemId) {
            // An unknown id resets the selection to 0 and shows the hint through setSelectedText.
            val item = popupMenu.menu.findItem(itemId)
            if (item != null) {
                field = itemId
                setSelectedText(item.title)
            } else {
                field = 0
                setSelectedText(null)
            }
        }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Returns the position of the selected item by id, or by comparing trimmed titles to the
     * current text for items with id 0, and -1 if nothing matches.
     */
    fun getSelectedIndex(): Int {
        val size = menu.size()
        if (size > 0) {
            for (i in 0 until size) {
                val item = menu.getItem(i)
                if (item.itemId == 0) { // items without an id are matched by title
                    if (item.title.trimNotNul() == text?.trimNotNul()) {
                        ELog.i("match")
                        return i
                    }
                } else if (item.itemId == selected) {
                    return i
                }
            }
        }
        return -1
    }

    private fun init(attrs: AttributeSet?) {
        // TYPE_NULL stops the keyboard from opening, since values come only from the menu.
        inputType = InputType.TYPE_NULL
        popupMenu = PopupMenu(
            context,
            this,
            Gravity.START or Gravity.TOP,
            R.attr.popupMenuStyle,
            0
        )
        // Items with id 0 reset selected to 0 and show their own title; the listener receives 0.
        popupMenu.setOnMenuItemClickListener { item ->
            if (item.itemId == 0) { // items without an id only show their title
                selected = 0
                setSelectedText(item.title)
            } else {
                selected = item.itemId
            }
            // The listener gets the raw item id, so it receives 0 for items without one.
            itemSelectedListener?.invoke(item.itemId)
            true
        }

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.LabeledSpinner)
            // A resource id of 0 means no menu was given in XML.
            ta.getResourceId(R.styleable.LabeledSpinner_menu, 0).let {
                if (it != 0) {
                    MenuInflater(context).inflate(it, menu)
                }
            }
            ta.recycle()
        }

        setOnClickListener {
            onOpenedListener?.invoke(this)
            popupMenu.show()
        }
        // In the layout preview, the field shows the first item, or a placeholder when the menu is
        // empty.
        if (this.isInEditMode) {
            if (menu.size() > 0) {
                selected = menu.getItem(0).itemId
            } else {
                setText("NO MENU")
            }
        }
    }

    fun hideOptionMenu(@IdRes menuResId: Int) {
        menu.findItem(menuResId)?.let {
            it.isVisible = false
        }
    }

    fun setSelectedText(text: CharSequence?) {
        var color = currentTextColor
        var usedText = text
        // An empty title shows the hint in the hint color instead.
        if (usedText.isNullOrEmpty()) {
            color = hintTextColors.defaultColor
            usedText = this.hint.toString()
        }
        val builder = SpannableStringBuilder(usedText)
        // Three spaces are appended, and the last one is replaced by the arrow image span below.
        builder.append("   ")
        // mutate keeps the tint from changing other users of the same drawable.
        val d = ContextCompat.getDrawable(context, R.drawable.ic_triangle_down_chunky_24dp)!!
            .mutate().apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                setTint(color)
            }
        builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(ImageSpan(d), builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Any transformation method is removed before the styled text is set.
        transformationMethod = null
        setText(builder)
        ellipsize = TextUtils.TruncateAt.MIDDLE
    }
}
