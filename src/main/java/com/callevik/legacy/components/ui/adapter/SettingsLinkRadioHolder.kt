/*
 * Binds a SettingsRow to a layout with a title, an optional subtitle, optional call-to-action text
 * and a radio button. Each tap, long press or option tap runs the row's callback first and then
 * calls notifyDataSetChanged on the adapter, so changes the callback makes to the row's var fields
 * appear on the next bind.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View
import com.callevik.legacy.components.databinding.SettingsLinkRadioHolderBinding

class SettingsLinkRadioHolder(val binding: SettingsLinkRadioHolderBinding) : SettingsDetailsHolder(binding.root) {

    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {

        binding.title.text = row.title

        binding.subtitle.text = row.subtitle
        binding.subtitle.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE

        binding.callToAction.text = row.optionText
        // The call-to-action is shown only when optionText is set, and its listener is handled
        // separately below.
        binding.callToAction.visibility = if (row.optionText == null) View.GONE else View.VISIBLE

        binding.radio.isChecked = row.checked

        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        row.onLongClick?.let { callback ->
            binding.root.setOnLongClickListener {
                callback.invoke(row)
                adapter.notifyDataSetChanged()
                // Returning true consumes the long press, so the root click listener does not also
                // fire.
                true
            }
        } ?: binding.root.setOnLongClickListener(null)

        // Clearing the option listener when the row has none stops a recycled view from keeping
        // the previous row's option listener.
        if (row.onOptionClick != null) {
            binding.callToAction.setOnClickListener {
                row.onOptionClick.invoke(row)
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.callToAction.setOnClickListener(null)
        }
    }
}
