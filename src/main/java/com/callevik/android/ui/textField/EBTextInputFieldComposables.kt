/*
 * Holds eight composable lambdas, one for each fixed-argument text field object.
 * composableLambdaInstance builds each one once, when the object initializes, from a key and that
 * object, and the result is cast to a function of Composer and Int. Each key equals the key that
 * object passes to traceEventStart, and lambda_1 to lambda_8 follow the lambda numbers in those
 * trace names. Every getter returns its field directly, so reassigning a var field changes what
 * later callers of that getter receive.
 */
package com.callevik.android.ui.textField

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts are unchecked; each one holds only while composableLambdaInstance returns something
 * callable with a Composer and an Int.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$EBTextInputFieldKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1372645865, false, EBTextInputFieldEmptyComposable) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-2063500448, false, EBTextInputFieldWithInputComposable) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1399526774, false, EBTextInputFieldWithInputWithErrorComposable) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1992641227, false, EBTextInputFieldEmptyWithErrorComposable) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(973048694, false, EBTextInputFieldWithEndIconComposable) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-127164870, false, EBTextInputFieldWithEndIconWithErrorComposable) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(259962944, false, EBTextInputFieldWithEndIconWithoutCounterComposable) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(1012159638, false, EBTextInputFieldWithEndIconWithoutCounterWithErrorComposable) as Function2<Composer, Int, Unit>

    fun `getLambda_1$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_1

    fun `getLambda_2$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_2

    fun `getLambda_3$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_3

    fun `getLambda_4$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_4

    fun `getLambda_5$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_5

    fun `getLambda_6$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_6

    fun `getLambda_7$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_7

    fun `getLambda_8$ui_organizerPlaystoreRelease`(): Function2<Composer, Int, Unit> = lambda_8
}
