/*
 * Lists which status control a settings row shows, if any.
 */
package com.callevik.organizer.settings.payment.ui.contract

enum class SettingStatusItemType {
    NONE,
    TOGGLE,
    LINK
}
