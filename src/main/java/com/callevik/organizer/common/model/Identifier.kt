/*
 * Gives each payment method row and each other kind of adapter list row a fixed integer code in
 * value: payment methods use codes in the 100s, other rows codes in the 2000s.
 */
package com.callevik.organizer.common.model

/**
 * enum class which detrmines the list item type for adapters
 */
enum class Identifier(val value: Int) {
    PAYMENT_METHOD_TAP_TO_PAY(101),
    PAYMENT_METHOD_CASH(102),
    PAYMENT_METHOD_MANUAL_CREDIT_CARD(103),
    PAYMENT_METHOD_CHECK(104),
    PAYMENT_METHOD_VOUCHER(106),
    PAYMENT_METHOD_MERCADO_PAGO_POS(107),
    PAYMENT_METHOD_MANUAL_COMP(108),
    PAYMENT_METHOD_OTHER(109),
    PAYMENT_METHOD_WISE_POS_CARD_READER(110),
    PAYMENT_METHOD_STRIPE_M2_READER(111),

    OFFLINE_PAYMENT_METHOD_INFO(2001),
    SECTION_SEPARATOR(2004),
    STRIPE_M2_BANNER(2005)
}
