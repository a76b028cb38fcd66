/*
 * Settings screen for feature flags, built on the Hilt-generated base class parameterised by
 * FeatureFlagsEvents. It supplies its base with a fixed title, the Fetch event and a view model.
 * The view model is created lazily by viewModels and handed out through the MviViewModel interface
 * with settings state and effects.
 */
package com.callevik.android.features.settings.featureflags.presentation

import androidx.fragment.app.viewModels
import com.callevik.android.features.settings.featureflags.presentation.models.FeatureFlagsEvents
import com.callevik.android.features.settings.presentation.models.SettingsEffects
import com.callevik.android.features.settings.presentation.models.SettingsStateUi
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeatureFlagsFragment() : Hilt_FeatureFlagsFragment<FeatureFlagsEvents>() {

    /**
     * Created on first access and scoped to this fragment; the viewModel override hands it out
     * under the MviViewModel type.
     */
    private val _viewModel by viewModels<FeatureFlagsViewModel>()

    override val title: String = "Feature flags"

    override val fetchEvent: FeatureFlagsEvents = FeatureFlagsEvents.Fetch

    override val viewModel: MviViewModel<SettingsStateUi, FeatureFlagsEvents, SettingsEffects>
        get() = _viewModel

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(FeatureFlagsFragment::class.java).setAnalyticsCategory(AnalyticsCategory.TEST)
        }
    }
}
