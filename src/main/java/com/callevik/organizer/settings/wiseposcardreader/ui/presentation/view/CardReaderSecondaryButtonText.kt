/*
 * Draws the secondary button label of the delete reader dialog. It takes the string resource id
 * from the shared delete reader model and colors the text with the theme's body text color.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.bodyText
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.DeleteReaderUiModel

internal class CardReaderSecondaryButtonText(
    private val deleteReaderUiModel: MutableState<DeleteReaderUiModel>,
) {
    @Composable
    fun invoke(
        textButtonScope: RowScope,
    ): Unit {
        val colors = EBTheme.colors
        // Reading deleteReaderUiModel.value inside the composable makes this text recompose
        // whenever that state is replaced.
        Text(
            text = stringResource(id = deleteReaderUiModel.value.secondaryButton),
            color = colors.bodyText
        )
    }
}
