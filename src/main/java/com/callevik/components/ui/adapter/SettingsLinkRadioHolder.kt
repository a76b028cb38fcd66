/*
 * Binds a row whose radio button follows checked. The row also has a title, an optional subtitle
 * and an optional call-to-action: its visibility follows optionText and its handler follows
 * onOptionClick. Taps and long presses run the row's callbacks and then refresh the adapter.
 */
package com.callevik.components.ui.adapter

import android.view.View
import com.callevik.components.databinding.SettingsLinkRadioHolderBinding

class SettingsLinkRadioHolder(val binding: SettingsLinkRadioHolderBinding) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.title.setText(row.title)
        binding.subtitle.setText(row.subtitle)
        binding.subtitle.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
        binding.callToAction.setText(row.optionText)
        binding.callToAction.visibility = if (row.optionText != null) View.VISIBLE else View.GONE
        // The radio is set from row.checked on every bind, so it shows whatever the row holds when
        // it is bound.
        binding.radio.isChecked = row.checked
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        row.onLongClick?.let { onLongClick ->
            binding.root.setOnLongClickListener {
                onLongClick.invoke(row)
                adapter.notifyDataSetChanged()
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        } ?: run {
            binding.root.setOnLongClickListener(null)
        }
        if (row.onOptionClick != null) {
            binding.callToAction.setOnClickListener {
                row.onOptionClick!!.invoke(row)
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.callToAction.setOnClickListener(null)
        }
    }
}
