/*
 * Draws one settings entry by picking the composable view that matches the concrete
 * PreferenceState subclass, passing the caller's modifier through unchanged.
 */
package com.callevik.android.features.settings.presentation.mappers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callevik.android.features.settings.presentation.models.PreferenceState
import com.callevik.android.features.settings.presentation.views.Category
import com.callevik.android.features.settings.presentation.views.CheckboxPreference
import com.callevik.android.features.settings.presentation.views.ExclusiveListPreference
import com.callevik.android.features.settings.presentation.views.Preference
import com.callevik.android.features.settings.presentation.views.RadioPreference
import com.callevik.android.features.settings.presentation.views.StringPreference
import com.callevik.android.features.settings.presentation.views.SwitchPreference
import com.callevik.android.features.settings.presentation.views.WithIcon

/**
 * The function returns nothing and emits UI, so it can only be called from another composable.
 */
@Composable
internal fun PreferenceState.toUi(modifier: Modifier = Modifier) {
    // Each concrete PreferenceState subclass has one branch, so no case is left out.
    // Individual.WithIcon is matched as WithIcon<*> because its type argument is erased at
    // runtime. Each of the two WithIcon branches calls the WithIcon overload that fits its own
    // smart-cast type.
    when (this) {
        is PreferenceState.Category -> Category(modifier, this)
        is PreferenceState.Actionable -> Preference(modifier, this)
        is PreferenceState.Individual.Toggable.SwitchPreference -> SwitchPreference(modifier, this)
        is PreferenceState.Individual.Toggable.CheckboxPreference -> CheckboxPreference(
            modifier,
            this,
        )

        is PreferenceState.Individual.Toggable.RadioPreference -> RadioPreference(modifier, this)
        is PreferenceState.ExclusiveListPreference -> ExclusiveListPreference(modifier, this)
        is PreferenceState.WithIcon -> WithIcon(modifier, this)
        is PreferenceState.Individual.WithIcon<*> -> WithIcon(modifier, this)
        is PreferenceState.Individual.StringPreference -> StringPreference(modifier, this)
    }
}
