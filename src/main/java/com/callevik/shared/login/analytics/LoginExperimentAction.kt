/*
 * Lists login experiment actions, each carrying the string that is reported as its name.
 */
package com.callevik.shared.login.analytics

enum class LoginExperimentAction(val value: String) {
    LOGIN_SUCCESS("LoginSuccess")
}
