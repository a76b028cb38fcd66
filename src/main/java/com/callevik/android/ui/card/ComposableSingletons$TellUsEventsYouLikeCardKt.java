/*
 * Holds one cached composable lambda that draws TellUsEventsYouLikeCard with a no-op click
 * handler, exposed through a getter. The lambda is created once in a static field via
 * composableLambdaInstance, so every caller of the getter receives that same instance.
 */
package com.callevik.android.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TellUsEventsYouLikeCardKt {
    public static final ComposableSingletons$TellUsEventsYouLikeCardKt INSTANCE = new ComposableSingletons$TellUsEventsYouLikeCardKt();

    // Renders the card with a click handler that does nothing
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2108428384,
            false, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    int changedBits = changed;
                    // Skips drawing only when the composer is skipping and the masked bits equal
                    // 2; for example, with changed = 2, 2 & 0xb = 2, so it jumps to the group end.
                    if ((changedBits & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The trace start and end are each guarded by the same isTraceInProgress
                        // check, so tracing wraps the card call only while tracing is active.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2108428384, changedBits, -1,
                                    "com.callevik.android.ui.card.ComposableSingletons$TellUsEventsYouLikeCardKt.lambda-1.<anonymous> (TellUsEventsYouLikeCard.kt:32)");
                        }
                        TellUsEventsYouLikeCardKt.TellUsEventsYouLikeCard((Function0<Unit>) () -> Unit.INSTANCE,
                                composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Returns the shared static lambda, which is the same object on each call.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$ui_organizerPlaystoreRelease() {
        return lambda_1;
    }
}
