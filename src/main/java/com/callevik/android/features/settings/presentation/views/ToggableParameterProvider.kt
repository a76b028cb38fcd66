/*
 * Supplies Compose previews with every combination of sample content, toggle widget kind and
 * on/off status. The init block nests loops over the three content samples, the three widget kinds
 * and the two status values, and builds one state per combination, giving 3 × 3 × 2 = 18 states.
 * Content is the outermost loop, then kind, then status, so the first two values are a checked and
 * an unchecked checkbox using the first sample.
 */
package com.callevik.android.features.settings.presentation.views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.callevik.android.features.settings.presentation.models.Preference
import com.callevik.android.features.settings.presentation.models.PreferenceState

internal class ToggableParameterProvider : PreviewParameterProvider<PreferenceState.Individual.Toggable> {
    /**
     * The samples use a short description, an empty description and a long multi-sentence one, and
     * all share the same title and third argument.
     */
    private val BASES = listOf(
        Preference.Content("Example Title", "Example Description", "1234"),
        Preference.Content("Example Title", "", "1234"),
        Preference.Content(
            "Example Title",
            "Dragée cookie caramels powder halvah chocolate cake dragée. " +
                "Lollipop muffin chocolate powder dessert chocolate cupcake chocolate bar wafer. " +
                "Chocolate macaroon halvah chocolate gummi bears gummi bears bear claw candy " +
                "canes brownie. Cupcake marshmallow biscuit ice cream shortbread sweet oat " +
                "cake gummies muffin. Sesame snaps fruitcake sesame snaps biscuit marshmallow " +
                "lemon drops apple pie sweet danish. Candy cupcake dragée jelly-o danish danish " +
                "cotton candy fruitcake macaroon. Ice cream bonbon gummi bears marzipan pie. " +
                "Sugar plum gingerbread macaroon jujubes gingerbread danish shortbread sweet. " +
                "Carrot cake donut lemon drops sesame snaps cupcake gummi bears danish donut " +
                "danish. Marshmallow pie cake halvah bear claw cake macaroon. Sweet roll sugar " +
                "plum brownie shortbread lemon drops wafer. Candy cake dragée sweet icing wafer.",
            "1234"
        )
    )
    private val VALUES = listOf(true, false)
    override val values: Sequence<PreferenceState.Individual.Toggable>
    /**
     * This enum only chooses which Toggable subtype to build, and the order of Types.values() sets
     * the order of kinds within each content group.
     */
    private enum class Types { CHECK, SWITCH, RADIO }

    init {
        val contents: MutableList<PreferenceState.Individual.Toggable> = mutableListOf()
        for (base in BASES) {
            for (type in Types.values()) {
                for (status in VALUES) {
                    val content = when (type) {
                        Types.CHECK -> PreferenceState.Individual.Toggable.CheckboxPreference(
                            base, status
                        )
                        Types.SWITCH -> PreferenceState.Individual.Toggable.SwitchPreference(
                            base, status
                        )
                        Types.RADIO -> PreferenceState.Individual.Toggable.RadioPreference(
                            base, status
                        )
                    }
                    contents.add(content)
                }
            }
        }
        // The list is complete before it is wrapped, so the sequence can be iterated more than
        // once and yields the same 18 states each time.
        values = contents.asSequence()
    }
}
