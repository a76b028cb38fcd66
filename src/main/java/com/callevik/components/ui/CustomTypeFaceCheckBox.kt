/*
 * A FrameLayout that inflates one layout holding four alternative indicators (checkbox, switch,
 * radio and a rotating reveal icon) plus a title and a text, and shows only the indicator picked
 * by `drawable`. The checked state lives in the inner checkbox. setChecked copies it to the switch
 * and radio and turns it into the reveal drawable's level. Clicks pass through a debounced
 * listener that toggles first, then forwards to the outer click listener, then to the change
 * listener. Instance state is saved by this container alone, with the children's states packed
 * into a SavedState, and the companion exposes data-binding adapters for checked and enabled.
 */
package com.callevik.components.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.RotateDrawable
import android.os.Build
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.components.R
import com.callevik.components.databinding.CustomTypefaceCheckboxBinding
import com.callevik.components.utilities.DebouncedClickListener
import com.callevik.components.utilities.SavedState

class CustomTypeFaceCheckBox : FrameLayout, NamedCheckable {

    /**
     * Each `value` matches the integer given in the `drawable` styleable attribute.
     */
    enum class Drawable(val value: Int) {
        CHECKBOX(0), SWITCHCOMPAT(1), REVEAL(2), RADIO(3);

        companion object {
            /**
             * `first` throws NoSuchElementException when no constant carries the given number, so
             * an unknown attribute value fails at inflation.
             */
            fun valueOf(value: Int): Drawable =
                    Drawable.values().first { it.value == value }
        }
    }

    private lateinit var binding: CustomTypefaceCheckboxBinding
    private var changeListener: ((CustomTypeFaceCheckBox, Boolean) -> Unit)? = null
    private var clickListener: View.OnClickListener? = null
    override var name: String? = null

    /**
     * The initializer writes the backing field directly, so this setter runs only on later
     * assignments, which need `binding` to be inflated already. Exactly one of the four indicators
     * stays visible, and REVEAL also gets the theme's selectableItemBackground as the foreground.
     */
    var drawable: Drawable = Drawable.CHECKBOX
        set(value) {
            binding.checkbox.visibility = if (value == Drawable.CHECKBOX) View.VISIBLE else View.GONE
            binding.customRadio.visibility = if (value == Drawable.RADIO) View.VISIBLE else View.GONE
            binding.customReveal.visibility = if (value == Drawable.REVEAL) View.VISIBLE else View.GONE
            binding.customSwitch.visibility = if (value == Drawable.SWITCHCOMPAT) View.VISIBLE else View.GONE
            if (value == Drawable.REVEAL) {
                foreground = ContextCompat.getDrawable(context, ResUtils.getDrawable(context, android.R.attr.selectableItemBackground))
            }
            field = value
        }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = CustomTypefaceCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
        isSaveEnabled = true // save instance state
        isClickable = true
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.min_clickable_height)
        // Reading and writing back syncs the switch, radio and reveal level with the checkbox
        // before any attributes are applied.
        isChecked = isChecked // this calls setChecked to init the views properly
        attrs?.let {
            context.withStyledAttributes(set = it, attrs = R.styleable.CustomTypeFaceCheckBox) {
                val textColor = getColorStateList(R.styleable.CustomTypeFaceCheckBox_android_textColor)
                // -1 marks an absent textAppearance, so the text keeps its layout style.
                val textAppearance = getResourceId(R.styleable.CustomTypeFaceCheckBox_android_textAppearance, -1)

                if (textAppearance != -1) {
                    // The Context-free setTextAppearance exists only from API 23, so older devices
                    // take the deprecated overload.
                    if (Build.VERSION.SDK_INT >= 23) {
                        binding.text.setTextAppearance(textAppearance)
                    } else {
                        @Suppress("DEPRECATION")
                        binding.text.setTextAppearance(context, textAppearance)
                    }
                }

                textColor?.let { colorStateList ->
                    binding.text.setTextColor(colorStateList)
                    binding.text.drawablesTintColor = colorStateList
                }

                binding.text.text = getString(R.styleable.CustomTypeFaceCheckBox_android_text)
                // A missing label yields null, which hides the title view.
                setTitle(getString(R.styleable.CustomTypeFaceCheckBox_android_label))

                // All three indicators read the same `android:checked` value, but only the
                // checkbox is consulted by isChecked.
                with(binding.checkbox) {
                    visibility = View.GONE
                    isChecked = getBoolean(R.styleable.CustomTypeFaceCheckBox_android_checked, false)
                }

                with(binding.customSwitch) {
                    visibility = View.GONE
                    isChecked = getBoolean(R.styleable.CustomTypeFaceCheckBox_android_checked, false)
                }

                with(binding.customRadio) {
                    visibility = View.GONE
                    isChecked = getBoolean(R.styleable.CustomTypeFaceCheckBox_android_checked, false)
                }
                binding.customReveal.visibility = View.GONE
                // Re-syncs after the attribute reads so the reveal drawable's level matches the
                // checkbox.
                isChecked = isChecked

                // Defaults to 0, which is CHECKBOX.
                drawable = Drawable.valueOf(getInt(R.styleable.CustomTypeFaceCheckBox_drawable, 0))
                name = getString(R.styleable.CustomTypeFaceCheckBox_name)

                isEnabled = getBoolean(R.styleable.CustomTypeFaceCheckBox_android_enabled, true)
            }
        }

        // Toggle on click, then notify the listeners
        super.setOnClickListener(DebouncedClickListener(View.OnClickListener { view ->
            toggle()
            clickListener?.onClick(view) // Forward the click to the true handler (if it exists)
            // Runs after toggle(), so the listener receives the new state. The listener is
            // registered through super because this class's setOnClickListener only stores a
            // handler.
            changeListener?.let { it(this@CustomTypeFaceCheckBox, isChecked) }
        }))
    }

    /**
     * Allows state restoration during orientation changes etc.
     */
    override fun onSaveInstanceState(): Parcelable {
        // Assumes the superclass always returns a state.
        return SavedState(super.onSaveInstanceState()!!).apply {
            // Each child writes its own state into this private array, keyed by its view id.
            childrenStates = SparseArray()
            (0 until childCount).forEach { i -> getChildAt(i).saveHierarchyState(childrenStates) }
        }
    }

    /**
     * Allows state restoration during orientation changes etc.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other Parcelable type throws ClassCastException here.
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        (0 until childCount).forEach { i -> getChildAt(i).restoreHierarchyState(state.childrenStates) }
        // Pushes the restored checkbox state out to the switch, radio and reveal level.
        isChecked = isChecked
    }

    /**
     * Allows the state of containers to be saved, but not the views inside the containers.
     */
    override fun dispatchSaveInstanceState(container: android.util.SparseArray<Parcelable>) {
        // Only this view's onSaveInstanceState runs. Children are not written into the shared
        // container under their ids, so several instances with the same child ids do not overwrite
        // each other.
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Allows the state of containers to be restored, but not the views inside the containers.
     */
    override fun dispatchRestoreInstanceState(container: android.util.SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Shares the field with setChangeListener, so whichever is called last wins. A
     * NamedCheckable-typed lambda also accepts this subclass.
     */
    override fun setNamedChangeListener(changeListener: (NamedCheckable, Boolean) -> Unit) {
        this.changeListener = changeListener
    }

    fun setTitle(title: String?) {
        with(binding.title) {
            if (title == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    fun setText(text: Int) {
        binding.text.setText(text)
    }

    /**
     * Does not register with View. The debounced handler set in init calls this listener after
     * toggling.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }
    /**
     * Let the user of the widget handle the event.
     */
    fun setChangeListener(changeListener: (CustomTypeFaceCheckBox, Boolean) -> Unit) {
        this.changeListener = changeListener
    }

    /**
     * The reveal icon, title and text are dimmed to 30% alpha rather than disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.checkbox.isEnabled = enabled
        binding.customSwitch.isEnabled = enabled
        binding.customRadio.isEnabled = enabled
        binding.customReveal.alpha = if (enabled) 1F else 0.3F
        binding.title.alpha = if (enabled) 1F else 0.3F
        binding.text.alpha = if (enabled) 1F else 0.3F
    }

    override fun isChecked(): Boolean {
        // The checkbox is the single source of truth even while it is hidden.
        return binding.checkbox.isChecked
    }

    override fun setChecked(checked: Boolean) {
        binding.checkbox.isChecked = checked
        binding.customSwitch.isChecked = checked
        binding.customRadio.isChecked = checked
        // 10000 is the maximum Drawable level, so checked drives the RotateDrawable to its end
        // angle and unchecked back to its start.
        val level: Int = if (checked) 10000 else 0
        val drawable: android.graphics.drawable.Drawable = binding.customReveal.drawable
        val rotateDrawable: RotateDrawable = drawable as RotateDrawable
        // Before layout, as during init or restore, the level is set directly so nothing animates.
        if (isLaidOut()) {
            // Animates the drawable's level property from its current value to the target over 200
            // ms, slowing toward the end.
            val animator: ObjectAnimator = ObjectAnimator.ofInt(rotateDrawable, "level", rotateDrawable.level, level)
            animator.duration = 200.toLong()
            animator.interpolator = DecelerateInterpolator()
            animator.start()
        } else {
            rotateDrawable.level = level
        }
    }

    override fun toggle() {
        // Goes through setChecked, so every indicator follows.
        isChecked = !isChecked
    }

    companion object {

        @BindingAdapter("android:checked")
        @JvmStatic
        fun setChecked(view: CustomTypeFaceCheckBox, checked: Boolean) {
            // Lets layouts bind `android:checked`, and this passes straight to setChecked.
            view.isChecked = checked
        }

        @InverseBindingAdapter(attribute = "android:checked")
        @JvmStatic
        fun getChecked(view: CustomTypeFaceCheckBox): Boolean {
            return view.isChecked
        }

        @BindingAdapter("android:enabled")
        @JvmStatic
        fun setEnabled(view: CustomTypeFaceCheckBox, enabled: Boolean) {
            view.isEnabled = enabled
        }

        @InverseBindingAdapter(attribute = "android:enabled")
        @JvmStatic
        fun isEnabled(view: CustomTypeFaceCheckBox): Boolean {
            return view.isEnabled
        }

        @BindingAdapter("android:checkedAttrChanged")
        @JvmStatic
        fun setCheckedListener(view: CustomTypeFaceCheckBox, listener: InverseBindingListener?) {
            // Hooks only the inner checkbox. Every setChecked writes that checkbox, so both clicks
            // and programmatic changes notify the binding. A null listener leaves any earlier hook
            // in place.
            listener?.let {
                view.binding.checkbox.setOnCheckedChangeListener { _, _ ->
                    listener.onChange()
                }
            }
        }
    }
}
