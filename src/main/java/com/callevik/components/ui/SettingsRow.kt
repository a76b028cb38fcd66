/*
 * Builds one settings row (title, subtitle, optional icon, optional image button and a checkbox,
 * switch, radio or no toggle) and wraps it in a RecyclerView view holder. Setting switchType shows
 * only the matching toggle. setChecked and setEnabled write to all three toggles, so the hidden
 * ones always mirror the visible one. setCheckedListener sends whole-row clicks through a handler
 * and undoes the state change when the handler returns false. The companion add functions fill a
 * new row, wire it and append it directly to a parent ViewGroup; addSettingsSection does the same
 * for a section header.
 */
package com.callevik.components.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.callevik.components.databinding.SettingsRowBinding
import com.callevik.components.databinding.SettingsSectionHolderBinding

class SettingsRow(
    parent: ViewGroup,
    val binding: SettingsRowBinding = SettingsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    enum class SwitchType {
        SWITCH,
        CHECKBOX,
        RADIO,
        NONE
    }

    /**
     * Turning off state saving stops the toggles from saving and restoring their own checked
     * state, so only what setChecked writes counts. The icon starts hidden until add shows it.
     */
    init {
        binding.settingsRowCheckbox.isSaveEnabled = false
        binding.settingsRowSwitch.isSaveEnabled = false
        binding.settingsRowRadio.isSaveEnabled = false
        binding.icon.isGone = true
    }

    /**
     * NONE and null hide the same widgets, but they differ on click: NONE still calls the handler,
     * while null treats the click as handled without calling it.
     */
    var switchType: SwitchType? = null
        set(value) {
            field = value
            when (value) {
                SwitchType.CHECKBOX -> {
                    binding.settingsRowSwitch.isGone = true
                    binding.settingsRowRadio.isGone = true
                    // Every type change hides the image button, so addImageButton has to run after
                    // switchType is set or its button vanishes.
                    binding.settingsRowImage.isGone = true
                    binding.settingsRowCheckbox.isVisible = true
                }

                SwitchType.SWITCH -> {
                    binding.settingsRowCheckbox.isGone = true
                    binding.settingsRowRadio.isGone = true
                    binding.settingsRowImage.isGone = true
                    binding.settingsRowSwitch.isVisible = true
                }

                SwitchType.RADIO -> {
                    binding.settingsRowCheckbox.isGone = true
                    binding.settingsRowSwitch.isGone = true
                    binding.settingsRowImage.isGone = true
                    binding.settingsRowRadio.isVisible = true
                }

                SwitchType.NONE, null -> {
                    binding.settingsRowCheckbox.isGone = true
                    binding.settingsRowSwitch.isGone = true
                    binding.settingsRowRadio.isGone = true
                    binding.settingsRowImage.isGone = true
                }
            }
        }

    /**
     * All three toggles always hold the same value, so OR-ing them gives the state of whichever
     * one is visible.
     */
    fun isChecked(): Boolean {
        return binding.settingsRowCheckbox.isChecked || binding.settingsRowSwitch.isChecked || binding.settingsRowRadio.isChecked
    }

    val view get() = itemView

    val checkbox get() = binding.settingsRowCheckbox

    fun setCheckedListener(handler: ((row: SettingsRow, isChecked: Boolean) -> Boolean)?) {
        if (handler == null) {
            itemView.setOnClickListener(null)
        } else {
            itemView.setOnClickListener {
                // For example, with an unchecked checkbox, a click calls setChecked(true, true)
                // and then handler(row, true). If the handler returns false, setChecked(false,
                // false) snaps the box back without animation.
                val handled = when (switchType) {
                    // Clicking a radio always selects it
                    SwitchType.RADIO -> {
                        setChecked(true, true)
                        handler(this, isChecked())
                    }

                    SwitchType.NONE -> {
                        handler(this, isChecked())
                    }

                    // Checkbox and simulated switch
                    SwitchType.CHECKBOX, SwitchType.SWITCH -> {
                        setChecked(!isChecked(), true)
                        handler(this, isChecked())
                    }

                    // With no type set, the click counts as handled, so nothing is reverted and
                    // the handler never runs.
                    null -> true
                }
                if (!handled) {
                    // The "click" was not handled so revert its selection state
                    setChecked(!isChecked(), false)
                }
            }
        }
    }

    /**
     * @param checked   true if the view should be checked
     * @param animate   true if the option button should display using its animation or immediately in the correct state
     */
    fun setChecked(checked: Boolean, animate: Boolean) {
        binding.settingsRowCheckbox.isChecked = checked
        binding.settingsRowSwitch.isChecked = checked
        binding.settingsRowRadio.isChecked = checked

        // Callers pass false for the initial state and for reverts, so the toggle appears at once
        // in its final position instead of animating there.
        if (!animate) {
            // jump to the checked state instead of animating
            binding.settingsRowCheckbox.jumpDrawablesToCurrentState()
            binding.settingsRowSwitch.jumpDrawablesToCurrentState()
            binding.settingsRowRadio.jumpDrawablesToCurrentState()
        }
    }

    fun setEnabled(enabled: Boolean) {
        binding.settingsRowCheckbox.isEnabled = enabled
        binding.settingsRowSwitch.isEnabled = enabled
        binding.settingsRowRadio.isEnabled = enabled
    }

    fun setSubtitle(subtitle: String) {
        if (subtitle.isEmpty()) {
            binding.text2.isGone = true
        } else {
            binding.text2.isVisible = true
            binding.text2.text = subtitle
        }
    }

    /**
     * The image view gets its own click listener, so taps on it are consumed by that view and are
     * not routed through the row listener.
     */
    fun addImageButton(imageRes: Int, clickHandler: () -> Unit) {
        binding.settingsRowImage.setImageResource(imageRes)
        binding.settingsRowImage.setOnClickListener {
            clickHandler()
        }
        binding.settingsRowImage.isVisible = true
    }

    /**
     * An empty title hides the text view, just as an empty subtitle does in setSubtitle.
     */
    fun setTitle(title: String) {
        if (title.isEmpty()) {
            binding.text1.isGone = true
        } else {
            binding.text1.isVisible = true
            binding.text1.text = title
        }
    }

    companion object {
        @JvmStatic
        fun add(
            parent: ViewGroup,
            iconId: Int,
            titleRes: Int,
            subtitleRes: Int,
            type: SwitchType,
            checked: Boolean,
            handler: ((SettingsRow, Boolean) -> Boolean)? = null
        ): SettingsRow {
            // A resource id of 0 means no text. It becomes null, which the other overload uses to
            // hide the matching view.
            val title = if (titleRes == 0) null else parent.context.getString(titleRes)
            val subtitle = if (subtitleRes == 0) null else parent.context.getString(subtitleRes)
            return add(parent, iconId, title, subtitle, type, checked, handler)
        }

        @JvmStatic
        fun add(
            parent: ViewGroup,
            iconId: Int,
            title: String?,
            subtitle: String?,
            type: SwitchType,
            checked: Boolean,
            handler: ((SettingsRow, Boolean) -> Boolean)? = null
        ): SettingsRow {
            val row = SettingsRow(parent)

            // Unlike setTitle, a non-null empty string here leaves the view visible with no text;
            // only null hides it.
            title?.let {
                row.binding.text1.text = it
            } ?: run {
                row.binding.text1.isGone = true
            }

            subtitle?.let {
                row.binding.text2.text = it
            } ?: run {
                row.binding.text2.isGone = true
            }

            // Only a positive id is loaded. Zero or a negative id hides the icon.
            if (iconId > 0) {
                row.binding.icon.setImageResource(iconId)
                row.binding.icon.isVisible = true
            } else {
                row.binding.icon.isGone = true
            }

            // The listener and type are set before the initial check state. That state is applied
            // without animation, and because it only changes widget state, no click is simulated
            // and the handler is not called.
            row.setCheckedListener(handler)
            row.switchType = type
            row.setChecked(checked, false)

            // The holder's view goes straight into the parent, not through an adapter, so the row
            // acts as a plain view wrapper.
            parent.addView(row.view)

            return row
        }

        @JvmStatic
        fun addSettingsSection(wrapper: ViewGroup, title: String?): SettingsSectionHolderBinding {
            // The header is inflated without attaching and added explicitly, so the caller gets
            // back its binding to reach the header's views.
            val binding = SettingsSectionHolderBinding.inflate(LayoutInflater.from(wrapper.context), wrapper, false)

            title?.let {
                binding.settingsTitle.isVisible = true
                binding.settingsTitle.text = title
            } ?: run {
                binding.settingsTitle.isGone = true
            }

            wrapper.addView(binding.root)

            return binding
        }
    }
}
