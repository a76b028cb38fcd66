package com.callevik.organizer.session.ui.presentation.viewmodel

/**
 * Upper bound on how many dates the session selection shows.
 */
private const val NUMBER_OF_DATES_TO_SHOW = 10
