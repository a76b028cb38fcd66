/*
 * Contract that replaces the configured host name with the given string.
 */
package com.callevik.android.configuration.environment.usecase

fun interface SetHost {
    operator fun invoke(host: String)
}
