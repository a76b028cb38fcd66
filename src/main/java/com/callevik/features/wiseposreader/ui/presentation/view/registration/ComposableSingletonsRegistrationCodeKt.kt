/*
 * Provides three shared composable lambdas for the registration code UI. One draws the pairing
 * code label, and the other two draw RegistrationCode with a code state built from an empty
 * string. Each lambda takes a Composer and change flags and skips its group when the flags show no
 * change and the composer allows skipping. Otherwise it renders its content between
 * traceEventStart and traceEventEnd, and that trace uses the same integer key the lambda was
 * created with. Holding them in an object means every caller shares a single instance of each
 * lambda.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.getNeutral700
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.registerReader.ReaderRegistrationCodeState

// Shared composable lambdas for the pairing code label and sample registration code fields.
@Suppress("ComplexMethod")
internal object `ComposableSingletons$RegistrationCodeKt` {
    /**
     * Key -722894834 identifies this lambda's group and is reused as its trace key.
     */
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-722894834, false) { composer: Composer, changed: Int ->
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -722894834,
                    changed,
                    -1,
                    "com.callevik.features.wiseposreader.ui.presentation.view.registration.ComposableSingletons\$RegistrationCodeKt.lambda-1.<anonymous> (RegistrationCode.kt:37)",
                )
            }
            // Both the label string and its color are read through the composer. The text comes
            // from the pairing code string resource, and the color is the neutral 700 shade of the
            // current EBTheme colors, so the label follows the active theme. The remaining null,
            // zero and false arguments are given explicitly, with 0 and 506 passed as the trailing
            // flags.
            EBBodySmallText(
                stringResource(R.string.label_pairing_code, composer, 0),
                null,
                getNeutral700(EBTheme.getColors(composer, EBTheme.`$stable`)),
                null,
                null,
                0,
                false,
                0,
                null,
                composer,
                0,
                506,
            )
            // Closing the trace after the text call makes the trace section span its rendering.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Renders RegistrationCode under key -1402983219, with its other arguments fixed at 0 and
     * null.
     */
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1402983219, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1402983219,
                    changed,
                    -1,
                    "com.callevik.features.wiseposreader.ui.presentation.view.registration.ComposableSingletons\$RegistrationCodeKt.lambda-2.<anonymous> (RegistrationCode.kt:86)",
                )
            }
            // A new ReaderRegistrationCodeState is built every time this lambda runs, since
            // nothing keeps it across recompositions.
            RegistrationCode(ReaderRegistrationCodeState(""), 0, null, composer, 0, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        Unit
    } as Function2<Composer, Int, Unit>

    /**
     * Renders the same content as lambda_2 under a separate key and trace label, so each has its
     * own group.
     */
    var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-943596091, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -943596091,
                    changed,
                    -1,
                    "com.callevik.features.wiseposreader.ui.presentation.view.registration.ComposableSingletons\$RegistrationCodeKt.lambda-3.<anonymous> (RegistrationCode.kt:96)",
                )
            }
            // As in lambda_2, a new state object is built on every run.
            RegistrationCode(ReaderRegistrationCodeState(""), 0, null, composer, 0, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        Unit
    } as Function2<Composer, Int, Unit>
}
