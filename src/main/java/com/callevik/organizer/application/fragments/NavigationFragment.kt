/*
 * Fills the navigation drawer from NavigationDrawerViewModel. LiveData observers are registered
 * once in onCreate. They push the item list into a RecyclerView adapter, switch the login/logout
 * row according to the user profile, and fill the header from the current organizer event. Each
 * onResume asks the view model to reload the event info, and the result comes back through the
 * organizerEvent observer. Logging out opens a confirmation dialog, which warns when there is
 * unsynced data and may start an immediate sync first.
 */
package com.callevik.organizer.application.fragments

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.organizer.R
import com.callevik.organizer.application.NavigationDrawerItemAdapter
import com.callevik.organizer.application.NavigationDrawerViewModel
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.database.AssociationDao
import com.callevik.organizer.database.AttendeeSyncDao
import com.callevik.organizer.database.BarcodeActivityLogDao
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.databinding.ApplicationNavigationFragmentBinding
import com.callevik.shared.activities.NavigationDrawerActivity
import com.callevik.shared.fragments.LogoutFragment
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.showColorExtractedImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationFragment : Hilt_NavigationFragment<ApplicationNavigationFragmentBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but is
     * not shared with the host activity.
     */
    private val viewModel: NavigationDrawerViewModel by viewModels()
    /**
     * Nullable because it is only built in onViewCreated, while the list observer that calls it is
     * registered earlier in onCreate.
     */
    private var adapter: NavigationDrawerItemAdapter? = null

    @Inject
    lateinit var syncAllBarcodes: SyncAllBarcodes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment, not its view, as lifecycle owner. They are registered once
        // per fragment instance and deliver only while the fragment is at least started.
        setObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NavigationDrawerItemAdapter(this)
        binding?.rvNavigation?.adapter = adapter
    }

    private fun setObserver() {
        viewModel.navigationDrawerUiModelList.observe(this) { items ->
            adapter?.updateList(items)
        }

        viewModel.userProfile.observe(this) { userProfile ->
            showLoginLogout(userProfile)
        }

        viewModel.organizerEvent.observe(this) { organizerEvent ->
            displayHeader(organizerEvent)
        }

        viewModel.logout.observe(this) {
            LogoutFragment.screenBuilder().openAsMainView(activity)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ApplicationNavigationFragmentBinding {
        return ApplicationNavigationFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header reflects the current event after returning from
        // another screen.
        viewModel.getCurrentOrganizerEventInfo()
    }

    private fun logout() {
        val activity = activity ?: return

        val dialogBuilder = CallevikDialogBuilder(activity)
            .setPositiveButton(R.string.logout_dialog_logout_button) {
                viewModel.onLogout()
            }
            .setNegativeButton(R.string.logout_dialog_cancel_button, null)

        // The plain confirmation text is used only when none of the three DAOs reports unsynced
        // barcodes, associations or activity logs.
        if (!AttendeeSyncDao.getInstance().hasUnsyncedBarcodes() &&
            !AssociationDao.getInstance().hasUnsyncedAssociations() &&
            !BarcodeActivityLogDao.get().hasUnsyncedLogs()
        ) {
            dialogBuilder.setMessage(R.string.logout_dialog_text)
        } else {
            val connectivityManager = activity
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkInfo = connectivityManager.activeNetworkInfo

            // A sync is only attempted with an active, connected or connecting network. The
            // warning dialog is shown either way, and the sync does not wait for the user's
            // answer.
            if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                // Try to sync the data immediately
                syncAllBarcodes(0L, true)
            }

            dialogBuilder.setTitle(R.string.logout_dialog_unsynced_check_ins_title)
                .setMessage(R.string.logout_dialog_unsynced_check_ins_text)

            // A new Exception is passed so the log entry carries a stack trace of this logout
            // attempt.
            ELog.e("A user is trying to log out while having unsynced data", Exception())
        }
        dialogBuilder.create().show()
    }

    private fun closeDrawer() {
        MediaManager.play(context, R.raw.sound_uncheck)
        val baseActivity = activity as? NavigationDrawerActivity ?: return
        // The close is posted 150 ms later on the root view. If the binding is already null,
        // nothing is posted and the drawer stays open.
        binding?.root?.postDelayed({ baseActivity.closeDrawers() }, 150)
    }

    private fun showLoginLogout(userProfile: UserProfile?) {
        // Hidden in both branches, so the change icon never shows on this row.
        binding?.viewLoginLogout?.imgChange?.visibility = View.GONE
        if (userProfile != null) {
            binding?.txtUserMail?.visibility = View.VISIBLE
            binding?.txtUserMail?.text = userProfile.email
            binding?.viewLoginLogout?.imgItem?.setImageResource(R.drawable.ic_logout_navdrawer)
            binding?.viewLoginLogout?.txtItem?.text = getString(R.string.side_nav_item_log_out)

            binding?.viewLoginLogout?.divider?.visibility = View.GONE
            // The drawer closes before the dialog opens. logout returns without a dialog if the
            // fragment is detached from its activity.
            binding?.viewLoginLogout?.root?.setOnClickListener {
                closeDrawer()
                logout()
            }
        } else {
            binding?.txtUserMail?.visibility = View.GONE
            binding?.viewLoginLogout?.imgItem?.setImageResource(R.drawable.ic_user_24dp)
            binding?.viewLoginLogout?.txtItem?.text = getString(R.string.side_nav_item_login)
            binding?.viewLoginLogout?.root?.setOnClickListener {
                closeDrawer()
                openLogin()
            }
        }
    }

    private fun openLogin() {
        val screen = InnerSplitLoginFragment.SplitLoginFragment.screenBuilder(
            false,
            null,
            AnalyticsCategory.LOGIN
        )

        screen.openAsMainView(requireContext())
    }

    /**
     * An event takes precedence over an event group. If neither is present, or organizerEvent is
     * null, the header keeps whatever it showed before.
     */
    private fun displayHeader(organizerEvent: OrganizerEvent?) {
        val event = organizerEvent?.event
        val eventGroup = organizerEvent?.eventGroup
        if (event != null) {
            displayEventHeader(event)
        } else if (eventGroup != null) {
            displayGroupHeader(eventGroup)
        }
    }

    private fun displayEventHeader(event: Event?) {
        val binding = binding ?: return
        event ?: return

        binding.let {
            it.eventName.text = event.textName
            it.eventDate.text = OrganizerDateUtils.getEventDisplayDate(event)

            // Without a logo, the image visibility and white text colours are left as they were. A
            // header previously filled for an event with a logo therefore keeps those settings.
            if (event.logo != null) {
                binding.eventImage.showColorExtractedImage(
                    binding.eventCardImageSeparator,
                    event.logo,
                    event.eventId
                )

                binding.eventImageGradient.setBackgroundResource(
                    R.drawable.my_events_navigation_gradient_image
                )

                it.eventName.setTextColor(Color.WHITE)
                it.eventDate.setTextColor(Color.WHITE)

                it.eventImage.visibility = View.VISIBLE
            }
        }
    }

    private fun displayGroupHeader(eventGroup: EventGroup?) {
        val binding = binding ?: return
        binding.let {
            it.eventName.text = eventGroup?.name
            // Cleared so that a date from a previously displayed event does not remain under the
            // group name.
            it.eventDate.text = ""
        }
    }
}
