package com.callevik.shared.utilities

/**
 * Request codes to use as a startActivity / startActivityForResult argument.
 * Each enum value's ordinal is offset by OFFSET, so that you get back a rational and
 * hopefully unique for each case-int request-code.
 *
 * To take a request code and return the appropriate enum value, i.e. the opposite of
 * intCode, use RequestCode.fromInt.
 */
enum class RequestCode {
    RESOLVE_GOOGLE_ERROR,
    EDIT_CATEGORY,
    EDIT_REFUND_POLICY,
    EDIT_FORMAT,
    EDIT_LATLNG,
    EDIT_TICKET,
    EDIT_TICKETS,
    EDIT_CHECKOUT_SETTINGS,
    EDIT_TIMEZONE,
    EVENT_EDIT_OVERLAY,
    EDIT_START_AFTER,
    RESULT_LOAD_IMAGE,
    IMAGE_UPLOAD,
    SETTINGS,
    BUYER_SURVEY,
    PLACE_TTP_ORDER,
    ACTIVATE_TTP,
    CHECK_TTP_PERMISSION,
    TTP_ERROR_REQUEST,
    STRIPE_M2_ERROR_REQUEST,
    PLACE_WISEPOS_ORDER,
    PLACE_STRIPE_M2_ORDER,
    WISEPOS_DEVICE_CONNECT,
    AUTH_SIGNUP_RESOLVE,
    AUTH_LOGIN_RESOLVE,
    REFUND_TICKET_SELECTION,
    PROMO_CODE,
    MERCADO_PAGO_POINT,
    EDIT_EVENT_PICK_COUNTRY,
    EDIT_EVENT_PICK_CURRENCY,
    EDIT_EVENT_PICK_REGION,
    EDIT_EVENT_CAPACITY,
    INSERT_LINK,
    ACCESS_CONTROL_ZONE_DIALOG_REQ_CODE,
    INSTALL_APP,
    SELL_SELECT_DELIVERY_METHOD,
    SELL_TICKET_COUNT_PICKER,
    LOCATION_PERMISSION,
    LOCATION_AUTOCOMPLETE_PERMISSION,
    LOCATION_AUTOCOMPLETE_ENABLE_GPS,
    CAMERA_PERMISSION,
    CARD_READER_PERMISSION,
    READ_EXTERNAL_STORAGE_PERMISSION,
    PACKAGE_SELECTION,
    PACKAGE_UPGRADE,
    PACKAGE_UPGRADE_COUNTRY_CURRENCY,
    SELL_EDIT_PARAGRAPH,
    SELL_EDIT_ADDRESS,
    SELL_EDIT_COUNTRY,
    SELL_EDIT_REGION,
    SELL_PICK_OPTION,
    SELL_MULTIPLE_PICK_OPTION,
    GOOGLE_SIGN_IN,
    GOOGLE_LOGIN_REQUIRED,
    GOOGLE_ONE_TAP_LOGIN,
    OTHER,
    GUEST_LIST_CREATE,
    GUEST_LIST_UPDATE,
    GUEST_LIST_ADD_GUEST,
    GUEST_ORDER_DETAIL,
    CHECK_STRIPE_M2_PERMISSION,
    ACTIVATE_STRIPE_M2,
    REFUND_REASON;

    /**
     * Codes run from 100 upward in declaration order, e.g. RESOLVE_GOOGLE_ERROR is 100 and
     * EDIT_CATEGORY 101; inserting or reordering entries shifts every later code.
     */
    val intCode: Int
        get() =
            if (this == OTHER) {
                // OTHER is only a result for unknown codes and has no request code of its own.
                throw IllegalArgumentException("Can't actually use the 'other' value")
            } else {
                OFFSET + this.ordinal
            }

    /**
     * Throws when called on OTHER, because it reads intCode.
     */
    fun isSameIntCode(requestCode: Int) = intCode == requestCode

    companion object {
        @JvmStatic
        fun fromInt(code: Int): RequestCode {
            return try {
                // Codes below 100 give a negative index and codes past the last entry overflow the
                // array; both map to OTHER. OTHER's own slot, 156, maps back to OTHER too.
                values()[code - OFFSET]
            } catch (e: IndexOutOfBoundsException) {
                OTHER
            }
        }
    }
}

/** We offset the request code number for our calls to startActivity and startActivityForResult */
private const val OFFSET = 100
