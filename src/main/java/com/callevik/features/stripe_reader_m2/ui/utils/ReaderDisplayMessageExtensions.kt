/*
 * Turns a reader prompt name into text for the user. A string that exactly matches one of the
 * ReaderDisplayMessageType names resolves to its localized string resource through the given
 * Context. Any other string is reformatted into words whose first letters are title-cased, so
 * prompts without a resource still show readable text.
 */
package com.callevik.features.stripe_reader_m2.ui.utils

import android.content.Context
import com.callevik.features.stripereaderm2.ui.R
import java.util.Locale

/**
 * Matching compares case-sensitively against the enum constant names, so "insert_card" is not
 * matched. It takes the fallback and comes out as "Insert Card" rather than the localized text.
 */
internal fun String.toStripeM2ReaderDisplayMessage(context: Context): String =
    when (this) {
        ReaderDisplayMessageType.INSERT_CARD.name ->
            context.getString(R.string.reader_display_insert_card)

        ReaderDisplayMessageType.REMOVE_CARD.name ->
            context.getString(R.string.reader_display_remove_card)

        ReaderDisplayMessageType.CHECK_MOBILE_DEVICE.name ->
            context.getString(R.string.reader_display_check_mobile_device)

        ReaderDisplayMessageType.INSERT_OR_SWIPE_CARD.name ->
            context.getString(R.string.reader_display_insert_or_swipe_card)

        ReaderDisplayMessageType.TRY_ANOTHER_CARD.name ->
            context.getString(R.string.reader_display_try_another_card)

        ReaderDisplayMessageType.SWIPE_CARD.name ->
            context.getString(R.string.reader_display_swipe_card)

        ReaderDisplayMessageType.TRY_ANOTHER_READ_METHOD.name ->
            context.getString(R.string.reader_display_try_another_read_method)

        ReaderDisplayMessageType.RETRY_CARD.name ->
            context.getString(R.string.reader_display_retry_card)

        ReaderDisplayMessageType.MULTIPLE_CONTACTLESS_CARDS_DETECTED.name ->
            context.getString(R.string.reader_display_multiple_contactless_cards_detected)

        ReaderDisplayMessageType.CARD_REMOVED_TOO_EARLY.name ->
            context.getString(R.string.reader_display_card_removed_too_early)

        else ->
            lowercase(Locale.ROOT).replace("_", " ").split(" ").joinToString(" ") { word ->
                word.replaceFirstChar {
                    // The fallback works like this: "CARD_READ_FAILED" becomes "card read failed"
                    // and then "Card Read Failed". Doubled underscores produce empty words, which
                    // stay empty, so the double space survives. Characters that are not lowercase,
                    // such as digits, are kept unchanged.
                    if (it.isLowerCase()) it.titlecase() else it.toString()
                }
            }
    }
