package com.callevik.components.ui

import android.view.MenuItem

/**
 * Callbacks for a floating action button and its menu actions.
 */
interface OnFabClickListener {
    /**
     * When a menu item is selected
     */
    fun onActionClicked(menuItem: MenuItem)

    /**
     * Handle when the main button is clicked
     */
    fun onFabClicked()
}
