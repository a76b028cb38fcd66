/*
 * A deep-link outcome that is either a callback taking a Context or a list of nullable screen
 * builders.
 */
package com.callevik.shared.activities

import android.content.Context
import com.callevik.shared.utilities.ScreenBuilder

sealed class DeepLinkAction {
    data class CustomNavigation(val navigation: (Context) -> Unit) : DeepLinkAction()
    data class ScreenBuilderNavigation(val screens: List<ScreenBuilder?>) : DeepLinkAction()
}
