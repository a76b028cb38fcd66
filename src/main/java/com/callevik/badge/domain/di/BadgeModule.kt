/*
 * Dagger module that provides one shared SetBadge and one shared GetBadge for the component. Both
 * wrap whatever BadgeRepository the graph binds.
 */
package com.callevik.badge.domain.di

import com.callevik.badge.domain.model.BadgeRepository
import com.callevik.badge.domain.usecase.GetBadge
import com.callevik.badge.domain.usecase.SetBadge

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BadgeModule {

    @Provides
    @Singleton
    fun provideSetBadge(
        repository: BadgeRepository
    ) = SetBadge(
        repository = repository
    )

    @Provides
    @Singleton
    fun provideGetBadge(
        repository: BadgeRepository
    ) = GetBadge(
        repository = repository
    )
}
