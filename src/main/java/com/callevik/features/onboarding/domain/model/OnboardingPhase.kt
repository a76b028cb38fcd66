/*
 * Lists the onboarding phases in declared order: location, interests, then organizers in the area.
 */
package com.callevik.features.onboarding.domain.model

enum class OnboardingPhase {
    SET_LOCATION,
    ADD_INTERESTS,
    MEET_ORGANIZERS_IN_AREA,
}
