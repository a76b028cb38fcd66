/*
 * Turns order, payment-instrument and refund-request data into labels for the user. Most functions
 * resolve a string resource through the given Context. The two refund functions return the
 * resource ID instead and leave resolving it to the caller. All functions sit in the companion
 * object and keep no state, so callers can use them in any order. getPaymentString(Context, Order)
 * does the most work: it lowercases the order's free-text payment status and checks it against the
 * private constants at the end of the companion, then falls back to the payment method enum and
 * finally to the generic "other" label.
 */
package com.callevik.organizer.common.utilities

import android.content.Context
import com.callevik.legacy.models.order.ConciergeOrderData
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.R
import java.util.Locale

class OrderUtils {
    companion object {
        /**
         * A missing concierge or a missing order type becomes OTHER, which has no branch of its
         * own and so yields the unknown label, as any other unlisted type does.
         */
        fun getSaleString(context: Context, order: Order): String {
            val orderType = order.concierge?.orderType ?: ConciergeOrderData.OrderType.OTHER
            return when (orderType) {
                ConciergeOrderData.OrderType.ATD -> context.getString(R.string.my_events_order_status_atd)
                ConciergeOrderData.OrderType.OFFLINE -> context.getString(R.string.my_events_order_status_offline)
                ConciergeOrderData.OrderType.ONLINE -> context.getString(R.string.my_events_order_status_online)
                else -> context.getString(R.string.unknown)
            }
        }

        /**
         * Several types share one label: NONCE_BRAINTREE, SWIPE and CREDIT all give the credit
         * label, and PAYPAL_POS and OFFLINE_PAYPAL both give PayPal. Any type not listed returns
         * an empty string rather than a fallback label.
         */
        fun getPaymentString(context: Context, instrumentType: PaymentInstrument.Type): String {
            return when (instrumentType) {
                PaymentInstrument.Type.MERCADO_PAGO_POS -> {
                    context.getString(R.string.payment_method_mercado_pago)
                }

                PaymentInstrument.Type.STRIPE_TERMINAL_TAP2PAY -> {
                    context.getString(R.string.payment_method_tap_to_pay)
                }

                PaymentInstrument.Type.STRIPE_TERMINAL_WISEPOSE -> {
                    context.getString(R.string.label_card_reader)
                }

                PaymentInstrument.Type.STRIPE_TERMINAL_M2 -> {
                    context.getString(R.string.m2_card_reader)
                }

                PaymentInstrument.Type.PAYPAL_POS -> {
                    context.getString(R.string.payment_method_paypal)
                }

                PaymentInstrument.Type.NONCE_BRAINTREE -> {
                    context.getString(R.string.payment_method_credit)
                }

                PaymentInstrument.Type.CASH -> {
                    context.getString(R.string.payment_method_cash)
                }

                PaymentInstrument.Type.VOUCHER -> {
                    context.getString(R.string.payment_method_voucher)
                }

                PaymentInstrument.Type.SWIPE, PaymentInstrument.Type.CREDIT -> {
                    context.getString(R.string.payment_method_credit)
                }

                PaymentInstrument.Type.CHECK -> {
                    context.getString(R.string.payment_method_check)
                }

                PaymentInstrument.Type.OTHER -> {
                    context.getString(R.string.payment_method_other)
                }

                PaymentInstrument.Type.OFFLINE_PAYPAL -> {
                    context.getString(R.string.payment_method_paypal)
                }

                else -> ""
            }
        }

        /**
         * A credit-card order with a known card type shows that card type and the transaction ID.
         * Otherwise the status string decides, in a fixed order: prefix matches, then exact
         * matches, then the payment method enum, then offline payment types, and finally the
         * "other" label.
         */
        fun getPaymentString(context: Context, order: Order): String {
            // Without concierge data there is nothing to inspect, so the generic "other" label is
            // returned at once.
            if (order.concierge == null) return context.getString(R.string.payment_method_other)

            val concierge = order.concierge
            var paymentResult: String? = null
            val paymentStatus =
                concierge.paymentStatus?.lowercase(Locale.US)

            // For example, a card type of "gold" with transaction ID 42 gives "gold 42". This
            // branch wins even when a status string is present.
            if ((concierge.paymentMethod == ConciergeOrderData.PaymentMethod.CREDIT_CARD) && (concierge.cardType != null)) {
                paymentResult = String.format("%s %s", concierge.cardType, concierge.transactionId)
            } else {
                if (paymentStatus == null) {
                    paymentResult = context.getString(R.string.payment_method_other)
                } else if (paymentStatus.startsWith(EBO_CART_PAYMENT_STATUS_CASH)) {
                    paymentResult = context.getString(R.string.payment_method_cash)
                } else if (paymentStatus.startsWith(EBO_CART_PAYMENT_STATUS_CHECK)) {
                    paymentResult = context.getString(R.string.payment_method_check)
                } else if (paymentStatus.startsWith(EBO_CART_PAYMENT_STATUS_INVOICE)) {
                    paymentResult = context.getString(R.string.payment_method_invoice)
                } else when (paymentStatus) {
                    EBO_CART_PAYMENT_STATUS_PARTIALLY_REFUNDED -> {
                        paymentResult = context.getString(R.string.payment_method_partially)
                    }

                    EBO_CART_PAYMENT_STATUS_REFUNDED -> {
                        paymentResult = context.getString(R.string.payment_method_refunded)
                    }

                    EBO_CART_PAYMENT_STATUS_ONLINE_NON_PAYPAL -> {
                        paymentResult = context.getString(R.string.payment_method_online_non_paypal)
                    }

                    EBO_CART_PAYMENT_STATUS_ONLINE_PAYPAL -> {
                        paymentResult = context.getString(R.string.payment_method_paypal)
                    }

                    EBO_CART_PAYMENT_STATUS_COMPLIMENTARY -> {
                        paymentResult = context.getString(R.string.payment_method_complimentary)
                    }

                    EBO_CART_PAYMENT_STATUS_BANK_TRANSFER -> {
                        paymentResult = context.getString(R.string.payment_method_bank)
                    }

                    EBO_CART_PAYMENT_STATUS_FREE -> {
                        paymentResult = context.getString(R.string.free)
                    }

                    else -> if (concierge.paymentMethod === ConciergeOrderData.PaymentMethod.FREE) {
                        // When the status matches nothing above, the payment method decides: FREE
                        // and OTHER override the status text. Only other methods go on to the
                        // offline payment types.
                        paymentResult = context.getString(R.string.free)
                    } else if (concierge.paymentMethod === ConciergeOrderData.PaymentMethod.OTHER) {
                        paymentResult = context.getString(R.string.payment_method_other)
                    } else when (paymentStatus) {
                        // For example, a status of "Debit" with a method other than FREE or OTHER
                        // gives the debit label. Every path assigns a label, so the function never
                        // returns null.
                        EBO_CART_PAYMENT_TYPE_OFFLINE_CREDIT -> {
                            paymentResult = context.getString(R.string.payment_method_credit)
                        }

                        EBO_CART_PAYMENT_TYPE_OFFLINE_DEBIT -> {
                            paymentResult = context.getString(R.string.payment_method_debit)
                        }

                        EBO_CART_PAYMENT_TYPE_OFFLINE_PAYPAL -> {
                            paymentResult = context.getString(R.string.payment_method_paypal)
                        }

                        EBO_CART_PAYMENT_TYPE_OFFLINE_CHECK -> {
                            paymentResult = context.getString(R.string.payment_method_check)
                        }

                        EBO_CART_PAYMENT_TYPE_OFFLINE_VOUCHER -> {
                            paymentResult = context.getString(R.string.payment_method_voucher)
                        }

                        EBO_CART_PAYMENT_TYPE_OFFLINE_OTHER -> {
                            paymentResult = context.getString(R.string.payment_method_other)
                        }

                        else -> paymentResult = context.getString(R.string.payment_method_other)
                    }
                }
            }

            return paymentResult
        }

        /**
         * A completed request uses its final reason, and any other status uses its last recorded
         * reason. REFUNDED_OFFLINE shares the alternate-resolution label, and a reason without its
         * own branch gives R.string.unknown.
         */
        fun getRefundRequestReasonStringResource(refundRequest: RefundRequest): Int {
            val reason =
                if (refundRequest.status == RefundRequest.RefundRequestStatus.COMPLETED)
                    refundRequest.reason
                else
                    refundRequest.lastReason

            return when (reason) {
                RefundRequest.RefundRequestReason.ALTERNATE_RESOLUTION_OFFERED -> R.string.refund_reason_alternate_resolution_offered
                RefundRequest.RefundRequestReason.COVID_19 -> R.string.contact_organizer_refund_reason_covid
                RefundRequest.RefundRequestReason.EVENT_CANCELLED -> R.string.refund_reason_event_cancelled
                RefundRequest.RefundRequestReason.EVENT_NOT_AS_DESCRIBED -> R.string.refund_reason_event_not_as_described
                RefundRequest.RefundRequestReason.EVENT_POSTPONED -> R.string.refund_reason_event_postponed
                RefundRequest.RefundRequestReason.NO_LONGER_ABLE_TO_ATTEND -> R.string.refund_reason_no_longer_able_to_attend
                RefundRequest.RefundRequestReason.ORDER_DUPLICATED -> R.string.refund_reason_duplicated_order
                RefundRequest.RefundRequestReason.REFUNDED_OFFLINE -> R.string.refund_reason_alternate_resolution_offered
                RefundRequest.RefundRequestReason.REQUEST_INACCURATE -> R.string.refund_reason_request_inaccurate
                RefundRequest.RefundRequestReason.REQUEST_NOT_WITHIN_EVENT_REFUND_POLICY -> R.string.refund_reason_request_not_within_event_refund_policy
                else -> R.string.unknown
            }
        }

        /**
         * Any status other than the four listed maps to R.string.unknown.
         */
        fun getRefundRequestStatusStringResource(refundRequest: RefundRequest): Int {
            return when (refundRequest.status) {
                RefundRequest.RefundRequestStatus.COMPLETED -> R.string.refund_request_status_completed
                RefundRequest.RefundRequestStatus.DENIED -> R.string.refund_request_status_denied
                RefundRequest.RefundRequestStatus.DISPUTED -> R.string.refund_request_status_disputed
                RefundRequest.RefundRequestStatus.PENDING -> R.string.refund_request_status_pending
                else -> R.string.unknown
            }
        }

        /**
         * For orders that appear to deliberately obfuscate emails, returns
         * an empty string instead.
         */
        fun getDisplayEmail(email: String?): String? =
            if ((email == null)
                ||
                (
                    (
                        email.startsWith("atdorders+")
                            || email.startsWith("guest+")
                        ) && email.endsWith("@tickets.example")
                    )
            ) {
                ""
            } else {
                email
            }

        /**
         * These values are compared with the lowercased concierge payment status; cash, check and
         * invoice act as prefixes, and the rest must match whole.
         */
        private const val EBO_CART_PAYMENT_STATUS_BANK_TRANSFER = "bank"
        private const val EBO_CART_PAYMENT_STATUS_CASH = "cash"
        private const val EBO_CART_PAYMENT_STATUS_CHECK = "check"
        private const val EBO_CART_PAYMENT_STATUS_COMPLIMENTARY = "comp"
        private const val EBO_CART_PAYMENT_STATUS_FREE = "free"
        private const val EBO_CART_PAYMENT_STATUS_INVOICE = "invoice"
        private const val EBO_CART_PAYMENT_STATUS_ONLINE_NON_PAYPAL = "online"
        private const val EBO_CART_PAYMENT_STATUS_ONLINE_PAYPAL = "paypal"
        private const val EBO_CART_PAYMENT_STATUS_PARTIALLY_REFUNDED = "partially refunded"
        private const val EBO_CART_PAYMENT_STATUS_REFUNDED = "refunded"
        /**
         * The offline types are checked against the same status string, but only after the status
         * constants and the payment method have failed to match.
         */
        private const val EBO_CART_PAYMENT_TYPE_OFFLINE_CHECK = "check"
        private const val EBO_CART_PAYMENT_TYPE_OFFLINE_CREDIT = "credit"
        private const val EBO_CART_PAYMENT_TYPE_OFFLINE_DEBIT = "debit"
        private const val EBO_CART_PAYMENT_TYPE_OFFLINE_OTHER = "other"
        private const val EBO_CART_PAYMENT_TYPE_OFFLINE_PAYPAL = "paypal"
        private const val EBO_CART_PAYMENT_TYPE_OFFLINE_VOUCHER = "voucher"
    }
}
