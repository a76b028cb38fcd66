package com.callevik.organizer.attendee.fragments

private const val SEARCH = "search"

private const val CURRENT_TAB = "currentTab"
