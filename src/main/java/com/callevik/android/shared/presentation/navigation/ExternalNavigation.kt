package com.callevik.android.shared.presentation.navigation

/**
 * Abstraction around Android's external navigation functionality.
 */
interface ExternalNavigation {

    /**
     * Opens the provided [url] in a Chrome Custom Tab.
     * If [tryMultiWindow] is provided as `true` this function will try to open the [url] in a new window.
     */
    fun openUrlInChromeCustomTab(url: String, tryMultiWindow: Boolean = false)
}
