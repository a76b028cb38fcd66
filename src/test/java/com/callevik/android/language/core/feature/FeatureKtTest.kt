package com.callevik.android.language.core.feature

import org.junit.Assert.assertEquals
import org.junit.Test

/** A feature's display name, as a log or a flag names it, resolves to that feature. */
class FeatureKtTest {

    @Test
    fun everyFeatureNameResolvesToItsFeature_anUnknownNameToUnclaimed() {
        assertEquals(Feature.GuestList, "Guest List".feature())
        assertEquals(Feature.AbandonCart, "Abandon Cart".feature())
        assertEquals(Feature.Checkout, "Checkout".feature())
        assertEquals(Feature.Unclaimed("Nothing"), "Nothing".feature())
    }
}
