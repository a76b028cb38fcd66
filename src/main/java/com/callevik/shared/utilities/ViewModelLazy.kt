/*
 * Creates view models whose constructor receives a SavedStateHandle, hosted by a
 * SimpleWrapperActivity, AppCompatActivity or CommonFragment. Each factory-taking helper passes
 * the caller's lambda through internalVmFactory, which wraps it in an
 * AbstractSavedStateViewModelFactory tied to a saved-state registry owner. createLazyViewModel
 * puts off the store and factory lookup until first access through ViewModelLazy. The viewModel
 * and parentFragmentViewModel variants resolve at once through ViewModelProvider.
 */
package com.callevik.shared.utilities

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment
import kotlin.reflect.KClass

/**
 * The activity is both registry owner and store owner, so the model is kept for as long as the
 * activity's store is.
 */
@MainThread
inline fun <reified VM : ViewModel> SimpleWrapperActivity.viewModels(noinline provider: (SavedStateHandle) -> VM) =
    createLazyViewModel(VM::class, { this }, { this }, provider)

@MainThread
inline fun <reified VM : ViewModel> AppCompatActivity.activityViewModels(noinline provider: (SavedStateHandle) -> VM) =
    createLazyViewModel(VM::class, { this }, { this }, provider)

@MainThread
inline fun <reified VM : ViewModel> CommonFragment<*>.viewModels(noinline provider: (SavedStateHandle) -> VM) =
    createLazyViewModel(VM::class, { this }, { this }, provider)

/**
 * Resolves at once rather than lazily; the factory is used only if the fragment's store holds no
 * VM yet.
 */
@MainThread
inline fun <reified VM : ViewModel> CommonFragment<*>.viewModel(noinline provider: (SavedStateHandle) -> VM): VM =
    ViewModelProvider(this, internalVmFactory({ this }, provider)).get(VM::class.java)

/**
 * Without a factory, creation falls to the fragment's default factory.
 */
@MainThread
inline fun <reified VM : ViewModel> CommonFragment<*>.viewModel(): VM =
    ViewModelProvider(this).get(VM::class.java)

@PublishedApi
internal fun <VM : ViewModel> internalVmFactory(
    savedStateRegistryOwnerProducer: () -> SavedStateRegistryOwner,
    creator: (SavedStateHandle) -> VM
): ViewModelProvider.Factory {
    // With an empty Bundle, a handle that has no restored state starts empty.
    val defaultArgs = Bundle()
    // The owner producer is called here, once each time a factory is built.
    return object : AbstractSavedStateViewModelFactory(savedStateRegistryOwnerProducer(), defaultArgs) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            // The key and modelClass are ignored, so the creator alone decides the instance, and
            // the cast assumes it is a T.
            @Suppress("UNCHECKED_CAST")
            return creator(handle) as T
        }
    }
}

// Prefers the view model scoped to the wrapper activity's current fragment, falling back to this fragment.
@MainThread
inline fun <reified VM : ViewModel> CommonFragment<*>.parentFragmentViewModel(noinline factoryProducer: (SavedStateHandle) -> VM): VM =
    simpleWrapperActivity.currentCommonFragment?.run {
        // this@run is the current fragment, so the model is scoped to that fragment and its state
        // is saved by it.
        ViewModelProvider(this, internalVmFactory({ this@run }, factoryProducer)).get(VM::class.java)
    } ?: ViewModelProvider(this, internalVmFactory({ this }, factoryProducer)).get(VM::class.java)

@MainThread
inline fun <reified VM : ViewModel> CommonFragment<*>.parentFragmentViewModel(): VM =
    simpleWrapperActivity.currentCommonFragment?.run {
        // Same fallback as above, but each fragment's default factory is used.
        ViewModelProvider(this).get(VM::class.java)
    } ?: ViewModelProvider(this).get(VM::class.java)

/**
 * Neither producer runs until the lazy value is first read, so this can serve as a property
 * initializer.
 */
@MainThread
fun <VM : ViewModel> createLazyViewModel(
    viewModelClass: KClass<VM>,
    savedStateRegistryOwnerProducer: () -> SavedStateRegistryOwner,
    viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    viewModelProvider: (SavedStateHandle) -> VM
) =
    ViewModelLazy(viewModelClass, { viewModelStoreOwnerProducer().viewModelStore }, {
        // Each call of this producer builds a new factory; ViewModelLazy caches the VM after first
        // access.
        internalVmFactory(savedStateRegistryOwnerProducer, viewModelProvider)
    })
