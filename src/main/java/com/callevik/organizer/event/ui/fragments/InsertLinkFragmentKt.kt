/*
 * Holds the key under which InsertLinkFragment receives the link it edits.
 */
package com.callevik.organizer.event.ui.fragments

internal const val SELECTED_LINK_KEY = "selected_link_key"
