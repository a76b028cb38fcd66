package com.callevik.shared.push.di

interface GetOneSignalID {
    /**
     * Null when no ID is available.
     */
    operator fun invoke(): String?
}
