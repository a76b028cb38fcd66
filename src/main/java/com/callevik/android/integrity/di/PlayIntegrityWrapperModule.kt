/*
 * Dagger module that supplies the Play-side pieces: an IntegrityManager created from the
 * application context, the Android nonce encoder, and the wrapper that combines them. None of
 * these bindings is scoped, so each injection builds new instances.
 */
package com.callevik.android.integrity.di

import android.content.Context

import com.callevik.android.integrity.data.play.PlayIntegrityWrapper
import com.callevik.android.integrity.data.play.PlayIntegrityWrapperImpl
import com.callevik.android.integrity.domain.usecase.NonceEncoder
import com.callevik.android.integrity.domain.usecase.NonceEncoderAndroid
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
internal class PlayIntegrityWrapperModule {

    @Provides
    fun providesPlayIntegrityWrapper(
        integrityManager: IntegrityManager,
        nonceEncoder: NonceEncoder,
    ): PlayIntegrityWrapper {
        return PlayIntegrityWrapperImpl(
            integrityManager = integrityManager,
            nonceEncoder = nonceEncoder,
        )
    }

    @Provides
    fun providesIntegrityManager(@ApplicationContext context: Context): IntegrityManager {
        // The application context is used so the manager does not hold an activity or another
        // short-lived context.
        return IntegrityManagerFactory.create(context)
    }

    @Provides
    fun providesNonceEncoder(): NonceEncoder {
        return NonceEncoderAndroid()
    }
}
