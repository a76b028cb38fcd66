package com.callevik.common.utilities

/**
 * Exception used to handle any encryption exceptions inside the app
 */
class EncryptionException : Exception  {
    /**
     * Wraps either a plain message or an underlying cause.
     */
    constructor(detailMessage: String) : super(detailMessage)

    constructor(throwable: Throwable) : super (throwable)
}
