/*
 * A single-method Boolean supplier that a lambda can implement and callers invoke like a function.
 */
package com.callevik.shared.login.di

fun interface LoginIsRebrandingEnabled {
    operator fun invoke(): Boolean
}
