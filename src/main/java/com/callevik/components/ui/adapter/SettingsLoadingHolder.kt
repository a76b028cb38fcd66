/*
 * Binds a loading row that shows only its title. Tap and optional long-press callbacks each
 * refresh the adapter afterward.
 */
package com.callevik.components.ui.adapter

import com.callevik.components.databinding.SettingsLoadingHolderBinding

class SettingsLoadingHolder(val binding: SettingsLoadingHolderBinding) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.setText(row.title)
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        // When there is no handler, the listener is set to null, so a reused view drops the
        // previous row's long press.
        row.onLongClick?.let { onLongClick ->
            binding.root.setOnLongClickListener {
                onLongClick.invoke(row)
                adapter.notifyDataSetChanged()
                true
            }
        } ?: binding.root.setOnLongClickListener(null)
    }
}
