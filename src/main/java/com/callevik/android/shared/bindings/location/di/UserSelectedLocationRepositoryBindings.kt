/*
 * Adapts the shared NotifyUserSelectedLocationChanged use case to the legacy interface of the same
 * name, so legacy code that depends on the old type reaches the shared use case through Dagger.
 */
package com.callevik.android.shared.bindings.location.di

import com.callevik.legacy.models.search.NotifyUserSelectedLocationChanged
import com.callevik.shared.location.domain.usecase.NotifyUserSelectedLocationChanged as NotifyUserSelectedLocationChangedUseCase

import dagger.Module
import dagger.Provides

@Module
internal class UserSelectedLocationRepositoryBindings {

    @Provides
    fun provideNotifyUserSelectedLocationChanged(
        notifyUserSelectedLocationChanged: NotifyUserSelectedLocationChangedUseCase
    ): NotifyUserSelectedLocationChanged = object : NotifyUserSelectedLocationChanged {

        override fun invoke() {
            // Calls the injected use case through its invoke operator; the import alias keeps the
            // two same-named types apart.
            notifyUserSelectedLocationChanged()
        }
    }
}
