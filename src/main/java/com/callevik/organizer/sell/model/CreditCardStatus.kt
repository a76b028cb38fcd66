/*
 * Connection and swipe states that CreditCardReaderViewModel reports to observers of its status
 * events.
 */
package com.callevik.organizer.sell.model

enum class CreditCardStatus() {
    CONNECTING,
    PROCESSING_SWIPE,
    CONNECTED,
    DISCONNECTED,
    ERROR
}
