/*
 * Checks the NamedCheckable children whose name equals selected and unchecks the rest, or checks
 * none when selected is null. reset() wires each checkable child's change listener back to
 * selected and picks the starting value: initialValue from XML if set, else the first enabled,
 * visible child. The enable, disable, show and hide helpers change children by name and then call
 * reset(), which applies that choice again. onFinishInflate runs reset() once after the XML
 * children exist.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.callevik.legacy.components.R

class CustomRadioGroup(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {
    var initialValue: String? = null
    var selected: String? = null
        set(value) {
            // The listener runs before the field changes and even when the value is the same, so
            // it fires on every reset(), including with null.
            changeListener?.invoke(value)
            field = value
            updateSelected()
        }

    private var changeListener: ((String?) -> Unit)? = null
    /**
     * Keeps a repeated onFinishInflate from running the initial reset() again.
     */
    private var initialized = false

    init {
        if (attributeSet != null) {
            val array =
                context.obtainStyledAttributes(attributeSet, R.styleable.CustomRadioGroup)

            initialValue = array.getString(R.styleable.CustomRadioGroup_initialValue)

            array.recycle()
        }
    }

    fun setChangeListener(callback: ((String?) -> Unit)) {
        changeListener = callback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (initialized) return

        reset()
        initialized = true
    }

    fun enableOnly(options: List<String>) {
        for (i in 0 until childCount) {
            getChildAt(i)?.let { child ->
                if (child is NamedCheckable) {
                    // A child stays enabled only if its name is in options; for example, options
                    // [a] with children a and b leaves b disabled.
                    child.isEnabled = options.any { it == child.name }
                }
            }
        }
        reset()
    }

    fun disable(options: List<String>) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is NamedCheckable) {
                child.isEnabled = options.none { it == child.name }
            }
        }
        reset()
    }

    fun showOnly(options: List<String>) {
        for (i in 0 until childCount) {
            getChildAt(i)?.let { child ->
                if (child is NamedCheckable) {
                    val optionIsSupposedToBeVisible = options.any { it == (child.name) }
                    child.visibility = if (optionIsSupposedToBeVisible) VISIBLE else GONE
                }
            }
        }
        reset()
    }

    fun hide(options: List<String>) {
        for (i in 0 until childCount) {
            getChildAt(i)?.let { child ->
                if (child is NamedCheckable) {
                    val hideThis = options.any { it == (child.name) }
                    child.visibility = if (hideThis.not()) VISIBLE else GONE
                }
            }
        }
        reset()
    }


    fun reset() {
        var firstRadio: View? = null
        for (i in 0 until childCount) {
            getChildAt(i).let { child ->
                if (child is NamedCheckable) {
                    // Only the first child that is both enabled and VISIBLE qualifies; children
                    // set to GONE or INVISIBLE are skipped.
                    if (firstRadio == null && child.isEnabled && child.visibility == VISIBLE) {
                        firstRadio = child
                    }
                    child.setNamedChangeListener { radio, isChecked ->
                        if (isChecked) {
                            selected = radio.name
                        } else {
                            // When a radio is unchecked, the group re-syncs from selected, so
                            // unchecking the selected child checks it again.
                            updateSelected()
                        }
                    }
                }
            }
        }
        // A non-null initialValue always wins, even if its child is now disabled or hidden; with
        // no initialValue and no eligible child, selected becomes null and nothing is checked.
        val activeValue = initialValue ?: (firstRadio as? NamedCheckable)?.name
        selected = activeValue
    }

    private fun updateSelected() {
        for (i in 0 until childCount) {
            getChildAt(i)?.let { child ->
                if (child is NamedCheckable) {
                    // The selected != null test keeps a null selection from checking any child,
                    // whatever its name.
                    child.isChecked = (child.name == selected && selected != null)
                }
            }
        }
    }
}
