/*
 * Single-method contract reporting whether a user profile exists.
 */
package com.callevik.auth

fun interface HasUserProfile {
    fun exists(): Boolean
}
