/*
 * Lists the custom actions a link payload may carry. Each constant overrides toString to return a
 * lowercase, underscore-separated form, so its string output differs from the constant's name.
 */
package com.callevik.legacy.models.branchIO

enum class BranchCustomAction {

    SHOW_ONBOARDING {
        override fun toString(): String = "show_onboarding"
    },

    SHOW_TICKETS {
        override fun toString(): String = "show_tickets"
    },

    SHOW_LOGIN {
        override fun toString(): String = "show_login"
    },

    FOLLOW_ORGANIZER {
        override fun toString(): String = "follow_organizer"
    },

    SAVE_EVENT {
        override fun toString(): String = "save_event"
    },

    FOLLOW_COLLECTION {
        override fun toString(): String = "follow_collection"
    },

    UNKNOWN {
        override fun toString(): String = "unknown"
    }

}
