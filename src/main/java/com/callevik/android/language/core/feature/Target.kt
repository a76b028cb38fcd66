/*
 * A closed set of targets with display names; Both's name joins the other two.
 */
package com.callevik.android.language.core.feature

sealed class Target(val name: String) {
    data object Attendee : Target("Attendee")
    data object Organizer : Target("Organizer")
    data object Both : Target("Attendee and Organizer")
}
