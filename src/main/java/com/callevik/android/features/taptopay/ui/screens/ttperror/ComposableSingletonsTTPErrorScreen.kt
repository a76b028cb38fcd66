package com.callevik.android.features.taptopay.ui.screens.ttperror

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.theme.typography.EBBodyMediumText

/**
 * INTERNAL compile - time storage of the composable lambdas.
 * Created in, and called from, the ComposableSingletons class.
 */
@SuppressLint("ComposableNaming")
private val lambda_1: @Composable RowScope.() -> Unit = {
    EBBodyMediumText(
        text = stringResource(id = R.string.try_again),
        modifier = Modifier.wrapContentSize(),
        color = colorResource(id = R.color.white)
    )
}

/**
 * INTERNAL compile - time storage of the composable lambdas.
 * Created in, and called from, the ComposableSingletons class.
 */
@SuppressLint("ComposableNaming")
internal val lambda_2 = @Composable {
    // Same loading-state screen; internal so the preview class in this package can pass it to the
    // theme.
    TTPErrorScreen(state = TTPErrorScreenState.Loading)
}
