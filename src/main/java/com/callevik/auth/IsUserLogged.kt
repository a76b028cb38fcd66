/*
 * Single-method contract reporting whether the user is logged in.
 */
package com.callevik.auth

fun interface IsUserLogged {
    fun logged(): Boolean
}
