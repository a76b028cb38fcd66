/*
 * Defines preview fixtures for the settings Preference composable and renders each through
 * Preference inside EBTheme: full content, an empty description, a very long description, and the
 * Loading placeholder. Each preview function passes isSystemInDarkTheme() to EBTheme, so the same
 * preview shows the light or dark theme to match the device. The content fixtures are fixed values
 * held in the class, and all share the key "1234".
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

@ExcludeFromJacocoGeneratedReport
class PreferencePreview {

    private val EXAMPLE_PREFERENCE = Preference.Content(
        title = "Example Title",
        description = "Example Description",
        key = "1234",
    )

    /**
     * Same title and key as EXAMPLE_PREFERENCE but with an empty description, so the preview shows
     * the row when there is no description text.
     */
    private val EXAMPLE_PREFERENCE_NO_DESCRIPTION = Preference.Content(
        title = "Example Title",
        description = "",
        key = "1234",
    )

    /**
     * The description is joined from many literals into one paragraph far longer than a line, to
     * show how the Preference layout handles text that must wrap over many lines.
     */
    private val EXAMPLE_PREFERENCE_LONG_DESCRIPTION = Preference.Content(
        title = "Example Title",
        description = "Dragée cookie caramels powder halvah chocolate cake " +
            "dragée. Lollipop muffin chocolate powder dessert chocolate " +
            "cupcake chocolate bar wafer. Chocolate macaroon halvah chocolate gummi bears " +
            "gummi bears bear claw candy canes brownie. Cupcake marshmallow biscuit ice cream" +
            " shortbread sweet oat cake gummies muffin. Sesame snaps fruitcake sesame snaps " +
            "biscuit marshmallow lemon drops apple pie sweet danish. Candy cupcake dragée jelly-o " +
            "danish danish cotton candy fruitcake macaroon. Ice cream bonbon gummi bears marzipan " +
            "pie. Sugar plum gingerbread macaroon jujubes gingerbread danish shortbread sweet. Carrot" +
            " cake donut lemon drops sesame snaps cupcake gummi bears danish donut danish. Marshmallow " +
            "pie cake halvah bear claw cake macaroon. Sweet roll sugar plum brownie shortbread lemon drops " +
            "wafer. Candy cake dragée sweet icing wafer.",
        key = "1234",
    )

    @Composable
    fun ShowPreference() {
        // The dark-mode flag is read at composition time, so toggling the system theme re-renders
        // this preview in the matching palette.
        EBTheme(isSystemInDarkTheme()) {
            Preference(
                preference = EXAMPLE_PREFERENCE,
            )
        }
    }

    @Composable
    fun ShowPreferenceWithoutDescription() {
        EBTheme(isSystemInDarkTheme()) {
            Preference(
                preference = EXAMPLE_PREFERENCE_NO_DESCRIPTION,
            )
        }
    }

    @Composable
    fun ShowPreferenceLongDescription() {
        EBTheme(isSystemInDarkTheme()) {
            Preference(
                preference = EXAMPLE_PREFERENCE_LONG_DESCRIPTION,
            )
        }
    }

    /**
     * Renders the Loading placeholder preference, as the screen shows it before content arrives.
     */
    @Composable
    fun ShowPreferenceLoadingMode() {
        EBTheme(isSystemInDarkTheme()) {
            Preference(
                preference = Preference.Loading,
            )
        }
    }
}
