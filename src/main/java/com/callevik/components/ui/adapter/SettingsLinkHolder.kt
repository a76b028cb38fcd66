/*
 * Binds a plain link row with a title and a subtitle that is hidden when null. It sets a tap
 * handler and an optional long-press handler, and each one refreshes the adapter after its
 * callback.
 */
package com.callevik.components.ui.adapter

import android.view.View
import com.callevik.components.databinding.SettingsLinkHolderBinding

class SettingsLinkHolder(val binding: SettingsLinkHolderBinding) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.text1.setText(row.title)
        binding.text2.setText(row.subtitle)
        binding.text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }
        // let returns the non-null Unit from setOnLongClickListener, so the elvis branch runs only
        // when onLongClick is null.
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
