/*
 * Onboarding steps and outcomes that the repository relays as states.
 */
package com.callevik.shared.onboarding

enum class SocialOnboardingState {
    PhoneRegistrationMissing,
    PhoneVerified,
    ContactsPermissionNotGranted,
    SuggestionsFailedToLoad,
    SuggestionsLoaded
}
