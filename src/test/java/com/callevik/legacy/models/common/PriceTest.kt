package com.callevik.legacy.models.common

import android.app.Application
import com.callevik.android.shared.unittest.locale.JVMLocaleTestRule
import java.math.BigDecimal
import java.text.ParseException
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Money as the API and the forms give it: the stored "CURRENCY,minor" form (ticket and order
 * rows), and an amount typed in the ticket editor or the refund amount screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceTest {
    @get:Rule
    val locale = JVMLocaleTestRule(Locale.GERMANY)

    @Test
    fun theApiFormReadsInTheCurrencysMinorUnits() {
        assertEquals(BigDecimal("25.00"), Price.fromApiFormat("USD,2500")!!.value)
        assertEquals(BigDecimal("2500"), Price.fromApiFormat("JPY,2500")!!.value)
        assertEquals(BigDecimal("2.500"), Price.fromApiFormat("KWD,2500")!!.value)
        assertEquals("USD,2500", Price.fromApiFormat("USD,2500")!!.toApiFormat())
        assertNull(Price.fromApiFormat("USD"))
        assertNull(Price.fromApiFormat(null))
    }

    @Test
    fun aTypedAmountIsReadInTheDevicesLocaleAndTheCurrencysDecimals() {
        assertEquals(Price("EUR", 123456), Price.priceFromLocaleString("EUR", "1.234,56"))
        assertEquals(Price("JPY", 1500), Price.priceFromLocaleString("JPY", "1500"))
        assertEquals(Price("USD", 1250), Price.priceFromLocaleString("USD", "12,50 €"))
    }

    @Test
    fun aTypedAmountThatIsNoNumberIsRefused() {
        for (text in listOf("", "abc", "99999999999")) {
            try {
                Price.priceFromLocaleString("USD", text)
                fail("\"$text\" read as a price")
            } catch (expected: ParseException) {
            }
        }
    }

    @Test
    fun pricesAddAndSubtractOnlyInTheirOwnCurrency() {
        assertEquals(Price("USD", 3750), Price("USD", 2500).add(Price("USD", 1250)))
        assertEquals(Price("USD", 1250), Price("USD", 2500) - Price("USD", 1250))
        try {
            Price("USD", 2500).add(Price("EUR", 1250))
            fail("currencies mixed")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
