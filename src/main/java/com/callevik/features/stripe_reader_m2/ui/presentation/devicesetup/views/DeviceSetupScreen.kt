/*
 * Renders the card reader setup flow from a sealed view state. The main screen picks one body per
 * state under a toolbar that is always shown. It forwards continue taps from the intro pages as
 * events. The permission body lists two rows, each coloured and badged by its status. Each row has
 * its own expand toggle and, on error, a tappable text that invokes the callback carried inside
 * the error status. Only the expand toggles and the success animation hold local state; everything
 * else is read from the state passed in.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.headingSecondary
import com.callevik.android.theme.color.progress
import com.callevik.android.theme.color.secondaryBrand
import com.callevik.android.theme.color.success
import com.callevik.android.theme.color.ui200
import com.callevik.android.theme.color.ui600AndWhite
import com.callevik.android.theme.color.ui700AndWhite
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.android.theme.typography.EBHeadingSmallText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupEvents
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.PermissionItemViewState
import com.callevik.features.stripe_reader_m2.ui.contract.devicesetup.PermissionUiModel
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.onboarding.AddACardReaderIntro
import com.callevik.features.stripe_reader_m2.ui.presentation.views.common.ErrorScreen
import com.callevik.features.stripe_reader_m2.ui.presentation.views.common.LoadingScreen
import com.callevik.features.stripereaderm2.ui.R

/**
 * Stateless entry point: the caller supplies the state and receives events. The default no-op
 * onEvent means the intro's continue button does nothing unless a handler is passed.
 */
@Composable
fun DeviceSetupScreen(
    state: DeviceSetupViewState,
    onEvent: (DeviceSetupEvents) -> Unit = {}
) {
    Scaffold { paddingValues ->
        Column(modifier = Modifier.padding(SafePaddingValues(paddingValues))) {
            // The toolbar sits outside the when block, so every state shows the same title and
            // back handler. That means onBackClick must be available on every DeviceSetupViewState
            // variant.
            OrganizerToolbar(
                title = stringResource(id = R.string.add_a_card_reader),
                onBackPressed = state.onBackClick
            )
            // Only the body below the toolbar changes between states. Each branch hands its own
            // fields to a separate composable, and only PermissionState and LoadDeviceSetup read
            // data from the state.
            when (state) {
                is DeviceSetupViewState.PermissionState -> Content(state)

                is DeviceSetupViewState.LoadInitialPermissionState -> LoadingScreen(
                    loadingMessage = stringResource(id = R.string.verifying_your_device)
                )

                is DeviceSetupViewState.ErrorState -> ErrorScreen(content = state.error)

                is DeviceSetupViewState.SuccessState -> SuccessScreen()

                is DeviceSetupViewState.LoadDeviceSetup -> AddACardReaderIntro(
                    pageCount = state.pageCount,
                    onContinueClick = {
                        if (state.pageCount == 1) {
                            // Only the first intro page advances to another intro page. For
                            // example, pageCount 1 sends LoadDeviceSetupScreen(2), and the next
                            // state is expected to carry that count back in.
                            onEvent(DeviceSetupEvents.LoadDeviceSetupScreen(state.pageCount + 1))
                        } else {
                            // Any pageCount other than 1, such as 2, moves on to the permission
                            // screen. So the intro never goes past two pages through this handler.
                            onEvent(DeviceSetupEvents.LoadPermissionScreen)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Lays out the permission explanation and the location and bluetooth rows, in that fixed order.
 * All data comes from the PermissionState, and this composable sends no events.
 */
@Composable
fun Content(permissionState: DeviceSetupViewState.PermissionState) {
    val scrollState = rememberScrollState()

    // verticalScroll is applied before background and padding. The surface colour and inner
    // spacing therefore belong to the scrolled content, and long descriptions in expanded rows
    // stay reachable on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(EBTheme.colors.surface)
            .padding(
                vertical = Spacing.xxLarge,
                horizontal = Spacing.large
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EBHeadingSmallText(
            text = stringResource(id = R.string.permission_title),
            modifier = Modifier.padding(top = Spacing.xxLarge),
            color = EBTheme.colors.secondaryBrand,
            textAlign = TextAlign.Center
        )
        EBBodySmallText(
            text = stringResource(id = R.string.permission_description),
            modifier = Modifier.padding(
                top = Spacing.small,
                bottom = Spacing.normalLarge
            ),
            color = EBTheme.colors.secondaryBrand,
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(id = R.drawable.ic_permission),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(Spacing.normal))
        PermissionItemView(permissionUiModel = permissionState.locationPermissions)
        Divider()
        PermissionItemView(permissionUiModel = permissionState.bluetoothPermission)
    }
}

/**
 * Draws one permission row: a status-tinted icon, the title, an enabled/disabled label, an
 * optional expandable description, optional error text and a status badge. Colours are chosen by
 * the private extension functions below.
 */
@Composable
fun PermissionItemView(
    permissionUiModel: PermissionUiModel
) {
    // Only Success counts as enabled. Loading and Error both show the disabled label, and they are
    // told apart only by the badge and the error text.
    val areEqual = permissionUiModel.status == PermissionItemViewState.Success
    // The expand flag is local UI state, not part of the model. It starts collapsed, survives
    // recomposition and resets when the row leaves composition.
    val isExpand = remember { mutableStateOf(false) }

    Row(modifier = Modifier
        .padding(vertical = Spacing.normalLarge)
    ) {
        // The modifier order matters. The clip comes before the background, so the fill is
        // circular. The size is set before the padding, so the icon is drawn inside an xxLarge
        // circle, inset by small on every side.
        Image(
            painter = painterResource(id = permissionUiModel.permission.icon),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .background(permissionUiModel.toBackgroundColor())
                .size(Spacing.xxLarge)
                .padding(Spacing.small),
            colorFilter = ColorFilter.tint(permissionUiModel.toIconColor())
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.intermediate)
        ) {
            // IntrinsicSize.Min gives this row the height of its tallest child. The vertical
            // divider's fillMaxHeight then matches the title block instead of growing unbounded.
            Row(modifier = Modifier
                .height(IntrinsicSize.Min)
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    EBBodyMediumBoldText(
                        text = stringResource(id = permissionUiModel.permission.title),
                        color = permissionUiModel.toTextColor()
                    )
                    EBBodySmallText(
                        text = stringResource(
                            if (areEqual) R.string.enabled else R.string.disabled
                        ),
                        color = EBTheme.colors.ui700AndWhite
                    )
                }
                // The arrow is both the indicator and the only touch target for expanding. The
                // icon and its accessibility description flip together with the same flag.
                Icon(
                    imageVector = if (isExpand.value) {
                        Icons.Filled.KeyboardArrowUp
                    } else {
                        Icons.Filled.KeyboardArrowDown
                    },
                    contentDescription = if (isExpand.value) {
                        stringResource(id = R.string.collapse)
                    } else {
                        stringResource(id = R.string.expand)
                    },
                    modifier = Modifier
                        .padding(
                            horizontal = Spacing.normal,
                            vertical = Spacing.xSmall
                        )
                        .clickable { isExpand.value = !isExpand.value }
                )
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(Spacing.xxxSmall)
                )
            }

            // The description is only composed while expanded, so collapsing removes it from the
            // layout rather than hiding it.
            if (isExpand.value) {
                EBCaptionText(
                    text = stringResource(id = permissionUiModel.permission.description),
                    modifier = Modifier.padding(top = Spacing.small)
                )
            }

            // Only the Error status carries error text and a resolve callback; the reads below
            // rely on this check, and re-reading status keeps them tied to the same model
            // instance.
            if (permissionUiModel.status is PermissionItemViewState.Error) {
                EBBodySmallText(
                    text = stringResource(id = permissionUiModel.status.errorText),
                    modifier = Modifier
                        .padding(top = Spacing.intermediate)
                        .clickable {
                            // The tap calls the callback held in the error status directly,
                            // without going through DeviceSetupScreen's onEvent. What "resolve"
                            // does is decided by whoever built the state.
                            permissionUiModel.status.onResolveClick.invoke()
                        },
                    color = EBTheme.colors.secondary
                )
            }
        }
        // The badge sits after the weighted column, so it stays pinned to the row's end edge
        // whatever the text length.
        Box(
            modifier = Modifier.padding(vertical = Spacing.small),
            contentAlignment = Alignment.TopStart
        ) {
            PermissionStatusView(state = permissionUiModel.status)
        }
    }
}

/**
 * Background behind the row icon. Error and Loading share the neutral colour, and only Success
 * switches to the secondary colour.
 */
@Composable
private fun PermissionUiModel.toBackgroundColor() = when (status) {
    is PermissionItemViewState.Error,
    PermissionItemViewState.Loading -> EBTheme.colors.ui200

    PermissionItemViewState.Success -> EBTheme.colors.secondary
}

/**
 * Title colour follows the same split: any status that is not Success keeps the secondary heading
 * colour.
 */
@Composable
private fun PermissionUiModel.toTextColor() = when (status) {
    is PermissionItemViewState.Error,
    PermissionItemViewState.Loading -> EBTheme.colors.headingSecondary

    PermissionItemViewState.Success -> EBTheme.colors.secondary
}

@Composable
private fun PermissionUiModel.toIconColor() = when (status) {
    is PermissionItemViewState.Error,
    PermissionItemViewState.Loading -> EBTheme.colors.ui600AndWhite

    // On Success the icon is tinted white so that it contrasts with the secondary background
    // chosen in toBackgroundColor.
    PermissionItemViewState.Success -> Color.White

}

/**
 * Maps each status to a trailing badge of the same Spacing.large size: an error image, a progress
 * spinner or a success image. The row layout therefore does not shift when the status changes.
 */
@Composable
private fun PermissionStatusView(
    state: PermissionItemViewState
) {
    when(state) {
        is PermissionItemViewState.Error -> {
            Image(
                painter = painterResource(id = R.drawable.ic_error_24),
                contentDescription = null,
                modifier = Modifier.size(Spacing.large)
            )
        }
        PermissionItemViewState.Loading -> {
            CircularProgressIndicator(
                modifier = Modifier.size(Spacing.large),
                color = EBTheme.colors.progress
            )
        }
        PermissionItemViewState.Success -> {
            Image(
                painter = painterResource(id = R.drawable.ic_success_24),
                contentDescription = null,
                modifier = Modifier.size(Spacing.large)
            )
        }
    }
}

/**
 * Full-screen confirmation whose check badge grows from nothing to full size. It takes no
 * parameters and sends no events.
 */
@Composable
fun SuccessScreen() {
    // The scale starts at 0, so the badge is invisible until the animation runs. Because it is
    // remembered, recompositions keep the current value instead of restarting at 0.
    val scale = remember { Animatable(0f) }

    // Keyed on Unit, the effect runs once each time this screen enters composition. It animates
    // the scale from 0 to 1 over 600 ms; if the screen is left and re-entered, the animation plays
    // again.
    LaunchedEffect(Unit) {
        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 600)
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.success)
            .padding(
                vertical = Spacing.xxLarge,
                horizontal = Spacing.large
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Success checkmark icon with circular background
        Box(
            modifier = Modifier
                .size(120.dp)
                .scale(scale.value)
                .clip(CircleShape)
                .background(Color.White)
                .padding(Spacing.large),
            contentAlignment = Alignment.Center
        ) {
            // The 60 dp image sits centred in the 120 dp white circle and is tinted with the same
            // success colour as the screen background. It is the only image in this file with a
            // content description.
            Image(
                painter = painterResource(id = R.drawable.ic_success_24),
                contentDescription = stringResource(R.string.content_description_success_icon),
                modifier = Modifier.size(60.dp),
                colorFilter = ColorFilter.tint(EBTheme.colors.success)
            )
        }

        Spacer(Modifier.height(Spacing.xxLarge))

        EBBodyLargeText(
            text = stringResource(id = R.string.success_title),
            modifier = Modifier.padding(horizontal = Spacing.large),
            color = Color.White,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(Spacing.normal))
        // The 0.9 alpha softens the description slightly against the title, which uses full white.
        EBBodySmallText(
            text = stringResource(id = R.string.success_description),
            modifier = Modifier.padding(horizontal = Spacing.large),
            color = Color.White.copy(
                alpha = 0.9f
            ),
            textAlign = TextAlign.Center
        )
    }
}
