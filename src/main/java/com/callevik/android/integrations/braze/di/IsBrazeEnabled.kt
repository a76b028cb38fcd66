/*
 * Callable check, invoked like a function, for whether Braze is enabled.
 */
package com.callevik.android.integrations.braze.di

interface IsBrazeEnabled {
    operator fun invoke(): Boolean
}
