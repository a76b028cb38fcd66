/*
 * Holds one settings row's content and callbacks; subtitle, checked and enabled are var, so a
 * callback can change the row in place before the redraw.
 */
package com.callevik.legacy.components.ui.adapter

data class SettingsRow(
    val type: SettingsRowType = SettingsRowType.SECTION,
    val title: String,
    var subtitle: String? = null,
    val optionText: String? = null,
    var checked: Boolean = false,
    var enabled: Boolean = true,
    val onClick: ((SettingsRow) -> Unit)? = null,
    val onLongClick: ((SettingsRow) -> Unit)? = null,
    val onOptionClick: ((SettingsRow) -> Unit)? = null
)
