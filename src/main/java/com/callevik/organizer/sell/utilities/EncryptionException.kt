/*
 * Exception thrown by encryptPaymentData, carrying either a message or a wrapped cause.
 */
package com.callevik.organizer.sell.utilities

class EncryptionException : Exception {
    constructor(detailMessage: String) : super(detailMessage)
    constructor(throwable: Throwable) : super(throwable)
}
