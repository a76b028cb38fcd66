/*
 * Binds a radio-button row with a title, an optional subtitle and a radio state taken from
 * checked. Text colours are chosen from enabled. Taps and long presses call the row's callbacks
 * and then refresh the adapter.
 */
package com.callevik.components.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.components.R
import com.callevik.components.databinding.SettingsRadioHolderBinding

class SettingsRadioHolder(val binding: SettingsRadioHolderBinding) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.setText(row.title)
        binding.text2.setText(row.subtitle)
        binding.text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
        binding.radio.isChecked = row.checked
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        row.onLongClick?.let { onLongClick ->
            binding.root.setOnLongClickListener {
                onLongClick.invoke(row)
                adapter.notifyDataSetChanged()
                true
            }
        } ?: run {
            binding.root.setOnLongClickListener(null)
        }
        // Only the colours reflect enabled: body_text when true and disabled_text when false. Both
        // texts and the radio's label get the colour, and the listeners above stay attached either
        // way.
        val textColor = ContextCompat.getColor(binding.root.context, if (row.enabled) R.color.body_text else R.color.disabled_text)
        binding.text1.setTextColor(textColor)
        binding.text2.setTextColor(textColor)
        binding.radio.setTextColor(textColor)
    }
}
