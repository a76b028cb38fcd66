/*
 * Renders the reader device-setup screen in Compose: a scaffold with a toolbar whose back action
 * comes from the state, then a body chosen by the DeviceSetupViewState subtype. For the permission
 * state, a scrolling column shows a heading, an illustration and two permission rows, location
 * first and then Bluetooth. Each row takes its icon tint, circle background and title colour from
 * its status through three private extension functions. PermissionStatusView draws a trailing
 * error image, spinner or success image for that same status. Each row keeps its own expand flag,
 * and an Error status adds a clickable text that runs the error's resolve callback.
 */
package com.callevik.features.wiseposreader.ui.presentation.view.devicesetup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.headingSecondary
import com.callevik.android.theme.color.progress
import com.callevik.android.theme.color.secondaryBrand
import com.callevik.android.theme.color.ui200
import com.callevik.android.theme.color.ui600AndWhite
import com.callevik.android.theme.color.ui700AndWhite
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.theme.typography.EBBodySmallText
import com.callevik.android.theme.typography.EBCaptionText
import com.callevik.android.theme.typography.EBHeadingSmallText
import com.callevik.android.ui.clickable
import com.callevik.android.ui.toolbar.OrganizerToolbar
import com.callevik.features.wiseposreader.ui.R
import com.callevik.features.wiseposreader.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionItemViewState
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionItemViewState.Error
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionItemViewState.Loading
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionItemViewState.Success
import com.callevik.features.wiseposreader.ui.contract.devicesetup.PermissionUiModel
import com.callevik.features.wiseposreader.ui.presentation.view.common.ErrorScreen
import com.callevik.features.wiseposreader.ui.presentation.view.common.LoadingScreen

@Composable
fun DeviceSetupScreen(state: DeviceSetupViewState) {
    // The scaffold's padding is applied to the whole column, so both the toolbar and the body
    // below it sit inside those insets.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(SafePaddingValues(paddingValues))
        ) {
            // The toolbar is drawn for every state, and its back action comes from the state
            // object, not from the subtype.
            OrganizerToolbar(
                title = stringResource(id = R.string.wisepos_connect_reader),
                onBackPressed = state.onBackClick
            )

            // Any subtype other than the three listed falls into the empty branch and shows only
            // the toolbar, so a new state needs its own branch here to render a body.
            when (state) {
                is DeviceSetupViewState.PermissionState -> Content(state)
                is DeviceSetupViewState.Loading ->
                    LoadingScreen(
                        loadingMessage = stringResource(id = R.string.verifying_your_device)
                    )

                is DeviceSetupViewState.ErrorState -> ErrorScreen(state.error)
                else -> {}
            }
        }
    }
}

@Composable
fun Content(permissionState: DeviceSetupViewState.PermissionState) {
    // The remembered scroll state keeps the scroll offset across recompositions of this content.
    val scrollState = rememberScrollState()
    // fillMaxSize comes before verticalScroll, so the scroll viewport takes the full size. The
    // background and padding follow the scroll, so they belong to the scrolled content rather than
    // the viewport.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .background(EBTheme.colors.surface)
                .padding(horizontal = Spacing.large, vertical = Spacing.xxLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EBHeadingSmallText(
            text = stringResource(id = R.string.permission_title),
            textAlign = TextAlign.Center,
            color = EBTheme.colors.secondaryBrand,
            modifier = Modifier.padding(top = Spacing.xxLarge)
        )
        EBBodySmallText(
            text = stringResource(id = R.string.permission_description),
            textAlign = TextAlign.Center,
            color = EBTheme.colors.secondaryBrand,
            modifier =
                Modifier.padding(top = Spacing.small, bottom = Spacing.normalLarge)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_permission),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(Spacing.normal))
        // The order of the rows is fixed here: location, a divider, then Bluetooth. Each row reads
        // its own status independently.
        PermissionItemView(
            permissionUiModel = permissionState.locationPermissions
        )
        Divider()
        PermissionItemView(
            permissionUiModel = permissionState.bluetoothPermission
        )
    }
}

@Composable
fun PermissionItemView(permissionUiModel: PermissionUiModel) {
    // Only Success counts as enabled; Error and Loading both show the Disabled label below.
    val isSuccess = permissionUiModel.status == Success
    // The expand flag is remembered without a key, so it starts collapsed and is not reset when
    // the row receives a new model at the same position.
    var isExpand by remember {
        mutableStateOf(false)
    }
    Row(
        modifier = Modifier.padding(vertical = Spacing.normalLarge),
    ) {
        // clip comes before background, so the fill is painted as a circle. size then padding
        // keeps the icon inset by Spacing.small on each side within the Spacing.xxLarge circle.
        Image(
            painter = painterResource(
                id = permissionUiModel.permission.icon
            ),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    color = permissionUiModel.toBackgroundColor()
                )
                .size(Spacing.xxLarge)
                .padding(Spacing.small),
            colorFilter = ColorFilter.tint(permissionUiModel.toIconColor())
        )
        // weight(1f) gives this column all the width left over after the leading icon and the
        // trailing status box.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = Spacing.intermediate)
        ) {
            // IntrinsicSize.Min bounds the row to its content's height, so the vertical divider's
            // fillMaxHeight matches the title and label instead of stretching further.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min)
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                ) {
                    EBBodyMediumBoldText(
                        text = stringResource(
                            id = permissionUiModel.permission.title
                        ),
                        color = permissionUiModel.toTextColor(),
                    )
                    EBBodySmallText(
                        text = if (isSuccess) "Enabled" else "Disabled",
                        color = EBTheme.colors.ui700AndWhite
                    )
                }
                // Both the arrow direction and its accessibility text flip with the expand flag.
                // Tapping the arrow is the only way to toggle it.
                Icon(
                    imageVector = if (isExpand) {
                        Icons.Filled.KeyboardArrowUp
                    } else {
                        Icons.Filled.KeyboardArrowDown
                    },
                    contentDescription = if (isExpand) {
                        stringResource(id = R.string.collapse)
                    } else {
                        stringResource(id = R.string.expand)
                    },
                    modifier = Modifier
                        .padding(horizontal = Spacing.normal, vertical = Spacing.xSmall)
                        .clickable { isExpand = !isExpand }
                )

                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(Spacing.xxxSmall)
                )
            }
            // The permission's long description is composed only while the row is expanded.
            if (isExpand) {
                EBCaptionText(
                    text = stringResource(
                        id = permissionUiModel.permission.description
                    ),
                    modifier = Modifier.padding(top = Spacing.small),
                )
            }
            // The status is read twice; the check below holds for both reads because status is a
            // stable value, so the lambda inside reads it again instead of reusing `it`.
            if (permissionUiModel.status is PermissionItemViewState.Error) {
                // let binds the smart-cast Error value, so its errorText is reachable without
                // another cast.
                permissionUiModel.status.let {
                    // Keyed on the model, the callback is rebuilt only when a model that is not
                    // equal arrives. Otherwise the clickable receives the same lambda instance on
                    // each recomposition.
                    val onResolveClick = remember(permissionUiModel) {
                        {
                            permissionUiModel.status.onResolveClick()
                        }
                    }
                    EBBodySmallText(
                        text = stringResource(it.errorText),
                        color = EBTheme.colors.secondary,
                        modifier = Modifier
                            .padding(top = Spacing.intermediate)
                            .clickable(onResolveClick)
                    )
                }
            }
        }
        // The trailing indicator sits in its own padded box, outside the weighted text column, so
        // it keeps its size at the row's end.
        Box(modifier = Modifier.padding(vertical = Spacing.small)) {
            PermissionStatusView(permissionUiModel.status)
        }
    }
}

/**
 * Error and Loading share the neutral fill, and only Success uses the secondary colour. Because
 * this when is an expression without else, it must cover every status case, and so must the two
 * functions below.
 */
@Composable
private fun PermissionUiModel.toBackgroundColor(): Color {
    return when (status) {
        is Error,
        Loading -> {
            EBTheme.colors.ui200
        }

        Success -> EBTheme.colors.secondary
    }
}

/**
 * The title follows the same split: heading colour until the permission succeeds, then secondary
 * to match the icon's fill.
 */
@Composable
private fun PermissionUiModel.toTextColor(): Color {
    return when (status) {
        is Error,
        Loading -> {
            EBTheme.colors.headingSecondary
        }

        Success -> EBTheme.colors.secondary
    }
}

/**
 * The tint pairs with the background above: a muted tint on the neutral fill, or white on the
 * secondary fill once Success is reached.
 */
@Composable
private fun PermissionUiModel.toIconColor(): Color {
    return when (status) {
        is Error,
        Loading -> {
            EBTheme.colors.ui600AndWhite
        }

        Success -> Color.White
    }
}

/**
 * The status indicator is the only place where Error and Loading look different. Error shows an
 * image, Loading shows a spinner in the progress colour, and all three are sized to Spacing.large.
 */
@Composable
private fun PermissionStatusView(state: PermissionItemViewState) {
    when (state) {
        is Error -> {
            Image(
                painter = painterResource(id = R.drawable.ic_error_24),
                contentDescription = null,
                modifier = Modifier.size(Spacing.large)
            )
        }

        Loading ->
            CircularProgressIndicator(
                modifier = Modifier.size(Spacing.large),
                color = EBTheme.colors.progress
            )

        Success -> {
            Image(
                painter = painterResource(id = R.drawable.ic_success_24),
                contentDescription = null,
                modifier = Modifier.size(Spacing.large)
            )
        }
    }
}
