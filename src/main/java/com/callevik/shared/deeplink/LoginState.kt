/*
 * State type with one case, EmptyState, which carries no data.
 */
package com.callevik.shared.deeplink

import com.callevik.android.shared.presentation.State

sealed interface LoginState : State {
    data object EmptyState : LoginState
}
