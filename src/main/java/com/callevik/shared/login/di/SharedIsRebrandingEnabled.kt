package com.callevik.shared.login.di

/** Returns whether the rebranding is enabled or not. */
interface SharedIsRebrandingEnabled {
    /**
     * Implementations are called as a function, e.g. isRebrandingEnabled(), through the operator.
     */
    operator fun invoke(): Boolean
}
