/*
 * Shows a settings row for a string preference and, when the row is clicked, a dialog where its
 * value is edited. StringPreference owns a saveable showDialog flag, and clicking the row sets it
 * to true. PreferencesDialog gets a setter lambda, so Save, Close and dismissing the dialog from
 * outside each set the flag back to false. The dialog keeps its own draft text, and only Save
 * passes that draft to preference.onSet.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.color.ui600AndWhite
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.ui.clickable

/**
 * A composable for handling [PreferenceState.Individual.StringPreference];
 * clicking it opens a dialog to edit the value.
 */
@Composable
fun StringPreference(
    modifier: Modifier = Modifier,
    state: PreferenceState.Individual.StringPreference
) {
    // rememberSaveable keeps the dialog open across configuration changes, such as rotation, and
    // across process recreation.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the preference all the width left in the row.
        Preference(
            modifier = Modifier.weight(1.0f),
            preference = state.preference,
            onClick = {
                showDialog = true
            }
        )
    }

    // While the flag is false the dialog is not composed at all, so its saved draft is discarded.
    if (showDialog) {
        PreferencesDialog(preference = state, showDialog = { showDialog = it })
    }
}

@Composable
internal fun PreferencesDialog(
    preference: PreferenceState.Individual.StringPreference,
    showDialog: (Boolean) -> Unit
) {
    // The draft is seeded from status each time the dialog enters composition, so reopening starts
    // from the current value and drops any edits abandoned through Close.
    var text by rememberSaveable { mutableStateOf(preference.status) }

    AlertDialog(
        onDismissRequest = { showDialog(false) },
        confirmButton = {
            EBBodyMediumBoldText(
                text = "Save",
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 10.dp)
                    .clickable {
                        // The draft is handed to onSet before the dialog closes.
                        preference.onSet(text)
                        showDialog(false)
                    },
                color = EBTheme.colors.primaryBrand
            )
        },
        dismissButton = {
            EBBodyMediumBoldText(
                text = "Close",
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 10.dp)
                    .clickable { showDialog(false) },
                color = EBTheme.colors.primaryBrand
            )
        },
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EBBodyLargeText(
                    text = preference.preference.title,
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                // Typing changes only the local draft, and nothing reaches the preference until
                // Save is tapped.
                TextField(
                    value = text,
                    onValueChange = { text = it }
                )
            }
        },
        backgroundColor = EBTheme.colors.background,
        contentColor = EBTheme.colors.ui600AndWhite,
        properties = DialogProperties(
            usePlatformDefaultWidth = true
        )
    )
}
