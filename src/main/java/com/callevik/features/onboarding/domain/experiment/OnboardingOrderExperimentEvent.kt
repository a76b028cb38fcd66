/*
 * Defines every onboarding order experiment event as a fixed metric under the Consumer Onboarding
 * page group, plus string metadata, for OnboardingOrderExperimentLogger to forward. Page views are
 * singleton objects with empty metadata. Next and finish clicks are classes built for each click
 * that record whether the user answered. Skip clicks take the skipped screen as an Area.
 */
package com.callevik.features.onboarding.domain.experiment

import com.callevik.android.configuration.experiment.model.ExperimentMetrics

sealed class OnboardingOrderExperimentEvent(
    val metric: ExperimentMetrics,
    val metadata: Map<String, String>
) {
    data object LocationViewPage : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = LOCATION,
            action = VIEW_PAGE,
        ),
        metadata = emptyMap()
    )

    /**
     * Built for each click and not a data class, so two instances compare by identity; the
     * metadata holds userAnswered as "true" or "false".
     */
    class LocationClickNext(
        userAnswered: Boolean,
    ) : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = LOCATION,
            action = CLICK_NEXT,
        ),
        metadata = userAnswered.toMetadata()
    )

    data object InterestsViewPage : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = INTERESTS,
            action = VIEW_PAGE,
        ),
        metadata = emptyMap()
    )

    class InterestsClickNext(
        userAnswered: Boolean,
    ) : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = INTERESTS,
            action = CLICK_NEXT,
        ),
        metadata = userAnswered.toMetadata()
    )

    data object FollowViewPage : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = FOLLOW,
            action = VIEW_PAGE
        ),
        metadata = emptyMap()
    )

    /**
     * Uses its own finish action text instead of the shared CLICK_NEXT action.
     */
    class FollowClickFinish(
        userAnswered: Boolean,
    ) : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = FOLLOW,
            action = "Click - Finish (Android)"
        ),
        metadata = userAnswered.toMetadata()
    )

    data object LoginViewPage : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = LOGIN,
            action = VIEW_PAGE
        ),
        metadata = emptyMap()
    )

    class LoginClickNext(
        userAnswered: Boolean,
    ) : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = LOGIN,
            action = CLICK_NEXT,
        ),
        metadata = userAnswered.toMetadata()
    )

    /**
     * Area names the skipped screen; Area has no Login entry, so a skip can only be reported for
     * Location, Interests or Follow.
     */
    class ClickSkip(
        area: Area
    ) : OnboardingOrderExperimentEvent(
        metric = ExperimentMetrics(
            pageGroup = PAGE_GROUP,
            area = area.value,
            action = "Click - Skip (Android)"
        ),
        metadata = emptyMap()
    )

    /**
     * Each value string equals the matching area constant below, so skip events share an area with
     * the other events for that screen.
     */
    enum class Area(val value: String) {
        Location("Location"),
        Interests("Interests"),
        Follow("Follow")
    }

    /**
     * Shared labels for every metric built above; changing one renames the metric for all events
     * that use it.
     */
    companion object {
        private const val PAGE_GROUP = "Consumer Onboarding"
        private const val LOCATION = "Location"
        private const val INTERESTS = "Interests"
        private const val FOLLOW = "Follow"
        private const val LOGIN = "Login"
        private const val CLICK_NEXT = "Click - Next (Android)"
        private const val VIEW_PAGE = "View - Page (Android)"
    }
}
