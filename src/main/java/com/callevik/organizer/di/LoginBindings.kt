/*
 * Adapts the shared login flow to the organizer app. The onboarding screen is replaced by the
 * dashboard screen, and rebranding is always reported as disabled.
 */
package com.callevik.organizer.di

import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.shared.login.di.OnboardingScreenBuilder
import com.callevik.shared.login.di.SharedIsRebrandingEnabled
import com.callevik.shared.utilities.ScreenBuilder

import dagger.Module
import dagger.Provides

@Module
class LoginBindings {
    @Provides
    fun providesOnboardingReactFragment(): OnboardingScreenBuilder =
        object : OnboardingScreenBuilder {
            // All three arguments are ignored. Whatever next screens, feed navigation or
            // social-only option is passed, the dashboard's screen builder is returned.
            override fun invoke(
                nextScreens: List<ScreenBuilder>,
                shouldNavigateToFeed: Boolean,
                showSocialOnboardingOnly: Boolean
            ): ScreenBuilder = DashboardFragment.screenBuilder()
        }

    /**
     * The organizer app is not rebranded (the login screens rebrand only the attendee app).
     */
    @Provides
    fun providesIsRebrandingEnabled(): SharedIsRebrandingEnabled =
        object : SharedIsRebrandingEnabled {
            override fun invoke(): Boolean = false
        }
}
