/*
 * Reports whether content should be blocked for the age signals screen. It asks the show-screen
 * use case only after the enabled check passes.
 */
package com.callevik.platform.agesignals.ui.presentation.usecase

import com.callevik.legacy.common.ShouldBlockContent
import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase

import javax.inject.Inject

internal class AgeSignalsContent @Inject constructor(
    private val isAgeSignalsEnabled: IsAgeSignalsEnabled,
    private val shouldShowAgeSignalsScreenUseCase: ShouldShowAgeSignalsScreenUseCase
) : ShouldBlockContent {

    override suspend fun invoke(): Boolean {
        // A disabled feature returns false without calling the show-screen use case, so content is
        // never blocked for age signals then.
        return if (isAgeSignalsEnabled()) {
            shouldShowAgeSignalsScreenUseCase()
        } else {
            false
        }
    }
}
