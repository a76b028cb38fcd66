/*
 * Holds module-internal constants: the last index of the how-to guide, external page addresses,
 * and the message used when the user cancels a transaction.
 */
package com.callevik.features.wiseposreader.domain.model

internal const val HOW_TO_GUIDE_LAST_INDEX = 2

/** Help center. */
internal const val HELP_URL = "https://www.ticketing-app.example/help/en-us/"

/** Trusted Vendor page. */
internal const val TRUSTED_VENDOR_URL = "https://www.ticketing-app.example/l/vendor-marketplace/"

internal const val BUY_WISEPOS_URL = "https://stripe.com/terminal/wisepose"

internal const val TRANSACTION_CANCELLED = "Transaction is cancelled by the user."
