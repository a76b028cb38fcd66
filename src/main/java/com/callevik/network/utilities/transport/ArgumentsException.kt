/*
 * Carries per-field validation failures as a map from argument key to error code, on top of the
 * base connection exception. Callers look up one key with isInvalid or problemWithKey, or walk
 * every pair with entries. ArgumentsErrorCode.parse turns server strings into codes.
 */
package com.callevik.network.utilities.transport

import com.callevik.legacy.common.logs.ELog

class ArgumentsException : ConnectionException {
    private val argumentsErrors: Map<String, ArgumentsErrorCode>

    constructor(detailMessage: String, status: ResultStatus, statusCode: Int, errors: Map<String, ArgumentsErrorCode>) : super(detailMessage, status, statusCode) {
        argumentsErrors = errors
    }

    /**
     * Single-field form. The message and code are ARGUMENTS_ERROR, the status is UNSUCCESS, and
     * the error counts as permanent.
     */
    constructor(key: String, error: ArgumentsErrorCode) : super(ErrorCode.ARGUMENTS_ERROR) {
        argumentsErrors = HashMap<String, ArgumentsErrorCode>().apply {
            put(key, error)
        }
    }

    fun isInvalid(key: String): Boolean {
        return argumentsErrors.containsKey(key)
    }

    fun problemWithKey(key: String): ArgumentsErrorCode? {
        return argumentsErrors[key]
    }

    fun entries(): Set<Map.Entry<String, ArgumentsErrorCode>> {
        return argumentsErrors.entries
    }

    override fun toString(): String {
        return "<${javaClass.simpleName} $message $argumentsErrors>"
    }

    enum class ArgumentsErrorCode constructor(private val value: String?) {
        MISSING("MISSING"),
        INVALID("INVALID"),
        DUPLICATE("DUPLICATE"),
        UNKNOWN("UNKNOWN"),
        EXPIRED("EXPIRED"),
        PASSWORD_ERROR_MINIMUM_LENGTH_4("INVALID: MINIMUM_LENGTH_4"),
        PASSWORD_ERROR_MINIMUM_LENGTH_8("INVALID: MINIMUM_LENGTH_8"),
        DUPLICATE_EMAIL("DUPLICATE_EMAIL"),
        EXCEEDS_MAX_LENGTH("EXCEEDS_MAX_LENGTH"),
        OTHER(null);

        companion object {
            @JvmStatic
            fun parse(errorValue: String, key: String): ArgumentsErrorCode {
                // Matches on the wire value, not the constant name, so "INVALID: MINIMUM_LENGTH_8"
                // yields PASSWORD_ERROR_MINIMUM_LENGTH_8. OTHER's value is null, so it never
                // matches here.
                val code = values().find { it.value == errorValue }
                if (code == null) {
                    // A value such as "EXCEEDS_MAX_LENGTH: 50" is still mapped by substring.
                    // Anything else is logged and becomes OTHER.
                    return if (errorValue.contains("EXCEEDS_MAX_LENGTH")) {
                        EXCEEDS_MAX_LENGTH
                    } else {
                        ELog.e("Seen unknown argument exception value $errorValue for key $key", Exception())
                        OTHER
                    }
                }
                return code
            }
        }
    }
}
