/*
 * Binds a radio row with a title, an optional subtitle and a radio state taken from row.checked,
 * and tints all three views according to row.enabled. Callbacks run before notifyDataSetChanged,
 * so edits a callback makes to the row appear after the refresh.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.SettingsRadioHolderBinding

class SettingsRadioHolder(val binding: SettingsRadioHolderBinding) :
    SettingsDetailsHolder(binding.root) {

    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.text = row.title
        binding.text2.text = row.subtitle
        binding.text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
        binding.radio.isChecked = row.checked
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        row.onLongClick?.let { callback ->
            binding.root.setOnLongClickListener {
                callback(row)
                adapter.notifyDataSetChanged()
                true
            }
        } ?: binding.root.setOnLongClickListener(null)
        // The enabled flag only chooses between body_text and disabled_text; the root click
        // listener is still set, so a disabled row can still be tapped.
        val color =
            ContextCompat.getColor(binding.root.context, if (row.enabled) R.color.body_text else R.color.disabled_text)
        with(binding) {
            text1.setTextColor(color)
            text2.setTextColor(color)
            radio.setTextColor(color)
        }
    }
}
