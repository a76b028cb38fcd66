package com.callevik.android.features.socialgraph.core.domain.experiment

import com.callevik.android.configuration.experiment.model.ExperimentMetrics

/**
 * Every metric below reports on this page and area; only the action id differs between them.
 */
private const val PAGE = "Listing"

private const val AREA = "All"

/**
 * Sealed so the set of reported social graph actions stays fixed; each object is one page, area
 * and action triple.
 */
sealed class SocialGraphExperimentMetrics(
    pageId: String,
    areaId: String,
    actionId: String,
) : ExperimentMetrics(pageId, areaId, actionId) {

    /**
     * This event is triggered when the "Find Friends" CTA is clicked.
     */
    data object FindFriendsClicked : SocialGraphExperimentMetrics(
        pageId = PAGE,
        areaId = AREA,
        actionId = "Click - Find friends",
    )

    /**
     * This event is triggered when the "How it works" CTA is clicked.
     */
    data object HowItWorksClicked : SocialGraphExperimentMetrics(
        pageId = PAGE,
        areaId = AREA,
        actionId = "Click - How it works",
    )

    /**
     * This event is triggered when the "See if friends are going" CTA is clicked.
     */
    data object SeeIfFriendsAreGoingClicked : SocialGraphExperimentMetrics(
        pageId = PAGE,
        areaId = AREA,
        actionId = "Click - See if friends are going",
    )

    /**
     * This event is triggered when the "See if friends are going" CTA is shown.
     */
    data object SeeIfFriendsAreGoingShown : SocialGraphExperimentMetrics(
        pageId = PAGE,
        areaId = AREA,
        actionId = "View - See if friends are going",
    )

}
