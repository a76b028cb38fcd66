/*
 * Binds a title row with a main line and an optional second line that is hidden when subtitle is
 * null. Taps and long presses run the row's callbacks and then notify the adapter so changed rows
 * redraw; no color is set here, so enabled has no effect on this row.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View
import com.callevik.legacy.components.databinding.SettingsTitleHolderBinding

class SettingsTitleHolder(val binding: SettingsTitleHolderBinding) : SettingsDetailsHolder(binding.root) {

    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.text = row.title
        binding.text2.text = row.subtitle
        binding.text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        // Cleared when onLongClick is null, so a reused view does not keep a stale listener.
        row.onLongClick?.let { callback ->
            binding.root.setOnLongClickListener {
                callback(row)
                adapter.notifyDataSetChanged()
                true
            }
        } ?: binding.root.setOnLongClickListener(null)
    }
}
