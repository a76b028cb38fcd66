package com.callevik.android.features.settings.presentation.models

import com.callevik.android.features.settings.R
import kotlinx.collections.immutable.ImmutableList

/**
 * Every state wraps exactly one Preference that supplies its title and description.
 */
sealed class PreferenceState(
    val preference: Preference,
) {
    /**
     * Holds only a preference and has no callback.
     */
    class Category(
        preference: Preference,
    ) : PreferenceState(preference)

    // Used for a preference that doesn't represent different or just one modifiable value, so we just offer a callback
    class Actionable(
        preference: Preference,
        val onClick: () -> Unit,
    ) : PreferenceState(preference)

    // For preferences that need customization of icon, and also can be used to modify on click
    class WithIcon(
        base: Actionable,
        val icon: Int = R.drawable.ic_settings,
        val onClick: () -> Unit = base.onClick,
    ) : PreferenceState(base.preference)

    /**
     * Carries a current value of type T and a callback that receives the value.
     */
    sealed class Individual<T>(
        preference: Preference,
        val status: T,
        val onClick: (T) -> Unit,
    ) : PreferenceState(preference) {
        /**
         * Fixes the value type to Boolean for on/off style entries.
         */
        sealed class Toggable(
            preference: Preference,
            status: Boolean,
            onClick: (Boolean) -> Unit,
        ) : Individual<Boolean>(preference, status, onClick) {
            /**
             * The default onClick ignores changes, so the entry is display-only unless a handler
             * is passed.
             */
            class SwitchPreference(
                preference: Preference,
                status: Boolean,
                onClick: (Boolean) -> Unit = {},
            ) : Toggable(preference, status, onClick)

            /**
             * The default onClick ignores changes.
             */
            class CheckboxPreference(
                preference: Preference,
                status: Boolean,
                onClick: (Boolean) -> Unit = {},
            ) : Toggable(preference, status, onClick)

            /**
             * Used as one option of an ExclusiveListPreference, where its status marks whether
             * that option is selected.
             */
            class RadioPreference(
                preference: Preference,
                status: Boolean,
                onClick: (Boolean) -> Unit = {},
            ) : Toggable(preference, status, onClick)
        }

        /**
         * onSet is passed up as the inherited onClick, so both refer to the same callback.
         */
        class StringPreference(
            preference: Preference,
            status: String,
            val onSet: (String) -> Unit = {},
        ) : Individual<String>(preference, status, onSet)

        // For a preference that will need customization of the icon
        class WithIcon<T>(
            val base: Individual<T>,
            val icon: Int = R.drawable.ic_settings,
        ) : Individual<T>(
            preference = base.preference,
            status = base.status,
            onClick = base.onClick,
        )
    }

    /*
    This is a preference which performs different action based on which preference is exclusively selected,
     */
    class ExclusiveListPreference(
        preference: Preference,
        val options: ImmutableList<Individual.Toggable.RadioPreference>,
        val icon: Int = R.drawable.ic_settings,
        val onClick: () -> Unit = {},
    ) : PreferenceState(preference) {
        // Fetch first options that is enabled to use it as a description
        val description = options.firstOrNull { it.status }
            ?.preference?.description
            ?: preference.description
    }
}
