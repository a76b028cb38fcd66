/*
 * Carries per-argument errors as a ConnectionException, a map from argument key to
 * ArgumentsErrorCode, either supplied with a server message and status or built from one key and
 * code under ARGUMENTS_ERROR. Callers look errors up by key, and ArgumentsErrorCode.parse turns a
 * raw error string into a code, falling back to OTHER.
 */
package com.callevik.legacy.network.utilities.transport

import com.callevik.legacy.common.logs.ELog

class ArgumentsException : ConnectionException {
    private var argumentsErrors: MutableMap<String, ArgumentsErrorCode?>

    constructor(
        detailMessage: String,
        status: ResultStatus,
        statusCode: Int,
        errors: MutableMap<String, ArgumentsErrorCode?>
    ) : super(detailMessage, status, statusCode) {
        argumentsErrors = errors
    }

    /**
     * Single-error form builds a fresh mutable map holding just this key; the ErrorCode super
     * constructor sets status UNSUCCESS, HTTP code 0 and permanent true.
     */
    constructor(key: String, error: ArgumentsErrorCode) : super(ErrorCode.ARGUMENTS_ERROR) {
        argumentsErrors = HashMap()
        argumentsErrors[key] = error
    }

    /**
     * True whenever the key is present, even if its mapped code is null.
     */
    fun isInvalid(key: String): Boolean {
        return argumentsErrors.containsKey(key)
    }

    fun problemWithKey(key: String): ArgumentsErrorCode? {
        return argumentsErrors[key]
    }

    fun entries(): MutableSet<MutableMap.MutableEntry<String, ArgumentsErrorCode?>> {
        return argumentsErrors.entries
    }

    override fun toString(): String {
        return "<" + javaClass.simpleName + " " + message + " " + argumentsErrors + ">"
    }

    enum class ArgumentsErrorCode(private val value: String?) {
        MISSING("MISSING"),
        INVALID("INVALID"),
        DUPLICATE("DUPLICATE"),
        UNKNOWN("UNKNOWN"),
        EXPIRED("EXPIRED"),
        PASSWORD_ERROR_MINIMUM_LENGTH_4("INVALID: MINIMUM_LENGTH_4"),
        PASSWORD_ERROR_MINIMUM_LENGTH_8("INVALID: MINIMUM_LENGTH_8"),
        DUPLICATE_EMAIL("DUPLICATE_EMAIL"),
        EXCEEDS_MAX_LENGTH("EXCEEDS_MAX_LENGTH"),
        /**
         * OTHER has no wire value, so parse never matches it by equality; it is only the fallback.
         */
        OTHER(null);

        companion object {
            @JvmStatic
            fun parse(errorValue: String, key: String): ArgumentsErrorCode {
                for (value in entries) {
                    if (value.value == errorValue) {
                        return value
                    }
                }
                // Substring fallback, e.g. "EXCEEDS_MAX_LENGTH: 50" gives EXCEEDS_MAX_LENGTH;
                // anything else goes to ELog.e and becomes OTHER.
                if (errorValue.contains(EXCEEDS_MAX_LENGTH.value!!)) {
                    return EXCEEDS_MAX_LENGTH
                }
                ELog.e("Seen unknown argument exception value $errorValue for key $key", Exception())
                return OTHER
            }
        }
    }
}
