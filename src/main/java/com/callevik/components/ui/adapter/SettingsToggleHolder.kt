/*
 * Binds a toggle row: it shows the title and optional subtitle, sets the switch from row.checked,
 * wires callbacks that refresh the adapter, and applies one text color that goes grey for disabled
 * rows.
 */
package com.callevik.components.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.callevik.components.R
import com.callevik.components.databinding.SettingsToggleHolderBinding

class SettingsToggleHolder(val binding: SettingsToggleHolderBinding) : SettingsDetailsHolder(binding.root) {

  override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
    binding.text1.text = row.title
    binding.text2.text = row.subtitle
    binding.text2.visibility = if (row.subtitle == null) View.GONE else View.VISIBLE
    // Set anew on each bind, so a checked value changed in onClick appears after the
    // notifyDataSetChanged rebind.
    binding.toggle.isChecked = row.checked

    binding.root.setOnClickListener {
      row.onClick?.invoke(row)
      adapter.notifyDataSetChanged()
    }

    if (row.onLongClick == null) {
      binding.root.setOnLongClickListener(null)
    } else {
      binding.root.setOnLongClickListener {
        row.onLongClick.invoke(row)
        adapter.notifyDataSetChanged()
        true
      }
    }

    // The enabled flag only changes colors here; click and long-click callbacks still run on
    // disabled rows.
    val textColor = ContextCompat.getColor(
      binding.root.context,
      if (row.enabled) R.color.body_text else R.color.disabled_text
    )
    binding.text1.setTextColor(textColor)
    binding.text2.setTextColor(textColor)
    binding.toggle.setTextColor(textColor)
  }
}
