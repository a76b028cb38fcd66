/*
 * Builds a money amount from keypad input, keeping the whole part and the fraction part as two
 * digit strings plus a flag for whether the decimal separator was entered. addDigit,
 * decimalSeparator and backspace edit that shared state. value() reads it as a BigDecimal, and
 * format() reads it as locale-formatted display text.
 */
package com.callevik.organizer.sell.utilities

import android.text.TextUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Caps the whole part at ten digits, so characteristic.toLong() in format() cannot overflow.
 */
private const val CHARACTERISTIC_DIGITS_MAX = 10
private const val MANTISSA_DIGITS_MAX = 2

class AmountTenderedHelper : Any() {
    private var characteristic = "" // whole number ex. $10.04 = "10"
    private var mantissa = "" // decimal number ex. $10.04= "04"
    private var decimalSeparatorSet = false

    fun addDigit(digit: Int) {
        if (digit !in 0..9) return
        if (!decimalSeparatorSet) { // still getting the whole number
            // if it's empty or only zeroes, don't allow to add more zeroes, digits to the end
            if (TextUtils.isEmpty(characteristic) && digit == 0) decimalSeparatorSet = true
            // The leading-zero check above runs before this line, so a first 0 is still stored.
            // Typing 0 then 5 gives "0" and "5", which is 0.5.
            if (characteristic.length == CHARACTERISTIC_DIGITS_MAX) return
            characteristic += digit
        } else { // it's a decimal number
            if (mantissa.length == MANTISSA_DIGITS_MAX) return
            mantissa += digit
        }
    }

    fun decimalSeparator() {
        if (decimalSeparatorSet) return
        decimalSeparatorSet = true
        // Typing the separator first yields "0.", so value() and format() see a non-empty whole
        // part.
        if (TextUtils.isEmpty(characteristic)) characteristic = "0"
    }

    fun backspace() {
        when {
            mantissa.isNotEmpty() ->
                mantissa = mantissa.substring(0, mantissa.length - 1)
            // Clears the separator only after every fraction digit is gone, deleting right to left
            // as displayed.
            decimalSeparatorSet ->
                decimalSeparatorSet = false
            characteristic.isNotEmpty() ->
                characteristic = characteristic.substring(0, characteristic.length - 1)
        }
    }

    fun value(): BigDecimal = if (TextUtils.isEmpty(characteristic)) BigDecimal.ZERO
        else BigDecimal(BigInteger(characteristic + mantissa), mantissa.length)
    fun format(locale: Locale): String {
        if (TextUtils.isEmpty(characteristic)) return "0"
        val formatter = StringBuilder()
        val numberFormatter = NumberFormat.getInstance(locale).apply {
            maximumFractionDigits = 0
            minimumFractionDigits = 0
        }
        // Adds locale grouping, for example "1234" becomes "1,234" in a US locale.
        formatter.append(numberFormatter.format(characteristic.toLong()))

        if (decimalSeparatorSet) {
            formatter.append(if (numberFormatter is DecimalFormat) {
                (numberFormatter).decimalFormatSymbols.decimalSeparator
            } else {
                '.'
            })
            // Fraction digits are appended raw, so "12." shows with no padding.
            formatter.append(mantissa)
        }
        return formatter.toString()
    }
}
