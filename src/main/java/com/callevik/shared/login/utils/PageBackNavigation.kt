package com.callevik.shared.login.utils

/**
 * Reason that caused a back navigation.
 */
enum class PageBackNavigation {
    /**
     * Distinguishes the toolbar up action from the system back action.
     */
    UP_PRESSED,
    BACK_PRESSED,
}
