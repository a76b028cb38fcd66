/*
 * Effect type with one case, NavigateToLogin, which carries no data.
 */
package com.callevik.shared.deeplink

import com.callevik.android.shared.presentation.Effect

sealed interface LoginEffect : Effect {
    data object NavigateToLogin : LoginEffect
}
