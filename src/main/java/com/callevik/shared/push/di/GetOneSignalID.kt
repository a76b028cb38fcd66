package com.callevik.shared.push.di

fun interface GetOneSignalID {
    /**
     * Empty when no ID is available.
     */
    operator fun invoke(): String
}
