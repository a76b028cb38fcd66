/*
 * Binds a settings row that uses its checked flag to show a loading indicator, and adds an
 * optional call-to-action text. Each handler runs the row's callback and then asks the adapter to
 * refresh, so changes the callback made to rows appear on screen.
 */
package com.callevik.components.ui.adapter

import android.view.View
import com.callevik.components.databinding.SettingsLinkLoadingHolderBinding

class SettingsLinkCheckHolder(val binding: SettingsLinkLoadingHolderBinding) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        binding.title.setText(row.title)
        binding.subtitle.setText(row.subtitle)
        binding.subtitle.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
        binding.callToAction.setText(row.optionText)
        binding.callToAction.visibility = if (row.optionText != null) View.VISIBLE else View.GONE
        // In this row checked means busy: true shows loadingView and false hides it.
        binding.loadingView.visibility = if (row.checked) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            row.onClick?.invoke(row)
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
        // The listener is cleared when there is no handler, so a reused view does not keep the
        // previous row's action.
        if (row.onOptionClick != null) {
            binding.callToAction.setOnClickListener {
                row.onOptionClick!!.invoke(row)
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.callToAction.setOnClickListener(null)
        }
    }
}
