/*
 * Turns the age signals checks into a DeepLinkAction for deep link handling. When both checks
 * pass, the navigation list holds the fragment's ScreenBuilder; otherwise the list is empty.
 * Unlike the sibling classes, invoke is not suspending.
 */
package com.callevik.platform.agesignals.ui.presentation.usecase

import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase
import com.callevik.platform.agesignals.ui.presentation.fragment.AgeSignalsFragment
import com.callevik.shared.activities.DeepLinkAction

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class OpenAgeSignals @Inject constructor(
    private val isAgeSignalsEnabled: IsAgeSignalsEnabled,
    private val shouldShowAgeSignalsScreenUseCase: ShouldShowAgeSignalsScreenUseCase
) {
    operator fun invoke(): DeepLinkAction {
        return if (isAgeSignalsEnabled()) {
            // runBlocking bridges to the suspending use case by blocking the caller's thread until
            // it completes on Dispatchers.IO. The enabled check stays outside it, so the disabled
            // path never blocks.
            runBlocking(Dispatchers.IO) {
                if (shouldShowAgeSignalsScreenUseCase()) {
                    DeepLinkAction.ScreenBuilderNavigation(listOf(AgeSignalsFragment.screenBuilder()))
                } else {
                    // Don't navigate
                    DeepLinkAction.ScreenBuilderNavigation(emptyList())
                }
            }
        } else {
            // Don't navigate
            DeepLinkAction.ScreenBuilderNavigation(emptyList())
        }
    }
}
