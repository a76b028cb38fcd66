/*
 * Hosts the tweaks screen by filling in what the shared SettingsFragment asks for: a title, the
 * event to send for loading, and the view model. Hilt injects the fragment so that viewModels()
 * can create TweaksViewModel. TweaksViewModel turns the Fetch event into TweaksActions.Fetch.
 */
package com.callevik.android.features.settings.tweaks.presentation

import androidx.fragment.app.viewModels
import com.callevik.android.features.settings.presentation.SettingsFragment
import com.callevik.android.features.settings.presentation.models.SettingsEffects
import com.callevik.android.features.settings.presentation.models.SettingsStateUi
import com.callevik.android.features.settings.tweaks.presentation.models.TweaksEvents
import com.callevik.android.shared.presentation.MviViewModel
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TweaksFragment : SettingsFragment<TweaksEvents>() {
    /**
     * Held as the concrete type so that viewModels() knows which class to create; the override
     * below exposes it as the generic MviViewModel the base class expects.
     */
    private val _viewModel: TweaksViewModel by viewModels()

    override val viewModel: MviViewModel<SettingsStateUi, TweaksEvents, SettingsEffects>
        get() = _viewModel

    override val title: String = "Tweaks"

    override val fetchEvent: TweaksEvents = TweaksEvents.Fetch

    companion object {
        /**
         * Builds the screen entry for this fragment, tagged with the TEST analytics category.
         */
        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(TweaksFragment::class.java).setAnalyticsCategory(AnalyticsCategory.TEST)
        }
    }
}
