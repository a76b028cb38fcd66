/*
 * Binds a title row with an optional subtitle, and wires click and long-click callbacks that run
 * the row's lambdas and then refresh the whole adapter.
 */
package com.callevik.components.ui.adapter

import android.view.View
import com.callevik.components.databinding.SettingsTitleHolderBinding

class SettingsTitleHolder(val binding: SettingsTitleHolderBinding) : SettingsDetailsHolder(binding.root) {

  override fun bind(adapter: SettingsAdapter, row: SettingsRow) {
    binding.text1.text = row.title
    binding.text2.text = row.subtitle
    // GONE rather than INVISIBLE frees the subtitle's space, and only null hides it, so an empty
    // subtitle still takes space.
    binding.text2.visibility = if (row.subtitle == null) View.GONE else View.VISIBLE

    binding.root.setOnClickListener {
      row.onClick?.invoke(row)
      adapter.notifyDataSetChanged()
    }

    // With no onLongClick, any listener bound for a previous row is cleared from the recycled view.
    if (row.onLongClick != null) {
      binding.root.setOnLongClickListener {
        row.onLongClick.invoke(row)
        adapter.notifyDataSetChanged()
        return@setOnLongClickListener true
      }
    } else {
      binding.root.setOnLongClickListener(null)
    }
  }
}
