/*
 * Lists the four kinds of row that a settings list can show.
 */
package com.callevik.organizer.settings.payment.ui.contract

enum class SettingItemRowType {
    INFO,
    BANNER,
    SETTING,
    DIVIDER,
}
