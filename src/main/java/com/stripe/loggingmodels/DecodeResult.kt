/*
 * Holds either a value of type T or an IOException; Failure fits any T.
 */
package com.stripe.loggingmodels

import java.io.IOException

sealed interface DecodeResult<out T> {
    data class Success<T>(val bytes: T) : DecodeResult<T>
    data class Failure(val ioException: IOException) : DecodeResult<Nothing>
}
