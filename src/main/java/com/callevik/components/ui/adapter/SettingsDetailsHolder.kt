/*
 * Abstract holder for settings rows. bind gets the adapter, so subclasses can refresh it after
 * callbacks.
 */
package com.callevik.components.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class SettingsDetailsHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(adapter: SettingsAdapter, row: SettingsRow)
}
