/*
 * Binds a settings row with a title, optional subtitle and a gear image. Image taps go to
 * onOptionClick, apart from the row body's onClick, and every callback is followed by a full
 * adapter rebind.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View

import com.callevik.legacy.components.databinding.SettingsGearHolderBinding

internal class SettingsGearHolder(
    val binding: SettingsGearHolderBinding
) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.text = row.title
        binding.text2.text = row.subtitle
        binding.text2.visibility = if (row.subtitle == null) View.GONE else View.VISIBLE
        binding.root.setOnClickListener { row.onClick?.invoke(row);adapter.notifyDataSetChanged() }
        // Set even when onOptionClick is null, so tapping the image then only triggers the rebind.
        binding.image.setOnClickListener { row.onOptionClick?.invoke(row); adapter.notifyDataSetChanged() }
        // let yields Unit here, so the elvis branch runs only when onLongClick is null.
        row.onLongClick?.let { callback: (SettingsRow) -> Unit ->
            binding.root.setOnLongClickListener {
                callback(row)
                adapter.notifyDataSetChanged()
                true
            }
        } ?: binding.root.setOnLongClickListener(null)
    }
}
