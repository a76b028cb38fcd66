/*
 * Binds a settings row with a title and optional subtitle, sends taps and long presses to the
 * row's callbacks and then rebinds the whole adapter.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View

import com.callevik.legacy.components.databinding.SettingsLinkHolderBinding

internal class SettingsLinkHolder(
    val binding: SettingsLinkHolderBinding
) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        with(binding) {
            text1.text = row.title
            text2.text = row.subtitle
            text2.visibility = if (row.subtitle == null) View.GONE else View.VISIBLE
            root.setOnClickListener { row.onClick?.invoke(row); adapter.notifyDataSetChanged() }
            // A null onLongClick clears any listener left by the row this recycled holder showed
            // before.
            row.onLongClick?.let { callback: (SettingsRow) -> Unit ->
                root.setOnLongClickListener {
                    callback(row)
                    adapter.notifyDataSetChanged()
                    true
                }
            } ?: root.setOnLongClickListener(null)
        }
    }
}
