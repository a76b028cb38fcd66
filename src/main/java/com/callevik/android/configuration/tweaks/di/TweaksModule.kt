/*
 * Dagger wiring in which one set of tweak definitions feeds both the persisted data source and the
 * initial in-memory TweaksState. The elements from provideLegacyTweaks join the multibound
 * Set<Tweak>. The data source and the initial state each build their map from that same set with
 * toStatusMap. The concrete singletons are also exposed under their interfaces, so injecting
 * either the interface or the class gives the same object.
 */
package com.callevik.android.configuration.tweaks.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.callevik.android.configuration.tweaks.Tweaks
import com.callevik.android.configuration.tweaks.TweaksState
import com.callevik.android.configuration.tweaks.TweaksStoreImpl
import com.callevik.android.configuration.tweaks.checkoutExtraQueryParms
import com.callevik.android.configuration.tweaks.debugPrinterErrors
import com.callevik.android.configuration.tweaks.dangerousAdmin
import com.callevik.android.configuration.tweaks.cardReaderDebugMenu
import com.callevik.android.configuration.tweaks.deliveryMethods
import com.callevik.android.configuration.tweaks.destinationTagsCategory
import com.callevik.android.configuration.tweaks.enableBranch
import com.callevik.android.configuration.tweaks.enableSingleReactContext
import com.callevik.android.configuration.tweaks.magicLink
import com.callevik.android.configuration.tweaks.manageOrganizations
import com.callevik.android.configuration.tweaks.newLogin
import com.callevik.android.configuration.tweaks.newOnboardingFollow
import com.callevik.android.configuration.tweaks.newOnboardingLocation
import com.callevik.android.configuration.tweaks.playStoreOutdated
import com.callevik.android.configuration.tweaks.popupForOrganizer
import com.callevik.android.configuration.tweaks.structuredContent
import com.callevik.android.configuration.tweaks.testCardMenu
import com.callevik.android.configuration.tweaks.tosModal
import com.callevik.android.configuration.tweaks.transitions
import com.callevik.android.configuration.tweaks.translateAttendeeCreditsUrl
import com.callevik.android.configuration.tweaks.toStatusMap
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSource
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSourceImpl
import com.callevik.android.configuration.tweaks.model.Tweak
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton

@Module
class TweaksModule {

    /**
     * ElementsIntoSet adds every element here to the shared Set<Tweak>, so other modules can
     * contribute more. Tweak equality is by key, so two entries whose titles normalize to the same
     * key collapse into one inside this setOf.
     */
    @Provides
    @ElementsIntoSet
    fun provideLegacyTweaks(): Set<Tweak> = setOf(
        newLogin,
        magicLink,
        tosModal,
        transitions,
        destinationTagsCategory,
        translateAttendeeCreditsUrl,
        newOnboardingLocation,
        newOnboardingFollow,
        popupForOrganizer,
        enableBranch,
        deliveryMethods,
        structuredContent,
        debugPrinterErrors,
        manageOrganizations,
        dangerousAdmin,
        cardReaderDebugMenu,
        testCardMenu,
        playStoreOutdated,
        checkoutExtraQueryParms,
        enableSingleReactContext
    )

    /**
     * JvmSuppressWildcards makes the Kotlin parameter match Dagger's Set<Tweak> binding instead of
     * Set<? extends Tweak>. Singleton keeps one DataStore-backed source per component.
     */
    @Provides
    @Singleton
    fun provideTweaksDataSourceImpl(
        @ForTweaks dataStore: DataStore<Preferences>,
        tweaks: Set<@JvmSuppressWildcards Tweak>,
    ): TweaksDataSourceImpl = TweaksDataSourceImpl(
        dataStore = dataStore,
        tweaks = tweaks.toStatusMap(),
    )

    /**
     * Aliases the interface to the singleton above, so both injection types share one instance and
     * its state.
     */
    @Provides
    @Singleton
    fun provideTweaksDataSource(impl: TweaksDataSourceImpl): TweaksDataSource = impl

    /**
     * The initial state is built from the definitions alone; this provider reads nothing from the
     * DataStore.
     */
    @Provides
    @Singleton
    fun provideInitialState(tweaks: Set<@JvmSuppressWildcards Tweak>): TweaksState = TweaksState(
        tweaks = tweaks.toStatusMap(),
    )

    /**
     * Singleton here caches the first TweaksStoreImpl obtained, and consumers of Tweaks receive
     * that object.
     */
    @Provides
    @Singleton
    fun provideTweaks(store: TweaksStoreImpl): Tweaks = store
}
