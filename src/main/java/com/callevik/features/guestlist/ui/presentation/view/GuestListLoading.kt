/*
 * Enumerates the loading kinds for guest list and guest operations, including DEFAULT.
 */
package com.callevik.features.guestlist.ui.presentation.view

enum class GuestListLoading {
    CREATING_GUESTLIST,
    UPDATING_GUESTLIST,
    DELETING_GUESTLIST,
    SEARCHING,
    DEFAULT,
    SAVING_GUEST,
    FETCHING_GUESTS,
}
