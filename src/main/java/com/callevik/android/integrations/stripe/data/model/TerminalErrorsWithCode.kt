package com.callevik.android.integrations.stripe.data.model

/**
 * Base class for models that carry an error code and an error message.
 */
open class TerminalErrorsWithCode(val errorCode: String = "", val errorMessage: String? = "")
