/*
 * Runs a block with Instant.now and the system Clock factories statically mocked to return one
 * fixed instant; the overloads build that instant from a date, a time or both, and the mocks are
 * closed when the block ends.
 */
package com.callevik.android.shared.unittest.time

import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset

import org.mockito.Mockito

/*
    Freezes time for a block.
 */
fun freezeTime(
    fixedTime: LocalDateTime,
    block: () -> Unit,
) {
    // The local date-time is read as UTC, so 10:00 becomes 10:00Z whatever the default zone is.
    val instant = Instant.from(fixedTime.toInstant(ZoneOffset.UTC))
    val clock = Clock.fixed(
        instant,
        ZoneId.of("UTC"),
    )
    // CALLS_REAL_METHODS keeps the other Instant statics real while only now() is stubbed.
    Mockito.mockStatic(Instant::class.java, Mockito.CALLS_REAL_METHODS).use {
        it
            .`when`<Instant> { Instant.now() }
            .thenReturn(instant)
        Mockito.mockStatic(Clock::class.java).use { ms ->
            ms.`when`<Clock> { Clock.systemUTC() }.thenReturn(clock)
            ms.`when`<Clock> { Clock.systemDefaultZone() }.thenReturn(clock)
            // Keeps the frozen instant but uses the requested zone.
            ms.`when`<Clock> { Clock.system(Mockito.any<ZoneId>()) }
                .thenAnswer { inv -> clock.withZone(inv.getArgument<ZoneId>(0)) }
            block.invoke()
        }
    }
}

fun freezeTime(
    fixedDate: LocalDate,
    fixedTime: LocalTime,
    block: () -> Unit,
) = freezeTime(
    fixedTime = LocalDateTime.of(fixedDate, fixedTime),
    block = block,
)

fun freezeTime(
    fixedDate: LocalDate,
    block: () -> Unit,
) = freezeTime(
    fixedTime = fixedDate.atStartOfDay(),
    block = block,
)

/**
 * LocalDate.now() runs before the mocks are active, so it gives the real current date.
 */
fun freezeTime(
    fixedTime: LocalTime,
    block: () -> Unit,
) = freezeTime(
    fixedTime = fixedTime.atDate(LocalDate.now()),
    block = block,
)
