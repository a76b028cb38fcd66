/*
 * Base for settings row holders; the adapter passes itself to bind so handlers can refresh it.
 */
package com.callevik.legacy.components.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class SettingsDetailsHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(adapter: SettingsAdapter, row: SettingsRow)
}
