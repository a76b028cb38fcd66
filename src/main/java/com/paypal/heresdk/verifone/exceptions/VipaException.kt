/*
 * Unchecked exception whose constructors each pass their arguments straight to the matching
 * RuntimeException constructor.
 */
package com.paypal.heresdk.verifone.exceptions

class VipaException: RuntimeException{

	constructor(message: String): super(message)
	constructor(message: String, e: Throwable): super(message, e)
	constructor(e: Throwable): super(e)

	/**
	 * Lets a caller switch off suppressed-exception tracking or stack-trace capture.
	 */
	constructor(
		message: String?,
		cause: Throwable?,
		enableSuppression: Boolean,
		writableStackTrace: Boolean
	) : super(
		message,
		cause,
		enableSuppression,
		writableStackTrace
	)

	constructor() : super()
}
