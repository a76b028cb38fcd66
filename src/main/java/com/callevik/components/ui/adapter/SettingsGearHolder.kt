/*
 * Binds a settings row to a gear layout with a title and an optional subtitle. Taps on the row run
 * onClick, taps on the image run onOptionClick, and a long press runs onLongClick when the row has
 * one.
 */
package com.callevik.components.ui.adapter

import android.view.View
import com.callevik.components.databinding.SettingsGearHolderBinding

class SettingsGearHolder(val binding: SettingsGearHolderBinding) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.setText(row.title)
        binding.text2.setText(row.subtitle)
        binding.text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        // The image has its own listener, so a tap there runs onOptionClick and not onClick.
        binding.image.setOnClickListener {
            row.onOptionClick?.invoke(row)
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
    }
}
