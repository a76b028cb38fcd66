package com.callevik.organizer.sell.model

/**
 * Reports the state of the card reader connection, its battery, firmware and transactions;
 * constants prefixed ERROR_ are failure states.
 */
enum class PayPalHereStatus {
    /** the user cannot connect their reader. */
    UNAVAILABLE,

    /** the device the user is currently using has a low battery. */
    LOW_BATTERY,

    /** the reader is updating its battery status */
    BATTERY_UPDATE,

    /** an update from the Play Store is needed. */
    NEEDS_PLAY_STORE_UPDATE,

    /** the user is currently initializing the device. */
    INITIALIZING,

    /** the user is connected and the reader is ready. */
    MERCHANT_READY,

    /** there was an issue connecting. */
    ERROR_CONNECTING,

    /** the user cannot use the reader on the current network. */
    ERROR_UNTRUSTED_NETWORK,

    /** there was an issue with the firmware update. */
    ERROR_FIRMWARE_UPDATE,

    /** there was an issue with the access token. */
    ERROR_ACCESS_TOKEN,

    /** the reader is in the process of connecting */
    CONNECTING_DEVICE,

    /** the reader's firmware was updated */
    FIRMWARE_UPDATED,

    /** the reader is connected */
    CONNECTED,

    /** the reader is disconnecting */
    DISCONNECTING,

    /** the reader is disconnected */
    DISCONNECTED,

    /** the reader experienced a problem with a transaction */
    ERROR_TRANSACTION,

    /** the transaction completed successfully */
    TRANSACTION_COMPLETED
}
