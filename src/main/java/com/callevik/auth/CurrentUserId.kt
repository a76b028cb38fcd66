/*
 * Contract for a suspending lookup that returns the current user id or null.
 */
package com.callevik.auth

interface CurrentUserId {
    suspend operator fun invoke(): String?
}
