/*
 * Holds two shared composable lambdas, each rendering HowToGuideScreen with a fixed
 * Registration(true, 0) state and no-op callbacks. When invoked with a Composer and change flags,
 * a lambda either skips its group or renders the screen. The render is wrapped in an optional
 * trace section that opens before the call and closes after it. Because the lambdas sit in object
 * fields, every caller reuses the same instances rather than building new ones on each
 * composition.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState

// Shared composable lambdas that render the how-to guide screen with a sample registration state.
@Suppress("ComplexMethod")
object `ComposableSingletons$RegisterReaderHowToGuideScreenKt` {
    /**
     * The key -1407338256 is passed both here and to traceEventStart, tying the trace event to
     * this lambda's group; false creates the instance as untracked.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1407338256, false) { composer: Composer, changed: Int ->
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing starts only when a trace is already running, and the matching traceEventEnd
            // below is guarded the same way, so the two calls stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1407338256,
                    changed,
                    -1,
                    "com.callevik.features.wiseposreader.ui.presentation.view.registration.ComposableSingletons\$RegisterReaderHowToGuideScreenKt.lambda-1.<anonymous> (RegisterReaderHowToGuideScreen.kt:250)",
                )
            }
            // All six callback slots get empty lambdas, so any action the screen reports does
            // nothing here; the composer is handed on so the screen joins the current composition.
            HowToGuideScreen(
                RegisterReaderViewState.Registration(true, 0),
                {},
                {},
                {},
                {},
                {},
                {},
                composer,
                1797552,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Same content as lambda_1 under its own key and trace label.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1784698214, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1784698214,
                    changed,
                    -1,
                    "com.callevik.features.wiseposreader.ui.presentation.view.registration.ComposableSingletons\$RegisterReaderHowToGuideScreenKt.lambda-2.<anonymous> (RegisterReaderHowToGuideScreen.kt:265)",
                )
            }
            HowToGuideScreen(
                RegisterReaderViewState.Registration(true, 0),
                {},
                {},
                {},
                {},
                {},
                {},
                composer,
                1797552,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        Unit
    } as Function2<Composer, Int, Unit>
}
