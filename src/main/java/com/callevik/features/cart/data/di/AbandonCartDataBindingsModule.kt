/*
 * Dagger module that binds the AbandonCartRepository interface to AbandonCartRepositoryImpl, so
 * anything injecting the interface receives the implementation, shared as one instance per
 * singleton component.
 */
package com.callevik.features.cart.data.di

import com.callevik.features.cart.data.repository.AbandonCartRepository
import com.callevik.features.cart.data.repository.AbandonCartRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Dependency injection bindings for abandon cart data layer.
 */
@Module
abstract class AbandonCartDataBindingsModule {
    @Binds
    @Singleton
    abstract fun bindAbandonCartRepository(
        impl: AbandonCartRepositoryImpl
    ): AbandonCartRepository
}
