/*
 * Opting in at file level lets every lambda below call the experimental Material APIs without its
 * own annotation. Each lambda is built once with composableLambdaInstance and kept in this object,
 * so composition reuses the same instance rather than allocating a new one. The first draws the
 * overflow icon. The other three each build a CardReaderSettingState.Content for the card reader
 * payment method and render it through CardReaderSettingScreen. Only the device listing differs
 * between them: two listed readers, loading, or a load error. They let the screen be drawn in each
 * listing state with fixed data and no live reader.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.interfaceControl
import com.callevik.features.wiseposreader.ui.contract.common.ErrorScreenUiModel
import com.callevik.organizer.R
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderItemUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingDeviceListingState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.defaultDeleteReaderUiModel

// Shared composable lambdas for the card reader setting screen: the overflow icon and the preview states.
object `ComposableSingletons$CardReaderSettingScreenKt` {
    /**
     * The description string is what accessibility services announce for the icon. The tint is
     * read from EBTheme, so the icon follows the active theme's control colour.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1206919910, false) @Composable {
        Icon(
            Icons.Default.MoreVert,
            "More Options",
            tint = EBTheme.colors.interfaceControl
        )
    } as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1203298994, false) @Composable {
        // Only the first reader passes a no-op lambda as its fifth argument. The second leaves it
        // out and so takes the constructor's default. Both boolean flags after the listing are
        // true here, while the loading and error variants pass false and then true.
        var content: CardReaderSettingState.Content =
            CardReaderSettingState.Content(
                CardReaderSettingUiModel(
                    PaymentMethod.CARD_READER,
                    true
                ),
                CardReaderSettingDeviceListingState.Content(
                    listOf(
                        CardReaderItemUiModel(
                            "1",
                            "SERIAL-NUMBER 1",
                            R.string.bbpos_wisepos_device_name,
                            "SERIAL-NUMBER 1",
                            { _ -> }
                        ),
                        CardReaderItemUiModel(
                            "2",
                            "SERIAL-NUMBER 2",
                            R.string.bbpos_wisepos_device_name,
                            "SERIAL-NUMBER 2"
                        )
                    )
                ),
                true,
                true,
                defaultDeleteReaderUiModel,
                {}
            )
        // The empty lambda means any event the screen raises in this state is dropped.
        CardReaderSettingScreen(
            content,
            {}
        )
    } as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(596609338, false) @Composable {
        // Loading has no reader data, so only the listing object changes from the two-reader
        // variant.
        var content: CardReaderSettingState.Content =
            CardReaderSettingState.Content(
                CardReaderSettingUiModel(
                    PaymentMethod.CARD_READER,
                    true
                ),
                CardReaderSettingDeviceListingState.Loading,
                false, true, defaultDeleteReaderUiModel, {}
            )
        CardReaderSettingScreen(
            content,
            {}
        )
    } as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1425006302, false) @Composable {
        // The error listing reuses the load-error title and retry label resources, passes null as
        // its fourth field and ends with a no-op lambda, so its action does nothing.
        var content: CardReaderSettingState.Content =
            CardReaderSettingState.Content(
                CardReaderSettingUiModel(
                    PaymentMethod.CARD_READER,
                    true
                ),
                CardReaderSettingDeviceListingState.Error(
                    ErrorScreenUiModel(
                        0,
                        "NETWORK_ERROR",
                        R.string.card_reader_load_error_title,
                        null,
                        R.string.retry,
                        {}
                    )
                ),
                false, true, defaultDeleteReaderUiModel, {}
            )
        CardReaderSettingScreen(
            content,
            {}
        )
    } as Function2<Composer, Int, Unit>
}
