package com.callevik.common.utilities

import android.content.Context
import androidx.annotation.PluralsRes
import com.callevik.common.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class NumberUtils {
    companion object {

        /**
         * Creates a two-part locale sensitive progress string like "1/2".
         * Formats both numbers for the default locale and separates them with non-breaking spaces.
         */
        @JvmStatic
        fun getFormattedProgressString(count: Int, total: Int) : String {
            // The same instance formats both numbers so they share grouping and digit style, e.g.
            // 1234 of 5000 gives "1,234" and "5,000" in an English locale.
            val format = NumberFormat.getInstance(Locale.getDefault())
            val currentStr = format.format(count)
            val totalStr = format.format(total)
            // The template puts a non-breaking space on each side of the slash, so "1 / 2" is
            // never split across lines.
            return String.format(PROGRESS_FORMAT, currentStr, totalStr)
        }

        /**
         * Creates a BigDecimal from a given String using a DecimalFormat for the default locale.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun parseNumber(number: String) : BigDecimal {
            // A DecimalFormat built with no arguments takes the default locale, so "1.234,5"
            // parses as 1234.5 in a German locale.
            val numberFormat = DecimalFormat()
            // Without this flag the parse returns a Long or Double, and the cast below would throw
            // ClassCastException.
            numberFormat.isParseBigDecimal = true
            // Only a leading prefix is parsed, so "12abc" gives 12, while input with no leading
            // digits throws ParseException.
            return numberFormat.parse(number) as BigDecimal
        }

        /**
         * Formats a given number with a locale-sensitive number formatter.
         */
        @JvmStatic
        fun formatNumber(number: Int) : String {
            val format = NumberFormat.getNumberInstance(Locale.getDefault())
            // Widened to Long so the format(long) overload runs and no fraction digits appear.
            return format.format(number.toLong())
        }

        /**
         * Returns a string representation of a given number with thousands abbreviated.
         * 1000 -> 1.0k
         * 10000 -> 10k
         * 999 -> 999
         */
        @JvmStatic
        fun sloppyNumber(context: Context, number: Int): String{
            return when {
                // Negative numbers also take this branch and are shown in full.
                number < 1000 -> formatNumber(number)
                // One decimal below ten thousand: 1500 gives "1.5", 9999 gives "10.0" because of
                // rounding.
                number < 10000 -> context.getString(
                        R.string.sloppy_number_format,
                        String.format(Locale.getDefault(), "%.1f", number / 1000f)
                )
                else -> context.getString(
                        R.string.sloppy_number_format,
                        String.format(Locale.getDefault(), "%.0f", number / 1000f)
                )
            }
        }

        /**
         * Gives a locale-sensitive string representation of a quantity, having abbreviated
         * the number.
         * “14“ -> “14 saves”
         * "1000" -> 1k saves
         *
         * Note: if you want to use this, ensure you pass an integer in your strings.xml file,
         * even if you don't need to abbreviate the number.
         */
        @JvmStatic
        fun formatSloppyNumber(context: Context, @PluralsRes plural: Int, number: Int) : String{
            val sloppyNumber = sloppyNumber(context, number)
            // The real count picks the plural form while the abbreviated string fills the
            // placeholder, so 1000 selects the plural for 1000 but prints "1k"-style text.
            return context.resources.getQuantityString(plural, number, sloppyNumber)
        }

        /**
         * Prevents a number from going under a given min, or over a given max.
         */
        @JvmStatic
        fun adjustValueInRange(value: Long, min: Long, max: Long) : Long {
            return when {
                // If min is greater than max, any value below min returns min and never gets
                // checked against max.
                value < min -> min
                value > max -> max
                else -> value
            }
        }
    }
}
