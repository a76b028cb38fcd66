/*
 * Provides an optional user id string, called like a function.
 */
package com.callevik.platform.engagement.ui.usecases

@Suppress("FunctionName")
interface GetUserId {
    operator fun invoke(): String?
}
