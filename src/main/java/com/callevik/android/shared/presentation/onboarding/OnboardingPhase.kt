/*
 * Lets a caller advance onboarding and observe whether a progress indicator shows.
 */
package com.callevik.android.shared.presentation.onboarding

import kotlinx.coroutines.flow.StateFlow

interface OnboardingPhase {
    fun openNext()
    val showProgressIndicator: StateFlow<Boolean>
}
