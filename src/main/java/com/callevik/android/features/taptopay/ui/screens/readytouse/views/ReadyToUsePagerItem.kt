/*
 * Renders one pager page as a full-width column, centred horizontally and stacked from the top,
 * with the image above the description text. Both are looked up from resource ids held by the
 * ReadyToUsePagerDataItem.
 */
package com.callevik.android.features.taptopay.ui.screens.readytouse.views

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

import com.callevik.android.features.taptopay.ui.screens.readytouse.model.ReadyToUsePagerDataItem
import com.callevik.android.theme.dimension.Spacing

import com.callevik.android.theme.typography.EBBodyMediumBoldText

@Composable
fun ReadyToUsePagerItem(pageItem: ReadyToUsePagerDataItem) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is loaded from a drawable resource id and passes on the item's content
        // description for accessibility services.
        Image(painter = painterResource(pageItem.image), contentDescription = pageItem.contentDescription)
        // Modifiers apply in order, so the 44dp minimum height sits inside both paddings. It is
        // only a default minimum, used where the parent sets no minimum of its own.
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
