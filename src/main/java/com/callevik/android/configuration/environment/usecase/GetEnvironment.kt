/*
 * Contract that resolves the current Environment without suspending.
 */
package com.callevik.android.configuration.environment.usecase

import com.callevik.android.configuration.environment.Environment

fun interface GetEnvironment {
    operator fun invoke(): Environment
}
