/*
 * Binds the guest-list feature's outward navigation contract to GuestListExternalNavigationImpl,
 * built from dependencies the Dagger graph already provides.
 */
package com.callevik.organizer.guestlist.di

import androidx.fragment.app.Fragment
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences
import com.callevik.auth.Authentication
import com.callevik.features.guestlist.ui.GuestListExternalNavigation
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.guestlist.GuestListExternalNavigationImpl
import com.callevik.organizer.sync.BarcodesSync
import dagger.Module
import dagger.Provides

@Module
class GuestListExternalNavigationModule {

    /**
     * This provider is unscoped, so each injection gets a new instance, and the graph must bind a
     * Fragment.
     */
    @Provides
    fun provideGuestListExternalNavigationModule(
        fragment: Fragment,
        authentication: Authentication,
        barcodesSync: BarcodesSync,
        getOrganizerEvent: GetOrganizerEvent,
        pushChannelPreferences: UpdatePushChannelPreferences,
    ): GuestListExternalNavigation {
        // The implementation takes the event lookup before the barcode sync, which is the reverse
        // of the parameter order.
        return GuestListExternalNavigationImpl(
            fragment,
            authentication,
            getOrganizerEvent,
            barcodesSync,
            pushChannelPreferences
        )
    }
}
