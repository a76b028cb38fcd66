/*
 * Binds a section header row: it sets the title text, wires tap and long-press callbacks that each
 * end with notifyDataSetChanged, and colors the title according to row.enabled.
 */
package com.callevik.legacy.components.ui.adapter

import androidx.core.content.ContextCompat
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.SettingsSectionHolderBinding

class SettingsSectionHolder(val binding: SettingsSectionHolderBinding) : SettingsDetailsHolder(binding.root) {

    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.settingsTitle.text = row.title
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        row.onLongClick?.let { callback ->
            binding.root.setOnLongClickListener {
                callback(row)
                adapter.notifyDataSetChanged()
                // Consumes the long press so the tap listener is not also triggered.
                true
            }
        } ?: binding.root.setOnLongClickListener(null)

        // The color is resolved from the view's context on every bind, so a reused view never
        // keeps the previous row's tint.
        val color =
            ContextCompat.getColor(binding.root.context, if (row.enabled) R.color.body_text else R.color.disabled_text)
        with(binding) {
            settingsTitle.setTextColor(color)
        }
    }
}
