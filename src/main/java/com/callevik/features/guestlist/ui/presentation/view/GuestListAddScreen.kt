/*
 * Renders a screen for naming a guest list and saving it, driven by GuestListAddViewModel.
 * GuestListAddScreen collects the model's toolbar title and screen state, then shows a name form,
 * a loading view or an error view depending on that state. User actions go back to the model as
 * GuestListAddEvent values: back navigation, save-or-update carrying the typed name, and reload.
 * Content keeps the typed name in its own remembered state, seeded from the state's guestListName.
 * It enables Save only for non-blank text and asks for field focus once on entry.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.button.EBButtonPrimary
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.ui.clickable
import com.callevik.android.ui.textField.EBFloatingHintTextField
import com.callevik.android.ui.toolbar.EBOrganizerTopAppBar
import com.callevik.features.guestlist.ui.R
import com.callevik.features.guestlist.ui.contract.GuestListAddEvent
import com.callevik.features.guestlist.ui.contract.GuestListAddState
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel

/**
 * Handed to the text field as its maxCharacterLimit; how the limit is enforced is up to
 * EBFloatingHintTextField.
 */
private const val MAX_CHARACTERS_LIMIT = 50

@Composable
fun GuestListAddScreen(
    model: GuestListAddViewModel = viewModel()
) {
    // The title is a string resource id, resolved in the top bar; it is collected with
    // collectAsState, while the screen state below uses the lifecycle-aware collector.
    val toolbarTitleRes by model.toolbarTitleRes.collectAsState()
    val state by model.state.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopActionBar(
                title = stringResource(toolbarTitleRes),
                onNavigationIconClick = {
                    model.event(GuestListAddEvent.OnNavigationIconClick)
                }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Copying the delegated state into a local val is what allows the smart casts in each
            // branch; any other state subtype renders nothing.
            when (val currentState = state) {
                is GuestListAddState.Content -> Content(
                    contentState = currentState,
                    onSaveClick = { model.event(GuestListAddEvent.OnSaveOrUpdateClick(it)) }
                )

                is GuestListAddState.Loading -> GuestListLoading(currentState.guestListLoading)
                is GuestListAddState.Error -> {
                    // The error view's primary button sends Reload to the model.
                    GuestListError(
                        guestListErrorCode = currentState.guestListErrorCode,
                        onPrimaryCTAClick = { model.event(GuestListAddEvent.Reload) }
                    )
                }

                else -> Unit
            }
        }
    }

}

@Composable
private fun TopActionBar(
    title: String,
    onNavigationIconClick: () -> Unit
) {
    // The back icon itself carries the click handler and is sized to Spacing.large.
    EBOrganizerTopAppBar(
        title = title,
        navigationIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_chunky_24dp),
                contentDescription = stringResource(R.string.nav_bar_back),
                modifier = Modifier
                    .size(Spacing.large)
                    .clickable(onNavigationIconClick),
                tint = EBTheme.colors.backgroundWhiteAlpha
            )
        }
    )
}

@Composable
fun Content(
    contentState: GuestListAddState.Content,
    onSaveClick: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // remember has no key, so guestListName is read only on first composition; a later change to
    // it does not reset what the user typed while Content stays composed.
    var textValue by remember { mutableStateOf(contentState.guestListName) }
    // Starts false, so Save is disabled on the first frame even when a name is pre-filled, until
    // the effect below runs.
    var enabled by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EBTheme.colors.background)
            .padding(Spacing.normal),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        EBFloatingHintTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            onValueChange = { textValue = it },
            hint = stringResource(R.string.guest_list_name_of_list),
            value = textValue,
            errorText = contentState.errorMessage?.let { stringResource(it.toErrorMessageRes()) } ?: "",
            isError = contentState.errorMessage != null,
            maxCharacterLimit = MAX_CHARACTERS_LIMIT,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { focusRequester.freeFocus() }
            )
        )

        Spacer(modifier = Modifier.height(Spacing.normal))

        EBButtonPrimary(
            text = stringResource(R.string.save),
            onClick = { onSaveClick(textValue) },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled
        )
    }

    // Re-runs on every text change: "   " trims to empty and disables Save, while " a" enables it.
    LaunchedEffect(textValue) {
        enabled = textValue.trim().isNotEmpty()
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time Content enters composition; effects run after
        // composition, when the requester is already attached to the field.
        focusRequester.requestFocus()
    }
}
