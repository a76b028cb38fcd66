/*
 * Lists the payment methods an organizer can switch in settings. Each entry pairs display strings
 * and an icon with the boolean settings key tied to it and the payment instrument type used when
 * selling with it. Enum entries are single shared instances, so the mutable supportLink, isEnabled
 * and serviceFee fields act as app-wide state: setting one on an entry changes it for every
 * reader. isOnline sorts the entries into card-processed and offline groups.
 */
package com.callevik.organizer.common.model

import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.R
import com.callevik.organizer.sell.domain.usecase.ServiceFee

/**
 * Represents the set of payment methods that a user can manage in Organizer settings.
 */
enum class PaymentMethod(
    val id: Int,
    val titleResId: Int,
    val subtitleResId: Int?,
    val iconResId: Int,
    val key: SettingsUtils.BooleanKey,
    val instrumentationType: PaymentInstrument.Type,
    var supportLink: String? = null,
    var isEnabled: Boolean = true,
) {
    /**
     * Offline method with no subtitle; isEnabled starts true here and in every entry, since none
     * passes it.
     */
    CASH(
        Identifier.PAYMENT_METHOD_CASH.value,
        R.string.settings_organizer_payment_methods_cash_title,
        null,
        R.drawable.ic_cash_dollar,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CASH,
        PaymentInstrument.Type.CASH,
    ),

    /**
     * Card details entered by hand; it has a subtitle and still counts as online in isOnline.
     */
    MANUAL_CREDIT_CARD(
        Identifier.PAYMENT_METHOD_MANUAL_CREDIT_CARD.value,
        R.string.settings_organizer_payment_methods_manual_credit_card_title,
        R.string.settings_organizer_payment_methods_manual_credit_card_subtitle,
        R.drawable.ic_manual_credit_card,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CREDIT_CARD,
        PaymentInstrument.Type.CREDIT,
    ),

    /**
     * Check payments map to instrument type CHECK; no subtitle, and isOnline reports false.
     */
    CHECK(
        Identifier.PAYMENT_METHOD_CHECK.value,
        R.string.settings_organizer_payment_methods_check_title,
        null,
        R.drawable.ic_cheque,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_CHECK,
        PaymentInstrument.Type.CHECK,
    ),

    /**
     * Voucher payments have no subtitle and no support link, and isOnline reports false.
     */
    VOUCHER(
        Identifier.PAYMENT_METHOD_VOUCHER.value,
        R.string.settings_organizer_payment_methods_voucher_title,
        null,
        R.drawable.ic_voucher,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_VOUCHER,
        PaymentInstrument.Type.VOUCHER,
    ),

    /**
     * Point-of-sale terminal entry whose title resource lacks the _title suffix most entries use;
     * isOnline reports true.
     */
    MERCADO_PAGO_POS(
        Identifier.PAYMENT_METHOD_MERCADO_PAGO_POS.value,
        R.string.settings_organizer_payment_methods_mercado_pago_point,
        null,
        R.drawable.ic_mercadopago_48dp,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_MERCADO_PAGO_POINT,
        PaymentInstrument.Type.MERCADO_PAGO_POS,
    ),

    /**
     * Shares the title string and icon of OTHER, so the two look the same on screen; only the id,
     * settings key and instrument type MANUAL tell them apart.
     */
    MANUAL_COMP(
        Identifier.PAYMENT_METHOD_MANUAL_COMP.value,
        R.string.settings_organizer_payment_methods_other_title,
        null,
        R.drawable.ic_horizontal_dots_chunky_48dp,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_MANUAL_COMP,
        PaymentInstrument.Type.MANUAL,
    ),

    /**
     * Catch-all offline method mapped to instrument type OTHER; its title and icon are the same as
     * MANUAL_COMP's.
     */
    OTHER(
        Identifier.PAYMENT_METHOD_OTHER.value,
        R.string.settings_organizer_payment_methods_other_title,
        null,
        R.drawable.ic_horizontal_dots_chunky_48dp,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_OTHER,
        PaymentInstrument.Type.OTHER,
    ),

    /**
     * One of two entries that pass a supportLink, as the seventh argument; the value stays mutable
     * afterwards.
     */
    TAP_TO_PAY(
        Identifier.PAYMENT_METHOD_TAP_TO_PAY.value,
        R.string.settings_organizer_payment_methods_tap_to_pay_title,
        R.string.settings_organizer_payment_methods_tap_to_pay_subtitle,
        R.drawable.ic_tap_to_pay,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY,
        PaymentInstrument.Type.STRIPE_TERMINAL_TAP2PAY,
        "https://help.example/articles/256477/set-up-tap-to-pay-for-sales-at-the-door/",
    ),

    /**
     * Its identifier, key and instrument type names differ from the entry name, so search by both
     * when tracing it; it also carries a supportLink.
     */
    CARD_READER(
        Identifier.PAYMENT_METHOD_WISE_POS_CARD_READER.value,
        R.string.settings_organizer_payment_methods_wise_pos_card_reader_title,
        R.string.settings_organizer_payment_methods_wise_pos_card_reader_subtitle,
        R.drawable.ic_card_reader,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_WISE_POS_CARD_READER,
        PaymentInstrument.Type.STRIPE_TERMINAL_WISEPOSE,
        "https://help.example/articles/538418/take-payments-with-a-stripe-card-reader/",
    ),

    /**
     * Reader entry without subtitle or supportLink, and its title resource lacks the settings
     * prefix the others use.
     */
    STRIPE_READER_M2(
        Identifier.PAYMENT_METHOD_STRIPE_M2_READER.value,
        R.string.m2_card_reader,
        null,
        R.drawable.ic_stripem2,
        SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_STRIPE_M2_READER,
        PaymentInstrument.Type.STRIPE_TERMINAL_M2,
    ),
    /**
     * The semicolon ends the entry list; Kotlin requires it once members follow the entries.
     */
    ;

    /** The service fee that selling with this method adds to an order; set from the event's fee breakdown. */
    var serviceFee: ServiceFee? = null

    /**
     * Whether the payment is processed online (card payments), so it takes the online service fee;
     * cash, check, voucher, comp and other take the offline (cash) one.
     */
    val isOnline: Boolean
        get() = when (this) {
            // The when has no else branch, so a new entry fails to compile until it is placed in
            // one of these two groups.
            MANUAL_CREDIT_CARD, MERCADO_PAGO_POS, TAP_TO_PAY, CARD_READER, STRIPE_READER_M2 -> true
            CASH, CHECK, VOUCHER, MANUAL_COMP, OTHER -> false
        }
}
