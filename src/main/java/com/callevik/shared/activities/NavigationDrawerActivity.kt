/*
 * A contract for opening and closing drawers with no arguments.
 */
package com.callevik.shared.activities

interface NavigationDrawerActivity {
    fun openDrawers()
    fun closeDrawers()
}
