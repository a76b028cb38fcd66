/*
 * A clickable FrameLayout holding one image that implements Checkable. The on and off drawables go
 * into a StateListDrawable keyed on the checked state. checkedFlag holds the value, and each
 * change refreshes the drawable state, which onCreateDrawableState extends with the checked state
 * when set. A click toggles before the base class handles it. The flag is saved and restored with
 * the instance state, so it survives recreation.
 */
package com.callevik.components.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.StateSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.callevik.components.R
import com.callevik.components.databinding.IconToggleBinding

class IconToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private lateinit var binding: IconToggleBinding
    /**
     * The only store of the checked value; every Checkable method reads or writes it.
     */
    private var checkedFlag = false

    init {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        isClickable = true
        isFocusable = true
        background = null

        binding = IconToggleBinding.inflate(LayoutInflater.from(context), this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.IconToggle, defStyleAttr, defStyleRes)

        try {
            setIcons(array.getDrawable(R.styleable.IconToggle_srcOff), array.getDrawable(R.styleable.IconToggle_srcOn))
            // The checked state is applied after the icons, so the state list already exists when
            // the drawable state refreshes.
            isChecked = array.getBoolean(R.styleable.IconToggle_android_checked, false)
            // Installs no listener; clicks still toggle through performClick.
            setOnClickListener(null)
        } finally {
            array.recycle()
        }
    }

    fun setIcons(off: Int, on: Int) {
        setIcons(ContextCompat.getDrawable(context, off), ContextCompat.getDrawable(context, on))
    }

    fun setIcons(off: Drawable?, on: Drawable?) {
        // A StateListDrawable uses the first matching entry in the order added, so the checked
        // entry must come before the wildcard, which matches any state.
        val backgroundDrawable = StateListDrawable()
        backgroundDrawable.addState(CHECKED_STATE_SET, on)
        backgroundDrawable.addState(StateSet.WILD_CARD, off)
        binding.iconView.setImageDrawable(backgroundDrawable)
    }

    override fun toggle() {
        isChecked = !isChecked()
    }

    override fun isChecked(): Boolean {
        return checkedFlag
    }

    override fun setChecked(checked: Boolean) {
        checkedFlag = checked
        // Makes the view rebuild its drawable state through onCreateDrawableState below.
        refreshDrawableState();
    }

    override fun performClick(): Boolean {
        // Toggling first means listeners called by the base class already see the new state.
        toggle();
        return super.performClick();
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so the checked state can be merged in without overflowing the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onSaveInstanceState(): Parcelable {
        // SavedState carries the base class state together with the checked flag.
        val savedState = SavedState(super.onSaveInstanceState()!!, isChecked)
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state not made by this class goes to the base class unchanged, and the flag is left as
        // it is.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        isChecked = state.checked
    }
}

/**
 * A single-entry state set, used both as the state list key and as the state merged in when
 * checked.
 */
internal val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
