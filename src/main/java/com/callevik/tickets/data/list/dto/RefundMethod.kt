/*
 * Ways a refund can be paid out, each tied to its snake_case wire string through @Json.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json

enum class RefundMethod {
    @Json(name = "original_payment")
    ORIGINAL,

    @Json(name = "attendee_account_credit")
    CREDIT,

    @Json(name = "donation")
    DONATION
}
