/*
 * Returns the factory used to create view models, taking it from the lazily resolved owner if that
 * owner exposes a default factory and otherwise from the fragment.
 */
package com.callevik.organizer.attendee.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Same as [FactoryProvider].
 */
internal class FactoryProviderAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call, so the owner must be
        // obtainable by then.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val defaultFactory = if (owner is HasDefaultViewModelProviderFactory) {
            @Suppress("NAME_SHADOWING")
            val owner = owner as HasDefaultViewModelProviderFactory
            owner.defaultViewModelProviderFactory
        } else null
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
