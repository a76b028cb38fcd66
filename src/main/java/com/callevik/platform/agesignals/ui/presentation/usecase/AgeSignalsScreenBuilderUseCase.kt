/*
 * Supplies an optional ScreenBuilder for AgeSignalsFragment. It returns one only when the feature
 * is enabled and the show-screen use case agrees, and null otherwise.
 */
package com.callevik.platform.agesignals.ui.presentation.usecase

import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase
import com.callevik.platform.agesignals.ui.presentation.fragment.AgeSignalsFragment
import com.callevik.shared.utilities.ScreenBuilder

import javax.inject.Inject

class AgeSignalsScreenBuilderUseCase @Inject constructor(
    private val isAgeSignalsEnabled: IsAgeSignalsEnabled,
    private val shouldShowAgeSignalsScreenUseCase: ShouldShowAgeSignalsScreenUseCase
) {

    /**
     * Returns a [ScreenBuilder] wrapping [AgeSignalsFragment]
     * if age signals is enabled and the screen should be displayed.
     */
    suspend operator fun invoke(): ScreenBuilder? {
        // The enabled check comes first, so the suspending show-screen use case runs only for an
        // enabled feature. Each failing check returns null rather than an empty builder.
        return if (isAgeSignalsEnabled()) {
            if (shouldShowAgeSignalsScreenUseCase()) {
                AgeSignalsFragment.screenBuilder()
            } else {
                null
            }
        } else {
            null
        }
    }
}
