/*
 * Wraps the result of a database call as either Success with its value or one of four Failure
 * kinds, each holding the caught Throwable.
 */
package com.stripe.sqldelight

sealed interface DbOutcome<out T> {
    data class Success<T>(val value: T) : DbOutcome<T>

    sealed interface Failure : DbOutcome<Nothing> {
        data class CorruptFile(val cause: Throwable) : Failure
        data class SqliteException(val cause: Throwable) : Failure
        data class GenericException(val cause: Throwable) : Failure
        data class GenericError(val cause: Throwable) : Failure
    }
}
