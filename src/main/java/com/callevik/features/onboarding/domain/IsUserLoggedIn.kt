/*
 * Function interface, called as invoke(), that returns a Boolean login state.
 */
package com.callevik.features.onboarding.domain

fun interface IsUserLoggedIn {

  operator fun invoke(): Boolean
}
