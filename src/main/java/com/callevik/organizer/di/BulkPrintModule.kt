/*
 * Builds the printing use cases for injection. The Tiramisu version check takes no arguments and
 * is passed as a dependency to both the foreground-service starter and the broadcast-receiver
 * registrar. No provider here is scoped, so Dagger builds a fresh instance each time one is
 * requested.
 */
package com.callevik.organizer.di

import android.content.Context

import com.callevik.organizer.printing.usecase.ContextRegisterBroadcastReceiverUseCase
import com.callevik.organizer.printing.usecase.IsSDKVersionGreaterOrEqualTiramisuUseCase
import com.callevik.organizer.printing.usecase.StartForegroundServiceUseCase

import dagger.Module
import dagger.Provides

@Module
class BulkPrintModule {

    @Provides
    fun provideIsSDKVersionGreaterOrEqualTiramisuUseCase(): IsSDKVersionGreaterOrEqualTiramisuUseCase {
        return IsSDKVersionGreaterOrEqualTiramisuUseCase()
    }

    @Provides
    fun provideStartForegroundServiceUseCase(
        isSDKVersionGreaterOrEqualTiramisu: IsSDKVersionGreaterOrEqualTiramisuUseCase,
    ): StartForegroundServiceUseCase {
        return StartForegroundServiceUseCase(
            isSDKVersionGreaterOrEqualTiramisu = isSDKVersionGreaterOrEqualTiramisu,
        )
    }

    @Provides
    fun provideContextRegisterBroadcastReceiverUseCase(
        context: Context,
        isSDKVersionGreaterOrEqualTiramisuUseCase:
        IsSDKVersionGreaterOrEqualTiramisuUseCase,
    ): ContextRegisterBroadcastReceiverUseCase {
        return ContextRegisterBroadcastReceiverUseCase(
            context = context,
            isSDKVersionGreaterOrEqualTiramisuUseCase =
                isSDKVersionGreaterOrEqualTiramisuUseCase,
        )
    }
}
