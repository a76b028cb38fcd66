/*
 * Publishes navigation requests to observers as one-shot Events over LiveData. A screen builder,
 * optionally paired with a request code, is delivered once and is not replayed to observers that
 * re-attach later.
 */
package com.callevik.shared.navigation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder

import javax.inject.Inject

class NavigationViewModel @Inject constructor() : ViewModel() {

    private val _navigationRequest by lazy { MutableLiveData<Event<NavigationRequest>>() }
    val navigationRequest: LiveData<Event<NavigationRequest>>
        get() = _navigationRequest

    fun requestOpenFragment(screenBuilder: ScreenBuilder) {
        // Setting value must happen on the main thread, and each call replaces any Event that is
        // still unhandled.
        _navigationRequest.value = Event(NavigationRequest(screenBuilder))
    }

    fun requestOpenFragmentForResult(screenBuilder: ScreenBuilder, requestCode: RequestCode) {
        _navigationRequest.value = Event(NavigationRequest(screenBuilder, requestCode))
    }

    /**
     * The request code is held as resultCode, and null means the caller expects no result.
     */
    data class NavigationRequest(
        val screenBuilder: ScreenBuilder,
        val resultCode: RequestCode? = null
    )
}
