/*
 * A two-case result that holds either an Ok value or an Error.
 */
package com.callevik.shared

sealed class Result<out T, out E> {
    data class Ok<out T>(val value: T) : Result<T, Nothing>()
    data class Error<out E>(val error: E) : Result<Nothing, E>()
}
