/*
 * Wraps a value so that only the first reader receives it, and every later read returns null.
 */
package com.callevik.shared.navigation.viewmodels

class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    // handled once, enforce that
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
