/*
 * Builds a debug screen as a searchable list of settings rows. The rows cover server selection,
 * tweak checkboxes, buttons that trigger login-flow dialogs, test network calls, crash and error
 * logging, external activities and an analytics-viewer switch. The items getter produces the rows
 * each time a binding is created, and they go to a SettingsAdapter that the search view filters on
 * every keystroke and submit. Subclasses choose which tweaks appear, add their own rows through
 * appSetup and handle deeplinks. On resume the fragment observes the shared login view model and
 * reports results as toasts; the server rows and the reset menu item write preferences and then
 * relaunch the app through restart.
 */
package com.callevik.shared.fragments

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.SettingsUtils
import com.callevik.common.utilities.TestUtils
import com.callevik.components.ui.ToastManager
import com.callevik.components.ui.adapter.SettingsAdapter
import com.callevik.components.ui.adapter.SettingsRow
import com.callevik.components.ui.adapter.SettingsRowType
import com.callevik.components.utilities.resumed
import com.callevik.network.utilities.networking.suspendingNetworkCall
import com.callevik.network.utilities.settings.CallevikNetwork
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.HttpClientFactory
import com.callevik.network.utilities.transport.ResultStatus
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.Tweak
import com.callevik.shared.utilities.showToast
import java.util.ArrayList
import java.util.Random

private const val DB_INSPECTOR_ACTIVITY = "im.dino.dbinspector.activities.DbInspectorActivity"

abstract class SharedDebugFragment : CommonFragment<SettingsFragmentBinding>() {

    /**
     * Scoped to the activity, so the view model that the rows call and the one whose LiveData
     * onResume observes are the same instance the host activity uses.
     */
    val sharedLoginViewModel: SharedLoginViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle("Debug")
        // The row list is built once per view creation; afterwards each row changes only its own
        // checked flag in its click handler.
        val adapter = SettingsAdapter(items)
        binding.recyclerview.adapter = adapter
        // Both callbacks pass the text straight to the adapter, so the list is filtered live as
        // the user types; a null query is passed through unchanged.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter(newText)
                return true
            }
        })
        return binding
    }

    override fun onResume() {
        super.onResume()
        // The DEBUG request tag matches the one the legal-modal row passes to
        // showTermsOfServiceDialog, which ties these results to that row.
        val termsOfServiceConfirmation = sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.DEBUG)
        termsOfServiceConfirmation.observe(viewLifecycleOwner) {
            // Any state other than Accepted, Denied or Shown is reported in a warning toast that
            // prints the state.
            when (it) {
                is TosState.Accepted -> showToast("Yey! ToS accepted", ToastManager.ToastMode.SUCCESS)
                is TosState.Denied -> showToast("ToS declined!", ToastManager.ToastMode.INFO)
                is TosState.Shown -> ELog.i("Showing ToS")
                else -> showToast("Got wrong state : $it", ToastManager.ToastMode.WARNING)
            }
        }
        val smartlockCredentialsFound = sharedLoginViewModel.smartlockCredentialsFound
        // A success toast prints the credential id and password from the result; either prints as
        // null when the value or its credentials are missing.
        smartlockCredentialsFound.observe(viewLifecycleOwner, resumed { result ->
            when (result) {
                is Result.Ok -> showToast("Got credentials ${result.value?.credentials?.id}: ${result.value?.credentials?.password}",
                    ToastManager.ToastMode.SUCCESS)
                is Result.Error -> showToast("SmartLock error : ${result.error}", ToastManager.ToastMode.ERROR)
            }
        })
        val setPasswordSelected = sharedLoginViewModel.isSetPasswordSelected
        // Reports whether the set-password option was chosen in the login flow, with a success or
        // info toast.
        setPasswordSelected.observe(viewLifecycleOwner, {
            if (it)
                showToast("Set password selected", ToastManager.ToastMode.SUCCESS)
            else
                showToast("Set password wasnt selected", ToastManager.ToastMode.INFO)
        })
    }

    // Returns the SettingsRows that this SettingsFragment needs to display.
    val items: List<SettingsRow>
        get() {
            // Rows are added in display order; the subclass rows from appSetup land between the
            // database inspector link and the banner row.
            val items: MutableList<SettingsRow> = ArrayList()
            // Intro info
            items.add(
                SettingsRow(
                    SettingsRowType.TITLE, "Welcome!",
                    "This is the debug settings screen. Changing things in here can change the app's behavior, potentially exposing unreleased or dangerous features. If you ever feel that the app is in a strange state, the 'Reset' button in the top-right of this screen should restore it to sane defaults."
                )
            )
            // Servers
            items.add(SettingsRow(SettingsRowType.SECTION, title = "API Server"))
            // Each server row is a radio button whose subtitle is the server key stored on click;
            // see getServerOption.
            items.add(getServerOption("Live", "callevik"))
            items.add(getServerOption("Staging", "evbstage"))
            items.add(getServerOption("QA", "evbqa"))
            items.add(getServerOption("Dev", "evbdev"))
            items.add(SettingsRow(SettingsRowType.SECTION, title = "Tweaks"))
            // A tweak is listed only if the subclass accepts it and the host is a
            // SimpleWrapperActivity, because reading, setting and rebuilding the menu all use that
            // activity.
            for (tweak in Tweak.values().filter { showTweak(it) }) {
                (activity as? SimpleWrapperActivity)?.let {
                        // After the new state is stored, the activity menu is rebuilt and the
                        // shared OkHttp client is reset.
                        items.add(
                            SettingsRow(
                                SettingsRowType.CHECKBOX,
                                title = tweak.title,
                                description = tweak.summary,
                                checked = tweak.enabled(it),
                                onClick = { tweakRow ->
                                    tweakRow.checked = !tweakRow.checked
                                    tweak.setEnabled(it, tweakRow.checked)
                                    it.rebuildMenu(null)
                                    HttpClientFactory.resetOkHttpClient(context!!)
                                })
                        )
            }
            }
            items.add(SettingsRow(SettingsRowType.SECTION, title = "App Settings"))

            items.add(
                SettingsRow(
                    SettingsRowType.LINK,
                    "Feature Flags from Gargoyle",
                    "Check and override remote Gargoyle FF values",
                    onClick = { FeatureFlagDebugFragment.screenBuilder(false).open(context) }
                )
            )

            // These three rows only call the shared view model; outcomes come back through the
            // observers registered in onResume.
            items.add(SettingsRow(SettingsRowType.LINK, "Show WelcomeBack drawer", onClick = {
                sharedLoginViewModel.showWelcomeBackDialog()
            }))
            items.add(SettingsRow(SettingsRowType.LINK, "Show SmartLock for password", onClick = {
                sharedLoginViewModel.requestSmartLockCredentials()
            }))

            items.add(SettingsRow(SettingsRowType.LINK, "Show legal modal",
                description = "Display the legals modal dialog", onClick = {
                    sharedLoginViewModel.showTermsOfServiceDialog(TosRequest.DEBUG)
            }))

            items.add(
                SettingsRow(
                    SettingsRowType.LINK,
                    "Feature Flags from SplitIO",
                    "Check and override remote Split FF values",
                    onClick = { FeatureFlagDebugFragment.screenBuilder(true).open(context) }
                )
            )

            // Class name of the viewer activity inside the separate viewer package, used to build
            // an explicit launcher intent.
            val EDS_VIEWER_APP_URL = "com.callevik.app.eds.EDSViewerActivity"
            items.add(SettingsRow(SettingsRowType.LINK, "EDS Viewer", "Launch EDS Viewer Application.",
                onClick = {
                    val intent = Intent(Intent.ACTION_MAIN, null)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    val cn = ComponentName("com.callevik.app.eds", EDS_VIEWER_APP_URL)
                    intent.component = cn
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        // If that package or activity is not installed, the catch opens the
                        // download page in a browser with an ACTION_VIEW intent instead.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(APP_CENTER_URL))
                        startActivity(intent)
                    }
                }))

            items.add(
                SettingsRow(
                    SettingsRowType.LINK, "Fetch profile",
                    "Force a refresh of the user's profile from the server.",
                    onClick = {
                        (activity as? SimpleWrapperActivity)?.let {
                            // Shows an info toast instead of syncing when no user is logged in.
                            if (!AuthUtils.isLoggedIn(it)) {
                                ToastManager.createToast(simpleWrapperActivity, SpannableString("Needs to be logged in."),
                                    ToastManager.ToastMode.INFO).duration(ToastManager.ToastDuration.SHORT)
                            } else {
                                // The sync runs in the background; the toast confirms only that it
                                // started, not that it finished.
                                UserProfileSync.syncInBackground(it)
                                ToastManager.createToast(simpleWrapperActivity, SpannableString("Refreshing profile..."),
                                    ToastManager.ToastMode.INFO).duration(ToastManager.ToastDuration.SHORT)
                            }
                        }
                    }
                )
            )

            // Reading index 3 of a two-element array throws ArrayIndexOutOfBoundsException inside
            // the click handler, where nothing catches it, so the app crashes.
            items.add(
                SettingsRow(
                    SettingsRowType.LINK, "Force crash",
                    "Force a crash (for testing crash logging)",
                    onClick = {
                        val array = intArrayOf(1, 2)
                        ELog.i("" + array[3])
                    }
                )
            )

            // Nothing is sent over the network. The crash logger alone receives a server-issue
            // status with code 500 and a URL made unique by two random integers.
            items.add(
                SettingsRow(
                    SettingsRowType.LINK, "Log Network 500 Error",
                    "Generates a fake 500 network error and logs it to our crash reporting tool",
                    onClick = {
                        val r = Random()
                        CallevikNetwork.getInstance().crashLogger.logNetworkError(
                            ResultStatus.SERVER_ISSUE, 500, "GET", "www.fake_url.com/email@address.com/" +
                            r.nextInt(Integer.MAX_VALUE) + "/O-" + r.nextInt(Integer.MAX_VALUE)
                        )

                        ToastManager.createToast(simpleWrapperActivity,
                            SpannableString("Network error logged"), ToastManager.ToastMode.INFO).duration(ToastManager.ToastDuration.SHORT)
                    }
                )
            )

            try {
                // Loading the class without initializing it only checks whether the inspector is
                // on the classpath; if it is absent, ClassNotFoundException skips the row
                // silently.
                Class.forName("im.dino.dbinspector.activities.DbInspectorActivity", false, javaClass.classLoader)
                items.add(
                    SettingsRow(
                        SettingsRowType.LINK, "Launch DB Inspector", "Click to launch DB Inspector app",
                        onClick = {
                            val intent = Intent()
                            intent.setClassName(activity!!.packageName, "im.dino.dbinspector.activities.DbInspectorActivity")
                            try {
                                // The intent names this app's own package, so it resolves only
                                // when the inspector activity is part of this app; otherwise the
                                // error is logged.
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                ELog.e("Unable to launch db inspector", e)
                            }
                        }
                    )
                )
            } catch (e: ClassNotFoundException) {
            }

            // Subclass rows; appSetup is called each time items is evaluated.
            items.addAll(appSetup())

            // Banner Notifications
            items.add(SettingsRow(SettingsRowType.LINK,
                "Show Banner",
                "Click to show Banner with default color. Long click to show banner with alternative color.",
                onClick = {
                    ToastManager.createToast(simpleWrapperActivity, SpannableString("Default color banner"),
                        ToastManager.ToastMode.INFO).duration(ToastManager.ToastDuration.SHORT)
                },
                onLongClick = {
                    ToastManager.createToast(simpleWrapperActivity, SpannableString("Alternative banner"),
                        ToastManager.ToastMode.INFO_PLUS_ICON).duration(ToastManager.ToastDuration.SHORT)
                }
            ))

            // The link row and the deeplink row use the same sample link: the first resolves it
            // through the service, the second hands it to the subclass deeplink handler.
            items.add(
                SettingsRow(
                    SettingsRowType.LINK, "Test SparkpostLink", "Get a test link from SparkPost",
                    onClick = {
                        getSparkPostUrl("https://clicks.example/f/a/sample-test-link~~")
                    }))
            items.add(
                SettingsRow(SettingsRowType.LINK, "Open Sparkpost Deeplink", "Simulates an Sparkpost deeplink intent",
                onClick = {
                    val deeplinkUri = Uri.parse("https://clicks.example/f/a/sample-test-link~~")
                    openDeeplinkActivity(deeplinkUri)
                }))

            items.add(
                SettingsRow(SettingsRowType.LINK, "Fake Passworless from hard account", "Sends a passwordless email to the email of your logged-in profile",
                onClick = { fakePasswordlessEmailForHardAccount() }))

            // Analytics Viewer
            val activity = activity!!
            // Read once when the list is built. The click handler writes the opposite of this
            // captured value and recreates the activity, which rebuilds the list from the stored
            // setting.
            val enableAnalyticsViewer = SettingsUtils.getBoolean(activity, SettingsUtils.BooleanKey.ANALYTICS_VIEWER)
            items.add(SettingsRow(
                SettingsRowType.CHECKBOX,
                context!!.getString(R.string.settings_debug_analytics_viewer_title),
                context!!.getString(R.string.settings_debug_analytics_viewer_description),
                checked = enableAnalyticsViewer, onClick = {
                    SettingsUtils.setBoolean(this.activity!!, SettingsUtils.BooleanKey.ANALYTICS_VIEWER, !enableAnalyticsViewer)
                    it.checked = !enableAnalyticsViewer
                    this.activity!!.recreate()
                })
            )
            return items
        }

    /**
     * Decides, for each Tweak, whether its checkbox row is listed.
     */
    abstract fun showTweak(tweak: Tweak): Boolean

    protected abstract fun appSetup(): List<SettingsRow>

    /**
     * Builds a radio row that is checked when the stored server_override equals this server key,
     * falling back to the default_server string when nothing is stored. Example: with no override
     * stored and default_server equal to one row's key, only that row is checked. A click stores
     * the key asynchronously and then restarts the app.
     */
    fun getServerOption(title: String, server: String): SettingsRow {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val isEnabled = TextUtils.equals(server, pref.getString("server_override", context!!.resources.getString(R.string.default_server)))
        return SettingsRow(
            SettingsRowType.RADIO,
            title,
            server,
            checked = isEnabled,
            onClick = {
                pref.edit().putString("server_override", server).apply()
                restart(activity)
            })
    }

    /**
     * Relaunches the app by sending a VIEW intent for the app's own deep-link scheme, limited to
     * its package, and then ends the process with exit code 0. The return statement is not
     * reached.
     */
    fun restart(context: Context?): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        prefs.edit().commit() // do this synchronously, becuase we are about to kill the JVM
        val uri = Uri.parse(context!!.getString(R.string.deep_link_scheme) + ":")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(context.getPackageName())
        // NEW_TASK lets the intent start from a context that may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        Runtime.getRuntime().exit(0)
        return false
    }

    abstract fun openDeeplinkActivity(uri: Uri)

    /**
     * Asks the service to resolve the link and shows the result in a success toast. A
     * ConnectionException is logged and shown with its message, error code and HTTP status; a null
     * call throws a RuntimeException that is not caught here.
     */
    fun getSparkPostUrl(link: String) = launch() {
        try {
            val deeplinkCall = CallevikComponent.component.sparkPostService.getDeeplinkUrl(link) ?: throw RuntimeException("SimpleCall<${Uri::class.java.simpleName}> is null. Did you mock it properly? ")
            val uri = suspendingNetworkCall { deeplinkCall.execute() }

            showToast("Received $uri ", ToastManager.ToastMode.SUCCESS)
            ELog.i("SparkPost got : $uri")
        } catch(e : ConnectionException) {
            ELog.e("SparkPost error ", e)
            showToast("SparkPost error ${e.message} ,  ${e.errorCode}, ${e.httpStatusCode}", ToastManager.ToastMode.ERROR)
        }
    }

    /**
     * Needs a context and a logged-in profile and returns early without either, showing a toast
     * only when the profile is missing. It then asks the profile service to send a passwordless
     * email to the profile's address.
     */
    private fun fakePasswordlessEmailForHardAccount() = launch {
        val ctx = context ?: return@launch
        val profile = UserProfileSync.currentProfile(ctx)
        if (profile == null) {
            showToast("You must be logged in", ToastManager.ToastMode.INFO_PLUS_ICON)
            return@launch
        }

        try {
            val call = CallevikComponent.component.profileService.sendPasswordlessEmail(profile.email) ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")
            suspendingNetworkCall { call.execute() }
        } catch (e: ConnectionException) {
            showToast("Network error : ${e.errorCode}", ToastManager.ToastMode.ERROR)
            return@launch
        }
        // Logout happens only after the send succeeds; a network error returns earlier and leaves
        // the session in place.
        AuthUtils.doLogout(ctx)
        ToastManager.createToast(simpleWrapperActivity,"Email sent to " + profile.email, ToastManager.ToastMode.SUCCESS)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.debug_fragment, menu)
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reset clears app state through TestUtils and then restarts the process. Without an
        // activity nothing happens, but the item is still reported as handled.
        if (item.itemId == R.id.menu_item_reset) {
            activity?.let {
                TestUtils.resetAppState(it)
                restart(it)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val APP_CENTER_URL = "https://appcenter.ms/orgs/sample-org/apps/EDS-Viewer"
    }
}
