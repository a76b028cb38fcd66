/*
 * A read-only field that works as a drop-down: a click opens a PopupMenu anchored to the view, and
 * picking an item stores its id in selected and notifies itemSelectedListener. The selected setter
 * looks the id up in the popup's menu and passes its title, or null for an unknown id, to
 * setSelectedText. setSelectedText writes that text, or the hint, into the field with a trailing
 * arrow icon. Items come from the menu XML attribute in init or can be added later through menu.
 */
package com.callevik.legacy.components.ui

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

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.R

class LabeledSpinner : LabeledEditText {
    /**
     * A callback accepting the id of the item chosen.
     */
    var itemSelectedListener: ((Int) -> Unit)? = null

    var onOpenedListener: ((View) -> Unit)? = null
    /**
     * Assigning an id that is not in the menu stores 0 and shows the hint instead.
     */
    var selected: Int = 0
        set(itemId) {
            val item = popupMenu.menu.findItem(itemId)
            if (item != null) {
                field = itemId
                setSelectedText(item.title)
            } else {
                field = 0
                setSelectedText(null)
            }
        }
    /**
     * Created in init, which every constructor runs; menu and selected both read it directly.
     */
    private lateinit var popupMenu: PopupMenu

    val menu: Menu
        get() = popupMenu.menu

    /**
     * Returns the position of the selected item among all menu items, hidden ones included, or -1
     * if none matches. Items with a non-zero id are matched by id against selected, and items with
     * id 0 by comparing their trimmed title with the trimmed field text.
     */
    val selectedIndex: Int
        get() {
            val menuCount: Int = menu.size()
            for (i in 0 until menuCount) {
                val item = menu.getItem(i)

                if (item.itemId != 0) {
                    if (item.itemId == selected) {
                        return i
                    }
                } else if (item.title.trimNotNul() == text?.trimNotNul()) {
                    ELog.i("match")
                    return i
                }
            }

            return -1
        }

    private fun init(attrs: AttributeSet?) {
        // TYPE_NULL means no keyboard opens, so the field acts only as a button that opens the
        // popup.
        setInputType(InputType.TYPE_NULL)
        // The popup is anchored to this view and aligned to its top start; its click listener maps
        // the chosen item to selected.
        popupMenu =
            PopupMenu(context, this, Gravity.TOP or Gravity.START, R.attr.popupMenuStyle, 0)
                .also {
                    it.setOnMenuItemClickListener { item ->
                        if (item.itemId == 0) {
                            // For an item with id 0, selected is reset to 0 and the item's title
                            // is then written directly, since the id alone does not identify the
                            // item.
                            selected = 0
                            setSelectedText(item.title)
                        } else {
                            selected = item.itemId
                        }
                        // The listener runs after selected is updated and receives the raw id,
                        // including 0. Returning true marks the click as handled.
                        itemSelectedListener?.invoke(item.itemId)
                        true
                    }
                }

        if (attrs != null) {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.LabeledSpinner)
            val menuResId = ta.getResourceId(
                R.styleable.LabeledSpinner_menu,
                0
            )

            if (menuResId != 0) {
                // The menu resource is inflated straight into the popup's menu.
                MenuInflater(context).inflate(menuResId, menu)
            }
            ta.recycle()
        }
        setOnClickListener {
            // Notified before the popup opens.
            onOpenedListener?.invoke(this)
            popupMenu.show()
        }
        // Runs only in the layout preview: it shows the first item, or a placeholder when the menu
        // is empty.
        if (isInEditMode) {
            if (menu.size() > 0) {
                selected = menu.getItem(0).itemId
            } else {
                setText("NO MENU")
            }
        }
    }

    /**
     * Hides an item in the popup menu.
     */
    fun hideOptionMenu(menuResId: Int) {
        // Does nothing when the id is not in the menu, and leaves the current selection as it is.
        menu.findItem(menuResId)?.isVisible = false
    }

    fun setSelectedText(charSequence: CharSequence?) {
        var color = currentTextColor
        // Null or empty text falls back to the hint, drawn in the hint colour.
        val text: CharSequence = if (charSequence != null && charSequence.isNotEmpty()) {
            charSequence
        } else {
            color = hintTextColors.defaultColor
            hint.toString()
        }
        val spannableStringBuilder =
            SpannableStringBuilder(text).also { it.append("   ") }
        val arrowDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.ic_triangle_down_chunky_24dp
        )!!.mutate().also {
            it.setBounds(
                0,
                0,
                it.intrinsicWidth,
                it.intrinsicHeight
            )
            it.setTint(color)
        }

        // Colours the whole text, trailing spaces included, so the hint looks like a hint even
        // though it is set as real text.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color), 0, spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ImageSpan(arrowDrawable), spannableStringBuilder.length - 1,
            spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Clears any transformation so the spans are shown as built. Long values are ellipsized in
        // the middle, which keeps the start of the text and the arrow at the end.
        transformationMethod = null
        setText(spannableStringBuilder)
        ellipsize = TextUtils.TruncateAt.MIDDLE
    }

    /**
     * Each constructor runs the parent's init through super first, then this class's init.
     */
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
}
