package com.callevik.platform.wallet.domain.di

/**
 * Returns whether the add to wallet feature is enabled.
 */
interface EnableTicketsAddToWallet {
    /**
     * Returns whether the add to wallet feature is enabled.
     */
    operator fun invoke(): Boolean
}
