/*
 * Interface requiring implementers to provide a name text and a flag for showing the navigation
 * bar.
 */
package com.callevik.android.ui.fragments

interface SharedShowNavigation {
    val nameText: String
    val showNavigationBar: Boolean
}
