package com.callevik.organizer.sell.ui

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.callevik.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The sell screens' hold countdown: the seller sees the time left on the order only in its last
 * two minutes, and nothing when no order is held.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderExpireTimerNotificationBarTest {

    private val bar = OrderExpireTimerNotificationBar(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light)
    )

    @Test
    fun theTimeLeftShowsInTheLastTwoMinutes() {
        bar.onTimerTick(120_000L)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("Sell time remaining: 2:00", bar.text)

        bar.onTimerTick(5_000L)
        assertEquals("Sell time remaining: 0:05", bar.text)
    }

    @Test
    fun aLongerHoldOrNoHeldOrderHidesTheBar() {
        bar.onTimerTick(60_000L)
        bar.onTimerTick(120_001L)
        assertEquals(View.GONE, bar.visibility)

        bar.onTimerTick(60_000L)
        // The sell view model sends Long.MAX_VALUE when the order's countdown is cleared.
        bar.onTimerTick(Long.MAX_VALUE)
        assertEquals(View.GONE, bar.visibility)
    }
}
