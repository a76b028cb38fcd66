/*
 * A Runnable that makes the listener's fragment verify the email.
 */
package com.callevik.shared.fragments

internal class VerifyEmailRunnable(private val listener: SmartLockListener) : Runnable {
    override fun run() {
        listener.fragment.verifyEmail()
    }
}
