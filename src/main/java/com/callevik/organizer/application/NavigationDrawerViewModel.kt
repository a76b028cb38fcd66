/*
 * Builds the side navigation drawer's menu from the current organizer event, the user profile, the
 * current organization, a global permission and feature tweaks, and also handles logout.
 * getCurrentOrganizerEventInfo runs in viewModelScope. It reads the event and profile, looks up
 * the organization only for a signed-in user, then appends items in a fixed order and publishes
 * the finished list once. It sets the event, profile and organization LiveData before the list, so
 * observers may see those values first. onLogout clears stored data and then cached credentials,
 * and only afterwards emits the logout signal.
 */
package com.callevik.organizer.application

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.android.configuration.tweaks.dangerousAdmin
import com.callevik.android.configuration.tweaks.manageOrganizations
import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.admin.fragments.AdminLookupEventFragment
import com.callevik.organizer.admin.fragments.AdminLookupOrderFragment
import com.callevik.organizer.application.fragments.OrganizerDebugFragment
import com.callevik.organizer.application.model.NavigationDrawerUiModel
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.ClearDataStore
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.EventSettingsFragment
import com.callevik.organizer.event.ui.fragments.EventShareFragment
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.order.fragments.SearchAllOrdersFragment
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.organization.fragments.OrganizationManageFragment
import com.callevik.organizer.organization.fragments.OrganizationMembersFragment
import com.callevik.organizer.organization.fragments.OrganizationsListFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.tweaks
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The context is the application context, which lives as long as the process, so keeping it for
 * the whole ViewModel lifetime does not hold on to any activity.
 */
class NavigationDrawerViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clearCachedCredentials: ClearCachedCredentials,
    private val clearDataStore: ClearDataStore
) : ViewModel() {

    /**
     * This is the organization shown in the drawer header. It is set only when a signed-in user
     * has a current organization id. Users with the global event permission later have it replaced
     * by a copy renamed "Admin".
     */
    private val _organization = MutableLiveData<Organization>()
    val organization: LiveData<Organization> = _organization

    /**
     * The list starts empty so observers get a non-null value before the first build. Each build
     * publishes a new list instead of changing the old one.
     */
    private val _navigationDrawerUiModelList = MutableLiveData(ArrayList<NavigationDrawerUiModel>())
    val navigationDrawerUiModelList: LiveData<ArrayList<NavigationDrawerUiModel>> =
        _navigationDrawerUiModelList

    private val _userProfile = MutableLiveData<UserProfile?>()
    val userProfile: LiveData<UserProfile?> = _userProfile

    private val _organizerEvent = MutableLiveData<OrganizerEvent?>()
    val organizerEvent: LiveData<OrganizerEvent?> = _organizerEvent

    /**
     * Logout carries no data. Each Any() is a distinct object, so every logout produces a fresh
     * emission that observers can treat as a one-shot signal.
     */
    private val _logout = MutableLiveData<Any>()
    val logout: LiveData<Any> = _logout

    /**
     * Each call launches a new coroutine and rebuilds the whole menu from scratch. If two calls
     * overlap, whichever finishes last sets the published list.
     */
    fun getCurrentOrganizerEventInfo() {
        viewModelScope.launch {
            val navigationDrawerUiModels = ArrayList<NavigationDrawerUiModel>()
            val organizerEvent =
                OrganizerEventDao.getCurrentOrganizerEvent(context)

            //Allows for differences between Multi-events and Events.
            val userProfile = UserProfileSync.currentProfile(context)
            // Signed-in simply means a profile exists. Later conditions still test userProfile !=
            // null directly, because this boolean does not let the compiler smart-cast the
            // profile.
            val userHasCredentials = userProfile != null
            // Event and group items need a completed statistics sync. For example, an event with
            // lastStatisticsSync null gives isEvent false, so Edit, Event settings and Share are
            // all left out.
            val hasLastStatisticsSync = organizerEvent?.lastStatisticsSync != null
            val isEvent = hasLastStatisticsSync && organizerEvent?.event != null
            val isEventGroup = hasLastStatisticsSync && organizerEvent?.eventGroup != null
            // canShareEvent already implies isEvent, so the share item is only considered inside
            // the event branch.
            val canShareEvent = isEvent && organizerEvent?.event?.isPublished == true

            //Enable debug menu
            val debugEnabled = context.resources.getBoolean(R.bool.config_enable_debug_menu)

            // Check if the user has permissions to Admin events
            // Global capability required to interact with admin_events
            val hasGlobalEventsPermission = OrganizerComponent.component.permissionCacheService.hasGlobalPermission(PermissionName.EVENT_DETAILS)

            // Assigning value directly needs the main thread; viewModelScope dispatches on the
            // main thread, so these writes happen before the organization lookup and before the
            // list is published.
            _organizerEvent.value = organizerEvent
            _userProfile.value = userProfile

            // The organization stays null when signed out or when no current organization id is
            // stored. In that case every organization-dependent item below is skipped.
            var organization: Organization? = null
            if (userHasCredentials) {
                val organizationId = OrganizationDao.getCurrentOrganizationId(context)
                if (organizationId != null) {
                    organization = OrganizerRoom.instance.organizationDao
                        .getOrganization(organizationId)
                    _organization.value = organization
                }
            }

            // The Admin entry goes first and needs an organization, a profile and any one of three
            // grants: new permissions, the manageOrganizations tweak enabled, or the global
            // EVENT_DETAILS permission. For example, a legacy-permission user with the tweak off
            // and no global permission gets no entry. It carries the organization's real name,
            // read before any "Admin" rename.
            if (organization != null && userProfile != null && (userProfile.usesNewPermissions || context.tweaks.get(manageOrganizations)?.isEnabled() == true || hasGlobalEventsPermission)) {
                navigationDrawerUiModels.add(
                    NavigationDrawerUiModel(
                        R.drawable.ic_organizer,
                        R.string.label_admin,
                        true,
                        AnalyticsAction.TAP_ORGANIZATIONS_MENU,
                        OrganizationsListFragment.screenBuilder(false),
                        organizerName = organization.name
                    )
                )
            }

            //User is logged in
            if (userHasCredentials) {
                //There is an active organizer
                organization?.let {
                    // Events, Search, Help and Shop appear in this order only for a signed-in user
                    // with an organization. The event name passed here is null when there is no
                    // current event.
                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_calendar_navdrawer,
                            R.string.events,
                            true,
                            AnalyticsAction.TAP_MY_EVENTS_MENU,
                            MyEventsFragment.screenBuilder(it.id),
                            eventName = organizerEvent?.event?.textName,
                        )
                    )

                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_search_navdrawer,
                            R.string.side_nav_item_search_all_orders,
                            false,
                            AnalyticsAction.TAP_SEARCH,
                            SearchAllOrdersFragment.screenBuilder(),
                        )
                    )

                    // Help has no screen builder and opens a web address instead.
                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_help,
                            R.string.side_nav_item_help_support,
                            false,
                            AnalyticsAction.TAP_HELP,
                            null,
                            webUrl = "https://www.callevik.com/help/en-us/"
                        )
                    )

                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_cart,
                            R.string.side_nav_item_shop,
                            false,
                            AnalyticsAction.TAP_SHOP,
                            DeviceShopFragment.screenBuilder()
                        )
                    )
                }
            }

            //User has synced in a statistics endpoint (signed in)
            if (userHasCredentials && hasLastStatisticsSync) {
                //Event related
                if (isEvent) {
                    // Edit and Event settings are shown only for a single event that has synced
                    // statistics, not for an event group.
                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_edit_navdrawer,
                            R.string.side_nav_item_edit,
                            false,
                            AnalyticsAction.TAP_EDIT_EVENT_MENU,
                            EditEventFragment.screenBuilder()
                        )
                    )
                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_setting_navdrawer,
                            R.string.side_nav_item_event_settings,
                            false,
                            AnalyticsAction.TAP_EVENT_SETTINGS_MENU,
                            EventSettingsFragment.screenBuilder()
                        )
                    )
                    //If its event is shareable
                    if (canShareEvent) {
                        // canShareEvent already guarantees organizerEvent is non-null. The let
                        // only unwraps it to pass into the share screen builder.
                        organizerEvent?.let {
                            navigationDrawerUiModels.add(
                                NavigationDrawerUiModel(
                                    R.drawable.ic_share_navdrawer,
                                    R.string.side_nav_item_share,
                                    false,
                                    AnalyticsAction.TAP_SHARE_MENU,
                                    EventShareFragment.screenBuilder(it)
                                )
                            )
                        }
                    }
                }

                //Group related
                if (isEventGroup) {
                    // Group settings reuses the event settings screen and its analytics action and
                    // differs only in its label. If both event and eventGroup are set, the event
                    // items and this item all appear.
                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_setting_navdrawer,
                            R.string.side_nav_item_group_settings,
                            false,
                            AnalyticsAction.TAP_EVENT_SETTINGS_MENU,
                            EventSettingsFragment.screenBuilder()
                        )
                    )
                }
            }

            //User can manage organization
            if (userHasCredentials && userProfile != null && (userProfile.usesNewPermissions || context.tweaks.get(manageOrganizations)?.isEnabled() == true || hasGlobalEventsPermission)) {
                //There is an active organizer
                organization?.let {
                    //Check if new permissions and manage_organizations enabled
                    if (userProfile.usesNewPermissions && context.tweaks.get(manageOrganizations)?.isEnabled() == true) {
                        // The inner check needs both new permissions and the enabled tweak, which
                        // is narrower than the outer either-or check. For example, a user with
                        // only the global permission passes the outer test but gets neither Manage
                        // nor Members.
                        navigationDrawerUiModels.add(
                            NavigationDrawerUiModel(
                                R.drawable.ic_setting_navdrawer,
                                R.string.side_nav_item_organization_manage,
                                false,
                                AnalyticsAction.TAP_ORGANIZATION_SETTINGS_MENU,
                                OrganizationManageFragment.screenBuilder(it.id)
                            )
                        )
                        // Members records no analytics action, unlike Manage just above it.
                        navigationDrawerUiModels.add(
                            NavigationDrawerUiModel(
                                R.drawable.ic_user_24dp,
                                R.string.side_nav_item_organization_members,
                                false,
                                null,
                                screenBuilder = OrganizationMembersFragment.screenBuilder(it.id)
                            )
                        )
                    }
                }
            }

            // User can manage admin capabilities
            if (hasGlobalEventsPermission) {
                // This runs after the earlier organization assignment and overrides it. The header
                // shows a copy named "Admin", or null when there is no organization. The menu
                // items built above keep their original data.
                _organization.value = organization?.copy(name = "Admin")
                // DangerousAdmin addition Lookup Event/Order Details
                if (context.tweaks.get(dangerousAdmin)?.isEnabled() == true) {
                    // The event and order lookup entries appear only when the dangerousAdmin tweak
                    // is also enabled. They are added before the two placeholder items.
                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_calendar_navdrawer,
                            R.string.side_nav_item_admin_event,
                            false,
                            null,
                            screenBuilder = AdminLookupEventFragment.screenBuilder()
                        )
                    )
                    navigationDrawerUiModels.add(
                        NavigationDrawerUiModel(
                            R.drawable.ic_ticket_24dp,
                            R.string.side_nav_item_admin_order,
                            false,
                            null,
                            screenBuilder = AdminLookupOrderFragment.screenBuilder()
                        )
                    )
                }
                // Coming Soon
                navigationDrawerUiModels.add(
                    NavigationDrawerUiModel(
                        R.drawable.ic_printer_24dp,
                        R.string.side_nav_item_shipping,
                        false,
                        null,
                        null,
                    )
                )
                // Shipping and Print order are given no analytics action and no screen builder.
                navigationDrawerUiModels.add(
                    NavigationDrawerUiModel(
                        R.drawable.ic_printer_24dp,
                        R.string.side_nav_item_print_order,
                        false,
                        null,
                        null,
                    )
                )
            }

            //General settings
            navigationDrawerUiModels.add(
                NavigationDrawerUiModel(
                    R.drawable.ic_setting_navdrawer,
                    R.string.side_nav_item_settings,
                    false,
                    analticsAction = AnalyticsAction.TAP_DEVICE_SETTINGS_MENU,
                    screenBuilder = SettingsFragment.screenBuilder()
                )
            )

            //If enabled, show debug menu
            if (debugEnabled) {
                // The debug entry depends on a resource boolean that was read at the start of the
                // build, so its presence is fixed by the app's resources rather than by user
                // state.
                navigationDrawerUiModels.add(
                    NavigationDrawerUiModel(
                        R.drawable.ic_debug_navdrawer,
                        R.string.side_nav_item_debug,
                        false,
                        null,
                        screenBuilder = OrganizerDebugFragment.screenBuilder()
                    )
                )
            }

            // The list is published once the build is finished, so observers never see a partly
            // built menu. It always holds at least the Settings entry.
            _navigationDrawerUiModelList.value = navigationDrawerUiModels

        }
    }

    /**
     * The two clearing calls run one after the other inside the coroutine. The logout signal is
     * emitted only after both return. If either throws, the coroutine ends and no signal is sent.
     */
    fun onLogout() {
        viewModelScope.launch {
            clearDataStore()
            clearCachedCredentials()
            _logout.value = Any()
        }
    }
}
