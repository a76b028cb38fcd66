/*
 * Builds fixed sample settings models and draws them in Compose previews, each wrapped in EBTheme
 * with night mode following the system dark setting. The sample data nests one level: a
 * Preference.Content supplies a title and description, a radio option wraps another content, and
 * an exclusive list combines a content with a persistent list of options. ShowPreference draws the
 * list row, and ShowDialog draws the dialog for the same state.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

import kotlinx.collections.immutable.persistentListOf

@ExcludeFromJacocoGeneratedReport
@Suppress(
    "FunctionOnlyReturningConstant",
    "FunctionNaming",
    "MagicNumber",
)
class ExclusiveListPreferencePreview {

    private val EXAMPLE_PREFERENCE = Preference.Content(
        title = "Example Title",
        description = "Example Description",
        key = "1234",
    )
    private val INNER_PREFERENCE = Preference.Content(
        title = "Inner Preference",
        description = "Inner Description",
        key = "1234",
    )
    private val NO_DESCRIPTION_PREFERENCE = Preference.Content(
        title = "Example Title",
        description = "",
        key = "1234",
    )

    /**
     * Setting status to true draws this single option as the selected one.
     */
    private val RADIO_PREFERENCE = PreferenceState.Individual.Toggable.RadioPreference(
        preference = INNER_PREFERENCE,
        status = true,
    )
    private val EXCLUSIVE_PREFERENCE = PreferenceState.ExclusiveListPreference(
        preference = EXAMPLE_PREFERENCE,
        options = persistentListOf(
            RADIO_PREFERENCE,
        ),
    )
    /**
     * This has the same single option as EXCLUSIVE_PREFERENCE, but its header content has an empty
     * description.
     */
    private val EXCLUSIVE_NO_DESCRIPTION_PREFERENCE = PreferenceState.ExclusiveListPreference(
        preference = NO_DESCRIPTION_PREFERENCE,
        options = persistentListOf(
            RADIO_PREFERENCE,
        ),
    )

    @Composable
    fun ShowPreference() {
        // Night mode is read during composition, so the preview follows the dark setting it is
        // rendered under.
        EBTheme(nightMode = isSystemInDarkTheme()) {
            ExclusiveListPreference(state = EXCLUSIVE_PREFERENCE)
        }
    }

    @Composable
    fun ShowDialog() {
        EBTheme(nightMode = isSystemInDarkTheme()) {
            // showDialog does nothing, so the dialog stays open while previewed.
            PreferencesDialog(
                preference = EXCLUSIVE_PREFERENCE, showDialog = {},
            )
        }
    }
}
