/*
 * Exposes the notifier that reports changes to the location the user selected.
 */
package com.callevik.legacy.models.search

interface UserSelectedLocationInterface {
    val notifyUserSelectedLocationChanged: NotifyUserSelectedLocationChanged
}
