/*
 * Restricts typed text so it always forms a valid amount for the given currency. Each edit's
 * effect is worked out from the old text, the replaced range and the inserted characters. The edit
 * is rejected if it adds a second decimal separator or leaves too many digits before or after the
 * separator.
 */
package com.callevik.organizer.order.utilities

import android.text.InputFilter
import android.text.Spanned
import com.callevik.legacy.common.logs.ELog
import com.callevik.shared.utilities.CurrencyUtils
import java.util.Currency

private const val MAX_COST_LENGTH: Int = 9

class CurrencyFilter (currencyCode: String) : InputFilter {

    /**
     * Derived from the ISO currency, e.g. USD gives 2, which leaves maxNumBeforeDecimal = 9 - 2 =
     * 7.
     */
    private val maxNumAfterDecimal: Int = Currency.getInstance(currencyCode).defaultFractionDigits
    private val decimalSeparator: Char = CurrencyUtils.currencyDecimalSeperator
    private val maxNumBeforeDecimal: Int = MAX_COST_LENGTH - maxNumAfterDecimal

    override fun filter(addedChars: CharSequence, newStartIndex: Int, newEndIndex: Int, oldSpan: Spanned, oldStartIndex: Int, oldEndIndex: Int): CharSequence? {
        ELog.d(java.lang.String.format("Filter called with params addedChars = %s, newStartIndex = %d, newEndIndex = %d, oldSpan = %s, oldStartIndex = %d, oldEndIndex = %d", addedChars.toString(), newStartIndex, newEndIndex, oldSpan.toString(), oldStartIndex, oldEndIndex))

        var keep: CharSequence? = null
        var decimalLocation: Int
        val addCharLength: Int = newEndIndex - newStartIndex
        val removeCharLength: Int = oldEndIndex - oldStartIndex
        // Length the text would have if the edit were accepted.
        val totalLength: Int = oldSpan.length + addCharLength - removeCharLength
        // True only when the existing separator sits inside the replaced range. A missing
        // separator gives -1, which no start index is at or below, so the result is false.
        val removeDecimalLocation: Boolean = oldStartIndex <= oldSpan.toString().indexOf(decimalSeparator.toString()) && oldSpan.toString().indexOf(decimalSeparator.toString()) < oldEndIndex
        decimalLocation = if (removeDecimalLocation) -1 else oldSpan.toString().indexOf(decimalSeparator.toString())

        var addDecimalLocation: Int = addedChars.toString().indexOf(decimalSeparator.toString())

        if (addDecimalLocation != -1 && decimalLocation != -1) {
            ELog.d("A second decimal place can not be added ")
            return ""
        } else if (addDecimalLocation >= 0) {
            // Converts the separator's index within addedChars into its index in the resulting
            // text.
            addDecimalLocation += oldStartIndex
            decimalLocation = addDecimalLocation
        } else if (decimalLocation >= oldEndIndex) {
            // A separator after the edited range moves by the net change in length. A separator
            // before it keeps its index.
            decimalLocation = decimalLocation + addCharLength - removeCharLength
        }

        ELog.d("Decimal Location is at %d".format(decimalLocation))

        if (decimalLocation == -1) {
            if (removeDecimalLocation) {
                // Returning the separator puts it back in place of the deletion, so the integer
                // part cannot grow past maxNumBeforeDecimal.
                keep = if (totalLength > maxNumBeforeDecimal) decimalSeparator.toString() else keep
            } else {
                keep = if (totalLength > maxNumBeforeDecimal) "" else keep
            }
        } else if (decimalLocation > maxNumBeforeDecimal) { // Max Characters before decimal point exceeded
            keep = ""
        } else if (totalLength - decimalLocation - 1 > maxNumAfterDecimal) { // Max Characters after decimal point exceeded
            keep = ""
        }
        return keep
    }
}
