/*
 * Binds a settings row to the checkbox layout: title, a subtitle hidden when null, checked state
 * and colours. Clicks and long clicks call the row's callbacks and then refresh the whole adapter,
 * so the checked state is reread from the rows.
 */
package com.callevik.components.ui.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.callevik.components.R
import com.callevik.components.databinding.SettingsCheckboxHolderBinding

class SettingsCheckBoxHolder(val binding: SettingsCheckboxHolderBinding) : SettingsDetailsHolder(binding.root) {

    override fun bind(adapter: SettingsAdapter, row: SettingsRow) = binding.run {
        text1.setText(row.title)
        text2.setText(row.subtitle)
        text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE

        checkbox.isChecked = row.checked

        root.setOnClickListener {
            row.onClick?.invoke(row)
            adapter.notifyDataSetChanged()
        }

        // With no onLongClick, null is passed, which clears any listener left on a recycled view.
        root.setOnLongClickListener(row.onLongClick?.let {
            View.OnLongClickListener { _ ->
                it(row)
                adapter.notifyDataSetChanged()
                true
            }
        })

        // enabled only changes colours here; click handlers still run.
        val color = ContextCompat.getColor(root.context, if (row.enabled) R.color.body_text else R.color.disabled_text)
        text1.setTextColor(color)
        text2.setTextColor(color)
        checkbox.setTextColor(color)
    }
}
