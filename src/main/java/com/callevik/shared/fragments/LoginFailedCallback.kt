/*
 * A callback whose invocation does nothing.
 */
package com.callevik.shared.fragments

internal object LoginFailedCallback : () -> Unit {
    override fun invoke() {
    }
}
