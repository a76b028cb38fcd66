/*
 * Renders a card reader settings screen in Jetpack Compose from a CardReaderSettingState and
 * reports user actions through the event lambda and through callbacks held in the state's uiModel.
 * The top-level screen creates the shared pieces: the coroutine scope, the modal sheet state, the
 * selected reader, the swipe reset key and the delete sheet model. It passes them down through the
 * content, the device listing and each reader row. A row's menu button stores its reader in the
 * shared selection and opens the bottom sheet, whose title and swipe-to-delete action then read
 * that same selection. The body and footer are drawn only when the state is Content; any other
 * state shows just the toolbar.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonLink
import com.callevik.android.theme.button.EBButtonSecondary
import com.callevik.android.theme.color.interfaceControl
import com.callevik.android.theme.color.ui100
import com.callevik.android.theme.color.ui700
import com.callevik.android.theme.color.ui700AndWhite
import com.callevik.android.theme.dimension.Radii
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.android.theme.typography.EBBodySmallBoldText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.android.ui.PlaceholderStatus
import com.callevik.android.ui.applyLoadingShimmer
import com.callevik.android.ui.buttons.SwipeToActionButton
import com.callevik.android.ui.clickable
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.features.wiseposreader.ui.presentation.view.common.ErrorScreen
import com.callevik.organizer.R
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderItemUiModel
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingDeviceListingState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEvent
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingState
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.defaultDeleteReaderUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Maximum number of characters kept from the device label (from its start) and from the serial
 * number (from its end) in a row's bold heading.
 */
private const val LABEL_SIZE = 8

/**
 * This is the main entry composable for the Wiseposcard Reader Settings screen.
 */
@ExperimentalMaterialApi
@Composable
fun CardReaderSettingScreen(
    state: CardReaderSettingState,
    event: (ui: CardReaderSettingEvent) -> Unit,
) {
    // The toolbar sits above the bottom sheet layout in this column, so it is drawn for every
    // state, including states that are not Content.
    Column {
        OrganizerToolbar(
            title = stringResource(R.string.card_reader_title),
            onBackPressed = state.onBackPressed,
        )

        // Scope tied to this composition; rows and sheet actions use it to call the suspending
        // show and hide of the modal sheet from click callbacks.
        val coroutineScope = rememberCoroutineScope()
        // The reader whose delete menu was tapped last. A row writes it before opening the sheet,
        // and the sheet reads it for its title and passes it to the delete action. It stays null
        // until a row is tapped.
        val readerInfo = remember { mutableStateOf<CardReaderItemUiModel?>(null) }
        // Counter used as the composition key of the swipe button. The delete action receives this
        // state, and any change to its value discards the button's internal swipe progress and
        // builds a fresh one.
        val swipeKey = remember { mutableStateOf(0) }
        // Texts for the delete sheet (title and button labels). The sheet content refreshes this
        // value from the state each time it composes, and the secondary button text reads it.
        val deleteReaderUiModel = remember { mutableStateOf(defaultDeleteReaderUiModel) }

        // The sheet starts hidden, and confirmValueChange refuses the HalfExpanded target.
        // Together with skipHalfExpanded, this means the sheet only moves between Hidden and
        // Expanded.
        val modalSheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true,
        )

        // Only the top corners are rounded, because the sheet rises from the bottom edge.
        val shape = RoundedCornerShape(topStart = Radii.xxxLarge, topEnd = Radii.xxxLarge)
        val background = EBTheme.colors.background

        // The sheet content is composed with the layout even while hidden. It therefore copies the
        // delete model from the current state on every composition and falls back to
        // defaultDeleteReaderUiModel when the state is not Content.
        ModalBottomSheetLayout(
            sheetContent = {
                deleteReaderUiModel.value =
                    (state as? CardReaderSettingState.Content)?.deleteReaderUiModel
                        ?: defaultDeleteReaderUiModel
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    Spacer(Modifier.height(16.dp))
                    // The title resource is formatted with the selected reader's serial number.
                    // When no reader has been selected yet, an empty string is passed instead.
                    EBBodyMediumText(
                        text = stringResource(deleteReaderUiModel.value.title, readerInfo.value?.serialNumber ?: ""),
                        modifier = Modifier
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(24.dp))
                    // Wrapping the button in key(swipeKey.value) makes Compose treat it as a new
                    // node whenever the counter changes, so a completed swipe can be reset by the
                    // action that holds swipeKeyState.
                    key(swipeKey.value) {
                        // The swipe action gets every shared piece (selected reader, delete model,
                        // event sink, scope, sheet state and swipe key), so it can act on the
                        // chosen reader and update the sheet without further parameters.
                        SwipeToActionButton(
                            text = stringResource(deleteReaderUiModel.value.primaryButton),
                            onActionRequested = CardReaderSettingSwipeDeleteAction(
                                readerInfo = readerInfo,
                                deleteReaderUiModel = deleteReaderUiModel,
                                event = event,
                                coroutineScope = coroutineScope,
                                modalSheetState = modalSheetState,
                                swipeKeyState = swipeKey,
                            ),
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // The exit button only receives the event sink, the scope and the sheet state;
                    // it does not see the selected reader.
                    TextButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = CardReaderSettingExitAction(event, coroutineScope, modalSheetState),
                    ) {
                        // CardReaderSecondaryButtonText is built from the shared delete model and
                        // then invoked with the TextButton's row scope as its argument, so its
                        // label follows the same model as the sheet title.
                        CardReaderSecondaryButtonText(deleteReaderUiModel).invoke(this)
                    }
                }
            },
            sheetState = modalSheetState,
            sheetShape = shape,
            sheetBackgroundColor = background,
        ) {
            // The footer and the padded content both need a Content state; for Loading or Error
            // states at this level, the scaffold stays empty.
            Scaffold(
                bottomBar = {
                    if (state is CardReaderSettingState.Content) {
                        CardReaderSettingFooterItem(state)
                    }
                },
                content = { innerPadding ->
                    if (state is CardReaderSettingState.Content) {
                        // innerPadding keeps the list clear of the bottom bar footer.
                        Box(modifier = Modifier.padding(innerPadding)) {
                            // The same scope, sheet state and selection holder are passed down so
                            // that a row can open the sheet owned by this screen.
                            CardReaderSettingContent(state, coroutineScope, modalSheetState, readerInfo, event)
                        }
                    }
                },
            )
        }
    }
}

@Composable
fun CardReaderSettingContent(
    state: CardReaderSettingState.Content,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    readerInfo: MutableState<CardReaderItemUiModel?>,
    event: (ui: CardReaderSettingEvent) -> Unit,
) {
    // Lays the body out top to bottom: an optional header with a divider, followed by the device
    // listing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background)
            .padding(top = Spacing.normalLarge),
    ) {
        // When the screen is reached from a payment, the enable switch header and its divider are
        // left out.
        if (!state.isComingFromPayment) {
            CardReaderSettingHeaderItem(state)
            Divider(
                modifier = Modifier.padding(vertical = Spacing.normal),
                color = EBTheme.colors.ui100,
                thickness = Size.headerDividerThickness,
            )
        }
        // The registered devices section is shown only while the payment method is enabled.
        // Turning the header switch off (through onToggleChange) removes the section once the
        // state reflects the change.
        if (state.uiModel.isPaymentMethodEnabled) {
            CardReaderSettingDeviceListing(
                state = state.cardReaderDeviceListingState,
                shouldShowDeleteMenu = state.shouldShowDeleteMenu,
                coroutineScope = coroutineScope,
                modalSheetState = modalSheetState,
                readerInfo = readerInfo,
                event = event,
            )
        }
    }
}

@Composable
fun CardReaderSettingHeaderItem(state: CardReaderSettingState.Content) {
    // ConstraintLayout places the title and the optional subtitle on the left and a switch on the
    // right.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.normal),
    ) {
        // All three references are created even when there is no subtitle; only the title and the
        // switch are always constrained.
        val (title, subtitle, switch) = createRefs()

        EBBodyMediumBoldText(
            modifier = Modifier.constrainAs(title) {
                // The title is linked to both the parent's top and bottom with a small margin,
                // which centres it vertically when there is no subtitle.
                top.linkTo(parent.top, Spacing.xTiny)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom, Spacing.xTiny)
            },
            text = stringResource(state.uiModel.paymentMethod.titleResId),
        )
        // The subtitle is drawn only when the payment method has a subtitle resource.
        state.uiModel.paymentMethod.subtitleResId?.let { subtitleText ->
            EBCaptionText(
                modifier = Modifier
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(top = Spacing.xSmall),
                text = stringResource(subtitleText),
                color = EBTheme.colors.ui700,
            )
        }

        // The switch spans vertically from the title's top to the subtitle's bottom, so it stays
        // level with the text block.
        Switch(
            modifier = Modifier.constrainAs(switch) {
                top.linkTo(title.top)
                end.linkTo(parent.end)
                bottom.linkTo(subtitle.bottom)
            },
            checked = state.uiModel.isPaymentMethodEnabled,
            onCheckedChange = {
                state.uiModel.onToggleChange(it)
            },
        )
    }
}

@Composable
fun CardReaderSettingDeviceListing(
    state: CardReaderSettingDeviceListingState,
    shouldShowDeleteMenu: Boolean,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    readerInfo: MutableState<CardReaderItemUiModel?>,
    event: (ui: CardReaderSettingEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.normal),
    ) {
        EBBodyMediumBoldText(
            modifier = Modifier.padding(bottom = Spacing.normal),
            text = stringResource(id = R.string.your_registered_devices),
        )
        // Chooses one of three views for the listing state: shimmer placeholders while loading,
        // the reader list for Content, or the shared ErrorScreen built from the error model.
        when (state) {
            is CardReaderSettingDeviceListingState.Loading -> {
                CardReaderDeviceLoadingList()
            }
            is CardReaderSettingDeviceListingState.Content -> {
                // A null reader list is turned into an empty one, so Content with no readers shows
                // the empty-state view.
                CardReaderDeviceList(
                    cardReaders = state.cardReaders.orEmpty(),
                    coroutineScope = coroutineScope,
                    modalSheetState = modalSheetState,
                    readerInfo = readerInfo,
                    shouldShowDeleteMenu = shouldShowDeleteMenu,
                    event = event,
                )
            }
            is CardReaderSettingDeviceListingState.Error -> {
                ErrorScreen(state.errorUiModel)
            }
        }
    }
}

@Composable
private fun CardReaderDeviceLoadingList() {
    // A single placeholder row shaped like a real reader row; the image and both texts carry the
    // loading shimmer.
    Row(
        modifier = Modifier.padding(vertical = Spacing.small),
    ) {
        Image(
            painter = painterResource(id = R.drawable.wisepos_device),
            contentDescription = stringResource(id = R.string.label_wisepos),
            modifier = Modifier
                .size(Dimensions.imageSize)
                .applyLoadingShimmer(status = PlaceholderStatus.LOADING),
        )
        Column(
            modifier = Modifier.padding(horizontal = Spacing.normal),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // These fixed literals only give the shimmer boxes a width; they are not user data.
            EBBodySmallBoldText(
                text = "Card reader ID",
                modifier = Modifier.applyLoadingShimmer(status = PlaceholderStatus.LOADING),
            )
            EBBodySmallText(
                text = "Card reader name",
                modifier = Modifier
                    .padding(vertical = Spacing.xSmall)
                    .applyLoadingShimmer(status = PlaceholderStatus.LOADING),
                color = EBTheme.colors.interfaceControl,
            )
        }
    }
    // Same divider spacing as a real row, so the layout does not jump when the data arrives.
    Divider(
        modifier = Modifier.padding(vertical = Spacing.normal),
    )
}

@Composable
private fun CardReaderDeviceList(
    cardReaders: List<CardReaderItemUiModel>,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    readerInfo: MutableState<CardReaderItemUiModel?>,
    shouldShowDeleteMenu: Boolean,
    event: (ui: CardReaderSettingEvent) -> Unit,
) {
    // With at least one reader, a LazyColumn shows one row per index; otherwise the centred
    // empty-state message is shown.
    if (cardReaders.isNotEmpty()) {
        LazyColumn {
            items(cardReaders.size) { index ->
                CardReaderDeviceListItem(
                    model = cardReaders[index],
                    coroutineScope = coroutineScope,
                    modalSheetState = modalSheetState,
                    readerInfo = readerInfo,
                    shouldShowDeleteMenu = shouldShowDeleteMenu,
                    event = event,
                )
            }
        }
    } else {
        CardReaderDeviceEmptyList()
    }
}

@Composable
private fun CardReaderDeviceListItem(
    model: CardReaderItemUiModel,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    readerInfo: MutableState<CardReaderItemUiModel?>,
    shouldShowDeleteMenu: Boolean,
    event: (ui: CardReaderSettingEvent) -> Unit,
) {
    // One reader row: device image, text column, a weighted spacer, then the optional menu button
    // at the far end, followed by a divider below the row.
    Row(
        modifier = Modifier
            .padding(vertical = Spacing.small)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.wisepos_device),
            contentDescription = stringResource(id = R.string.label_wisepos),
            modifier = Modifier.size(Dimensions.imageSize),
        )
        // deviceName is a string resource id, resolved here once and used both in the heading and
        // in the secondary line.
        val label = stringResource(id = model.deviceName)
        Column(
            modifier = Modifier.padding(horizontal = Spacing.normal),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The heading keeps the first LABEL_SIZE characters of the label and the last
            // LABEL_SIZE characters of the serial. For example, the label "Reader One" with the
            // serial "ABCDEFGH12345" gives "Reader O - FGH12345". Strings no longer than 8
            // characters are kept whole.
            EBBodySmallBoldText(
                text = label.take(LABEL_SIZE) + " - " + model.serialNumber.takeLast(LABEL_SIZE),
            )
            EBBodySmallText(
                text = label,
                modifier = Modifier.padding(vertical = Spacing.xSmall),
                color = EBTheme.colors.interfaceControl,
            )
            // The connect link appears only when the model carries a connect callback. Tapping it
            // passes this row's serial number to that callback.
            model.connectDeviceClick?.let {
                EBBodySmallBoldText(
                    modifier = Modifier
                        .padding(vertical = Spacing.small)
                        .clickable { it(model.serialNumber) },
                    text = stringResource(id = R.string.connect_device),
                    color = EBTheme.colors.secondary,
                )
            }
        }

        // Occupies the remaining space
        Spacer(modifier = Modifier.weight(weight = 1f))
        // The delete flow follows a fixed order. First the SelectReader event is sent with the
        // resolved device label (not the serial). Then the model is stored in readerInfo so that
        // the sheet title and the swipe action see this reader. Finally, the suspending show() is
        // launched to expand the sheet.
        if (shouldShowDeleteMenu) {
            IconButton(
                onClick = {
                    event(CardReaderSettingEvent.SelectReader(label))
                    readerInfo.value = model
                    coroutineScope.launch {
                        // show() suspends until the sheet animation ends, so it has to run in a
                        // coroutine rather than directly in onClick.
                        modalSheetState.show()
                    }
                },
                content = { cardReaderDeleteIcon() },
            )
        }
    }
    Divider(
        modifier = Modifier.padding(vertical = Spacing.normal),
        color = EBTheme.colors.ui100,
    )
}

@Composable
fun CardReaderDeviceEmptyList() {
    // Centred empty state: a round tinted badge holding the card reader icon, with a message below
    // it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EBTheme.colors.background)
            .padding(top = Spacing.normal)
            .padding(vertical = Spacing.xxxLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box size and the icon size come from Size, and CircleShape clips the background into
        // a disc around the icon.
        Box(
            modifier = Modifier
                .size(Size.defaultDeviceLoadingStateBoxHeight)
                .background(EBTheme.colors.ui100, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_card_reader),
                contentDescription = stringResource(
                    id = R.string.settings_organizer_payment_methods_wise_pos_card_reader_title,
                ),
                modifier = Modifier.size(Size.defaultDeviceLoadingStateIconSize),
            )
        }

        EBBodyMediumBoldText(
            modifier = Modifier.padding(top = Spacing.small),
            text = stringResource(id = R.string.no_devices_connected),
            color = EBTheme.colors.ui700AndWhite,
        )
    }
}

@Composable
fun CardReaderSettingFooterItem(state: CardReaderSettingState.Content) {
    // Fixed-height footer on the surface colour that holds the shop link and the connect button in
    // a single row.
    Column(
        modifier = Modifier
            .background(EBTheme.colors.surface)
            .fillMaxWidth()
            .height(Size.cardReaderSettingFooterHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.normal)
                .padding(top = Spacing.normalLarge),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // The shop link is hidden when the screen is reached from a payment, just as the
            // header is.
            if (!state.isComingFromPayment) {
                EBButtonLink(
                    text = stringResource(id = R.string.shop),
                    onClick = state.uiModel.onShopIconClick,
                    iconRes = R.drawable.ic_cart_chunky_24dp,
                    iconContentDescription = stringResource(id = R.string.shop),
                )
            }
            // The connect button takes all the width left after the optional shop link. It is
            // disabled while the payment method is off, which matches the hidden device listing.
            EBButtonSecondary(
                modifier = Modifier.weight(weight = 1f),
                text = stringResource(
                    id = R.string.connect_a_device,
                ),
                onClick = state.uiModel.onConnectDeviceClick,
                horizontalContentPadding = Dimensions.buttonPadding,
                enabled = state.uiModel.isPaymentMethodEnabled,
                iconRes = R.drawable.ic_plus_chunky_24dp,
                iconContentDescription = stringResource(
                    id = R.string.connect_a_device,
                ),
            )
        }
    }
}

/**
 * The overflow icon on a reader row that opens the delete sheet.
 */
@Composable
private fun cardReaderDeleteIcon() {
    // The content description is a fixed English literal rather than a string resource.
    Icon(
        Icons.Default.MoreVert,
        "More Options",
        tint = EBTheme.colors.interfaceControl
    )
}
