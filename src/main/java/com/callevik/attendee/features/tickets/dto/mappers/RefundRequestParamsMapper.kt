/*
 * Turns the domain RefundOrderParams into the RefundRequestParams DTO sent when a refund is
 * requested. The reason and refund method enums are translated through private when-expressions.
 * The mapping runs one way only, since nothing here converts back.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.callevik.features.attendee.tickets.domain.models.RefundOrderParams
import com.callevik.tickets.data.list.dto.Reason
import com.callevik.tickets.data.list.dto.RefundItem
import com.callevik.tickets.data.list.dto.RefundMethod
import com.callevik.tickets.data.list.dto.RefundRequestParams
import com.callevik.features.attendee.tickets.domain.models.Reason as ReasonModel
import com.callevik.features.attendee.tickets.domain.models.RefundMethod as RefundMethodModel

/**
 * The request always carries exactly one RefundItem, for the single order in the params; name and
 * message are sent as they are.
 */
fun RefundOrderParams.toDto(): RefundRequestParams = RefundRequestParams(
    name = name,
    email = email,
    message = message,
    reason = reason.toDto(),
    method = method.toDto(),
    items = listOf(
        RefundItem(
            order = order,
        ),
    ),
)

/**
 * Maps each reason to the DTO constant of the same name. Because the when is an expression over an
 * enum it must stay exhaustive, so adding a ReasonModel constant fails compilation until a case is
 * added here.
 */
private fun ReasonModel.toDto(): Reason = when (this) {
    ReasonModel.ALTERNATE_RESOLUTION_OFFERED -> Reason.ALTERNATE_RESOLUTION_OFFERED
    ReasonModel.COVID_19 -> Reason.COVID_19
    ReasonModel.DISSATISFIED_WITH_EVENT -> Reason.DISSATISFIED_WITH_EVENT
    ReasonModel.DUPLICATE_ORDER -> Reason.DUPLICATE_ORDER
    ReasonModel.EVENT_CANCELLED -> Reason.EVENT_CANCELLED
    ReasonModel.EVENT_NOT_AS_DESCRIBED -> Reason.EVENT_NOT_AS_DESCRIBED
    ReasonModel.EVENT_POSTPONED -> Reason.EVENT_POSTPONED
    ReasonModel.FORGOT_TO_USE_DISCOUNT_OR_PROMO_CODE -> Reason.FORGOT_TO_USE_DISCOUNT_OR_PROMO_CODE
    ReasonModel.NO_LONGER_ABLE_TO_ATTEND -> Reason.NO_LONGER_ABLE_TO_ATTEND
    ReasonModel.OTHER_REASON_NOT_LISTED -> Reason.OTHER_REASON_NOT_LISTED
    ReasonModel.PURCHASED_THE_WRONG_TICKET -> Reason.PURCHASED_THE_WRONG_TICKET
    ReasonModel.REQUEST_INACCURATE -> Reason.REQUEST_INACCURATE
    ReasonModel.REQUEST_NOT_WITHIN_EVENT_REFUND_POLICY -> Reason.REQUEST_NOT_WITHIN_EVENT_REFUND_POLICY
    ReasonModel.REFUNDED_OFFLINE -> Reason.REFUNDED_OFFLINE
    ReasonModel.TICKET_PRICE_OR_TAXES_CHANGED -> Reason.TICKET_PRICE_OR_TAXES_CHANGED
    ReasonModel.UNKNOWN -> Reason.UNKNOWN
}

/**
 * Uses the same one-to-one naming for the refund methods. Unlike ReasonModel, the model side has
 * only these three values and no UNKNOWN.
 */
private fun RefundMethodModel.toDto(): RefundMethod = when (this) {
    RefundMethodModel.ORIGINAL -> RefundMethod.ORIGINAL
    RefundMethodModel.CREDIT -> RefundMethod.CREDIT
    RefundMethodModel.DONATION -> RefundMethod.DONATION
}
