/*
 * Builds the debug settings screen: a searchable RecyclerView of SettingsRow entries, each
 * carrying its own click action, shown through a SettingsAdapter. createBinding creates the
 * adapter around the list that getItems returns, and a lifecycleScope coroutine fills that list.
 * addPushTokenOptions then starts a second coroutine that joins itemsJob, so the push token rows
 * land after everything else. Row actions switch the API host and restart the process, toggle
 * stored boolean settings, trigger events on activity-scoped view models, or send test requests.
 * Subclasses add rows through appSetup and handle deeplinks through openDeeplinkActivity, while
 * onResume turns login view model results into toasts.
 */
package com.callevik.shared.debug

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.configuration.environment.usecase.SetHost
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.network.logging.NetworkLogger
import com.callevik.auth.Authentication
import com.callevik.auth.CredentialsStorage
import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.components.ui.LegacyToastManager.ToastMode
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.legacy.components.utilities.resumed
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.R
import com.callevik.shared.Result
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.debug.usecase.GetFirebasePushToken
import com.callevik.shared.debug.usecase.GetOneSignalPushToken
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.CopyToClipboard
import com.callevik.shared.utilities.showToast
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

private const val DB_INSPECTOR_ACTIVITY = "im.dino.dbinspector.activities.DbInspectorActivity"

abstract class SharedDebugFragment : CommonFragment<SettingsFragmentBinding>() {

    /**
     * Dispatcher handed to every SettingsUtils read and write made by this screen.
     */
    @Inject
    @IoDispatcher
    internal lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Its token is overwritten by the "Generate invalid user token" row.
     */
    @Inject
    internal lateinit var credentialsStorage: CredentialsStorage

    /**
     * Its onLogged receives the login-required toast and the action for the profile fetch and
     * invalid token rows; it is also passed to UserProfileSync.
     */
    @Inject
    internal lateinit var authentication: Authentication

    @Inject
    lateinit var memoryLeakDetectorWrapper: MemoryLeakDetectorWrapper

    @Inject
    lateinit var getHost: GetHost

    /**
     * Stores the chosen host; every server row calls it right before restart, so the new process
     * starts with that host.
     */
    @Inject
    lateinit var setHost: SetHost

    @Inject
    lateinit var getFirebasePushToken: GetFirebasePushToken

    @Inject
    lateinit var getOneSignalPushToken: GetOneSignalPushToken

    @Inject
    lateinit var copyToClipboard: CopyToClipboard

    /**
     * Receives the synthetic 500 error built by the "Log Network 500 Error" row.
     */
    @Inject
    lateinit var networkLogger: NetworkLogger

    /**
     * Obtained from the activity's ViewModelStore, so this fragment and its activity share one
     * instance.
     */
    val sharedLoginViewModel by activityViewModels<SharedLoginViewModel>()

    private val smartLockViewModel by activityViewModels<SmartLockSharedViewModel>()

    /**
     * Assigned in createBinding; both row-filling coroutines notify it as rows arrive.
     */
    private lateinit var settingsAdapter: SettingsAdapter

    /**
     * Job that fills the base rows; addPushTokenOptions joins it so that its rows are appended
     * last.
     */
    private var itemsJob: Job? = null

    /**
     * Order matters here: the adapter must exist before addPushTokenOptions runs, because that
     * coroutine can reach its notify calls without suspending if itemsJob has already finished.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle("Debug")

        // getItems may return this list partly or wholly empty; the same list is passed to
        // addPushTokenOptions, which appends to it and notifies the adapter.
        val items = getItems()
        settingsAdapter = SettingsAdapter(items)
        binding.recyclerview.adapter = settingsAdapter
        addPushTokenOptions(items)
        // Filtering runs on submit and on every text change, so the list follows each keystroke.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                settingsAdapter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                settingsAdapter.filter(newText)
                return true
            }
        })

        return binding
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed.
     */
    override fun onResume() {
        super.onResume()
        // DEBUG matches the request made by the "Show legal modal" row; Shown only logs, and any
        // other state than the three listed shows a warning naming the state.
        sharedLoginViewModel.getTermsOfServiceConfirmation(TosRequest.DEBUG).observe(viewLifecycleOwner, Observer {
            when (it) {
                is TosState.Accepted -> showToast("Yey! ToS accepted", ToastMode.SUCCESS)
                is TosState.Denied -> showToast("ToS declined!", ToastMode.INFO)
                is TosState.Shown -> ELog.i("Showing ToS")
                else -> showToast("Got wrong state : $it", ToastMode.WARNING)
            }
        })
        // Only Ok and Error produce toasts; on Ok the credential id and password are printed, and
        // null parts appear as the text null.
        sharedLoginViewModel.smartlockCredentialsFound.observe(viewLifecycleOwner, resumed {
            if (it is Result.Ok) {
                showToast(
                    "Got credentials ${it.value?.credentials?.id}: ${it.value?.credentials?.password}",
                    ToastMode.SUCCESS
                )
            } else if (it is Result.Error) {
                showToast("SmartLock error : ${it.error}", ToastMode.ERROR)
            }
        })
        sharedLoginViewModel.isSetPasswordSelected.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) showToast("Set password selected", ToastMode.SUCCESS)
            else showToast("Set password wasnt selected", ToastMode.INFO)
        })
    }

    /**
     * Rows are added in this order: welcome text, API servers, app settings, analytics, the
     * subclass rows from appSetup, then fake behaviors; the push token rows come later from
     * addPushTokenOptions.
     */
    private fun getItems(): MutableList<SettingsRow> {
        val rows = mutableListOf<SettingsRow>()

        itemsJob = lifecycleScope.launch {
            addWelcomeText(rows)
            addServerOptions(rows)
            addAppSettingsOptions(rows)
            addAnalyticsViewerOption(rows)
            rows.addAll(appSetup())
            addCommonFakeBehaviorOptions(rows)
            // If the coroutine finishes before getItems returns, createBinding has not yet
            // assigned settingsAdapter, and the check keeps the uninitialized lateinit from being
            // read; the adapter is then created over the already filled list.
            if (::settingsAdapter.isInitialized) settingsAdapter.notifyDataSetChanged()
        }
        return rows
    }

    private fun addWelcomeText(rows: MutableList<SettingsRow>) {
        rows.add(
            SettingsRow(
                SettingsRowType.TITLE,
                "Welcome!",
                "This is the debug settings screen. Changing things in here can change the app's behavior, potentially exposing unreleased or dangerous features. If you ever feel that the app is in a strange state, the 'Reset' button in the top-right of this screen should restore it to sane defaults."
            )
        )
    }

    private fun addServerOptions(rows: MutableList<SettingsRow>) {
        rows.add(SettingsRow(SettingsRowType.SECTION, "API Server"))
        rows.add(getServerOption("Live", "callevik"))
        rows.add(getServerOption("Staging", "evbstage"))
        rows.add(getServerOption("QA", "evbqa"))
        rows.add(getReservedServerOption())
        rows.add(getServerOption("Dev", "evbdev"))
    }

    private fun getReservedServerOption(): SettingsRow {
        // Takes the text after "evbqa" in the current host: "evbqa12" splits into "" and "12",
        // giving "12"; "evbqa" gives ""; "callevik" has no second part, giving null.
        val reservedQA = getHost.invoke().split("evbqa").getOrNull(1)

        // Checked only for a non-empty suffix, while the QA radio needs the host to equal "evbqa"
        // exactly, so the two are never checked together.
        return SettingsRow(
            SettingsRowType.INT_FIELD_RADIO,
            "Reserved QA",
            "Enter an integer number for qa env",
            optionText = reservedQA,
            checked = !reservedQA.isNullOrEmpty(),
            onClick = {
                Log.d("HOLA", "evbqa${it.optionText}")
                setHost("evbqa${it.optionText}")
                restart(activity)
            })
    }

    private fun addAppSettingsOptions(rows: MutableList<SettingsRow>) {
        rows.add(SettingsRow(SettingsRowType.SECTION, "App Settings"))
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Feature Flags from SplitIO",
                "Check and override remote Split FF values",
                onClick = {
                    FeatureFlagDebugFragment.screenBuilder(true).open(activity)
                }
            )
        )
        // Blocks the calling thread until both flags are read, so these two rows are in the list
        // before addAppSettingsOptions returns and before the Analytics section.
        runBlocking {
            addLeakCanaryRow(rows)
            addStrictModeRow(rows)
        }
    }

    /**
     * Reads the stored LeakCanary flag to set the checkbox; the click goes to a
     * LeakCanaryToggleAction built with this fragment.
     */
    private suspend fun addLeakCanaryRow(rows: MutableList<SettingsRow>) {
        val isLeakCanaryEnabled = SettingsUtils.getBoolean(
            context = requireActivity(),
            key = SettingsUtils.BooleanKey.LEAKCANARY_ENABLEMENT,
            ioDispatcher = ioDispatcher
        )

        rows.add(
            SettingsRow(
                SettingsRowType.CHECKBOX,
                "LeakCanary",
                "Enable or disable LeakCanary",
                checked = isLeakCanaryEnabled,
                onClick = LeakCanaryToggleAction(this)
            )
        )
    }

    /**
     * Same pattern as addLeakCanaryRow, reading the StrictMode flag and handing clicks to
     * StrictModeToggleAction.
     */
    private suspend fun addStrictModeRow(rows: MutableList<SettingsRow>) {
        val isStrictModeEnabled = SettingsUtils.getBoolean(
            context = requireActivity(),
            key = SettingsUtils.BooleanKey.STRICT_MODE,
            ioDispatcher = ioDispatcher
        )

        rows.add(
            SettingsRow(
                SettingsRowType.CHECKBOX,
                "StrictMode",
                "Enable or disable StrictMode logs and crashes",
                checked = isStrictModeEnabled,
                onClick = StrictModeToggleAction(this)
            )
        )
    }

    /**
     * Suspends while the analytics viewer flag is read, so it runs in the getItems coroutine after
     * the app settings rows.
     */
    private suspend fun addAnalyticsViewerOption(rows: MutableList<SettingsRow>) {
        rows.add(SettingsRow(SettingsRowType.SECTION, "Analytics"))

        val isAnalyticsViewerEnabled = SettingsUtils.getBoolean(
            context = requireActivity(),
            key = SettingsUtils.BooleanKey.ANALYTICS_VIEWER,
            ioDispatcher = ioDispatcher
        )
        rows.add(
            SettingsRow(
                SettingsRowType.CHECKBOX,
                requireContext().getString(R.string.settings_debug_analytics_viewer_title),
                requireContext().getString(R.string.settings_debug_analytics_viewer_description),
                checked = isAnalyticsViewerEnabled,
                onClick = {
                    lifecycleScope.launch {
                        // Writes the opposite of the value captured when the row was built; the
                        // flag is not read again on click.
                        SettingsUtils.setBoolean(
                            context = requireActivity(),
                            key = SettingsUtils.BooleanKey.ANALYTICS_VIEWER,
                            set = !isAnalyticsViewerEnabled,
                            ioDispatcher = ioDispatcher
                        )
                    }
                }
            )
        )
    }

    /**
     * Most rows here are LINK rows that run a test action; the DB Inspector row is added only when
     * its activity class can be loaded.
     */
    private fun addCommonFakeBehaviorOptions(rows: MutableList<SettingsRow>) {
        rows.add(SettingsRow(SettingsRowType.SECTION, "Fake Common Behaviors"))
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Show WelcomeBack drawer",
                onClick = { sharedLoginViewModel.showWelcomeBackDialog() }
            )
        )
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Show SmartLock for password",
                onClick = {
                    smartLockViewModel.event(SmartLockSharedViewModel.SmartLockEvent.RequestSmartLockCredentialsEvent)
                }
            )
        )
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Show legal modal",
                "Display the legals modal dialog",
                onClick = { sharedLoginViewModel.showTermsOfServiceDialog(TosRequest.DEBUG) }
            )
        )
        // Does nothing unless the host activity is a SimpleWrapperActivity, which
        // UserProfileSync.syncInBackground needs.
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Fetch profile",
                "Force a refresh of the user's profile from the server.",
                onClick = {
                    val activity = activity as? SimpleWrapperActivity

                    if (activity != null) {
                        authentication.onLogged(
                            { showLoginRequiredToast() },
                            { UserProfileSync.syncInBackground(activity, authentication) }
                        )
                    }
                }
            )
        )
        // The stored token becomes the literal string "invalid_token", so the next authenticated
        // request uses it.
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Generate invalid user token",
                "Replaces the existing user token with an invalid one to force an 401(INVALID_AUTH) error in the next API call.",
                onClick = {
                    authentication.onLogged(
                        { showLoginRequiredToast() },
                        { credentialsStorage.token = "invalid_token" }
                    )
                }
            )
        )
        // The exception escapes the click handler uncaught, which ends the process.
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Force crash",
                "Force a crash (for testing crash logging)",
                onClick = { throw RuntimeException("Forced crash from debug settings") }
            )
        )
        // Builds an HttpException around a 500 Response with the body "{}" and logs it together
        // with a randomly numbered request from request(rand) under Feature.Legacy.
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Log Network 500 Error",
                "Generates a fake 500 network error and logs it to our crash reporting tool",
                onClick = {
                    val rand = Random()
                    val exception = HttpException(Response.error<Any>(500, "{}".toResponseBody()))
                    networkLogger.logException(exception, request(rand), Feature.Legacy)
                    showToast(SpannableString("Network error logged"), ToastMode.INFO)
                }
            )
        )
        try {
            // Passing false for initialize checks that the class exists without running its static
            // initializers; a ClassNotFoundException skips the row.
            Class.forName(
                "im.dino.dbinspector.activities.DbInspectorActivity", false, javaClass.classLoader
            )
            rows.add(
                SettingsRow(
                    SettingsRowType.LINK,
                    "Launch DB Inspector",
                    "Click to launch DB Inspector app",
                    onClick = {
                        val intent = Intent()
                        intent.setClassName(
                            requireActivity().packageName,
                            "im.dino.dbinspector.activities.DbInspectorActivity"
                        )

                        try {
                            // The class can load while the activity is still missing from the
                            // manifest, so the launch failure is only logged.
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ELog.e("Unable to launch db inspector", e)
                        }
                    }
                )
            )
        } catch (e: ClassNotFoundException) {
            // db inspector isn't present in this build
        }
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Show Banner",
                "Click to show Banner with default color. Long click to show banner with alternative color.",
                onClick = {
                    showToast(SpannableString("Default color banner"), ToastMode.INFO_PLUS_ICON)
                },
                onLongClick = {
                    showToast(SpannableString("Alternative banner"), ToastMode.INFO_PLUS_ICON)
                }
            )
        )
        // getSparkPostUrl suspends, so the lookup runs in a launched coroutine and reports its
        // result through a toast.
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Test SparkpostLink",
                "Get a test link from SparkPost",
                onClick = {
                    val link = "https://clicks.tracking.example/f/a/ec9TgcvdbISKw8HQlpKfTg~~/AAQxAQA~/RgRhzHgwP4RXAWh0dHBzOi8vd3d3LmV2ZW50YnJpdGUuY29tL2UvdmlydHVhbC1qYW51YXJ5LTgtMTUtMjItMjktd3JpdGUtdG8tY2hhbmdlLXRoZS13b3JsZC1zZXJpZXMtdGlja2V0cy0xMjg4ODQ2OTQ1OTE_dXRtX3NvdXJjZT1ldmVudGJyaXRlJnV0bV9tZWRpdW09ZW1haWwmdXRtX2NhbXBhaWduPW5ld3NsZXR0ZXJfZWRpdG9yaWFsJnV0bV9jb250ZW50PWxvYy4xMDE3MzU4MzUucjIwMjBfNTMmdXRtX3Rlcm09ZWJlbW5zdXNlcmluc2lnaHQmcmVmPWViZW1uc3VzZXJpbnNpZ2h0JmFmdT0zMzM3Mjk3NDYxMzkmcmFuaz0xJnJlY29tbWVuZGVkX2V2ZW50c19xdWFudGl0eT0xNSZhZmY9ZWJlbW5zdXNlcmluc2lnaHRXA3NwY0IKX9qwROtfVtp81FIWanVhbi52YWxsZWpvQGV2YnFhLmNvbVgEAAAAAA~~"
                    launch { getSparkPostUrl(link) }
                }
            )
        )
        // Hands a fixed tracking Uri to the subclass's openDeeplinkActivity, so the subclass
        // decides how the intent is built.
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Open Sparkpost Deeplink",
                "Simulates an Sparkpost deeplink intent",
                onClick = {
                    openDeeplinkActivity(Uri.parse("https://clicks.tracking.example/f/a/ec9TgcvdbISKw8HQlpKfTg~~/AAQxAQA~/RgRhzHgwP4RXAWh0dHBzOi8vd3d3LmV2ZW50YnJpdGUuY29tL2UvdmlydHVhbC1qYW51YXJ5LTgtMTUtMjItMjktd3JpdGUtdG8tY2hhbmdlLXRoZS13b3JsZC1zZXJpZXMtdGlja2V0cy0xMjg4ODQ2OTQ1OTE_dXRtX3NvdXJjZT1ldmVudGJyaXRlJnV0bV9tZWRpdW09ZW1haWwmdXRtX2NhbXBhaWduPW5ld3NsZXR0ZXJfZWRpdG9yaWFsJnV0bV9jb250ZW50PWxvYy4xMDE3MzU4MzUucjIwMjBfNTMmdXRtX3Rlcm09ZWJlbW5zdXNlcmluc2lnaHQmcmVmPWViZW1uc3VzZXJpbnNpZ2h0JmFmdT0zMzM3Mjk3NDYxMzkmcmFuaz0xJnJlY29tbWVuZGVkX2V2ZW50c19xdWFudGl0eT0xNSZhZmY9ZWJlbW5zdXNlcmluc2lnaHRXA3NwY0IKX9qwROtfVtp81FIWanVhbi52YWxsZWpvQGV2YnFhLmNvbVgEAAAAAA~~"))
                }
            )
        )
        rows.add(
            SettingsRow(
                SettingsRowType.LINK,
                "Fake Passworless from hard account",
                "Sends a passwordless email to the email of your logged-in profile",
                onClick = { fakePasswordlessEmailForHardAccount() }
            )
        )
    }

    /**
     * Example: if nextInt returns 42 and then 7, the URL ends in "/42/O-7"; both values lie in 0
     * until Int.MAX_VALUE.
     */
    private fun request(rand: Random): Request {
        return Request.Builder().method("GET", null)
            .url(
                "https://www.fake_url.com" + "/" + "email@address.com" + "/" + rand.nextInt(Int.MAX_VALUE) + "/" + "O-" + rand.nextInt(
                    Int.MAX_VALUE
                )
            ).build()
    }

    internal fun showLoginRequiredToast() {
        showToast(SpannableString("Needs to be logged in."), ToastMode.INFO)
    }

    /**
     * Appends a section header and two token rows once itemsJob completes, with index-based
     * notifications that rely on these rows being the last ones in the list.
     */
    private fun addPushTokenOptions(rows: MutableList<SettingsRow>) {
        lifecycleScope.launch {
            itemsJob?.join()
            rows.add(SettingsRow(SettingsRowType.SECTION, "Push Tokens"))
            // The header is the last row, so its index is rows.size - 1; with 30 base rows it sits
            // at 30.
            settingsAdapter.notifyItemInserted(rows.size - 1)
            // Each token fetch suspends; the subtitle shows the shortened form, while a click
            // copies the full token.
            val firebaseToken = getFirebasePushToken()
            rows.add(
                SettingsRow(
                    SettingsRowType.TITLE,
                    "Firebase Push Token",
                    subtitle = firebaseToken.shortened,
                    onClick = { copyToClipboard(firebaseToken.token) }
                )
            )
            val oneSignalToken = getOneSignalPushToken()
            rows.add(
                SettingsRow(
                    SettingsRowType.TITLE,
                    "OneSignal Push Token",
                    subtitle = oneSignalToken.shortened,
                    onClick = { copyToClipboard(oneSignalToken.token) }
                )
            )
            // With 30 base rows the tokens sit at 31 and 32, so the range starts at size 33 minus
            // 2 and counts 2.
            settingsAdapter.notifyItemRangeInserted(rows.size - 2, 2)
        }
    }

    /**
     * Checked when the server name equals the current host exactly (TextUtils.equals also accepts
     * nulls); a click stores the host and restarts.
     */
    fun getServerOption(title: String, server: String): SettingsRow {
        return SettingsRow(
            SettingsRowType.RADIO,
            title,
            subtitle = server,
            checked = TextUtils.equals(server, getHost.invoke()),
            onClick = {
                setHost(server)
                restart(activity)
            }
        )
    }

    /**
     * Relaunches the app through its own deep link scheme and then ends the process, so everything
     * starts again under the new settings.
     */
    fun restart(context: Context?): Boolean {
        PreferenceManager.getDefaultSharedPreferences(context).edit().commit()
        // The URI is just the scheme followed by a colon, and setPackage limits resolution to this
        // app.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("${requireContext().getString(R.string.deep_link_scheme)}:")
        )
        intent.setPackage(requireContext().packageName)
        // NEW_TASK lets the context start the activity even when it is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireContext().startActivity(intent)
        // Runtime.exit does not return, so the current process ends right after the launch
        // request.
        Runtime.getRuntime().exit(0)
        return false
    }

    /**
     * Returns early when the fragment has no context; the logout happens only after the email
     * request succeeds.
     */
    private fun fakePasswordlessEmailForHardAccount() = launch {
        val ctx = context ?: return@launch
        val profile = UserProfileSync.currentProfile(ctx)

        if (profile == null) {
            showToast("You must be logged in", ToastMode.INFO_PLUS_ICON)
            return@launch
        }
        try {
            // A ConnectionException stops here with its error code in a toast, leaving the user
            // logged in.
            CallevikComponent.component.profileService.sendPasswordlessEmail(profile.email)
                .executeSuspending()
        } catch (e: ConnectionException) {
            showToast("Network error : ${e.errorCode}", ToastMode.ERROR)
            return@launch
        }

        AuthUtils.doLogout(ctx)
        showToast("Email sent to ${profile.email}", ToastMode.SUCCESS)
    }

    /**
     * Adds the menu whose reset item onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.debug_fragment, menu)
        setMenuOpacity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reset clears app state through TestUtils and restarts; when no activity is attached
        // nothing runs, but the item still counts as handled.
        if (item.itemId == R.id.menu_item_reset) {
            activity?.run {
                TestUtils.resetAppState(this)
                restart(this)
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called inside the getItems coroutine; its rows go between the Analytics section and the fake
     * behaviors.
     */
    protected abstract fun appSetup(): List<SettingsRow>

    /**
     * Called by the "Open Sparkpost Deeplink" row with a fixed tracking Uri.
     */
    abstract fun openDeeplinkActivity(uri: Uri)
}
