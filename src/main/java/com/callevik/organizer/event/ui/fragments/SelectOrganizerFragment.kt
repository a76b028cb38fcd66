/*
 * Loads every organizer profile of the current event's organization and lists them, marking the
 * one whose organizerId matches the held profile. Each resume shows the loading state and starts
 * getOrganizers, which hands the fetched list to onComplete or a ConnectionException to onError.
 * The held organizerProfile is the shared state: rows compare against it, profile results from the
 * create or edit screen replace it, and Up returns it. Tapping a row's image or name returns that
 * row's profile instead.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.network.longObjectId
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.isMusicEvent
import com.callevik.organizer.databinding.EventSelectOrganizerFragmentBinding
import com.callevik.organizer.databinding.EventSelectOrganizerHolderBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.picassoInstance
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.callevik.shared.utilities.toUiModel

import kotlinx.coroutines.Job

import kotlin.math.max

/**
 * Shows a list of organizer event profiles for the current organizer to be selected.
 *
 * Event profiles can also be modified directly from this screen via a drop down menu.
 * Any modified profiles replace the current version by reloading all event profiles for this
 * organizer.
 */
class SelectOrganizerFragment : CommonFragment<EventSelectOrganizerFragmentBinding>() {
    /**
     * Current selection, required in the saved state under ORGANIZER_PROFILE. Rows are matched to
     * it only by organizerId, so an edited copy with the same id stays selected.
     */
    @InstanceState(ORGANIZER_PROFILE, required = true) lateinit var organizerProfile: OrganizerProfile

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EventSelectOrganizerFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(R.string.my_events_organizer_profiles_title)
            recyclerview.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerview.addDivider(afterLast = true)
            recyclerview.adapter = MyEventsOrganizerProfilesAdapter()
            recyclerview.overScrollMode = View.OVER_SCROLL_ALWAYS

            fab.setOnClickListener { openCreateProfile() }
            // Hidden for music events, matching the edit item hidden in each row's menu, so
            // profiles can only be picked there.
            fab.isVisible =
                !OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext()).isMusicEvent()
        }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not just on creation, makes profiles created or edited on the
        // profile screen show up when this screen comes back.
        getBinding()?.stateLayout?.showLoadingState()
        getOrganizers()
    }

    internal fun openCreateProfile() {
        Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_NEW_ORGANIZER)
        // No profile is passed, unlike the edit menu item, which passes the row's profile.
        OrganizerProfileFragment.screenBuilder(analyticsCategory)
            .openForResult(activity, null)
    }

    internal fun onError(exception: ConnectionException) {
        // The retry action repeats the same two steps as onResume.
        getBinding()?.stateLayout?.showNetworkError(exception) {
            getBinding()?.stateLayout?.showLoadingState()
            getOrganizers()
        }
    }

    internal fun onComplete(results: List<OrganizerProfile>) {
        // The binding is null once the view is gone, so results that arrive late are dropped.
        val binding = getBinding() ?: return
        if (results.isNotEmpty()) {
            binding.stateLayout.showContentState()
            (binding.recyclerview.adapter as MyEventsOrganizerProfilesAdapter).organizerProfiles =
                results
            // Only the first matching row is used. It is scrolled to three rows early so entries
            // above stay in view: a match at index 10 scrolls to 7, and a match at 2 clamps to 0.
            // With no match, the list keeps its position.
            loop@ for ((i, result) in results.withIndex()) {
                if (organizerProfile.organizerId == result.organizerId) {
                    binding.recyclerview.scrollToPosition(max(i - 3, 0))
                    break@loop
                }
            }
        } else {
            binding.stateLayout.showEmptyState(
                R.drawable.ic_cross_48dp,
                getString(R.string.my_events_organizer_profiles_empty)
            )
        }
    }

    override fun onUpPressed() {
        // This may differ from the profile the screen opened with if a create or edit result has
        // since replaced it.
        goBackWithResult(organizerProfile)
    }

    private inner class MyEventsOrganizerProfilesAdapter :
        RecyclerView.Adapter<MyEventsOrganizerProfilesViewHolder>() {

        /**
         * Every assignment triggers a full refresh, so the list must be replaced, not changed in
         * place.
         */
        internal var organizerProfiles: List<OrganizerProfile> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        init {
            // Stable ids rely on getItemId, which uses each profile's longObjectId and should be
            // unique within the list.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MyEventsOrganizerProfilesViewHolder(
                EventSelectOrganizerHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: MyEventsOrganizerProfilesViewHolder, position: Int) {
            val organizerProfile = organizerProfiles[position]
            holder.bind(
                organizerProfile,
                organizerProfile.organizerId == this@SelectOrganizerFragment.organizerProfile.organizerId
            )
        }

        override fun getItemCount() = organizerProfiles.size

        override fun getItemId(position: Int) = organizerProfiles[position].longObjectId
    }

    inner class MyEventsOrganizerProfilesViewHolder(
        private val binding: EventSelectOrganizerHolderBinding
    ) :
        RecyclerView.ViewHolder(binding.root), PopupMenu.OnMenuItemClickListener {

        /**
         * Kept so onMenuItemClick knows which profile this reused holder currently shows. It is
         * null until the first bind.
         */
        var organizerProfile: OrganizerProfile? = null

        fun bind(organizerProfile: OrganizerProfile, organizerSelected: Boolean) {
            this.organizerProfile = organizerProfile
            // A null or blank name falls back to a default label. That label is also used for the
            // letter shown in place of a missing logo.
            val name = organizerProfile.name.takeUnless { it.isNullOrBlank() }
                ?: binding.root.resources.getString(R.string.my_events_edit_organizer_default)

            binding.myEventsOrganizerProfileSelected.isVisible = organizerSelected
            binding.image.context.picassoInstance.setOrganizerLogo(
                binding.image,
                organizerProfile.logo?.toUiModel(),
                0,
                R.color.default_extracted_event_color,
                R.color.ui_700
            )
            // The text is cleared when a logo exists because holders are reused and could still
            // show a previous row's letter.
            if (organizerProfile.logo == null) {
                binding.imageText.text = name.first().toString()
            } else {
                binding.imageText.text = ""
            }
            // Shared by the image and name clicks. It returns the tapped row's profile, not the
            // held selection.
            val onSelectOrganizer = {
                Analytics.logAnalyticsEvent(
                    activity,
                    AnalyticsCategory.EDIT_EVENT,
                    AnalyticsAction.SELECT_ORGANIZER
                )
                goBackWithResult(organizerProfile)
            }
            binding.image.setOnClickListener { onSelectOrganizer() }
            binding.myEventsOrganizerProfileName.text = name
            binding.myEventsOrganizerProfileName.setOnClickListener { onSelectOrganizer() }

            context?.let {
                // A new menu is built on each bind, and the options click listener is replaced.
                // This keeps a recycled holder from showing the menu of the row it held before.
                PopupMenu(it, binding.options, 0, R.attr.popupMenuStyle, 0).also { menu ->
                    MenuInflater(it).inflate(
                        R.menu.event_select_organizer_fragment_menu,
                        menu.menu
                    )
                    if (OrganizerEventDao.getCurrentNonNullOrganizerEvent(binding.root.context)
                            .isMusicEvent()
                    ) {
                        // For music events, the edit item is both hidden and disabled, so it
                        // cannot be chosen.
                        menu.menu.findItem(R.id.menu_item_organizer_edit)?.apply {
                            isVisible = false
                            isEnabled = false
                        }
                    }

                    binding.options.setOnClickListener {
                        Analytics.logAnalyticsEvent(
                            activity,
                            AnalyticsCategory.EDIT_EVENT,
                            AnalyticsAction.TAP_ORGANIZER_OVERFLOW
                        )
                        menu.show()
                    }
                    menu.setOnMenuItemClickListener(this)
                }
            }
        }

        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Returning false leaves the click unhandled when the holder has not been bound yet.
            organizerProfile ?: return false

            // The edit and preview items are handled here. Any other item goes to the fragment's
            // onOptionsItemSelected.
            when (item.itemId) {
                R.id.menu_item_organizer_edit -> {
                    Analytics.logAnalyticsEvent(
                        activity,
                        analyticsCategory,
                        AnalyticsAction.TAP_ORGANIZER_EDIT
                    )
                    OrganizerProfileFragment.screenBuilder(analyticsCategory, organizerProfile!!)
                        .openForResult(activity, null)
                    return true
                }
                R.id.menu_item_organizer_preview -> {
                    Analytics.logAnalyticsEvent(
                        activity,
                        analyticsCategory,
                        AnalyticsAction.TAP_ORGANIZER_PREVIEW
                    )
                    // Without an organizerUrl, nothing opens, but the click is still reported as
                    // handled.
                    organizerProfile!!.organizerUrl?.let { url ->
                        activity?.openUrlInChromeCustomTab(url, true)
                    }
                    return true
                }
                else -> return onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The coroutine stops silently if the fragment has no context. The current event must have an
     * organizationId. The service call is made once per pagination value, and every page is
     * gathered into a single list before onComplete runs. Only ConnectionException is sent to
     * onError; any other failure is not caught here.
     */
    private fun getOrganizers(): Job = launch {
        val context = context ?: return@launch
        try {
            val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
            onComplete(
                getAllPagesSuspending<OrganizerProfile> { pagination ->
                    OrganizerComponent.component.eventService.getOrganizers(
                        event.organizationId!!,
                        pagination
                    )
                }
            )
        } catch (e: ConnectionException) {
            onError(e)
        }
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        (result as? OrganizerProfile)?.let { organizerProfile = it }
        super.onCommonResultSuccess(requestCode, result)
    }

    companion object {
        private const val ORGANIZER_PROFILE = "organizer_profile"

        /**
         * The profile is stored under the same key that the required InstanceState field reads, so
         * a screen opened some other way lacks its selection.
         */
        @JvmStatic
        fun screenBuilder(
            organizer: OrganizerProfile,
            analyticsCategory: AnalyticsCategory
        ): ScreenBuilder =
            ScreenBuilder(SelectOrganizerFragment::class.java)
                .putExtra(ORGANIZER_PROFILE, organizer)
                .setAnalyticsCategory(analyticsCategory)
    }
}
