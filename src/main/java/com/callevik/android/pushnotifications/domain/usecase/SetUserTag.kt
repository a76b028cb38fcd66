/*
 * Applies a user tag given as a JSON-formatted string.
 */
package com.callevik.android.pushnotifications.domain.usecase

interface SetUserTag {
    operator fun invoke(jsonString: String)
}
