/*
 * A FrameLayout that inflates four alternative check indicators (checkbox, switch, radio and a
 * rotating reveal image) plus title and text labels, and shows one indicator according to
 * `drawable`. The checked state lives in the inner checkbox. `setChecked` copies it to the switch
 * and radio and turns it into the reveal drawable's level. A click toggles the state, then
 * notifies the click listener, then the change listener. Child view state is saved inside this
 * view's own SavedState, and the companion adds data binding adapters for `android:checked` and
 * `android:enabled`.
 */
package com.callevik.legacy.components.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.RotateDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.callevik.legacy.common.utilities.ResUtils
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.CustomTypefaceCheckboxBinding
import com.callevik.legacy.components.utilities.DebouncedClickListener
import com.callevik.legacy.components.utilities.SavedState

import kotlin.jvm.JvmStatic

/**
 * Checkable that displays a text description label.
 */
class CustomTypeFaceCheckBox : FrameLayout, NamedCheckable {

    /**
     * Assigned as the first step of init; the `drawable` setter and `setChecked` both read it, so
     * nothing may touch them before inflation.
     */
    private lateinit var binding: CustomTypefaceCheckboxBinding

    /**
     * Holds the listener passed to the overridden `setOnClickListener`, because the real View
     * listener is always the toggling one installed in init.
     */
    private var clickListener: OnClickListener? = null
    /**
     * Shared by `setChangeListener` and `setNamedChangeListener`, so whichever is called last
     * replaces the other.
     */
    private var changeListener: ((CustomTypeFaceCheckBox, Boolean) -> Unit)? = null

    /**
     * Without attributes the `drawable` setter never runs, so indicator visibility is left as the
     * inflated layout defines it.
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

    /**
     * A lambda taking any NamedCheckable can be stored in a field typed for CustomTypeFaceCheckBox
     * because function parameter types are contravariant.
     */
    override fun setNamedChangeListener(changeListener: (NamedCheckable, Boolean) -> Unit) {
        this.changeListener = changeListener
    }

    enum class Drawable(val value: Int) {
        CHECKBOX(0), SWITCHCOMPAT(1), REVEAL(2), RADIO(3);

        companion object {
            /**
             * `first` throws NoSuchElementException for an unmatched number, e.g. 4.
             */
            fun valueOf(value: Int) = values().first { it.value == value }
        }
    }

    var drawable: Drawable = Drawable.CHECKBOX
        set(value) {
            binding.checkbox.visibility = if (value == Drawable.CHECKBOX) VISIBLE else GONE
            binding.customRadio.visibility = if (value == Drawable.RADIO) VISIBLE else GONE
            binding.customReveal.visibility = if (value == Drawable.REVEAL) VISIBLE else GONE
            binding.customSwitch.visibility =
                if (value == Drawable.SWITCHCOMPAT) VISIBLE else GONE
            // Only REVEAL gets the selectable-item foreground; the other styles show their own
            // pressed feedback.
            if (value == Drawable.REVEAL) {
                foreground =
                    ContextCompat.getDrawable(
                        context,
                        ResUtils.getDrawable(
                            context,
                            android.R.attr.selectableItemBackground
                        )
                    )
            }
            field = value
        }

    private fun init(attrs: AttributeSet?) {
        // Passing `true` attaches the inflated views as this layout's children, which the save and
        // restore loops iterate over.
        binding = CustomTypefaceCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
        isSaveEnabled = true
        isClickable = true
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.min_clickable_height)
        // Reads the checkbox state and pushes it to the other indicators; the view is not yet laid
        // out, so the reveal level is set directly without animation.
        isChecked = isChecked
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTypeFaceCheckBox)
            val textColor = typedArray.getColorStateList(R.styleable.CustomTypeFaceCheckBox_android_textColor)
            // -1 marks a missing attribute, so the label keeps its default appearance.
            val textAppearance = typedArray.getResourceId(R.styleable.CustomTypeFaceCheckBox_android_textAppearance, -1)
            if (textAppearance != -1)
                binding.text.setTextAppearance(textAppearance)
            if (textColor != null) {
                binding.text.setTextColor(textColor)
                binding.text.setDrawablesTintColor(textColor.defaultColor)
            }
            binding.text.text = typedArray.getString(R.styleable.CustomTypeFaceCheckBox_android_text)
            setTitle(typedArray.getString(R.styleable.CustomTypeFaceCheckBox_android_label))
            // Every indicator is hidden here; the `drawable` assignment below makes exactly one
            // visible again.
            binding.checkbox.visibility = GONE
            binding.checkbox.isChecked =
                typedArray.getBoolean(R.styleable.CustomTypeFaceCheckBox_android_checked, false)
            binding.customSwitch.visibility = GONE
            binding.customSwitch.isChecked =
                typedArray.getBoolean(R.styleable.CustomTypeFaceCheckBox_android_checked, false)
            binding.customRadio.visibility = GONE
            binding.customRadio.isChecked =
                typedArray.getBoolean(R.styleable.CustomTypeFaceCheckBox_android_checked, false)
            binding.customReveal.visibility = GONE
            // Re-applies the checkbox value just read from `android:checked` so the reveal image's
            // level matches it.
            isChecked = isChecked
            // A missing attribute gives 0, which is CHECKBOX.
            drawable = Drawable.valueOf(typedArray.getInt(R.styleable.CustomTypeFaceCheckBox_drawable, 0))
            name = typedArray.getString(R.styleable.CustomTypeFaceCheckBox_name)
            // Goes through the overridden `setEnabled`, so disabled views are also dimmed.
            isEnabled = typedArray.getBoolean(R.styleable.CustomTypeFaceCheckBox_android_enabled, true)
            typedArray.recycle()
        }
        // `super@` bypasses this class's `setOnClickListener`, which only stores. Toggling first
        // means both listeners see the new state, e.g. an unchecked box reports `true`.
        super@CustomTypeFaceCheckBox.setOnClickListener(DebouncedClickListener(View.OnClickListener { view ->
            this@CustomTypeFaceCheckBox.toggle()
            clickListener?.onClick(view)
            changeListener?.invoke(this, isChecked)
        }))
    }

    /**
     * Each child writes its hierarchy state into a private SparseArray keyed by its id, and that
     * array travels inside this view's SavedState.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()!!
        val ss = SavedState(superState)
        ss.childrenStates = SparseArray()
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(ss.childrenStates)
        }
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast throws ClassCastException if the state was not produced by
        // `onSaveInstanceState` above.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(ss.childrenStates)
        }
    }

    // Children states are kept inside this view's own SavedState.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // The inflated children have the same ids in every instance, so letting them write into
        // the shared container would make two instances overwrite each other.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Sets the value for the title label, hiding it when null.
     */
    fun setTitle(title: String?) {
        if (title == null) {
            binding.title.visibility = GONE
        } else {
            binding.title.visibility = VISIBLE
            binding.title.text = title
        }
    }

    fun setText(text: String) {
        binding.text.text = text
    }

    /**
     * Resource-id overload; the Int is a string resource passed to `setText`.
     */
    fun setText(text: Int) {
        binding.text.setText(text)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    fun setChangeListener(changeListener: (CustomTypeFaceCheckBox, Boolean) -> Unit) {
        this.changeListener = changeListener
    }

    /**
     * The reveal image and the labels are dimmed to 30% alpha instead of disabled; clicks are
     * still blocked by the disabled parent.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.checkbox.isEnabled = enabled
        binding.customSwitch.isEnabled = enabled
        binding.customRadio.isEnabled = enabled
        binding.customReveal.alpha = if (enabled) 1f else 0.3f
        binding.title.alpha = if (enabled) 1f else 0.3f
        binding.text.alpha = if (!enabled) 0.3f else 1f
    }

    /**
     * The checkbox is the single source of truth even when hidden, so the chosen `drawable` never
     * changes the reported value.
     */
    override fun isChecked() = binding.checkbox.isChecked

    override var name: String? = null

    /**
     * Does not call `changeListener`; only the click path does, so programmatic changes reach only
     * binding listeners set on the checkbox.
     */
    override fun setChecked(checked: Boolean) {
        binding.checkbox.isChecked = checked
        binding.customSwitch.isChecked = checked
        binding.customRadio.isChecked = checked
        // 10000 is the maximum drawable level, which for a RotateDrawable means its end angle.
        val level = if (checked) 10000 else 0
        val revealDrawable = binding.customReveal.drawable as RotateDrawable
        // Once laid out, the level animates from its current value, e.g. 0 to 10000, over 200 ms
        // with deceleration. Before layout it jumps straight to the target.
        if (isLaidOut) {
            revealDrawable.level.let {
                val animator = ObjectAnimator.ofInt(revealDrawable, "level", it, level)
                animator.duration = 200
                animator.interpolator = DecelerateInterpolator()
                animator.start()
            }
        } else {
            revealDrawable.level = level
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    companion object {
        @BindingAdapter("android:checked")
        @JvmStatic
        fun setChecked(view: CustomTypeFaceCheckBox, checked: Boolean) {
            // Routes through `setChecked`, so the reveal animation also runs for bound updates.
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
        fun setCheckedListener(
            view: CustomTypeFaceCheckBox,
            listener: InverseBindingListener?
        ) {
            // Because `setChecked` always writes the inner checkbox, this listener fires for
            // clicks, for programmatic changes and for bound updates.
            listener?.let {
                view.binding.checkbox.setOnCheckedChangeListener { _, _ ->
                    listener.onChange()
                }
            }
        }
    }
}
