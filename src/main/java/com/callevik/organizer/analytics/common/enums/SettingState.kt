/*
 * Pairs ON and OFF with value strings that match their own names.
 */
package com.callevik.organizer.analytics.common.enums

enum class SettingState(val value: String) {
    ON("ON"),
    OFF("OFF")
}
