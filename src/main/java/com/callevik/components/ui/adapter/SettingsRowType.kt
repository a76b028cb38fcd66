/*
 * The kinds of settings row; SECTION is the SettingsRow default.
 */
package com.callevik.components.ui.adapter

enum class SettingsRowType {
  SECTION,
  CHECKBOX,
  TOGGLE,
  LINK,
  TITLE,
  SETTING_GEAR,
  LOADING,
  RADIO,
  LINK_LOADING,
  LINK_RADIO
}
