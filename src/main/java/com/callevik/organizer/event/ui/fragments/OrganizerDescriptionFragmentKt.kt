package com.callevik.organizer.event.ui.fragments

/**
 * The key under which screenBuilder stores the profile and organizerProfile is restored.
 */
internal const val KEY_ORGANIZER_PROFILE = "organizer_profile"
