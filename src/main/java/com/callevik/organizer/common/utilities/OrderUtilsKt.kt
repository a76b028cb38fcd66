/*
 * Adds Order and PaymentInstrument extensions that read or write the complimentary payment status
 * "comp". @file:JvmName fixes the Java class name to OrderUtilsKt, so Java code calls these
 * functions as static methods of that class.
 */
@file:JvmName("OrderUtilsKt")

package com.callevik.organizer.common.utilities

import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.sell.PaymentInstrument

/**
 * Any null along the chain, or a status other than "comp" in any letter case, gives false, because
 * the safe-call result is compared with == true.
 */
fun Order?.isComplimentary() = this?.concierge?.paymentStatus?.equals(EBO_CART_PAYMENT_STATUS_COMPLIMENTARY, ignoreCase = true) == true

fun PaymentInstrument.setComplimentary() {
    setPaymentStatus(EBO_CART_PAYMENT_STATUS_COMPLIMENTARY)
}

/**
 * These are private copies of the companion constants in OrderUtils, so changing one set leaves
 * the other as it was.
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

private const val EBO_CART_PAYMENT_TYPE_OFFLINE_CHECK = "check"
private const val EBO_CART_PAYMENT_TYPE_OFFLINE_CREDIT = "credit"
private const val EBO_CART_PAYMENT_TYPE_OFFLINE_DEBIT = "debit"
private const val EBO_CART_PAYMENT_TYPE_OFFLINE_OTHER = "other"
private const val EBO_CART_PAYMENT_TYPE_OFFLINE_PAYPAL = "paypal"
private const val EBO_CART_PAYMENT_TYPE_OFFLINE_VOUCHER = "voucher"
