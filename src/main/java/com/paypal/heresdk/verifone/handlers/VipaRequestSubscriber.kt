/*
 * Base class that receives a request's data chunks, which may be null, and then an error message
 * or completion.
 */
package com.paypal.heresdk.verifone.handlers

abstract class VipaRequestSubscriber {
	abstract fun next(data: ByteArray?)
	abstract fun error(errorMessage: String)
	abstract fun complete()
}
