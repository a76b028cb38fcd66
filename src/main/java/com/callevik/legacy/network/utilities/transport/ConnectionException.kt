/*
 * Describes a failed network call as a ResultStatus, an HTTP status code, an ErrorCode and a
 * permanence flag. Constructors differ by where the error comes from: a detail message, an
 * explicit ErrorCode, a Retrofit Response or a bare Throwable. A message that exactly names an
 * ErrorCode constant maps to that constant, otherwise to OTHER. isPermanent combines the
 * constructor's flag with the code's own flag, so callers can tell errors worth retrying from
 * final ones.
 */
package com.callevik.legacy.network.utilities.transport

import retrofit2.Response

open class ConnectionException : Exception {
    val status: ResultStatus
    val httpStatusCode: Int
    private val permanent: Boolean
    val errorCode: ErrorCode

    /**
     * Codes default to permanent; only NETWORK_ISSUE, GATEWAY_ERROR and GATEWAY_FAILURE are marked
     * transient, which makes isPermanent false whatever the HTTP status.
     */
    enum class ErrorCode(//Code to determine whether or not the exception is permanent
        internal val permanent: Boolean = true
    ) {
        NETWORK_ISSUE(false),
        GATEWAY_ERROR(false),
        INVALID_AUTH,
        NOT_AUTHORIZED,
        ARGUMENTS_ERROR,
        BOOKMARK_ALREADY_EXISTS,
        ACCESS_DENIED,
        DUPLICATE_EMAIL,
        USER_EMAIL_INVALID,
        USER_ACCOUNT_SUSPENDED,
        CREDENTIALS_MUST_CHANGE,
        USER_ACCOUNT_LOCKED,
        CURRENCY_MISMATCH,
        ORDER_EXPIRED,
        INVALID_PAYMENT_REQUEST,
        SIGNATURE_REQUIRED,
        PAYMENT_DECLINED,
        PAYMENT_FAILED,
        INVENTORY_ERROR,
        DECRYPTION_ERROR,
        TOO_MANY_TICKETS,
        GATEWAY_FAILURE(false),
        INVALID_ATTENDEE_SURVEY,
        INVALID_SURVEY,
        UNSUPPORTED_INVENTORY_QUESTION,
        PAYMENT_NOT_PROCESSED,
        UNKNOWN_FAILURE,
        MISSING_ORDER_USER,
        TIMEOUT_EXCEEDED,
        GENERIC_ERROR,
        COST_GREATER_THAN_FEE,
        BAD_QUANTITIES,
        HAS_ATTENDEES,
        LAST_TICKET,
        INSUFFICIENT_PACKAGE,
        CANNOT_UNPUBLISH,
        CANNOT_PUBLISH,
        CANNOT_UPDATE_CURRENCY,
        CANNOT_CHANGE_EVENT_PAYMENT_COUNTRY,
        ALREADY_CANCELED,
        CANNOT_CANCEL,
        INVALID_DATE,
        ALREADY_DELETED,
        CANNOT_DELETE,
        ALREADY_PUBLISHED_OR_DELETED,
        NOT_PUBLISHED,
        PAYMENT_OPTIONS_PAYPAL_NO_EMAIL,
        PAYMENT_OPTIONS_NO_PAYMENT_TYPE,
        PAYMENT_OPTIONS_NO_COUNTRY,
        NO_PAYMENT_OPTIONS,
        UNSUPPORTED_TIMEZONE,
        NO_PACKAGE_SELECTED,
        EXISTING_REFUND_REQUEST_FOR_ORDER,
        EVENT_DOES_NOT_ALLOW_REFUND_REQUESTS,
        INVALID_ORDER_STATE,
        LIST_TOO_LARGE,
        DUPLICATE,
        NOTE_LIMIT_REACHED,
        TOKEN_NOT_AUTHORIZED,
        EXTERNAL_USER_WITHOUT_EMAIL,
        EXTERNAL_USER_EMAIL_ALREADY_USED,
        EXTERNAL_USER_EMAIL_USED_ON_SOFT_ACCOUNT,
        EMAIL_PERMISSION_DENIED,
        EXTERNAL_USER_ID_ALREADY_USED,
        USER_ALREADY_HAS_EXTERNAL_PROVIDER,
        USER_HAS_NO_PASSWORD,
        RUNNING_TESTS,
        PASSWORD_USED,
        PASSWORD_TOO_SHORT,
        INVALID_HASH,
        INVALID_USER_ID,
        MUST_ACCEPT_TOS,
        GATE_REJECTION,
        FORBIDDEN,
        VERIFICATION_REQUIRED,

        INVALID_INTEGRITY_CHECK,
        HIT_RATE_LIMIT,

        PLAY_INTEGRITY_PLAY_SERVICES_UPDATE_NEEDED,
        PLAY_INTEGRITY_PLAY_STORE_INSTALL_OR_UPDATE_NEEDED,
        PLAY_INTEGRITY_PLAY_STORE_SIGN_IN_NEEDED,

        OTHER
    }

    /**
     * Wrapping form: permanence is taken from the caller, the HTTP code stays 0 and the code is
     * parsed from the message.
     */
    constructor(
        detailMessage: String,
        status: ResultStatus,
        throwable: Throwable,
        permanent: Boolean
    ) : super(detailMessage, throwable) {
        this.status = status
        this.permanent = permanent
        this.httpStatusCode = 0

        this.errorCode = parseException(detailMessage)
    }

    constructor(detailMessage: String, status: ResultStatus, statusCode: Int) : super(
        detailMessage
    ) {
        this.status = status
        this.httpStatusCode = statusCode
        // Statuses 1 to 499 count as permanent and 500 or above as transient; e.g. 404 gives true,
        // 503 false, and 0 gives false.
        this.permanent = httpStatusCode >= 1 && httpStatusCode < 500

        this.errorCode = parseException(detailMessage)
    }

    /**
     * Used without a server response: status UNSUCCESS, code 0 and permanent true, so isPermanent
     * depends only on the code's own flag.
     */
    constructor(errorCode: ErrorCode) : super(errorCode.toString()) {
        this.status = ResultStatus.UNSUCCESS
        this.httpStatusCode = 0
        this.permanent = true
        this.errorCode = errorCode
    }

    /**
     * Status and permanence follow sr.code(); the given ErrorCode is kept as is rather than parsed
     * from the message.
     */
    constructor(errorCode: ErrorCode, sr: Response<*>) : super(errorCode.toString()) {
        this.status = ResultStatus.getServerResponse(sr.code())
        this.httpStatusCode = sr.code()
        this.permanent = httpStatusCode >= 1 && httpStatusCode < 500
        this.errorCode = errorCode
    }

    constructor(error: String, sr: Response<*>) : super(error) {
        this.status = ResultStatus.getServerResponse(sr.code())
        this.httpStatusCode = sr.code()
        this.permanent = httpStatusCode >= 1 && httpStatusCode < 500

        this.errorCode = parseException(error)
    }

    /**
     * Any bare Throwable is treated as a transient NETWORK_ISSUE, so isPermanent is false.
     */
    constructor(e: Throwable) : super(e) {
        this.status = ResultStatus.UNSUCCESS
        this.httpStatusCode = 0
        this.permanent = false
        this.errorCode = ErrorCode.NETWORK_ISSUE
    }

    /**
     * ErrorCode.valueOf matches names exactly and case-sensitively, e.g. "FORBIDDEN" gives
     * FORBIDDEN but "forbidden" or "Forbidden: x" gives OTHER.
     */
    private fun parseException(detailMessage: String): ErrorCode {
        var errorCode: ErrorCode

        errorCode = try {
            ErrorCode.valueOf(detailMessage)
        } catch (e: IllegalArgumentException) {
            ErrorCode.OTHER
        } catch (e: NullPointerException) {
            ErrorCode.OTHER
        }
        return errorCode
    }

    /**
     * Both flags must be true: e.g. a 503 with FORBIDDEN is transient, and so is a 404 with
     * GATEWAY_ERROR.
     */
    val isPermanent: Boolean
        get() {
            return this.permanent && this.errorCode.permanent
        }
}
