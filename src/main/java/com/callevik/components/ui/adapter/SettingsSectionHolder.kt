/*
 * Binds a section header row: it shows the title, wires click and long-click callbacks, and greys
 * the title when the row is disabled.
 */
package com.callevik.components.ui.adapter

import androidx.core.content.ContextCompat
import com.callevik.components.R
import com.callevik.components.databinding.SettingsSectionHolderBinding

class SettingsSectionHolder(val binding: SettingsSectionHolderBinding) : SettingsDetailsHolder(binding.root) {

  override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
    binding.settingsTitle.text = row.title

    binding.root.setOnClickListener {
      row.onClick?.invoke(row)
      // Rebinds every row so that changes the callback made to any row's fields show up.
      adapter.notifyDataSetChanged()
    }

    // Recycled holders would otherwise keep another row's long-click listener.
    if (row.onLongClick == null) {
      binding.root.setOnLongClickListener(null)
    } else {
      binding.root.setOnLongClickListener {
        row.onLongClick.invoke(row)
        adapter.notifyDataSetChanged()
        // True consumes the long press, so no ordinary click follows it.
        true
      }
    }

    val textColor = ContextCompat.getColor(
      binding.root.context,
      if (row.enabled) R.color.body_text else R.color.disabled_text
    )
    binding.settingsTitle.setTextColor(textColor)
  }
}
