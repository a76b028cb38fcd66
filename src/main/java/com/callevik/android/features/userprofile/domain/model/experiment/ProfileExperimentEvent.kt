/*
 * Defines the profile-related experiment events as a sealed hierarchy. Each event fixes an
 * ExperimentMetrics value, built from a page group, an area and an action label, plus a string
 * metadata map. Events with no arguments are singleton data objects with empty metadata. Events
 * that take a category or a flag are classes that put those values into metadata when constructed.
 * Page group and area labels come from the private companion constants, so changing a label there
 * changes every event that uses it. Because the hierarchy is sealed, an exhaustive when expression
 * over ProfileExperimentEvent must cover each subtype or add an else branch.
 */
package com.callevik.android.features.userprofile.domain.model.experiment

import com.callevik.android.configuration.experiment.model.ExperimentMetrics

/**
 * Both properties are vals set by each subtype's super call, so an event's metric and metadata
 * reference never change after creation.
 */
sealed class ProfileExperimentEvent(
    val metric: ExperimentMetrics,
    val metadata: Map<String, String>
) {
    /**
     * Parameterless events are data objects: one shared instance each, with an empty metadata map
     * and a toString that prints the object name.
     */
    data object ManageEventsClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = OPTIONS_AREA,
            action = "Click - Manage Events (Android)"
        ),
        metadata = mapOf()
    )

    /**
     * fromScratch is stored as its Boolean text, so metadata holds "true" or "false"; for example,
     * AddInterestsClick(true).metadata is {fromScratch=true}.
     */
    class AddInterestsClick(fromScratch: Boolean) : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = HEADER_AREA,
            action = "Click - Add Interests (Android)"
        ),
        metadata = mapOf("fromScratch" to fromScratch.toString())
    )

    /**
     * Interests events use the Interests label as the page group and All as the area, unlike
     * profile events whose page group is User Profile; category is stored under the key
     * "category".
     */
    class CloseInterestsClick(category: String) : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = INTERESTS_AREA,
            area = ALL_AREAS,
            action = "Click - Close (Android)"
        ),
        metadata = mapOf(CATEGORY to category)
    )

    /**
     * Metadata gets two entries; for example, SaveInterestsClick(false, "music") yields
     * {userAnswered=false, category=music}.
     */
    class SaveInterestsClick(userAnswered: Boolean, category: String) :
        ProfileExperimentEvent(
            metric = ExperimentMetrics(
                pageGroup = INTERESTS_AREA,
                area = ALL_AREAS,
                action = "Click - Save (Android)"
            ),
            metadata = mapOf("userAnswered" to userAnswered.toString(), CATEGORY to category)
        )

    /**
     * Shares its action text with LocationScreenView; only the page group (Interests versus
     * Location) tells the two screen views apart.
     */
    class ViewInterests(category: String) : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = INTERESTS_AREA,
            area = ALL_AREAS,
            action = "View - Screen (Android)"
        ),
        metadata = mapOf(CATEGORY to category)
    )

    class LocationScreenView(category: String) : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = LOCATION_AREA,
            area = ALL_AREAS,
            action = "View - Screen (Android)",
        ),
        metadata = mapOf(CATEGORY to category)
    )

    /**
     * Differs from EditLocationClick, which is logged under User Profile and Options with the
     * action "Click - Set Location (Android)".
     */
    class SetLocationClick(category: String) : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = LOCATION_AREA,
            area = ALL_AREAS,
            action = "Click - Location (Android)",
        ),
        metadata = mapOf(CATEGORY to category)
    )

    data object EditProfileClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = OPTIONS_AREA,
            action = "Click - Edit Profile (Android)"
        ),
        metadata = mapOf()
    )

    data object UpdatePictureClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = PICTURE_AREA,
            action = "Click - Update Picture (Android)"
        ),
        metadata = mapOf()
    )

    data object MyTicketsClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = HEADER_AREA,
            action = "Click - My Tickets (Android)"
        ),
        metadata = mapOf()
    )

    data object LikesClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = HEADER_AREA,
            action = "Click - Likes (Android)"
        ),
        metadata = mapOf()
    )

    data object FollowingClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = HEADER_AREA,
            action = "Click - Following (Android)"
        ),
        metadata = mapOf()
    )

    data object EditLocationClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = OPTIONS_AREA,
            action = "Click - Set Location (Android)"
        ),
        metadata = mapOf()
    )

    data object SettingsClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = OPTIONS_AREA,
            action = "Click - Settings (Android)"
        ),
        metadata = mapOf()
    )

    data object LogOutClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = OPTIONS_AREA,
            action = "Click - Log Out (Android)"
        ),
        metadata = mapOf()
    )

    data object TicketIssuesClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = OPTIONS_AREA,
            action = "Click - Ticket Issues (Android)"
        ),
        metadata = mapOf()
    )

    data object NotificationCenterClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = OPTIONS_AREA,
            action = "Click - Notification Center (Android)"
        ),
        metadata = mapOf()
    )

    data object LinkedAccountsClick : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PROFILE_PAGE_GROUP,
            area = OPTIONS_AREA,
            action = "Click - Linked Accounts (Android)"
        ),
        metadata = mapOf()
    )

    /**
     * Category events are plain classes, not data classes, so two instances built with the same
     * category are not equal and use the default toString; compare them by type or by metric and
     * metadata.
     */
    class LocationBackButtonClick(category: String) : ProfileExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = LOCATION_AREA,
            area = ALL_AREAS,
            action = "Click - Back Button (Android)"
        ),
        metadata = mapOf(CATEGORY to category)
    )

    /**
     * Nested subtypes can read these private constants because they are declared inside this
     * class; the CATEGORY key is shared by every event that carries a category.
     */
    companion object {
        private const val PROFILE_PAGE_GROUP = "User Profile"
        private const val OPTIONS_AREA = "Options"
        private const val HEADER_AREA = "Header"
        private const val INTERESTS_AREA = "Interests"
        private const val ALL_AREAS = "All"
        private const val CATEGORY = "category"
        private const val LOCATION_AREA = "Location"
        private const val PICTURE_AREA = "Picture"
    }
}
