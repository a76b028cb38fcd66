package com.callevik.android.integrations.stripe.data.domain

/**
 * Represent a callback for reader connection
 */
interface ConnectReaderCallback : ConnectReaderErrorCallback {

    /**
     * Invoked when the reader is successfully connected
     *
     * @param serialNumber serialNumber of the connected reader
     */
    fun onSuccess(serialNumber: String)
}
