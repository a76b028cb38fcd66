/*
 * Shows a loading state while the organizer's current event or event group is switched, then
 * replaces itself with the next screens. Its arguments arrive through the companion builders and
 * are restored into the @InstanceState fields. Each onResume calls switchEvent, which hands the
 * entity to currentOrganizerEventTools. Success opens a new screen stack, and failure shows a
 * network error with a retry that calls switchEvent again.
 */
package com.callevik.organizer.application.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials
import com.callevik.auth.Authentication
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.database.CurrentOrganizerEventTools
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.session.ui.contract.getFragment
import com.callevik.shared.databinding.CommonStatefulRecyclerviewFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ENTITY_ID = "entity_id"
private const val NEXT_SCREEN = "next_screen"
private const val ARG_SOURCE = "arg_source"
private const val IS_GROUP = "is_group"

@AndroidEntryPoint
internal class LoadingEventFragment : Hilt_LoadingEventFragment<CommonStatefulRecyclerviewFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CommonStatefulRecyclerviewFragmentBinding {
        return CommonStatefulRecyclerviewFragmentBinding.inflate(inflater, container, false).also { binding ->
            setToolbar(binding.toolbar)
        }
    }

    @Inject
    lateinit var clearCachedCredentials: ClearCachedCredentials

    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var currentOrganizerEventTools: CurrentOrganizerEventTools

    @InstanceState(required = true, value = ENTITY_ID)
    private lateinit var entityId: String

    @InstanceState(required = true, value = IS_GROUP)
    private var isGroup = false

    /**
     * Not saved in instance state, so it is false again after recreation. It stops a second fetch
     * when onResume fires while one is still running, and it is reset only on error.
     */
    private var isFetchingData = false

    @InstanceState(NEXT_SCREEN)
    private var nextScreen: ScreenBuilder? = null

    @InstanceState(ARG_SOURCE)
    private var source: NavigationSource? = null

    override fun onResume() {
        super.onResume()
        switchEvent()
    }

    internal fun switchEvent() {
        // Returns without fetching if the fragment has no activity or view yet; the next onResume
        // tries again.
        val activity = activity ?: return
        val binding = binding ?: return

        // Runs before the guard, so a repeated call still shows the loading state.
        binding.stateLayout.showLoadingState()

        if (isFetchingData) {
            return
        }

        isFetchingData = true

        // On success the stack is the source's fragment, or the activity's defaultScreen when
        // source is null, followed by nextScreen if set. For example, no source and nextScreen X
        // gives [defaultScreen, X].
        currentOrganizerEventTools.switchCurrentEvent(
            lifecycleOwner = this,
            context = activity,
            authentication = authentication,
            entityId = entityId,
            isGroup = isGroup,
            onSuccess = {
                clearCachedCredentials()
                val screens = mutableListOf<ScreenBuilder>()

                val screen = source?.let { it.getFragment() }
                    ?: (activity as OrganizerActivity).defaultScreen

                screens.add(screen)
                nextScreen?.let { screens.add(it) }
                ScreenBuilder.openStack(activity, screens)
            },
            onError = {
                binding.stateLayout.showNetworkError(it) {
                    // The retry runs only when tapped, after the flag below has been cleared, so
                    // the guard lets it through.
                    switchEvent()
                }
                isFetchingData = false
            },
        )
    }

    companion object {
        @JvmStatic
        fun screenBuilder(
            eventId: String,
            nextScreen: ScreenBuilder?,
            source: NavigationSource? = null,
        ): ScreenBuilder {
            // Marks the entity as a single event, not a group.
            return ScreenBuilder(LoadingEventFragment::class.java)
                .putExtra(ENTITY_ID, eventId)
                .putExtra(IS_GROUP, false)
                .putExtra(NEXT_SCREEN, nextScreen)
                .putExtra(ARG_SOURCE, source)
        }

        @JvmStatic
        fun screenBuilder(event: Event, nextScreen: ScreenBuilder?, source: NavigationSource? = null): ScreenBuilder {
            // Forwards the event's publicObjectId as the entity id.
            return screenBuilder(event.publicObjectId, nextScreen, source)
        }

        @JvmStatic
        fun screenBuilder(group: EventGroup, nextScreen: ScreenBuilder?): ScreenBuilder {
            // Passes no source, so the success path always starts from the activity's
            // defaultScreen.
            return ScreenBuilder(LoadingEventFragment::class.java)
                .putExtra(ENTITY_ID, group.publicId)
                .putExtra(IS_GROUP, true)
                .putExtra(NEXT_SCREEN, nextScreen)
        }
    }
}
