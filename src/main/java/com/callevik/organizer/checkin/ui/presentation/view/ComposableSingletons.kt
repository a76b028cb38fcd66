/*
 * Holds two composable lambdas, each created once as a value of an object and then reused, so
 * callers share one instance rather than building a new lambda at each call site.
 */
package com.callevik.organizer.checkin.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetViewState

internal object ComposableSingletons {

    // Shared, non-capturing composable lambdas used by the check-in bottom sheet.
    object CheckInBottomSheetKt {
        /**
         * Draws only the drag handle and captures no values.
         */
        internal val lambda_1 = composableLambdaInstance(
            key = -1747081317,
            tracked = false
        ) @Composable {
            DragHandle()
        }

        /**
         * Renders the sheet in the default loading state, passing an empty lambda so nothing
         * happens when that callback runs.
         */
        internal val lambda_2 = composableLambdaInstance(
            key = -1121931903,
            tracked = false
        ) @Composable {
            CheckInBottomSheet(state = CheckInBottomSheetViewState.DefaultLoading {})
        }
    }
}
