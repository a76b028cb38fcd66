/*
 * Shows one event's full performer lineup as a Compose screen inside a view-based fragment.
 * screenBuilder stores the event id, performers and kind as arguments, and the getters read them
 * back on each access. createBinding sets the Compose content, which sends close to back
 * navigation and item taps to artist detail, and onViewCreated logs the open action.
 */
package com.callevik.android.features.artist.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.features.artist.ui.databinding.LineupListFragmentBinding
import com.callevik.android.features.artist.ui.detail.ArtistDetailFragment
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.features.eventdetail.domain.analytics.EventDetailActions
import com.callevik.android.features.eventdetail.domain.model.Kind
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.ui.fragments.SharedShowNavigation
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment showing the performers list (lineup).
 */
@AndroidEntryPoint
class LineupListFragment : Hilt_LineupListFragment<LineupListFragmentBinding>(), SharedShowNavigation {

    companion object {
        /**
         * screenBuilder writes these keys and the getters read them, so both sides must use the
         * same strings or the lookups fail.
         */
        const val EVENT_ID = "mDestinationEventId"
        const val ARTIST_PERFORMERS = "artistPerformers"
        const val ARTIST_KIND = "artistKind"

        fun screenBuilder(
            eventId: String,
            performers: List<PerformerUi>,
            kind: String
        ): ScreenBuilder = ScreenBuilder(LineupListFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.LISTING)
            .putExtra(EVENT_ID, eventId)
            .putExtraList(ARTIST_PERFORMERS, performers)
            .putExtra(ARTIST_KIND, kind)
    }

    override val showNavigationBar: Boolean = false
    override val nameText: String = LineupListFragment::class.java.simpleName

    /**
     * Throws if the argument is missing, so every launch must supply an event id; screenBuilder
     * always puts one.
     */
    private val eventId: String
        get() = requireArguments().getString(EVENT_ID)!!

    /**
     * A missing list falls back to empty, so the screen shows no performers instead of crashing.
     */
    private val artistPerformers: List<PerformerUi>
        get() = requireArguments().getParcelableArrayList<PerformerUi>(ARTIST_PERFORMERS) ?: listOf()

    /**
     * A missing kind becomes the literal "[]", which is passed to Kind.fromString unchanged.
     */
    private val artistKind: String
        get() = requireArguments().getString(ARTIST_KIND) ?: "[]"

    @Inject
    internal lateinit var develytics: Develytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so the open action is logged again whenever the view
        // is recreated, for example on return from the back stack.
        develytics.logAction(DevelopmentAction(Feature.Listings.name, EventDetailActions.LineupFullListOpen.name))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LineupListFragmentBinding.inflate(inflater, container, false).apply {
            layout.isTransitionGroup = true
            // Disposes the composition when the fragment's view is destroyed, not when the
            // fragment itself is destroyed.
            layout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The kind is read once, here; the performers and event id are read later, inside the
            // composition and the click handler.
            val kind = artistKind
            layout.setContent {
                MarmaladeTheme(isNightModeEnabled()) {
                    RebrandingLineupListScreen(
                        kind = Kind.fromString(kind),
                        performers = artistPerformers,
                        onCloseClicked = ::onBackPressed,
                        onItemClicked = {
                            ArtistDetailFragment.screenBuilder(
                                eventId = eventId,
                                performer = it
                            ).open(layout.context)
                        }
                    )
                }
            }
        }
}
