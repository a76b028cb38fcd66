/*
 * Dagger module that exposes the event detail SaveAbandonCartInfo contract through
 * SaveAbandonCartInfoAdapter, built from the cart save use case, both clocks and the locale
 * provider taken from the graph.
 */
package com.callevik.android.shared.bindings.cart

import com.callevik.android.features.eventdetail.di.SaveAbandonCartInfo
import com.callevik.android.language.core.locale.GetCurrentLocale
import com.callevik.android.language.core.time.GetCurrentTimeMillis
import com.callevik.android.language.core.time.GetCurrentTimeSeconds
import dagger.Module
import dagger.Provides

@Module
internal class SaveAbandonCartInfoBindings {

    @Provides
    fun provideSaveAbandonCartInfo(
        saveAbandonCartInfoUseCase: com.callevik.features.cart.data.usecase.SaveAbandonCartInfo,
        getCurrentTimeMillis: GetCurrentTimeMillis,
        getCurrentTimeSeconds: GetCurrentTimeSeconds,
        getCurrentLocale: GetCurrentLocale
    ): SaveAbandonCartInfo {
        // The adapter is constructed by hand here instead of through its @Inject constructor, so
        // any parameter added to that constructor must also be added to this method.
        return SaveAbandonCartInfoAdapter(
            saveAbandonCartInfoUseCase = saveAbandonCartInfoUseCase,
            getCurrentTimeMillis = getCurrentTimeMillis,
            getCurrentTimeSeconds = getCurrentTimeSeconds,
            getCurrentLocale = getCurrentLocale
        )
    }
}
