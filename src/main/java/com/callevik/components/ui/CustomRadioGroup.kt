/*
 * Makes a LinearLayout act as a single-choice group over its NamedCheckable children, keyed by
 * each child's name. Assigning selected notifies the change listener and then checks only the
 * child whose name matches. reset wires each child's check listener back into selected and picks a
 * default selection. reset runs once after inflation and again after every enable, disable, show
 * or hide call, so the default is recomputed whenever the usable children change.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.callevik.components.R

class CustomRadioGroup(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    private var changeListener: ((String?) -> Unit)? = null
    private var initialized: Boolean = false
    var initialValue: String? = null
    /**
     * The listener fires before the value is stored, so during the callback selected still reads
     * the old name; it fires even when the value is unchanged.
     */
    var selected: String? = null
        set(value) {
            changeListener?.invoke(value)
            field = value
            updateSelected()
        }

    init {
        if (attributeSet != null) {
            val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomRadioGroup)
            initialValue = attributes.getString(R.styleable.CustomRadioGroup_initialValue)
            attributes.recycle()
        }
    }

    fun setChangeListener(callback: ((String?) -> Unit)) {
        changeListener = callback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Guarded so that reset, and with it the listener call, runs only the first time inflation
        // finishes.
        if (initialized) return
        reset()
        initialized = true
    }

    fun enableOnly(options: List<String>) {
        (0 until childCount).forEach { index ->
            val child = getChildAt(index)
            if (child is NamedCheckable) {
                // Children that are not NamedCheckable are left untouched by this and the three
                // methods below.
                child.isEnabled = options.any { it == child.name }
            }
        }
        reset()
    }

    fun disable(options: List<String>) {
        (0 until childCount).forEach { index ->
            val child = getChildAt(index)
            if (child is NamedCheckable) {
                child.isEnabled = options.none { it == child.name }
            }
        }
        reset()
    }

    fun showOnly(options: List<String>) {
        (0 until childCount).forEach { index ->
            val child = getChildAt(index)
            if (child is NamedCheckable) {
                // GONE rather than INVISIBLE, so hidden children take no space, and reset skips
                // them when choosing a default.
                child.visibility = if (options.any { it == child.name }) View.VISIBLE else View.GONE
            }
        }
        reset()
    }

    fun hide(options: List<String>) {
        (0 until childCount).forEach { index ->
            val child = getChildAt(index)
            if (child is NamedCheckable) {
                child.visibility = if (options.none { it == child.name }) View.VISIBLE else View.GONE
            }
        }
        reset()
    }

    fun reset() {
        var firstEnabledChild: View? = null
        if (childCount > 0) {
            (0 until childCount).forEach { index ->
                val child = getChildAt(index)
                if (child is NamedCheckable) {
                    if (firstEnabledChild == null) {
                        if (child.isEnabled && child.visibility == View.VISIBLE) {
                            firstEnabledChild = child
                        }
                    }
                    child.setNamedChangeListener { checkable, isChecked ->
                        if (isChecked) {
                            selected = checkable.name
                        } else {
                            // Unchecking a child re-applies the current selection, so the child
                            // that still matches selected is set checked again.
                            updateSelected()
                        }
                    }
                }
            }
        }
        // initialValue wins over the fallback; e.g. with children a (disabled), b and c and no
        // initialValue, selected becomes b, and with no usable child it becomes null.
        selected = initialValue ?: (firstEnabledChild as? NamedCheckable)?.name
    }

    private fun updateSelected() {
        (0 until childCount).forEach { index ->
            (getChildAt(index) as? NamedCheckable)?.let { checkable ->
                checkable.setChecked(checkable.name == selected && selected != null)
            }
        }
    }
}
