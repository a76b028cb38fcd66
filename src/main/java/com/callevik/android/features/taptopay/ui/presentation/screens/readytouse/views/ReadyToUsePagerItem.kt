/*
 * Draws one page of the ready-to-use pager: an illustration above a centred bold description, both
 * looked up from resource ids carried by a ReadyToUsePagerDataItem. It holds no state of its own,
 * so a page redraws entirely from the item it is passed.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.features.taptopay.ui.presentation.screens.readytouse.model.ReadyToUsePagerDataItem
import com.callevik.android.theme.dimension.Spacing

import com.callevik.android.theme.typography.EBBodyMediumBoldText

@Composable
fun ReadyToUsePagerItem(
    pageItem: ReadyToUsePagerDataItem
) {
    // Fills the width, stacks children from the top and centres them horizontally, so the image
    // always sits above the text.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(id = pageItem.image),
            contentDescription = pageItem.contentDescription
        )

        // Padding is applied before defaultMinSize, so the 44dp minimum holds for the text area
        // inside the padding, and a short description still takes up that height.
        EBBodyMediumBoldText(
            text = stringResource(id = pageItem.description),
            modifier = Modifier
                .padding(top = Spacing.intermediate)
                .padding(horizontal = Spacing.normalLarge)
                .defaultMinSize(minHeight = 44.dp),
            textAlign = TextAlign.Center
        )
    }
}
