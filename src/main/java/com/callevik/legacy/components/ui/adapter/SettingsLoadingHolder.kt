/*
 * Binds a loading row that shows only its title. Taps and long presses run the row's callbacks and
 * then tell the adapter its data changed, so the list redraws.
 */
package com.callevik.legacy.components.ui.adapter

import com.callevik.legacy.components.databinding.SettingsLoadingHolderBinding

class SettingsLoadingHolder(val binding: SettingsLoadingHolderBinding) :
    SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.text = row.title
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        // A recycled view drops an earlier row's long-click listener when this
        // row has none.
        row.onLongClick?.let { callback ->
            binding.root.setOnLongClickListener {
                callback(row)
                adapter.notifyDataSetChanged()
                // True marks the long press as handled.
                true
            }
        } ?: binding.root.setOnLongClickListener(null)
    }
}
