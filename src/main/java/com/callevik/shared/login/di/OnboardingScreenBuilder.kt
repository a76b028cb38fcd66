/*
 * Contract for building an onboarding screen from follow-up screens and two navigation flags.
 */
package com.callevik.shared.login.di

import com.callevik.shared.utilities.ScreenBuilder

interface OnboardingScreenBuilder {
  operator fun invoke(
    nextScreens: List<ScreenBuilder>,
    shouldNavigateToFeed: Boolean,
    showSocialOnboardingOnly: Boolean,
  ): ScreenBuilder
}
