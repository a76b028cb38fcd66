/*
 * Single-method interface; implementers supply onNewIntent, which takes no arguments and returns
 * nothing.
 */
package com.callevik.shared.fragments

interface NewIntentAware {

    fun onNewIntent()
}
