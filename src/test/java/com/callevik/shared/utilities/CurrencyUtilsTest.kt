package com.callevik.shared.utilities

import android.app.Application
import com.callevik.android.shared.unittest.locale.JVMLocaleTestRule
import com.callevik.legacy.models.common.Price
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How an amount is shown (order and attendee prices, the sell screen, refunds) and how the ticket
 * editor puts a price back in its field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyUtilsTest {
    @get:Rule
    val locale = JVMLocaleTestRule(Locale.US)

    @Test
    fun aPriceShowsItsSymbolAndItsCurrencysDecimals() {
        assertEquals("$25.00", CurrencyUtils.formatPrice(Price("USD", 2500)))
        assertEquals("¥2,500", CurrencyUtils.formatPrice(Price("JPY", 2500)))
        assertEquals("KWD 2.500", CurrencyUtils.formatPrice(Price("KWD", 2500)))
        assertEquals("-$5.00", CurrencyUtils.formatPrice(Price("USD", -500)))
    }

    @Test
    fun aRoundedPriceGoesUpToAWholeAmountAndTrimmingDropsOnlyZeroCents() {
        assertEquals("$13", CurrencyUtils.formatPrice(Price("USD", 1201), roundUp = true))
        assertEquals("$12", CurrencyUtils.formatCurrency("USD", BigDecimal("12.00"), false, true))
        assertEquals("$12.50", CurrencyUtils.formatCurrency("USD", BigDecimal("12.50"), false, true))
    }

    @Test
    fun anEditedPriceReadsBackAsTheSamePriceInTheDevicesLocale() {
        Locale.setDefault(Locale.GERMANY)
        val price = Price("EUR", 123456)

        val text = CurrencyUtils.formatPriceForEditing(price)

        assertEquals("1234,56", text)
        assertEquals(price, Price.priceFromLocaleString("EUR", text))
    }
}
