package com.callevik.organizer.application

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.callevik.android.configuration.di.EnvironmentModule
import com.callevik.android.platform.storage.domain.ServerSharedPreferences
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.database.AttendeeSyncRoom
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.application.activities.OrganizerDeepLinkActivity
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.event.ui.adapter.EventsAdapterFilter
import com.callevik.organizer.event.ui.fragments.MyEventsListFragment
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.login.pages.InnerSplitEmailVerificationFragment
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment
import com.callevik.shared.utilities.FacebookUtils
import com.callevik.stubs.playintegrity.PlayIntegrityServiceStandIn
import com.callevik.stubs.server.OrganizerStandIn
import com.google.android.material.tabs.TabLayout
import java.io.Closeable
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test helper: the app as a device runs it (OrganizerApplication from the manifest, then the launcher
 * OrganizerActivity), its host pointed at the server stand-in holding [seed] (JSON, as
 * OrganizerStandIn reads it) and the Play Store's integrity service answered by its stand-in.
 */
class OrganizerRun(seed: String? = null) : Closeable {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: OrganizerStandIn
    private lateinit var controller: ActivityController<OrganizerActivity>
    val activity: OrganizerActivity get() = controller.get()

    init {
        val seedFile = seed?.let { json ->
            File.createTempFile("stand-in-seed", ".json").apply {
                deleteOnExit()
                writeText(json)
            }
        }
        server = OrganizerStandIn.start("callevikstandin", seedFile)
        server.useInThisJvm()
        // The legacy network's client outlives the application (a static), with the trust of an earlier test's stand-in.
        HttpClientFactory.resetOkHttpClient(app)
        EnvironmentModule().provideSetHost(ServerSharedPreferences(PreferenceManager.getDefaultSharedPreferences(app), ""))
            .invoke(server.host())
        shadowOf(app.packageManager).installPackage(PlayIntegrityServiceStandIn.playStorePackageInfo())
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            PlayIntegrityServiceStandIn.bindIntent(), PlayIntegrityServiceStandIn.componentName(), PlayIntegrityServiceStandIn()
        )
        useRetrofitsAndroidPlatform()
        // A device names the main process after the package, and its network is validated: WorkManager
        // runs work only in the main process, and work that needs the network only on a validated one.
        app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** Opens the launcher activity and waits for its first screen. */
    fun start(): OrganizerActivity {
        controller = Robolectric.buildActivity(OrganizerActivity::class.java).setup()
        // Robolectric's clock starts 100 ms after boot, where DebouncedClickListener still drops a first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** The shown top-level screen of type [T], waited for while the app's work runs. */
    inline fun <reified T : Fragment> screen(): T {
        awaitThat("${T::class.simpleName} shown") { activity.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    /** The page of type [T] inside [container] (a pager's child fragment). */
    inline fun <reified T : Fragment> page(container: Fragment): T {
        awaitThat("${T::class.simpleName} page") { container.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return container.childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Runs the main looper (and so the app's posted and background work) until [condition] holds. A screen
     * that ScreenBuilder opens starts the main activity again, which is handed to it as a new intent.
     */
    fun awaitThat(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Robolectric hands out the last started first; a device delivers them in the order started.
            generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed().forEach { controller.newIntent(it) }
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; shown: ${activity.supportFragmentManager.fragments}" }
            Thread.sleep(10)
        }
    }

    /** Job A2's steps from the login screen: continue with email, the email, then the password. */
    fun logIn(email: String, password: String) {
        val login = enterEmail(email)
        awaitThat("the password page") { login.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.LOGIN }
        val passwordPage = page<InnerSplitLoginPasswordFragment>(login).requireView()
        passwordPage.findViewById<EditText>(R.id.edittext_password).setText(password)
        passwordPage.findViewById<View>(R.id.button_continue).findViewById<View>(R.id.button).performClick()
    }

    /** The login screen's first steps: continue with email, then the email and the keyboard's Next (its lookup). */
    fun enterEmail(email: String): InnerSplitLoginFragment.SplitLoginFragment {
        val login = screen<InnerSplitLoginFragment.SplitLoginFragment>()
        // CustomLoadingButton hands its click listener to the button inside it.
        page<InnerSplitOnboardingFragment>(login).requireView()
            .findViewById<View>(R.id.button_continue_with_email).findViewById<View>(R.id.button).performClick()
        awaitThat("the email page") { login.currentPage == InnerSplitLoginFragment.SplitLoginFragment.Page.EMAIL_VERIFICATION }
        val emailField = page<InnerSplitEmailVerificationFragment>(login).requireView().findViewById<EditText>(R.id.edittext_verify_email)
        emailField.setText(email)
        emailField.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        return login
    }

    /** Jobs E1 and E2's steps after login: the organization's live events list, then its first row. */
    fun openFirstLiveEvent() {
        val live = page<MyEventsListFragment>(screen<MyEventsFragment>())
        val rows = live.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        awaitThat("an event row") { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
    }

    /** Opens [link] as the system does, in the deep-link activity; [awaitThat] hands the screen it starts to the main activity. */
    fun openLink(link: Uri) {
        Robolectric.buildActivity(OrganizerDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
    }

    /** The texts of the shown text views, in the window's order. */
    fun shownTexts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    override fun close() {
        server.close()
        // The process ends here on a device; the next test's application registers it again, and opens its
        // own WorkManager and databases (statics, which would keep this application's).
        EventBusHelper.eventBus.unregister(FacebookUtils)
        WorkManager.getInstance(app).cancelAllWork()
        for (instance in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(instance).apply { isAccessible = true }.set(null, null)
        }
        for (room in listOf(OrganizerRoom::class.java, AttendeeSyncRoom::class.java)) {
            room.getDeclaredField("instance").apply { isAccessible = true }.run {
                (get(null) as RoomDatabase?)?.close()
                set(null, null)
            }
        }
    }

    /**
     * On a device Retrofit sees the Dalvik VM and gives every Retrofit the main-thread callback
     * executor, which the legacy SimpleCallAdapter requires; on the JVM it gives none. Retrofit's
     * platform is chosen once, so it is made to read "Dalvik" (after OkHttp has chosen its own JVM
     * platform) and the property is put back.
     */
    private fun useRetrofitsAndroidPlatform() {
        okhttp3.internal.platform.Platform.get()
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vmName)
        }
    }

    /**
     * Taps the bottom navigation's tab [menuId] once the tab bar has settled: the event's permissions
     * have added the guest list tab (that change opens the default screen again, over a tab opened
     * before it) and the screens the app asked for are open.
     */
    fun tapTab(menuId: Int) {
        awaitThat("the guest list tab shown and the app's screens opened") {
            activity.findViewById<View>(R.id.menu_guestlist)?.isShown == true && shadowOf(activity).peekNextStartedActivity() == null
        }
        activity.findViewById<View>(menuId).performClick()
    }

    /** From now on the alarms the app sets go off when the app's clock reaches them, as on a device. */
    fun letAlarmsFire() = ShadowAlarmManager.setAutoSchedule(true)

    /** Opens the navigation drawer with the shown screen's toolbar button (a root screen's navigation icon). */
    fun openDrawer() {
        val buttons = ArrayList<View>()
        activity.window.decorView.findViewsWithText(buttons, app.getString(R.string.drawer_open_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        buttons.first { it.isShown }.performClick()
        // A device's frames move the drawer in their draw pass (computeScroll); Robolectric's legacy graphics draws none.
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        awaitThat("the drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    }

    /**
     * Taps the text [text] under [root] (a dialog's window, for one), scrolling the shown lists down until it shows:
     * its nearest view that takes clicks, a list row for instance.
     */
    fun tapText(text: String, root: View = activity.window.decorView) {
        awaitThat("\"$text\" shown") { (shownTextView(root, text) != null).also { if (!it) scrollListsDown(root) } }
        var view: View = shownTextView(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun scrollListsDown(view: View) {
        when {
            !view.isShown -> {}
            view is RecyclerView -> view.scrollBy(0, view.height / 2)
            view is ViewGroup -> (0 until view.childCount).forEach { scrollListsDown(view.getChildAt(it)) }
        }
    }

    private fun shownTextView(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownTextView(view.getChildAt(it), text) }
        else -> null
    }

    /** Jobs E1 and E5's steps after login: the organization's drafts tab, then its first row. */
    fun openFirstDraftEvent() {
        val events = screen<MyEventsFragment>()
        val tabs = events.requireView().findViewById<TabLayout>(R.id.tab_layout)
        awaitThat("the drafts tab") { tabs.tabCount > 2 }
        tabs.getTabAt(2)!!.view.performClick()
        val isDrafts = { f: Fragment -> f is MyEventsListFragment && f.filter == EventsAdapterFilter.DRAFT && f.isResumed }
        awaitThat("the drafts page") { events.childFragmentManager.fragments.any(isDrafts) }
        val drafts = events.childFragmentManager.fragments.first(isDrafts)
        val rows = drafts.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        awaitThat("a draft row") { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
    }

    /** The texts that the shown Compose views show (their semantics' texts, merged as a screen reader reads them). */
    fun composeTexts(view: View = activity.window.decorView): List<String> =
        composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Taps the enabled Compose node that shows [text] and takes clicks (a chip, a button), scrolling the shown
     * Compose lists down until it shows, as [tapText] does for views.
     */
    fun tapComposeText(text: String, root: View = activity.window.decorView) {
        val tappable = { composeNodes(root).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                SemanticsActions.OnClick in node.config && SemanticsProperties.Disabled !in node.config
        } }
        awaitThat("\"$text\" shown by Compose and enabled") {
            (tappable() != null).also { shown ->
                if (!shown) composeNodes(root).filter { SemanticsActions.ScrollBy in it.config }
                    .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, it.size.height / 2f) }
            }
        }
        tappable()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeNodes(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
