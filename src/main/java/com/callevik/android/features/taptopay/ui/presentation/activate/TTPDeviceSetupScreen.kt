/*
 * Renders the tap-to-pay device setup screen from a DeviceSetupViewState: a toolbar above either
 * an error screen, a full-screen spinner with a message, or a scrollable list of three permission
 * rows. Each row derives its icon background, icon tint and title color from its
 * PermissionItemViewState, shows a trailing status badge, and, when in error, a tappable resolve
 * text. All data and callbacks arrive through the view state, so updates happen by recomposing
 * with a new state. The only local state is the scroll position and each row's own expand/collapse
 * flag.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.callevik.android.features.taptopay.ui.R
import com.callevik.android.features.taptopay.ui.contract.devicesetup.DeviceSetupViewState
import com.callevik.android.features.taptopay.ui.contract.devicesetup.PermissionItemViewState
import com.callevik.android.features.taptopay.ui.contract.devicesetup.PermissionUiModel
import com.callevik.android.features.taptopay.ui.presentation.ErrorScreen
import com.callevik.android.shared.ui.system.SafePaddingValues
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.headingSecondary
import com.callevik.android.theme.color.primaryBrand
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
import com.callevik.android.ui.loading.SpinnerSize
import com.callevik.android.ui.toolbar.OrganizerToolbar

/**
 * The toolbar is drawn before the branch on state, so the back action is reachable from every
 * state, including error and loading.
 */
@Composable
fun DeviceSetupScreen(state: DeviceSetupViewState) {
    Scaffold {
        // The scaffold's content padding goes through SafePaddingValues and is applied to the
        // whole column, so both the toolbar and the body sit inside it.
        Column(modifier = Modifier.padding(SafePaddingValues(it))) {
            // The title is empty, so on this screen the toolbar serves only for back navigation.
            OrganizerToolbar(onBackPressed = state.onBackClick, title = "")
            when (state) {
                is DeviceSetupViewState.ErrorState -> ErrorScreen(state.error)
                is DeviceSetupViewState.PermissionState -> Content(state)
                is DeviceSetupViewState.Loading -> LoadingScreen(stringResource(R.string.verifying_your_device))
            }
        }
    }
}

@Composable
fun Content(permissionState: DeviceSetupViewState.PermissionState) {
    // The scroll state is remembered, so the scroll position survives recomposition while the
    // permission states change.
    val verticalScroll = rememberScrollState()
    // Modifier order matters: verticalScroll comes before background and padding, so the surface
    // color and the padding belong to the scrolled content and move with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(verticalScroll)
            .background(EBTheme.colors.surface)
            .padding(horizontal = Spacing.large, vertical = Spacing.xxLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EBHeadingSmallText(
            text = stringResource(R.string.permission_title),
            modifier = Modifier.padding(top = Spacing.xxLarge),
            color = EBTheme.colors.secondaryBrand,
            textAlign = TextAlign.Center
        )
        EBBodySmallText(
            text = stringResource(R.string.permission_description),
            modifier = Modifier.padding(
                top = Spacing.small,
                bottom = Spacing.normalLarge
            ),
            color = EBTheme.colors.secondaryBrand,
            textAlign = TextAlign.Center
        )
        Image(painter = painterResource(R.drawable.ic_permission), contentDescription = null)
        Spacer(modifier = Modifier.height(Spacing.normal))
        // There are three fixed rows in the order location, Bluetooth, NFC, with a divider between
        // each pair and none after the last.
        PermissionItemView(permissionState.locationPermissions)
        Divider()
        PermissionItemView(permissionState.bluetoothPermission)
        Divider()
        PermissionItemView(permissionState.nfcPermission)
    }
}

@Composable
fun PermissionItemView(permissionUiModel: PermissionUiModel) {
    // Only Success counts as enabled, so both Loading and Error show the "Disabled" label.
    val isEnabled = permissionUiModel.status == PermissionItemViewState.Success
    // The expansion flag lives in composition rather than in the model, so each row keeps its own
    // flag, and the flag resets to collapsed if the row leaves composition.
    val isExpand = remember { mutableStateOf(false) }
    // The toggle lambda is remembered once, so the same instance is reused on every recomposition
    // while still flipping the flag captured above.
    val onExpandClick = remember { { isExpand.value = !isExpand.value } }
    Row(modifier = Modifier.padding(vertical = Spacing.normalLarge)) {
        // clip comes before background, which gives a circular fill. size comes before padding, so
        // the circle is Spacing.xxLarge across and the icon is inset by Spacing.small on each
        // side.
        val iconModifier = Modifier
            .clip(CircleShape)
            .background(permissionUiModel.toBackgroundColor())
            .size(Spacing.xxLarge)
            .padding(Spacing.small)
        Image(
            painter = painterResource(id = permissionUiModel.permission.icon),
            contentDescription = null,
            modifier = iconModifier,
            colorFilter = ColorFilter.tint(permissionUiModel.toIconColor())
        )
        // weight(1f) gives this middle column all the width that is left after the icon and the
        // trailing status badge.
        Column(modifier = Modifier
            .weight(1f)
            .padding(horizontal = Spacing.intermediate)) {
            val icon =
                if (isExpand.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
            val contentDescription = if (isExpand.value) stringResource(R.string.collapse) else stringResource(
                R.string.expand
            )
            // IntrinsicSize.Min limits the row to its content height, so the vertical divider's
            // fillMaxHeight matches the title block instead of stretching.
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                Column(modifier = Modifier.weight(1f)) {
                    EBBodyMediumBoldText(
                        text = stringResource(id = permissionUiModel.permission.title),
                        color = permissionUiModel.toTextColor()
                    )
                    EBBodySmallText(
                        text = if (isEnabled) "Enabled" else "Disabled",
                        color = EBTheme.colors.ui700AndWhite
                    )
                }
                Icon(
                    imageVector = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .padding(horizontal = Spacing.normal, vertical = Spacing.xSmall)
                        .clickable { onExpandClick() }
                )
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(Spacing.xxxSmall)
                )
            }
            // The description appears only while the row is expanded and is pushed below the title
            // row.
            if (isExpand.value) {
                EBCaptionText(
                    text = stringResource(id = permissionUiModel.permission.description),
                    modifier = Modifier.padding(top = Spacing.small)
                )
            }
            // Inside this block, status is smart-cast to Error, which is what makes errorText and
            // onResolveClick reachable without a cast.
            if (permissionUiModel.status is PermissionItemViewState.Error) {
                val resolveText = stringResource(id = permissionUiModel.status.errorText)
                // The callback is keyed on the model. A model that is not equal to the previous
                // one creates a new lambda, so the click never invokes a stale status's
                // onResolveClick.
                val onClick = remember(permissionUiModel) {
                    { permissionUiModel.status.onResolveClick() }
                }
                EBBodySmallText(
                    text = resolveText,
                    modifier = Modifier
                        .padding(top = Spacing.intermediate)
                        .clickable { onClick() },
                    color = EBTheme.colors.secondary
                )
            }
        }
        // The badge sits on the trailing edge and switches between an error icon, a spinner and a
        // success icon as the status changes.
        Box(modifier = Modifier.padding(vertical = Spacing.small)) {
            PermissionStatusView(state = permissionUiModel.status)
        }
    }
}

/**
 * Error and Loading share the neutral colors, and only Success is highlighted. For example, a
 * Loading row gets a ui200 circle, a headingSecondary title and a ui600AndWhite icon, while a
 * Success row gets a secondary circle, a secondary title and a white icon.
 */
@Composable
private fun PermissionUiModel.toBackgroundColor(): Color {
    return when (status) {
        is PermissionItemViewState.Error, PermissionItemViewState.Loading -> EBTheme.colors.ui200
        PermissionItemViewState.Success -> EBTheme.colors.secondary
    }
}

/**
 * The title color follows the same split as the background: secondary for Success,
 * headingSecondary otherwise.
 */
@Composable
private fun PermissionUiModel.toTextColor(): Color {
    return when (status) {
        is PermissionItemViewState.Error, PermissionItemViewState.Loading -> EBTheme.colors.headingSecondary
        PermissionItemViewState.Success -> EBTheme.colors.secondary
    }
}

/**
 * On Success the icon is tinted white to stand out against the secondary-colored circle drawn by
 * toBackgroundColor.
 */
@Composable
private fun PermissionUiModel.toIconColor(): Color {
    return when (status) {
        is PermissionItemViewState.Error, PermissionItemViewState.Loading -> EBTheme.colors.ui600AndWhite
        PermissionItemViewState.Success -> Color.White
    }
}

/**
 * All three badges are sized Spacing.large, so the row keeps the same width when the status
 * switches between error, loading and success.
 */
@Composable
private fun PermissionStatusView(state: PermissionItemViewState) {
    when (state) {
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
 * Fills the screen with the surface color and centers a large spinner in the progress color above
 * the given message.
 */
@Composable
fun LoadingScreen(loadingMessage: String) {
    LoadingSpinnerWithText(
        modifier = Modifier
            .fillMaxSize()
            .background(color = EBTheme.colors.surface),
        spinnerSize = SpinnerSize.LARGE,
        color = EBTheme.colors.progress,
        loadingText = loadingMessage
    )
}

/**
 * The caller's modifier applies only to the outer column. The spinner's diameter comes from
 * spinnerSize.size, and its color defaults to primaryBrand when none is passed.
 */
@Composable
fun LoadingSpinnerWithText(
    modifier: Modifier = Modifier,
    spinnerSize: SpinnerSize,
    color: Color = EBTheme.colors.primaryBrand,
    loadingText: String
) {
    // Center arrangement and alignment put the spinner and text in the middle of whatever space
    // the caller's modifier gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(spinnerSize.size),
            color = color
        )
        // The text is padded by Spacing.normal on all sides, which also sets the gap between it
        // and the spinner.
        EBBodyMediumBoldText(
            text = loadingText,
            modifier = Modifier.padding(Spacing.normal)
        )
    }
}
