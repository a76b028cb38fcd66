/*
 * Sealed load state holding a value, any Throwable, or the Running or NotStarted markers.
 */
package com.callevik.shared.livedata

sealed class State<out T> {
    data class Success<out T>(val value: T): State<T>()
    data class Error(val error: Throwable): State<Nothing>()
    object Running: State<Nothing>()
    object NotStarted: State<Nothing>()
}
