package com.callevik.shared.onboarding.di

import com.callevik.shared.onboarding.SocialOnboardingRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger module that supplies one repository per scoped component, built with its default shared
 * flow.
 */
@Module
class SocialOnboardingRepositoryModule {

    @Provides
    @Singleton
    fun provideSocialOnboardingRepository() =
        SocialOnboardingRepository()
}
