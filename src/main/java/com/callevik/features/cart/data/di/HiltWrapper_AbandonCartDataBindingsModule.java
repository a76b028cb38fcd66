/*
 * Dagger module with no bindings of its own that pulls in AbandonCartDataBindingsModule.
 */
package com.callevik.features.cart.data.di;

@dagger.Module(
    includes = AbandonCartDataBindingsModule.class
)
public final class HiltWrapper_AbandonCartDataBindingsModule {
}
