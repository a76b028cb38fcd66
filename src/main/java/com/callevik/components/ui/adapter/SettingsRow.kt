/*
 * Describes one settings list row: its kind, texts, mutable checked and enabled state, and
 * optional callbacks that run with the row as receiver.
 */
package com.callevik.components.ui.adapter

data class SettingsRow(
    val type: SettingsRowType = SettingsRowType.SECTION,
    val title: String,
    var subtitle: String? = null,
    val optionText: String? = null,
    var checked: Boolean = false,
    var enabled: Boolean = true,
    val onClick: (SettingsRow.() -> Unit)? = null,
    val onLongClick: (SettingsRow.() -> Unit)? = null,
    val onOptionClick: (SettingsRow.() -> Unit)? = null
)
