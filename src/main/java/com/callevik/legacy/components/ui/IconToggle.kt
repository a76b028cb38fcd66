/*
 * Builds a checkable icon that flips between an off and an on drawable each time it is clicked.
 * The checked flag lives in checkedFlag: setChecked stores it and refreshes the drawable state,
 * onCreateDrawableState adds state_checked from it, and the StateListDrawable built by setIcons
 * picks the icon by state. The flag is also saved and restored with the view's instance state
 * through SavedState.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.StateSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.IconToggleBinding

class IconToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private lateinit var binding: IconToggleBinding

    /**
     * The checked state of the IconToggle.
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

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconToggle, defStyleAttr, defStyleRes)
        try {
            setIcons(typedArray.getDrawable(R.styleable.IconToggle_srcOff), typedArray.getDrawable(R.styleable.IconToggle_srcOn))
            // android:checked defaults to false, so a toggle declared without it starts off.
            isChecked = typedArray.getBoolean(R.styleable.IconToggle_android_checked, false)
            setOnClickListener(null)
        } finally {
            typedArray.recycle()
        }
    }

    fun setIcons(@DrawableRes iconOffId: Int, @DrawableRes iconOnId: Int) {
        setIcons(ContextCompat.getDrawable(context, iconOffId), ContextCompat.getDrawable(context, iconOnId))
    }

    fun setIcons(iconOff: Drawable?, iconOn: Drawable?) {
        val drawable = StateListDrawable()
        // Order matters here: StateListDrawable uses the first matching entry and WILD_CARD
        // matches every state, so the checked entry must come first. A checked state picks iconOn,
        // and any other state falls through to iconOff.
        drawable.addState(intArrayOf(android.R.attr.state_checked), iconOn)
        drawable.addState(StateSet.WILD_CARD, iconOff)
        binding.iconView.setImageDrawable(drawable)
    }

    /**
     * Always set the checked state to the opposite; does not respect the [setEnabled] state.
     */
    override fun toggle() {
        isChecked = !checkedFlag
    }

    override fun isChecked(): Boolean {
        return checkedFlag
    }

    override fun setChecked(checked: Boolean) {
        checkedFlag = checked
        refreshDrawableState()
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means any click listener already sees the new checked
        // value.
        toggle()
        return super.performClick()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onSaveInstanceState(): Parcelable {
        // The !! throws if the superclass returns no state.
        val parcelable = super.onSaveInstanceState()!!
        val checked = isChecked
        return SavedState(parcelable, checked)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not SavedState goes to the superclass unchanged and leaves the checked
        // flag as it is.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        isChecked = state.checked
    }

}
