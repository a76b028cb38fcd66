package com.callevik.organizer.sell.utilities

import com.callevik.legacy.models.common.Country
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The manual card entry fields the Pay button waits for: card number, expiry, CVV and zip.
 */
class CreditCardUtilsTest {

    private val twoDigitYear = Calendar.getInstance().get(Calendar.YEAR) % 100

    @Test
    fun aCardNumberNeedsItsTypesLengthAndAValidCheckDigit() {
        assertTrue(CreditCardUtils.isValidCardNumber("4242 4242 4242 4242"))
        assertTrue(CreditCardUtils.isValidCardNumber("3782 822463 10005"))
        assertFalse(CreditCardUtils.isValidCardNumber("4242 4242 4242 4241"))
        assertFalse(CreditCardUtils.isValidCardNumber("3782 8224 6310 0052"))
    }

    @Test
    fun anExpiryNeedsARealMonthAndNoPastYear() {
        assertTrue(CreditCardUtils.isValidExpiry("12/%02d".format(twoDigitYear)))
        assertFalse(CreditCardUtils.isValidExpiry("13/%02d".format(twoDigitYear + 1)))
        assertFalse(CreditCardUtils.isValidExpiry("12/%02d".format(twoDigitYear - 1)))
        assertFalse(CreditCardUtils.isValidExpiry("1/"))
        // A card is good through its expiry month, and not after it.
        fun expiry(at: Calendar) = "%02d/%02d".format(at.get(Calendar.MONTH) + 1, at.get(Calendar.YEAR) % 100)
        assertTrue(CreditCardUtils.isValidExpiry(expiry(Calendar.getInstance())))
        assertFalse(CreditCardUtils.isValidExpiry(expiry(Calendar.getInstance().apply { add(Calendar.MONTH, -1) })))
    }

    @Test
    fun theCvvHasFourDigitsForAmexAndThreeForOtherCards() {
        assertTrue(CreditCardUtils.isValidCVV("3782 822463 10005", "1234"))
        assertFalse(CreditCardUtils.isValidCVV("3782 822463 10005", "123"))
        assertTrue(CreditCardUtils.isValidCVV("5555 5555 5555 4444", "123"))
        assertFalse(CreditCardUtils.isValidCVV("5555 5555 5555 4444", "1234"))
    }

    @Test
    fun aZipIsCheckedOnlyWhereTheCountryAsksForOne_andIsFiveDigitsInTheUs() {
        val us = Country("US", "United States", true, 0)
        assertTrue(CreditCardUtils.isValidZip(us, "94107"))
        assertFalse(CreditCardUtils.isValidZip(us, "9410"))
        assertFalse(CreditCardUtils.isValidZip(Country("CA", "Canada", true, 0), ""))
        assertTrue(CreditCardUtils.isValidZip(Country("CA", "Canada", true, 0), "K1A 0B1"))
        assertTrue(CreditCardUtils.isValidZip(Country("IE", "Ireland", false, 0), ""))
    }
}
