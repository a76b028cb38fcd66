/*
 * Enumerates five error kinds: generic, access token, reader discovery or connection, and two
 * low-battery cases.
 */
package com.callevik.features.wiseposreader.ui.contract.registerReader

enum class WiseposErrorCodes {
    GENERIC_ERROR,
    ERROR_ACCESS_TOKEN,
    DISCOVER_CONNECT_READER_ERROR,
    READER_SOFTWARE_UPDATE_FAILED_BATTERY_LOW,
    READER_BATTERY_CRITICALLY_LOW,
}
