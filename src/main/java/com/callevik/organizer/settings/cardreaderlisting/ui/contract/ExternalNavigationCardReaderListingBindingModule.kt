/*
 * Dagger module that builds the navigation binding from the Fragment in the graph; with no scope,
 * each request gets a new binding.
 */
package com.callevik.organizer.settings.cardreaderlisting.ui.contract

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class ExternalNavigationCardReaderListingBindingModule {

    @Provides
    fun provideExternalNavigationCardReaderListing(fragment: Fragment): ExternalNavigationCardReaderListing {
        return ExternalNavigationCardReaderListingBinding(fragment)
    }
}
