/*
 * Binds one settings row to a title, optional subtitle and checkbox, and forwards taps and long
 * presses to the row's callbacks, then asks the adapter to rebind every row.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.SettingsCheckboxHolderBinding

internal class SettingsCheckBoxHolder(
    val binding: SettingsCheckboxHolderBinding
) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.text = row.title
        binding.text2.text = row.subtitle
        binding.text2.visibility = if (row.subtitle == null) View.GONE else View.VISIBLE
        binding.checkbox.isChecked = row.checked
        // The holder never sets row.checked; the checkbox only changes when the rebind reads
        // whatever the callback left there.
        binding.root.setOnClickListener { row.onClick?.invoke(row); adapter.notifyDataSetChanged() }
        row.onLongClick?.let { callback: (SettingsRow) -> Unit ->
            binding.root.setOnLongClickListener {
                callback(row)
                adapter.notifyDataSetChanged()
                true
            }
        } ?: binding.root.setOnLongClickListener(null)
        // Enabled only picks the text colour; a disabled row still gets its click and long-click
        // listeners.
        val color = ContextCompat.getColor(binding.root.context,
            if (row.enabled) R.color.body_text else R.color.disabled_text)
        binding.text1.setTextColor(color)
        binding.text2.setTextColor(color)
        binding.checkbox.setTextColor(color)
    }
}
