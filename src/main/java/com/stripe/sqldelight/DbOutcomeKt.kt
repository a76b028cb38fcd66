@file:JvmName("DbOutcomeKt")

package com.stripe.sqldelight

/**
 * Returns the underlying [Throwable] for the error associated with the [DbOutcome.Failure].
 */
fun DbOutcome.Failure.throwable(): Throwable = when (this) {
    is DbOutcome.Failure.CorruptFile -> cause
    is DbOutcome.Failure.SqliteException -> cause
    is DbOutcome.Failure.GenericException -> cause
    is DbOutcome.Failure.GenericError -> cause
}
