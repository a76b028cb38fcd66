/*
 * Lists the kinds of settings row; SECTION is the default type in SettingsRow.
 */
package com.callevik.legacy.components.ui.adapter

enum class SettingsRowType {
    SECTION, CHECKBOX, TOGGLE, LINK, TITLE, SETTING_GEAR, LOADING, RADIO, LINK_LOADING, LINK_RADIO, INT_FIELD_RADIO
}
