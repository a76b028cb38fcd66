/*
 * Binds a settings row holding a text field and a radio button. The field's current text goes to
 * the click callback, and the radio mirrors row.checked.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View

import com.callevik.legacy.components.databinding.SettingsIntFieldBinding

internal class SettingsIntFieldHolder(
    val binding: SettingsIntFieldBinding
) : SettingsDetailsHolder(binding.root) {
    override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
        with(binding) {
            text1.text = row.title
            text2.text = row.subtitle
            text2.visibility = if (row.subtitle == null) View.GONE else View.VISIBLE
            // Each rebind, including the one after a click, resets the field to row.optionText.
            intField.setText(row.optionText)
            radio.isChecked = row.checked
            root.setOnClickListener {
                // The callback gets row.copy with the field's current text as optionText, so
                // typing 42 passes optionText "42"; the bound row is left as it was.
                row.onClick?.invoke(row.copy(optionText = intField.text.toString()))
                adapter.notifyDataSetChanged()
            }
            // With no long-click callback the listener is cleared, so a recycled holder does not
            // fire the previous row's callback.
            root.setOnLongClickListener(null)
            row.onLongClick?.let { callback ->
                root.setOnLongClickListener {
                    callback(row)
                    adapter.notifyDataSetChanged()
                    true
                }
            }
        }
    }
}
