/*
 * Failure cases for tweak lookups: missing key, mismatched type, unexpected exception.
 */
package com.callevik.android.configuration.tweaks.model

sealed class TweakError {
    class NotFound(val key: String) : TweakError()
    class IncompatibleType<T>(val key: String, value: T) : TweakError()
    class Unknown(val throwable: Throwable) : TweakError()
}
