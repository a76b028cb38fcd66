/*
 * Describes a failed request with a result status, an HTTP code (0 when no response was seen), a
 * permanence flag and an ErrorCode. Each constructor fills these from a different source: a
 * message, a Retrofit response, a bare ErrorCode or a wrapped throwable. String messages become
 * codes by exact enum-name lookup, with OTHER as the fallback. isPermanent needs both the
 * instance's own flag and the code's flag.
 */
package com.callevik.network.utilities.transport

import com.callevik.legacy.common.logs.ELog
import retrofit2.Response

open class ConnectionException : Exception {
    val status: ResultStatus
    val httpStatusCode: Int
    private val permanent: Boolean

    val isPermanent: Boolean
        get() = permanent && errorCode.permanent

    val errorCode: ErrorCode

    /**
     * @param detailMessage A detailed message for the error.
     * @param status        The status of the result represented by this exception
     * @param throwable     Exception to wrap
     * @param permanent     If the error should be considered permanent
     */
    constructor(detailMessage: String, status: ResultStatus, throwable: Throwable, permanent: Boolean) : super(detailMessage, throwable) {
        this.status = status
        this.permanent = permanent
        // No HTTP response was seen here, so the code is 0 and the caller decides permanence.
        this.httpStatusCode = 0
        this.errorCode = parseException(detailMessage)
    }

    constructor(detailMessage: String, status: ResultStatus, statusCode: Int) : super(detailMessage) {
        this.status = status
        this.httpStatusCode = statusCode
        // Client-side codes count as permanent: 404 gives true, while 0 and any 5xx give false.
        this.permanent = statusCode in 1..499
        this.errorCode = parseException(detailMessage)
    }

    constructor(errorCode: ErrorCode) : super(errorCode.toString()) {
        this.status = ResultStatus.UNSUCCESS
        this.httpStatusCode = 0
        // Built straight from a code, with no HTTP status; isPermanent then rests only on that
        // code's own flag.
        this.permanent = true
        this.errorCode = errorCode
    }

    constructor(errorCode: ErrorCode, sr: Response<*>) : super(errorCode.toString()) {
        // Status and permanence both come from the response code, using the same 1..499 rule as
        // the message constructor.
        this.status = ResultStatus.getServerResponse(sr.code())
        this.httpStatusCode = sr.code()
        this.permanent = httpStatusCode in 1..499
        this.errorCode = errorCode
    }

    constructor(error: String, sr: Response<*>) : super(error) {
        this.status = ResultStatus.getServerResponse(sr.code())
        this.httpStatusCode = sr.code()
        this.permanent = httpStatusCode in 1..499
        this.errorCode = parseException(error)
    }

    constructor(e: Throwable) : super(e) {
        this.status = ResultStatus.UNSUCCESS
        this.httpStatusCode = 0
        // A wrapped throwable with no response is treated as a transient NETWORK_ISSUE and is
        // never permanent.
        this.permanent = false
        this.errorCode = ErrorCode.NETWORK_ISSUE
    }

    private fun parseException(detailMessage: String): ErrorCode {
        return try {
            // valueOf needs the exact, case-sensitive constant name. "PAYMENT_DECLINED" maps, but
            // "payment_declined" or any longer text is logged and falls to OTHER.
            ErrorCode.valueOf(detailMessage)
        } catch (e: IllegalArgumentException) {
            ELog.i("can't parse server error message $detailMessage")
            ErrorCode.OTHER
        } catch (e: NullPointerException) {
            ELog.i("can't parse server error message $detailMessage")
            ErrorCode.OTHER
        }

    }

    /**
     * Each constant defaults to permanent. NETWORK_ISSUE, GATEWAY_ERROR and GATEWAY_FAILURE pass
     * false, which keeps isPermanent false for them whatever the HTTP code.
     */
    enum class ErrorCode constructor(internal val permanent: Boolean = true) {
        /*
         * Not permanent: a later retry may succeed.
         */
        NETWORK_ISSUE(false),

        GATEWAY_ERROR(false),
        INVALID_AUTH,
        NOT_AUTHORIZED,
        ARGUMENTS_ERROR,
        BOOKMARK_ALREADY_EXISTS,
        ACCESS_DENIED,
        DUPLICATE_EMAIL,
        USER_EMAIL_INVALID,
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
        OTHER
    }
}
