/*
 * Binds a toggle row: it sets the title, an optional subtitle, the switch state from row.checked
 * and the text colors from row.enabled. The switch only mirrors row.checked, so a callback that
 * flips checked sees the new state after the notifyDataSetChanged that follows each tap.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.legacy.components.R
import com.callevik.legacy.components.databinding.SettingsToggleHolderBinding

class SettingsToggleHolder(val binding: SettingsToggleHolderBinding) :
    SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.text = row.title
        binding.text2.text = row.subtitle
        binding.text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
        // Set on every bind, because a recycled view would otherwise show the previous row's
        // switch position.
        binding.toggle.isChecked = row.checked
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

        val color =
            ContextCompat.getColor(binding.root.context, if (row.enabled) R.color.body_text else R.color.disabled_text)
        with(binding) {
            text1.setTextColor(color)
            text2.setTextColor(color)
            toggle.setTextColor(color)
        }
    }
}
