package com.callevik.shared.login.utils

import androidx.appcompat.widget.Toolbar
import com.callevik.shared.login.InnerSplitLoginFragment

/**
 * Interface implementable by whatever hosts the login pages.
 */
interface PagesContainer {
    /**
     * Navigates back to a previous page if there is one available.
     */
    fun navigateBack()

    /**
     * Sets the text that should be presented as the title of the Toolbar
     */
    fun setTitle(title: String)

    /**
     * Gets the current page that is being shown on the pages container.
     */
    val currentPage: InnerSplitLoginFragment.SplitLoginFragment.Page?

    /**
     * Connects the Toolbar used on the activity
     */
    fun setLoginToolbar(toolbar: Toolbar)
}
