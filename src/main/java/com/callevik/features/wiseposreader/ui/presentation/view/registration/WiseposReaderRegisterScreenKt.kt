/*
 * Two identical composable lambdas render InitialScreen with an Initial view state whose click
 * action does nothing.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.registration

import androidx.compose.runtime.Composable
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState

internal val wiseposReaderRegisterScreen1 = @Composable {
    // The click action is passed inside the view state, not as a separate parameter of
    // InitialScreen.
    InitialScreen(
        RegisterReaderViewState.Initial(onClickAction = { })
    )
}

internal val wiseposReaderRegisterScreen2 = @Composable {
    InitialScreen(
        RegisterReaderViewState.Initial(onClickAction = { })
    )
}
