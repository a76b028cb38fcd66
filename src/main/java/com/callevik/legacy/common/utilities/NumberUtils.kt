/*
 * Locale-aware number helpers for display: a progress string, parsing text to BigDecimal, plain
 * and abbreviated formatting, and clamping a value to a range. Each is a static companion function
 * with no shared state.
 */
package com.callevik.legacy.common.utilities

import android.content.Context
import com.callevik.legacy.common.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Non-breaking spaces keep the count, slash and total together on one line.
 */
private const val PROGRESS_FORMAT = "%s\u00a0/\u00a0%s"

class NumberUtils {

    companion object {

        @JvmStatic
        fun getFormattedProgressString(count: Int, total: Int): String {
            val formatter = NumberFormat.getInstance(Locale.getDefault())
            return String.format(PROGRESS_FORMAT, formatter.format(count), formatter.format(total))
        }

        @Throws(ParseException::class)
        @JvmStatic
        fun parseNumber(number: String): BigDecimal {
            val formatter = DecimalFormat()
            // Without this flag, parse returns a Long or Double and the BigDecimal cast below
            // would throw.
            formatter.isParseBigDecimal = true
            return formatter.parse(number) as BigDecimal
        }

        @JvmStatic
        fun formatNumber(number: Int): String {
            return NumberFormat.getNumberInstance(Locale.getDefault()).format(number)
        }

        @JvmStatic
        fun sloppyNumber(context: Context, number: Int): String {
            return when {
                number < 1000 -> formatNumber(number)
                // For example, 1234 gives "1.2" and 12345 gives "12" in an English locale, and
                // each is passed to sloppy_number_format.
                number < 10000 -> {
                    val sloppyNumber = String.format(Locale.getDefault(), "%.1f", number/1000f)
                    context.getString(R.string.sloppy_number_format, sloppyNumber)
                }
                else -> {
                    val sloppyNumber = String.format(Locale.getDefault(), "%.0f", number/1000f)
                    context.getString(R.string.sloppy_number_format, sloppyNumber)
                }
            }
        }

        /**
         * Min is checked first, so if min exceeds max, a value below min returns min and any other
         * value returns max.
         */
        @JvmStatic
        fun adjustValueInRange(value: Long, min: Long, max: Long): Long {
            var adjustedValue: Long = value
            if (adjustedValue < min) {
                adjustedValue = min
            } else if (adjustedValue > max) {
                adjustedValue = max
            }
            return adjustedValue
        }
    }
}
