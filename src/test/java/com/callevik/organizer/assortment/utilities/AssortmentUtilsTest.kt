package com.callevik.organizer.assortment.utilities

import com.callevik.legacy.models.assortment.FeeRate
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.models.common.Price
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The fee a package shows on the package selection: which of the server's fee rates is the
 * package's service fee, whether its payment fee reads as included, and the price text.
 */
class AssortmentUtilsTest {

    private fun fee(name: String, plan: AssortmentPlan, percent: String, fixedCents: Int) =
        FeeRate(name, plan, BigDecimal(percent), Price("USD", fixedCents), Price("USD", 0))

    @Test
    fun thePackagesOwnServiceFeeIsPickedAndAZeroPaymentFeeReadsIncluded() {
        val essentials = fee("service_fee", AssortmentPlan.PACKAGE_1, "0", 0)
        val professional = fee("service_fee", AssortmentPlan.PACKAGE_2, "3.5", 99)
        val fees = listOf(
            essentials,
            fee("payment_fee", AssortmentPlan.PACKAGE_1, "2.9", 30),
            professional,
            fee("payment_fee", AssortmentPlan.PACKAGE_2, "0", 0),
        )

        val picked = AssortmentUtils.obtainPackageFee(fees, AssortmentPlan.PACKAGE_2)

        assertSame(professional, picked)
        assertTrue(picked!!.isPaymentFeeIncluded)
        assertSame(essentials, AssortmentUtils.obtainPackageFee(fees, AssortmentPlan.PACKAGE_1))
        assertFalse(essentials.isPaymentFeeIncluded)
    }

    @Test
    fun aPaymentFeeForAnyPlanCountsWhenThePlanHasNoneOfItsOwn() {
        val professional = fee("service_fee", AssortmentPlan.PACKAGE_2, "3.5", 99)
        val fees = listOf(fee("payment_fee", AssortmentPlan.ANY, "2.9", 30), professional)

        assertFalse(AssortmentUtils.obtainPackageFee(fees, AssortmentPlan.PACKAGE_2)!!.isPaymentFeeIncluded)

        val included = fee("service_fee", AssortmentPlan.PACKAGE_2, "3.5", 99)
        assertTrue(
            AssortmentUtils.obtainPackageFee(
                listOf(fee("payment_fee", AssortmentPlan.ANY, "0", 0), included),
                AssortmentPlan.PACKAGE_2,
            )!!.isPaymentFeeIncluded,
        )
    }

    @Test
    fun noServiceFeeForThePlanGivesNone() {
        val fees = listOf(
            fee("service_fee", AssortmentPlan.PACKAGE_1, "0", 0),
            fee("payment_fee", AssortmentPlan.PACKAGE_2, "0", 0),
        )

        assertNull(AssortmentUtils.obtainPackageFee(fees, AssortmentPlan.PACKAGE_2))
    }

    @Test
    fun thePriceShowsFreeOrThePercentAndTheFixedPartThatAreNotZero() {
        val format = "From %1\$s"

        assertEquals("Free", AssortmentUtils.buildPriceDisplay("Free", format, BigDecimal("0.00"), Price("USD", 0)))
        assertEquals("From 3.5%", AssortmentUtils.buildPriceDisplay("Free", format, BigDecimal("3.50"), Price("USD", 0)))
        assertEquals("From 3.5% + $0.99", AssortmentUtils.buildPriceDisplay("Free", format, BigDecimal("3.5"), Price("USD", 99)))
        assertEquals("From $0.99", AssortmentUtils.buildPriceDisplay("Free", format, BigDecimal.ZERO, Price("USD", 99)))
    }
}
