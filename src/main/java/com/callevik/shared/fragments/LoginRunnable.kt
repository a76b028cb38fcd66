/*
 * A Runnable that starts the login of the listener's fragment.
 */
package com.callevik.shared.fragments

internal class LoginRunnable(private val listener: SmartLockListener) : Runnable {
    override fun run() {
        listener.fragment.login()
    }
}
