/*
 * Contract exposing login state and the token, plus helpers that run either a logged or an
 * unlogged handler.
 */
package com.callevik.auth

interface Authentication {
    val token: String
    val logged: Boolean
    val notLogged: Boolean
    
    fun <T> onLogged(onUnlogged: () -> T, onLogged: (String) -> T): T
    fun onLogged(block: (String) -> Unit)
    suspend fun <T> onLoggedAsync(onUnlogged: suspend () -> T, onLogged: suspend (String) -> T): T
}
