/*
 * Unwraps a network Either in tests, passing Right to onSuccess and failing the test with the
 * Left's message.
 */
package com.callevik.android.shared.httptest

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import kotlin.test.fail

fun <R> Either<NetworkFailure, R>.onCallSuccess(
    onSuccess: (R) -> Unit
) = when (this) {
    is Either.Right -> onSuccess(value)
    is Either.Left -> fail("API call failed with ${value.message}")
}
