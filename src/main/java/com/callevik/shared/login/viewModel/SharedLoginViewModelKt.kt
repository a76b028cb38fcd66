/*
 * Adds a check that a TosState event holds Accepted; a null value counts as not accepted.
 */
package com.callevik.shared.login.viewModel

import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.shared.login.utils.TosState

fun LiveEvent<TosState>.isAccepted(): Boolean = value == TosState.Accepted
