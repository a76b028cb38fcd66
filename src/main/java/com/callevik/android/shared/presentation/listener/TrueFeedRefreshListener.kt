package com.callevik.android.shared.presentation.listener

/**
 * Offers the ability to refresh the True feed.
 */
interface TrueFeedRefreshListener {

    /**
     * Performs a refresh-function inside the True feed.
     */
    fun refresh()
}
