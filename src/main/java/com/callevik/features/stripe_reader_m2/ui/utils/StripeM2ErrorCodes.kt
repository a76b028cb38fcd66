/*
 * Enumerates three error categories: generic, reader discovery or connection, and reader update.
 */
package com.callevik.features.stripe_reader_m2.ui.utils

internal enum class StripeM2ErrorCodes {
    GENERIC_ERROR,
    DISCOVER_CONNECT_READER_ERROR,
    ERROR_UPDATING_READER,
}
