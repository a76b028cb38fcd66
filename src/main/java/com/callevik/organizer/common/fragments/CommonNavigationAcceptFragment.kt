/*
 * Base for fragments whose toolbar shows one accept action. Subclasses supply what the action does
 * and may change its title, which is save by default. The enabled flag starts false; setting it
 * invalidates the options menu, and the rebuilt menu copies the flag and title onto the item.
 * Selecting the item calls the subclass handler.
 */
package com.callevik.organizer.common.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.callevik.organizer.R
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.setMenuIconOpacity

abstract class CommonNavigationAcceptFragment<B : ViewDataBinding> : CommonFragment<B>() {

    protected abstract fun onNavigationAcceptPressed()
    @get:StringRes
    open val navigationAcceptTitle: Int
        get() = R.string.save

    var isNavigationAcceptEnabled: Boolean = false
        /**
         * Renamed on the JVM so the generated setter does not clash with the explicit
         * setNavigationAcceptEnabled function below.
         */
        @JvmName("updateNavigationAcceptEnabled") set(enabled) {
            field = enabled
            // Rebuilding the menu is what makes the new value show, because onCreateOptionsMenu
            // reads the flag.
            invalidateOptionsMenu()
        }

    // Call form of the setter that the subclasses use.
    fun setNavigationAcceptEnabled(enabled: Boolean) {
        isNavigationAcceptEnabled = enabled
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
        // If the inflated menu lacks the item, enabling and titling are skipped.
        menu.findItem(R.id.navigation_accept)?.let {
            it.isEnabled = isNavigationAcceptEnabled
            it.setTitle(navigationAcceptTitle)
        }
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.navigation_accept) {
            onNavigationAcceptPressed()
            // Returning true consumes the selection so the base class does not also handle it.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
