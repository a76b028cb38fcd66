/*
 * Binds a settings row with a title, optional subtitle, an optional call-to-action button and a
 * loading indicator. row.checked drives the indicator, and the button has its own callback. After
 * any callback the adapter rebinds all rows.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View

import com.callevik.legacy.components.databinding.SettingsLinkLoadingHolderBinding

internal class SettingsLinkCheckHolder(
    val binding: SettingsLinkLoadingHolderBinding
) : SettingsDetailsHolder(binding.root) {

    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        with(binding) {
            title.text = row.title
            subtitle.text = row.subtitle
            with(subtitle) {
                visibility = if (row.subtitle == null) View.GONE else View.VISIBLE
            }

            callToAction.text = row.optionText
            with(callToAction) {
                // A null optionText hides the button, though its listener below is still set from
                // onOptionClick.
                visibility = if (row.optionText == null) View.GONE else View.VISIBLE
            }
            // Here checked means loading: checked = true shows the indicator, and false removes it
            // from layout.
            loadingView.visibility = if (!row.checked) View.GONE else View.VISIBLE
            root.setOnClickListener { row.onClick?.invoke(row); adapter.notifyDataSetChanged() }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            row.onLongClick?.let { callback ->
                root.setOnLongClickListener {
                    callback(row)
                    adapter.notifyDataSetChanged()
                    true
                }
            } ?: root.setOnLongClickListener(null)
            // Without onOptionClick the listener is cleared, so a recycled holder does not keep
            // the call-to-action listener from an earlier row.
            if (row.onOptionClick != null) {
                callToAction.setOnClickListener {
                    row.onOptionClick?.invoke(row); adapter.notifyDataSetChanged()
                }
            } else {
                callToAction.setOnClickListener(null)
            }
        }
    }
}
