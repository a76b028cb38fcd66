/*
 * Shows a settings row for choosing one entry from a list of options, plus a dialog that lists
 * those options. ExclusiveListPreference draws the preference text next to a tinted icon and keeps
 * a saveable flag. Tapping the row sets the flag, which brings PreferencesDialog into composition.
 * The dialog shows the title and one RadioPreference per option, and it clears the same flag
 * through the setter it receives.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.primaryBrand
import com.callevik.android.theme.color.ui600AndWhite
import com.callevik.android.theme.dimension.Spacing
import com.callevik.android.theme.typography.EBBodyLargeText
import com.callevik.android.theme.typography.EBBodyMediumBoldText
import com.callevik.android.ui.clickable

@Composable
fun ExclusiveListPreference(
    modifier: Modifier = Modifier,
    state: PreferenceState.ExclusiveListPreference,
) {
    // rememberSaveable keeps the dialog open across configuration changes and process recreation;
    // a click on the preference opens it, and the setter passed to PreferencesDialog closes it.
    val (showDialog, setShowDialog) = rememberSaveable { mutableStateOf(value = false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f makes the preference take all the width the fixed 32dp icon leaves, so long
        // titles wrap instead of pushing the icon off the row.
        Preference(
            modifier = Modifier.weight(1f),
            preference = state.preference,
            onClick = { setShowDialog(true) },
        )
        // The tint overrides the drawable's own colours, so any icon resource renders in the
        // theme's ui600AndWhite colour.
        Image(
            painter = painterResource(state.icon),
            contentDescription = state.description,
            modifier = Modifier
                .padding(end = Spacing.small)
                .size(32.dp),
            colorFilter = ColorFilter.tint(EBTheme.colors.ui600AndWhite)
        )
    }
    // The dialog exists only while the flag is true, and it leaves composition as soon as the
    // setter gets false.
    if (showDialog) {
        PreferencesDialog(state, setShowDialog)
    }
}

/**
 * showDialog is used only as a closer: both the system dismiss request and the "Close" text pass
 * false.
 */
@Composable
internal fun PreferencesDialog(
    preference: PreferenceState.ExclusiveListPreference,
    showDialog: (Boolean) -> Unit,
) {
    AlertDialog(
        onDismissRequest = { showDialog(false) },
        confirmButton = {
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
                horizontalAlignment = Alignment.Start,
            ) {
                EBBodyLargeText(
                    text = preference.preference.title,
                    modifier = Modifier.padding(vertical = 16.dp),
                )
                // The rows are addressed by index from 0 until options.size, so options[it] stays
                // in range. An empty list leaves only the title under the Close button.
                LazyColumn {
                    items(preference.options.size) {
                        RadioPreference(state = preference.options[it])
                    }
                }
            }
        },
        backgroundColor = EBTheme.colors.background,
        contentColor = EBTheme.colors.ui600AndWhite,
        properties = DialogProperties(usePlatformDefaultWidth = true),
    )
}
