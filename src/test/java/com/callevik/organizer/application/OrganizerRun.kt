package com.callevik.organizer.application

import android.app.Application
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.startup.AppInitializer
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
import com.callevik.organizer.database.cache.CurrentOrganizerEventInMemoryCache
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
import com.stripe.stripeterminal.Terminal
import java.io.Closeable
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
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
        // Compose's UI dispatcher for the main thread is one a JVM: it runs the work given to it in one callback posted
        // to the main looper, and posts none while one is pending. Work given to it after a test (a delay ending on its
        // executor's thread) posted a callback that Robolectric dropped, so it took no more work: state changes made
        // outside a composition (a fragment's setContent) were never applied and the next test's screens stayed as
        // first drawn. Its pending work is posted again, and its frames asked of this test's Choreographer (robolectric#9043).
        val uiDispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]
            as androidx.compose.ui.platform.AndroidUiDispatcher
        uiDispatcher.javaClass.run {
            getDeclaredField("choreographer").apply { isAccessible = true }.set(uiDispatcher, android.view.Choreographer.getInstance())
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) getDeclaredField(flag).apply { isAccessible = true }.set(uiDispatcher, false)
        }
        uiDispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable {})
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
        createManifestProviders()
    }

    /**
     * What the system does at a process start and Robolectric does not (it creates a provider of the manifest only
     * when its authority is first resolved): creates the providers the manifest declares. androidx.startup's
     * InitializationProvider so starts the process lifecycle, which then follows the app's activities, and with it
     * the observers the application adds to it (the expired-login handler, while the app is in the foreground).
     */
    private fun createManifestProviders() {
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty().forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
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
            // Robolectric draws no frames; a device's draw pass runs each view's computeScroll, which ends a pager's scroll.
            runComputeScroll(activity.window.decorView)
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; shown: ${activity.supportFragmentManager.fragments}" }
            Thread.sleep(10)
        }
    }

    /** The email login's steps from the login screen: continue with email, the email, then the password. */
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

    /** The steps after login that open a live event: the organization's live events list, then its first row. */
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
                // Room's close takes its close lock, then the open helper's lock; a worker still opening the
                // database holds them the other way round. Waiting for that open first keeps them from deadlocking.
                (get(null) as RoomDatabase?)?.run { openHelper.writableDatabase; close() }
                set(null, null)
            }
        }
        // So is the Stripe Terminal, with the reader it connected.
        Terminal::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // So is the current event's holder (an object): its event, and the entry point into the application's components
        // that it resolves once; the next test's events would go on to this application's guest list cache, and the next
        // test's guest list screens wait for an event for ever (a loading spinner; a device's process has one application).
        CurrentOrganizerEventInMemoryCache::class.java.run {
            for (name in listOf("currentOrganizerEvent", "lastNonNullEvent")) getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            (getDeclaredField("_currentEvent").apply { isAccessible = true }.get(null) as MutableSharedFlow<*>).resetReplayCache()
            val resolve = getDeclaredMethod("entryPoint_delegate\$lambda\$0").apply { isAccessible = true }
            val entryPoint = getDeclaredField("entryPoint\$delegate").apply { isAccessible = true }.get(null)
            entryPoint.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(entryPoint, { resolve.invoke(null) })
            entryPoint.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                .set(entryPoint, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        }
        // So is the process lifecycle, with androidx.startup's record of having started it: this application's
        // observers of it stop (the expired-login handler listens on the static event bus while it is resumed), and
        // the next test's InitializationProvider starts it afresh for its own application.
        val processOwner = ProcessLifecycleOwner.get()
        (processOwner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        for ((field, value) in listOf("registry" to LifecycleRegistry(processOwner), "startedCounter" to 0, "resumedCounter" to 0,
                "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(processOwner, value)
        }
        (Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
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

    /** The steps after login that open a draft: the organization's drafts tab, then its first row. */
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

    /**
     * Taps the Compose switch of the row titled [text] (the first switch after that text), scrolling the shown
     * Compose lists down until the text shows.
     */
    fun tapSwitchAfter(text: String) {
        awaitThat("\"$text\" shown") { composeNodes().any { shows(it, text) }.also { if (!it) scrollComposeListsDown() } }
        val nodes = composeNodes()
        nodes.drop(nodes.indexOfFirst { shows(it, text) })
            .first { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the shown Compose lists down a little, as a finger does. */
    fun scrollComposeListsDown() {
        composeNodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }
            .forEach { it(0f, 200f) }
    }

    /**
     * The semantics nodes of the Compose content on screen, in every window (the activity's, a Compose dialog's):
     * each shown compose root's unmerged tree, without the nodes laid out outside their root (a hidden bottom sheet).
     */
    fun composeNodes(): List<androidx.compose.ui.semantics.SemanticsNode> = composeRoots().flatMap { nodesOf(it) }

    /** The texts of the shown Compose content, in the windows' order. */
    fun composeTexts(): List<String> = composeNodes().mapNotNull { textOf(it) }

    /**
     * Taps the Compose text (or content description) [text] once shown and enabled: its nearest node that takes clicks
     * (a button, a row), scrolling the shown Compose lists down until it shows.
     */
    fun tapComposeText(text: String) {
        fun target() = composeNodes().firstOrNull { shows(it, text) }?.let { shown ->
            generateSequence(shown) { it.parent }.firstOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        }
        awaitThat("\"$text\" shown and enabled") {
            val node = target()
            if (node == null) scrollComposeListsDown()
            node != null && androidx.compose.ui.semantics.SemanticsProperties.Disabled !in node.config
        }
        target()!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Opens the Compose menu whose button is the last shown node described [description] (a toolbar's overflow button, after
     * the navigation icon) and taps [item] in it. While a Compose popup shows, it asks for every frame (it follows its
     * anchor's place on screen); a device draws those at its vsync as time passes, whereas Robolectric by default draws each
     * frame asked for at once and advances its clock, so the looper never went idle and the run hung. While the menu is open,
     * frames come at vsync as the clock runs, as on a device.
     */
    fun chooseComposeMenuItem(description: String, item: String) {
        ShadowChoreographer.setPaused(true)
        try {
            awaitThat("\"$description\" shown") { composeNodes().any { shows(it, description) } }
            generateSequence(composeNodes().last { shows(it, description) }) { it.parent }
                .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            tapComposeText(item)
            // the menu's popup window (a PopupLayout holding its compose root) closed
            awaitThat("the menu closed") { composeRoots().none { it.view.parent?.javaClass?.simpleName == "PopupLayout" } }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Types [text] into the shown Compose text field. */
    fun enterComposeText(text: String) {
        val isField = { n: androidx.compose.ui.semantics.SemanticsNode -> androidx.compose.ui.semantics.SemanticsActions.SetText in n.config }
        awaitThat("a text field shown") { composeNodes().any(isField) }
        composeNodes().first(isField).config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    /** Drags the Compose text [text] (a swipe button's track) one root's width to the right, as a finger does. */
    fun swipeComposeText(text: String) {
        awaitThat("\"$text\" shown") { composeNodes().any { shows(it, text) } }
        val root = composeRoots().first { r -> nodesOf(r).any { shows(it, text) } }
        val bounds = nodesOf(root).first { shows(it, text) }.boundsInRoot
        val view = root.view
        val y = bounds.center.y
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = view.dispatchTouchEvent(
            android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(), action, x, y, 0)
        )
        touch(android.view.MotionEvent.ACTION_DOWN, bounds.center.x)
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            touch(android.view.MotionEvent.ACTION_MOVE, bounds.center.x + view.width * step / 10f)
        }
        touch(android.view.MotionEvent.ACTION_UP, bounds.center.x + view.width)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeRoots(): List<androidx.compose.ui.platform.ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun find(view: View): List<androidx.compose.ui.platform.ViewRootForTest> = when {
            !view.isShown -> emptyList()
            view is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        // A device's frames measure and lay out Compose content in their draw pass; Robolectric's legacy graphics draws none.
        return windows.toList().flatMap { find(it) }.onEach { it.measureAndLayoutForTest() }
    }

    private fun nodesOf(root: androidx.compose.ui.platform.ViewRootForTest): List<androidx.compose.ui.semantics.SemanticsNode> {
        val size = root.semanticsOwner.unmergedRootSemanticsNode.size
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
            listOf(node) + node.children.flatMap { walk(it) }
        return walk(root.semanticsOwner.unmergedRootSemanticsNode).filter {
            it.boundsInRoot.bottom > 0 && it.boundsInRoot.top < size.height && it.boundsInRoot.right > 0 && it.boundsInRoot.left < size.width
        }
    }

    private fun shows(node: androidx.compose.ui.semantics.SemanticsNode, text: String): Boolean =
        textOf(node) == text || node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null }?.contains(text) == true

    private fun textOf(node: androidx.compose.ui.semantics.SemanticsNode): String? =
        node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.joinToString("") { it.text }

    private val services = HashMap<String, ServiceController<out Service>>()
    private var serviceStarts = 0

    /**
     * Runs [service] as the system does for the starts the app has made since: the service is created on its first
     * start and handed each start; a bind to it afterwards gets the binder its onBind gives. Robolectric lists binds
     * among the started services too, so this is called right after the step that starts [service].
     */
    fun runStartedService(service: Class<out Service>) {
        generateSequence { shadowOf(app).nextStartedService }.toList().asReversed()
            .filter { it.component?.className == service.name }.forEach { intent ->
                val controller = services.getOrPut(service.name) {
                    Robolectric.buildService(service, intent).also { controller ->
                        // Runs right after onCreate, before the work already queued (a screen that binds to the service).
                        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
                            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                                Intent().setComponent(intent.component), intent.component, controller.get().onBind(intent)
                            )
                        }
                        controller.create()
                    }
                }
                controller.withIntent(intent).startCommand(0, ++serviceStarts)
            }
    }

    /** Chooses [text] in the popup the app showed last (a spinner's menu, for one): taps its row in the popup's list. */
    fun choosePopupItem(text: String) {
        val root = shadowOf(app).latestPopupWindow.contentView
        awaitThat("\"$text\" in the popup") { shownTextView(root, text) != null }
        var row: View = shownTextView(root, text)!!
        while (row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as AdapterView<*>
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
    }

    /** Types [text] into the Compose text field that shows [hint] (its label or placeholder): the first field from the hint on. */
    fun enterComposeText(hint: String, text: String) {
        awaitThat("the \"$hint\" field shown") { composeNodes().any { shows(it, hint) } }
        val nodes = composeNodes()
        nodes.drop(nodes.indexOfFirst { shows(it, hint) })
            .first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    /** What a draw pass does for scrolling views: [View.computeScroll] on each shown view. */
    fun runComputeScroll(view: View) {
        view.computeScroll()
        if (view is ViewGroup) (0 until view.childCount).forEach { runComputeScroll(view.getChildAt(it)) }
    }

    /** Lets [millis] of the app's time pass, as a user does who looks at a new screen: its animations end. */
    fun pause(millis: Long = 1_000) {
        val until = android.os.SystemClock.uptimeMillis() + millis
        awaitThat("$millis ms passed") { android.os.SystemClock.uptimeMillis() >= until }
    }

    /**
     * A device with Google Play services, as GoogleApiAvailability checks it before FCM is used: the
     * com.google.android.gms package, enabled, new enough, and signed as the Play Store (which [OrganizerRun] installs) is.
     */
    fun installPlayServices() {
        val playStore = PlayIntegrityServiceStandIn.playStorePackageInfo()
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
            longVersionCode = 254_000_000
            @Suppress("DEPRECATION")
            signatures = playStore.signatures
        })
    }

    /** The user leaves the app (Home) and comes back to it: the main activity is paused and stopped, then started and resumed again. */
    fun leaveAndReturn() {
        controller.pause().stop().restart().start().resume().postResume()
    }

    /**
     * Lets [service] (run by [runStartedService]) work until it stops itself, then does what the system does with a
     * stopped service: destroys it and tells the connections bound to it that it is gone (onServiceDisconnected).
     */
    fun awaitServiceStopped(service: Class<out Service>) {
        val controller = services.getValue(service.name)
        awaitThat("${service.simpleName} stopped") { shadowOf(controller.get()).isStoppedBySelf }
        controller.destroy()
        // Robolectric keeps the component each bind was answered with in a private map only.
        val answered = org.robolectric.shadows.ShadowInstrumentation::class.java
            .getDeclaredField("serviceConnectionDataForServiceConnection").apply { isAccessible = true }
            .get(shadowOf(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation())) as Map<*, *>
        val component = android.content.ComponentName(app, service)
        shadowOf(app).boundServiceConnections
            .filter { bound -> answered[bound]?.let { it.javaClass.getField("componentNameForBindService").get(it) } == component }
            .forEach { it.onServiceDisconnected(component) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Closes the shown main activity and launches it again with [intent] (the launcher's, or one a test harness
     * sends with extras), in the same process: the app's stored state stays. Waits for its first screen as [start].
     */
    fun relaunch(intent: Intent = Intent(app, OrganizerActivity::class.java)): OrganizerActivity {
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(OrganizerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * Runs the main looper one task at a time until the app has started [service] after its background work (a
     * request's answer), then runs it as [runStartedService] does: a screen that the same work opens right after
     * the start and that binds to the service then finds it running, as on a device.
     */
    fun runServiceStartedLater(service: Class<out Service>, timeoutMillis: Long = 20_000) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        val looper = shadowOf(Looper.getMainLooper())
        while (shadowOf(app).allStartedServices.none { it.component?.className == service.name }) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for ${service.simpleName} started" }
            if (!looper.isIdle) {
                looper.runOneTask()
            } else {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(5))
                Thread.sleep(1)
            }
        }
        runStartedService(service)
    }

    /**
     * What the device's WebView and its user do with the page [webView] was told to load (its URL and headers): it is
     * fetched and the WebViewClient told it started and finished; the user fills its form's fields with [fields] and
     * submits it. The scripts of each page (its onload, its script tags) that call `window.NAME.postMessage('...')`
     * reach the JavaScript interface the app added under NAME, as the page's JavaScript would. Returns the answer page.
     */
    fun submitWebForm(webView: android.webkit.WebView, fields: Map<String, String>): String {
        val shadow = shadowOf(webView)
        awaitThat("a page loaded in the WebView") { shadow.lastLoadedUrl != null }
        val url = java.net.URL(shadow.lastLoadedUrl)
        shadow.webViewClient.onPageStarted(webView, url.toString(), null)
        val page = fetch(url, shadow.lastAdditionalHttpHeaders.orEmpty(), null)
        shadow.webViewClient.onPageFinished(webView, url.toString())
        runPostMessages(shadow, page)
        val form = Regex("<form[^>]*action=\"([^\"]*)\"").find(page) ?: error("no form on the page: $page")
        val action = java.net.URL(url, form.groupValues[1].replace("&amp;", "&"))
        val body = fields.entries.joinToString("&") { (name, value) ->
            java.net.URLEncoder.encode(name, "UTF-8") + "=" + java.net.URLEncoder.encode(value, "UTF-8")
        }
        val answer = fetch(action, emptyMap(), body)
        runPostMessages(shadow, answer)
        return answer
    }

    private fun fetch(url: java.net.URL, headers: Map<String, String>, form: String?): String {
        val connection = url.openConnection() as java.net.HttpURLConnection
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { it.readText() }
    }

    private fun runPostMessages(shadow: org.robolectric.shadows.ShadowWebView, page: String) {
        Regex("window\\.(\\w+)\\.postMessage\\('([^']*)'\\)").findAll(page).forEach { call ->
            val bridge = shadow.getJavascriptInterface(call.groupValues[1]) ?: return@forEach
            bridge.javaClass.declaredMethods.single { it.name == "postMessage" }
                .apply { isAccessible = true }.invoke(bridge, call.groupValues[2])
        }
    }
}
