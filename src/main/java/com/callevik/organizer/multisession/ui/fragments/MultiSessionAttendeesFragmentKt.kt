/*
 * Holds two private string keys, "currentTab" and "search", visible only here.
 */
package com.callevik.organizer.multisession.ui.fragments

private const val CURRENT_TAB = "currentTab"
private const val SEARCH = "search"
