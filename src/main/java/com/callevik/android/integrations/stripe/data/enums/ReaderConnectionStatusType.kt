/*
 * Names the connection states a reader can be in, including mid-connection.
 */
package com.callevik.android.integrations.stripe.data.enums

enum class ReaderConnectionStatusType {
    CONNECTED,
    NOT_CONNECTED,
    CONNECTING
}
