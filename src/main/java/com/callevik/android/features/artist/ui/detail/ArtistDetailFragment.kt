/*
 * Shows one performer's details in a Compose screen hosted inside this fragment's view binding,
 * with back and social-link callbacks. Callers get the screen from screenBuilder, which puts the
 * event id and the parcelable performer into the fragment arguments, and eventId and
 * artistPerformer read them back from requireArguments on each access. createBinding inflates the
 * layout and sets its Compose content, then onViewCreated logs an opening action to Develytics. A
 * social link opens through an ACTION_VIEW intent and is retried once with no package set; a
 * second failure is reported as an error instead of being thrown.
 */
package com.callevik.android.features.artist.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.features.artist.ui.databinding.LineupListFragmentBinding
import com.callevik.android.features.artist.ui.model.PerformerUi
import com.callevik.android.features.eventdetail.domain.analytics.EventDetailActions
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.android.ui.fragments.SharedShowNavigation
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArtistDetailFragment :
    com.callevik.android.features.artist.ui.detail.Hilt_ArtistDetailFragment<LineupListFragmentBinding>(),
    SharedShowNavigation {

    @Inject
    internal lateinit var develytics: Develytics

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Read again from the arguments on every access, and the !! throws if EVENT_ID is absent;
     * screenBuilder always puts it.
     */
    private val eventId: String get() = requireArguments().getString(EVENT_ID)!!

    /**
     * Set to false so the shared navigation contract treats this screen as one without a
     * navigation bar.
     */
    override val showNavigationBar: Boolean = false

    /**
     * Null when the argument is missing, and then the composed content draws nothing.
     */
    private val artistPerformer: PerformerUi? get() = requireArguments().getParcelable(ARTIST_PERFORMER)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view recreated after returning to this fragment logs
        // the action again.
        develytics.logAction(
            DevelopmentAction(
                feature = Feature.Listings.name,
                label = EventDetailActions.LineupDetailsOpen.name,
            ),
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LineupListFragmentBinding {
        val binding = LineupListFragmentBinding.inflate(inflater, container, false)
        binding.layout.apply {
            // Makes the ComposeView take part in fragment transitions as one unit instead of as
            // separate children.
            isTransitionGroup = true
            // Frees the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Night mode is read from the injected check each time this content composes.
                MarmaladeTheme(isNightModeEnabled()) {
                    artistPerformer?.let { artistPerformer ->
                        ArtistDetailScreen(
                            performer = artistPerformer,
                            onBackPressed = { onBackPressed() },
                            onSocialMediaClicked = { url ->
                                try {
                                    // Any exception from this first launch, such as no activity
                                    // that can handle the URL, leads to the second attempt below.
                                    requireActivity().startActivity(
                                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        },
                                    )
                                } catch (e: Exception) {
                                    try {
                                        requireActivity().startActivity(
                                            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                // Clearing the package keeps the intent implicit, so
                                                // any matching app can take it.
                                                setPackage(null)
                                            },
                                        )
                                    } catch (fallbackException: Exception) {
                                        // Both failure messages go into the report, and the user
                                        // sees nothing.
                                        develytics.trackError(
                                            Error.Unknown(
                                                name = "SocialMedia failed",
                                                feature = Feature.Listings,
                                                info = "Social media failed for: $url, original: ${e.message}, fallback: ${fallbackException.message}",
                                                throwable = fallbackException,
                                            ),
                                        )
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
        // The content composes later, once the view is attached, and not during this call.
        return binding
    }

    companion object {
        const val EVENT_ID = "mDestinationEventId"
        const val ARTIST_PERFORMER = "artistPerformer"

        /**
         * Sets both arguments that the eventId and artistPerformer getters above read.
         */
        fun screenBuilder(eventId: String, performer: PerformerUi): ScreenBuilder =
            ScreenBuilder(ArtistDetailFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.LISTING)
                .putExtra(EVENT_ID, eventId)
                .putExtra(ARTIST_PERFORMER, performer)
    }

    /**
     * Resolves to the plain class name, ArtistDetailFragment.
     */
    override val nameText: String = ArtistDetailFragment::class.java.simpleName
}
