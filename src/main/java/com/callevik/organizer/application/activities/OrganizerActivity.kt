/*
 * Hosts the organizer app's main UI: it builds the side drawer and the bottom navigation bar and
 * decides which screen opens by default from the login profile, the current organization, the
 * current event and that event's permissions. It routes back presses, bottom-tab taps and
 * event-bus broadcasts to screens opened through ScreenBuilder. Laser-scanner keys start and stop
 * scans whose results arrive in onScan, and NFC tags are read in reader mode between onResume and
 * onPause; both go to the current fragment first. onStart and onStop pair up the data fetch, the
 * service binding and the scanner receiver, so anything started in one is undone in the other. A
 * check-in tap from the bottom bar reads multi-session state and may pass through a loading screen
 * or a session-picking screen first.
 */
package com.callevik.organizer.application.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.DevelopmentAction
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.language.core.time.toLocalDateTime
import com.callevik.legacy.common.ShouldBlockContent
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventGroupChangedBroadcast
import com.callevik.legacy.common.eventbus.InvalidEventData
import com.callevik.legacy.common.eventbus.UnauthorizedEventBroadcast
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.models.attendee.BarcodeSync
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.analytics.OrganizerAnalytics
import com.callevik.organizer.analytics.bottomnavigation.BottomNavigationAnalyticsEvent
import com.callevik.organizer.application.NavigationHelper
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.application.fragments.NavigationFragment
import com.callevik.organizer.application.fragments.NfcScanProcessor
import com.callevik.organizer.application.fragments.OrganizerDebugFragment
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.application.services.MyEventsService
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment
import com.callevik.organizer.checkin.IsEnableMultiSessionCheckInEnabled
import com.callevik.organizer.common.utilities.CrashLogUtils
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.dashboard.usecase.CheckAndroidVersionSupport
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetEventByEventId
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.MyEventsFragment
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment
import com.callevik.organizer.intro.fragments.IntroFragment
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment
import com.callevik.organizer.order.fragments.OrdersFragment
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.organization.fragments.OrganizationsListFragment
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.scanner.fragments.LaserScannerBaseFragment
import com.callevik.organizer.scanner.utilities.LaserScannerManager
import com.callevik.organizer.sell.fragments.CardReaderHelperFragment
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds
import com.callevik.organizer.session.ui.contract.NavigationSource
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment
import com.callevik.organizer.sync.ServerDataSync
import com.callevik.platform.agesignals.ui.presentation.usecase.AgeSignalsScreenBuilderUseCase
import com.callevik.shared.activities.NavigationDrawerActivity
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.activities.SharedDeepLinkActivity
import com.callevik.shared.debug.AnalyticsViewer
import com.callevik.shared.login.InnerSplitLoginFragment
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.ScreenBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Serves as the NavigationDrawerActivity that hosts the drawer and as the
 * LaserScannerManager.ScanListener that receives scan results. The injected fields below are
 * filled during super.onCreate, so code that runs earlier in onCreate uses only static DAOs.
 */
@AndroidEntryPoint
class OrganizerActivity :
    Hilt_OrganizerActivity(),
    NavigationDrawerActivity,
    LaserScannerManager.ScanListener {

    @Inject
    protected lateinit var shouldBlockContent: ShouldBlockContent

    @Inject
    internal lateinit var ageSignalsScreenBuilderUseCase: AgeSignalsScreenBuilderUseCase

    @Inject
    internal lateinit var serverDataSync: ServerDataSync

    @Inject
    internal lateinit var syncAllBarcodes: SyncAllBarcodes

    @Inject
    internal lateinit var analytics: OrganizerAnalytics

    @Inject
    lateinit var checkAndroidVersionSupport: CheckAndroidVersionSupport

    @Inject
    lateinit var getSelectedSessionIds: GetSelectedSessionIds

    @Inject
    lateinit var multiSessionRepository: MultiSessionRepository

    @Inject
    lateinit var getEventByEventId: GetEventByEventId

    @Inject
    lateinit var isEnableMultiSessionCheckInEnabled: IsEnableMultiSessionCheckInEnabled

    @Inject
    lateinit var develytics: Develytics

    /**
     * Null until setUpContentView finds the view; every use goes through ?. so calls made before
     * then do nothing.
     */
    private var drawerLayout: DrawerLayout? = null
    /**
     * Null until setBottomNavigation runs; visibility and selection changes made before then are
     * silently skipped.
     */
    private var bottomNav: BottomNavigationView? = null
    /**
     * Set on each onStart bind and handed to unbindService in onStop.
     */
    private var myEventsAndroidServiceConnection: ServiceConnection? = null
    /**
     * Set by goBack when it is called while the activity is not resumed; onResume clears it and
     * replays the back navigation once.
     */
    private var isBackOnResume = false
    /**
     * Supplies isGuestListEnabled, which drives both the guest-list tab and the choice of default
     * screen.
     */
    private val viewModel: OrganizerActivityViewModel by viewModels()

    /**
     * Reports false whenever no scanner manager is present, including between onStop and the next
     * onStart.
     */
    val isLaserScannerEnabled: Boolean
        get() = laserScannerManager?.isEnabled ?: false

    /**
     * Created in onStart when null and reset to null in onStop, so each start builds a fresh
     * manager; it stays null if init returns null.
     */
    var laserScannerManager: LaserScannerManager? = null

    /**
     * The cast is non-null, so reading this throws when no fragment with that tag is attached, for
     * example before the transaction committed in onCreate has executed.
     */
    val cardReaderHelper: CardReaderHelperFragment
        get() = supportFragmentManager.findFragmentByTag("CardReaderHelperFragment") as CardReaderHelperFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it may only use static helpers and not injected fields.
        val currentOrganizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(this)
        (SharedApplication.context as SharedApplication).crashLog.log("Active event is " + currentOrganizerEvent)

        // Start debug fragment from intent
        val iFragment = intent.getParcelableExtra<ScreenBuilder?>("testfragment")
        // Copies the "testfragment" extra into "fragment_class" before super.onCreate runs, so the
        // extra is already in the intent when the superclass handles its creation.
        iFragment?.also {
            intent.putExtra("fragment_class", it)
        }

        // Injection and the superclass's content setup happen here; the code after this line may
        // use injected members and views.
        super.onCreate(savedInstanceState)

        // Hide the bottom navigation while the keyboard is shown
        KeyboardVisibilityEvent.setEventListener(this, mKeyboardVisibilityEventListener)

        // Runs only on first creation; after recreation the fragment manager restores the drawer
        // fragment and the tagged helper fragment, so adding them again would create duplicates.
        if (savedInstanceState == null) {
            rebuildMenu(defaultScreen.fragmentClass)

            // Adds a view-less helper fragment that cardReaderHelper later finds by the same tag.
            supportFragmentManager.beginTransaction()
                .add(CardReaderHelperFragment(), "CardReaderHelperFragment")
                .commit()
        }

        // Re-evaluates the orientation lock after every back-stack change, both push and pop.
        supportFragmentManager.addOnBackStackChangedListener { lockScreenOrientation() }
        // Runs asynchronously in lifecycleScope; the first screen may appear before the
        // age-signals screen is opened over it.
        checkContentBlocked()
    }

    /**
     * A scanner key press is consumed here so the key never reaches the focused view as text
     * input.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if laser scanner, if loop scanner
        if (laserScannerManager?.isScannerKey(keyCode) == true) {
            // Only the first press starts a scan; auto-repeat events for a held key have
            // repeatCount above 0 and fall through to super.onKeyDown.
            if (event.repeatCount == 0) {
                // Start keyboard mode scanning session for loop laser scanner
                laserScannerManager?.startScan()

                (currentCommonFragment as? LaserScannerBaseFragment)?.onScannerKeyDown()
                // Consumes only the first press of a scanner key; repeats are not consumed here.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Every scanner key release is consumed, even when the press was a repeat.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Check if laser scanner, if loop scanner
        if (laserScannerManager?.isScannerKey(keyCode) == true) {
            // Stop keyboard mode scanning session for loop laser scanner
            laserScannerManager?.stopScan()

            (currentCommonFragment as? LaserScannerBaseFragment)?.onScannerKeyUp()

            return true
        } else if (event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_M) {
            // Hidden feature for opening left drawer.
            openDrawers()
            // Ctrl+M is consumed on key release; the matching key press still goes through
            // onKeyDown's normal path.
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Runs only for a logged-in user, through authentication.onLogged; if the activity is not
     * resumed, the broadcast is dropped and the current event stays set.
     */
    fun onEventMainThread(b: UnauthorizedEventBroadcast) {
        authentication.onLogged {
            ELog.i("Current event is no longer permitted")
            // While resumed it clears the stored event and the back stack; no new screen is opened
            // here.
            if (resumed) {
                OrganizerEventDao.setCurrentOrganizerEvent(this, null)
                ScreenBuilder.clearStack(this)
            }
        }
    }

    /**
     * Unlike the unauthorized case, this does not check login, and it opens a replacement screen.
     */
    fun onEventMainThread(b: InvalidEventData) {
        ELog.i("Current event is no longer permitted")
        if (resumed) {
            OrganizerEventDao.setCurrentOrganizerEvent(this, null)
            // With the current event now null, defaultScreen resolves to the events list of the
            // current organization, the organization list, or the intro or login screen.
            defaultScreen.openAsMainView(this)
        }
    }

    /**
     * Order matters: the bottom navigation must exist before setListener, because the first
     * isGuestListEnabled emission calls rebuildMenu, which updates bottomNav.
     */
    override fun setUpContentView() {
        setContentView(R.layout.application_login_activity)

        // When enabled in settings, adds a full-screen analytics overlay on top of the main
        // layout.
        if (SettingsUtils.getBoolean(this, SettingsUtils.BooleanKey.ANALYTICS_VIEWER)) {
            val layout = AnalyticsViewer().createViewer(this)
            addContentView(layout, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }

        setDrawer()
        setBottomNavigation()
        setListener()

        // Show or hide bottom navigation based on current fragment
        supportFragmentManager.addOnBackStackChangedListener {
            // Shows the bar only when NavigationHelper allows it for the fragment now in the main
            // container; if the container is empty, visibility is left unchanged.
            Log.d("fragment_debug", "backPressedCallback")
            val fragment = supportFragmentManager.findFragmentById(R.id.main_content_view)
            fragment?.also {
                if (NavigationHelper.shouldShowBottomNavigation(it.javaClass)) {
                    bottomNav?.visibility = View.VISIBLE
                } else {
                    bottomNav?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Also keeps the selected tab in sync with whichever fragment is attached, including screens
     * reached by back navigation or deep links instead of a tap.
     */
    private fun setBottomNavigation() {
        bottomNav = findViewById(R.id.bottom_navigation)
        bottomNav?.setOnItemSelectedListener(bottomNavListener)

        // Fires for every fragment attached to this manager, including drawer and helper
        // fragments; those fall into the else branch and leave the selection unchanged.
        supportFragmentManager.addFragmentOnAttachListener { _: FragmentManager, fragment: Fragment ->
            updateBottomNavigationSelection(fragment)
        }
    }

    /**
     * Maps the attached fragment's class to its tab; the multi-session attendee screen also
     * highlights check-in.
     */
    private fun updateBottomNavigationSelection(fragment: Fragment) {
        val c = fragment.javaClass
        // Compares exact classes, so subclasses of these screens do not change the selection.
        val resId = when {
            c == DashboardFragment.screenBuilder().fragmentClass -> R.id.menu_dashboard
            c == MainSellFragment.screenBuilder().fragmentClass -> R.id.menu_sell
            c == AttendeesFragment.screenBuilder().fragmentClass -> R.id.menu_checkin
            c == MultiSessionAttendeesFragment::class.java -> R.id.menu_checkin
            c == OrdersFragment.screenBuilder().fragmentClass -> R.id.menu_orders
            c == GuestListFragment.screenBuilder().fragmentClass -> R.id.menu_guestlist
            else -> null
        }
        // The listener is detached around the assignment; otherwise setting selectedItemId would
        // call bottomNavListener and open the same screen a second time.
        resId?.let {
            // Update the selected item by the back button,
            // without triggering the navigation once again
            bottomNav?.let { navView ->
                navView.setOnItemSelectedListener(null)
                navView.selectedItemId = it
                navView.setOnItemSelectedListener(bottomNavListener)
            }
        }
    }

    /**
     * Returning false leaves the previous item selected; returning true marks the tapped item
     * selected even when navigation then runs asynchronously.
     */
    private val bottomNavListener = NavigationBarView.OnItemSelectedListener {
        // Disabled items, such as the guest-list tab while that feature is off, are never selected
        // or opened.
        if (!it.isEnabled) return@OnItemSelectedListener false

        // The multi-session check-in screen handles tab changes its own way; otherwise the tap
        // opens its destination directly.
        if (handleBottomNavFromMultiSessionCheckIn(it)) {
            return@OnItemSelectedListener true
        }
        navigateToBottomNavDestination(it)
        true
    }

    /**
     * Hides the bar while the soft keyboard is open and, on close, applies the same per-fragment
     * rule as the back-stack listener.
     */
    private val mKeyboardVisibilityEventListener =
        KeyboardVisibilityEventListener { isOpen ->
            if (isOpen) {
                bottomNav?.visibility = View.GONE
            } else {
                val fragment = supportFragmentManager.findFragmentById(R.id.main_content_view)
                fragment?.also {
                    if (NavigationHelper.shouldShowBottomNavigation(it.javaClass)) {
                        bottomNav?.visibility = View.VISIBLE
                    } else {
                        bottomNav?.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * Leaves drawerLayout null, and the later calls no-ops, if the layout has no drawer_layout
     * view.
     */
    private fun setDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout?.also {
            // Pads the main content by the bottom system inset, for example a 48 px navigation bar
            // gives 48 px of bottom padding.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val mainView = v.findViewById<View>(R.id.main_content_view)
                mainView.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
                insets.replaceSystemWindowInsets(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    0
                )
                // Pass the insets on to the drawer's children.
                val viewGroup = v as ViewGroup

                // Dispatches the insets to each drawer child directly, so children such as the
                // drawer panel still see the left, top and right insets.
                for (i in 0 until viewGroup.childCount) {
                    ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), insets)
                }

                // Returns consumed insets so the framework does not dispatch them to the children
                // a second time.
                insets.consumeSystemWindowInsets()
            }
        }

        val drawerToggle = object : DrawerLayout.SimpleDrawerListener() {}
        drawerLayout?.addDrawerListener(drawerToggle)
    }

    /**
     * Everything started here is undone in onStop: the service binding, the scanner receiver and
     * the scanner manager itself.
     */
    override fun onStart() {
        super.onStart()
        checkAndShowAndroidVersionDialog()

        // Runs in lifecycleScope, so an unfinished fetch is cancelled when the activity is
        // destroyed rather than when it stops.
        lifecycleScope.launch {
            serverDataSync.fetchAll()
        }

        bindMyEventsAndroidService()

        // onStop nulls the manager, so a new one is created on each start.
        if (laserScannerManager == null) {
            laserScannerManager = LaserScannerManager.init(this)
        }
        // Registers this activity both as the context and as the ScanListener that receives onScan
        // and onScanFailed.
        laserScannerManager?.also {
            ELog.i("Detected laser scanner manager: ${it.javaClass.simpleName}")
            it.registerReceiver(this, this)
        }
    }

    /**
     * Replays a back navigation that was requested while paused, then resumes NFC reading.
     */
    override fun onResume() {
        super.onResume()
        // Cleared before calling goBack, because goBack sets the flag again if the activity is
        // still not resumed.
        if (isBackOnResume) {
            isBackOnResume = false
            goBack()
        }
        viewModel.onActivityResume()
        // Reader mode can only be enabled while the activity is in the foreground, so it is
        // started here on every resume and stopped in onPause.
        startNfcReading()
    }

    /**
     * Disabling reader mode here pairs with startNfcReading in onResume.
     */
    override fun onPause() {
        super.onPause()
        NfcAdapter.getDefaultAdapter(this)?.disableReaderMode(this)
    }

    // NFC reading stays on unless a screen turns it off with disableNFC, e.g. while the device
    // itself acts as an NFC card.
    private var nfcReadingOn = true

    /**
     * Whether NFC tags are read for the current screen: the device has NFC switched on and no screen
     * has turned reading off.
     */
    val isNFCEnabled: Boolean
        get() = nfcReadingOn && NfcAdapter.getDefaultAdapter(this)?.isEnabled == true

    /**
     * Only records the choice when not resumed; the next onResume then starts reading.
     */
    fun enableNFC() {
        nfcReadingOn = true
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) startNfcReading()
    }

    /**
     * Stops reading at once, regardless of lifecycle state.
     */
    fun disableNFC() {
        nfcReadingOn = false
        NfcAdapter.getDefaultAdapter(this)?.disableReaderMode(this)
    }

    // The id of the last tag passed on. The same tag is not passed on again (reader mode reports it
    // again while it stays near the device) until another tag is read or clearTagDebounce is called.
    private var lastTagId: ByteArray? = null

    /**
     * After this call, the tag that is still near the device is passed on again the next time
     * reader mode reports it.
     */
    fun clearTagDebounce() {
        lastTagId = null
    }

    // Each new tag goes to the current fragment on the main thread; it ignores it unless it
    // handles tags.
    private fun startNfcReading() {
        // Does nothing on devices without NFC, while NFC is switched off in settings, or while a
        // screen has turned reading off.
        val adapter = NfcAdapter.getDefaultAdapter(this) ?: return
        if (!nfcReadingOn || !adapter.isEnabled) return
        // Enables polling for NFC-A, B, F and V tags and turns off the platform's tag sound.
        adapter.enableReaderMode(
            this,
            { tag ->
                runOnUiThread {
                    // Tag ids are byte arrays, so they are compared by content; reference equality
                    // would treat every report of the same tag as new.
                    if (lastTagId?.contentEquals(tag.id) != true) {
                        lastTagId = tag.id
                        currentCommonFragment?.onTagFound(tag)
                    }
                }
            },
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F or
                NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
            null
        )
    }

    /**
     * Undoes what onStart set up, in the reverse direction.
     */
    override fun onStop() {
        super.onStop()
        // Unbinds the service bound in onStart.
        myEventsAndroidServiceConnection?.also { unbindService(it) }
        MediaManager.clean()
        // Passes 5 × 60 × 1000 = 300,000 milliseconds (five minutes) together with true.
        syncAllBarcodes(5 * 60 * 1000L, true)
        // Unregisters before the manager is dropped, so the next onStart registers a fresh
        // instance without leaving the old receiver in place.
        laserScannerManager?.unregisterReceiver(this)
        laserScannerManager = null
    }

    /**
     * Priority order: open dialogs are dismissed first, then an open drawer is closed, and only
     * then does normal back handling run.
     */
    override fun onBackPressed() {
        if (DialogUtils.isDialogShowing(this)) {
            DialogUtils.dismissAll(this)
        } else if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            drawerLayout?.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    override fun closeDrawers() {
        drawerLayout?.closeDrawers()
    }

    override fun openDrawers() {
        drawerLayout?.openDrawer(GravityCompat.START)
    }

    /**
     * Replaces the drawer menu with a new NavigationFragment that highlights the given screen,
     * then sets the bottom bar's visibility for that screen.
     */
    override fun rebuildMenu(fragmentClass: Class<out Fragment>?) {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = NavigationFragment()
        val args = Bundle()
        args.putSerializable("highlight", fragmentClass)
        fragment.arguments = args
        transaction.replace(R.id.drawer_content_view, fragment)
        // commitAllowingStateLoss lets this run even after state has been saved, for example when
        // the guest-list flow emits while the activity is stopped.
        transaction.commitAllowingStateLoss()

        // Hide/show bottom navigation based on current fragment type.
        if (NavigationHelper.shouldShowBottomNavigation(fragmentClass)) {
            // Shows or hides the bar based on the class passed in, not on the fragment currently
            // shown.
            bottomNav?.visibility = View.VISIBLE
        } else {
            bottomNav?.visibility = View.GONE
        }
        // Refreshes the guest-list item's visibility and enabled state on every rebuild.
        bottomNav?.let { updateMenu(it) }
    }

    /**
     * The callbacks are empty; the binding exists only to keep MyEventsService created while the
     * activity is started, through BIND_AUTO_CREATE.
     */
    private fun bindMyEventsAndroidService() {
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        val intent = Intent(this, MyEventsService::class.java)
        // Binds on every onStart; onStop unbinds the last connection stored here.
        bindService(intent, connection, BIND_AUTO_CREATE)
        myEventsAndroidServiceConnection = connection
    }

    /**
     * Locked-closed also blocks opening the drawer by swipe; unlocking restores both swipe and
     * programmatic opening.
     */
    fun lockDrawer(lock: Boolean) {
        if (lock) {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    override val taskDescriptionColor: Int
        get() = R.color.secondary_brand

    override val taskDescriptionImage: Int
        get() = R.drawable.ic_launcher_rebrand

    override fun currentBuildNumber(): Long = 518663L

    /**
     * Calls super first, so the organizer theme chosen here is applied after, and over, anything
     * the superclass sets.
     */
    override fun setTheme() {
        super.setTheme()
        if (SettingsUtils.getBoolean(this, SettingsUtils.BooleanKey.NIGHT_MODE)) {
            setTheme(R.style.AppTheme_Organizer_Night)
        } else {
            setTheme(R.style.AppTheme_Organizer)
        }
    }

    /**
     * When not resumed, the request is deferred through isBackOnResume instead of touching
     * fragment transactions.
     */
    public override fun goBack() {
        if (!resumed) {
            isBackOnResume = true
            return
        }
        val logged = authentication.logged
        try {
            // Pops the back stack first; the branches below run only when there is nothing left to
            // pop.
            if (!supportFragmentManager.popBackStackImmediate()) {
                val currentCommonFragment = currentCommonFragment
                val fragmentClass = currentCommonFragment?.javaClass ?: Fragment::class.java
                val defaultScreen = this.defaultScreen
                val currentOrganizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(this)
                val organizationId = currentOrganizerEvent?.organizationId
                // Finishes when logged out, when no event is selected, or when already on the
                // events list or the organization list, which are the outermost screens.
                if (!logged || currentOrganizerEvent == null) {
                    finish()
                } else if (currentCommonFragment is MyEventsFragment || currentCommonFragment is OrganizationsListFragment) {
                    finish()
                } else if (organizationId != null &&
                    (
                        defaultScreen.fragmentClass.isAssignableFrom(fragmentClass) ||
                            LoadingEventFragment::class.java.isAssignableFrom(fragmentClass)
                        )
                ) {
                    // From the default screen or an event-loading screen, back leads to that
                    // organization's event list; for example, backing out of the dashboard opens
                    // the events list of the event's organization.
                    MyEventsFragment.screenBuilder(organizationId).openAsMainView(this)
                } else {
                    defaultScreen.openAsMainView(this)
                }
            }
        } catch (e: IllegalStateException) {
            // popBackStackImmediate throws IllegalStateException when the fragment manager is in a
            // state where it cannot run the pop; the error is logged and the back action is
            // dropped.
            ELog.e("Fragment state weirdness", e)
        }
    }

    /**
     * USB printer attach intents only set up the printer and are not passed to the superclass's
     * intent handling.
     */
    override fun onNewIntent(intent: Intent) {
        if (PrinterSettings.isZebraUSBPrinterAttachedAction(intent)) {
            PrinterSettings.detectAndSetupZebraUSBPrinter(this, intent)
        } else {
            super.onNewIntent(intent)
        }
    }

    /**
     * Plays a sound only for a non-empty scan; the current fragment gets the first chance to
     * handle it.
     */
    override fun onScan(number: String) {
        number?.let {
            it.trimNotNul()?.let { scanNumber ->
                val formattedNumber = scanNumber.uppercase(Locale.US)
                // Uppercases with Locale.US so the result does not depend on the device language;
                // for example " abc123 " becomes "ABC123" after trimNotNul, while a blank scan
                // stops here silently.
                if (formattedNumber.isEmpty()) return

                // The success sound plays before it is known whether any screen accepts the code.
                MediaManager.play(this, R.raw.sound_bubble)

                // Check if the current fragment receiving this scan will handle it first
                (currentCommonFragment as? NfcScanProcessor)?.apply {
                    // A fragment that returns true consumes the scan; otherwise the code is
                    // treated as a ticket barcode and opens attendee detail with the order
                    // check-in method.
                    if (this.onScan(formattedNumber)) {
                        ELog.i("scan handled by fragment")
                        return
                    }
                }

                // Now assume it's a ticket barcode scan
                AttendeeDetailFragment.openOnBarcodeScan(
                    this,
                    formattedNumber,
                    AnalyticsCategory.LISTING,
                    BarcodeSync.CheckInMethod.ORDER,
                    goBack = false,
                    replace = false
                )
            }
        }
    }

    /**
     * Plays the failure sound and lets a scanner screen update its own UI.
     */
    override fun onScanFailed() {
        MediaManager.play(this, R.raw.sound_fail)
        (currentCommonFragment as? LaserScannerBaseFragment)?.onScanFailed()
    }

    /**
     * Shown only while resumed; a broadcast received in the background is dropped, not queued.
     */
    fun onEventMainThread(b: EventGroupChangedBroadcast) {
        if (!resumed) {
            return
        }
        CallevikDialogBuilder(this)
            .setTitle(R.string.my_events_event_group_changed_title)
            .setMessage(R.string.my_events_event_group_changed_message)
            .setPositiveButton(R.string.ok, null).show()
    }

    /**
     * The first lambda runs when no login is present, the second when one is present.
     */
    override fun navigateAfterLogin(isTopLevel: Boolean, signUp: Boolean) {
        authentication.onLogged(
            {
                // Login did not complete; return to the default screen
                ELog.i(if (signUp) "Sign up did not complete" else "Login did not complete")
                defaultScreen.openAsMainView(this)
            },
            { _ ->
                // A sign-up goes on to the organization list in its sign-up mode, whose pick opens the organizer onboarding.
                if (signUp) OrganizationsListFragment.screenBuilder(true).openAsMainView(this) else super.navigateAfterLogin(isTopLevel, signUp)
            }
        )
    }

    /**
     * Chosen on each read; some branches also set the selected bottom tab as a side effect, so
     * reading this property can change the bar's selection.
     */
    override val defaultScreen: ScreenBuilder
        get() = when (UserProfileSync.currentProfile(this)) {
            // No profile means logged out: first-time users see the intro, everyone else the login
            // screen.
            null -> {
                // Here we can either be logged out and never have seen the intro.

                if (!SettingsUtils.getBoolean(this, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN)) {
                    IntroFragment.screenBuilder()
                }
                // Or, we could be signed out and have already seen the intro. Always show a login screen in this case.
                else {
                    InnerSplitLoginFragment.SplitLoginFragment.screenBuilder(false, null, AnalyticsCategory.LOGIN)
                }
            } else -> {
                // An empty organization id counts as none and leads to the organization list in
                // its non-sign-up mode.
                OrganizationDao.getCurrentOrganizationId(this)
                    .nullIfNullOrEmpty()
                    ?.let { organizerId ->
                        val currentOrganizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(this)
                            ?: return@let MyEventsFragment.screenBuilder(organizerId)

                        // An event without an organization id sends the user back to pick an
                        // organization.
                        val organizationId = currentOrganizerEvent.organizationId
                            ?: return@let OrganizationsListFragment.screenBuilder(false)

                        // A null lastStatisticsSync means the event has not been loaded yet, so
                        // the loading screen is opened for the single event or, failing that, the
                        // event group.
                        when (currentOrganizerEvent.lastStatisticsSync) {
                            null -> currentOrganizerEvent.event?.let {
                                LoadingEventFragment.screenBuilder(it, null)
                            } ?: currentOrganizerEvent.eventGroup?.let {
                                LoadingEventFragment.screenBuilder(it, null)
                            } ?: run {
                                ELog.e("Pretty sure this can't happen", Exception())
                                MyEventsFragment.screenBuilder(organizationId)
                            }

                            else -> {
                                val event = currentOrganizerEvent.event
                                // An unpublished event with no sales opens the editor before any
                                // permission check.
                                val shouldEdit = event != null && !event.isPublished && !event.hasSales()

                                val isGuestListEnabled = viewModel.isGuestListEnabled.value

                                // Branches are tried in order, so the strongest permission wins; a
                                // user holding only EVENT_ORDERS_READ lands on Orders, and one
                                // holding both financial reports and check-in lands on the
                                // Dashboard.
                                when {
                                    shouldEdit -> EditEventFragment.screenBuilder()
                                    currentOrganizerEvent.hasPermission(PermissionName.EVENT_REPORTS_FINANCIAL) -> {
                                        bottomNav?.selectedItemId = R.id.menu_dashboard
                                        DashboardFragment.screenBuilder()
                                    }
                                    // Selling needs a single event, so an event group skips to the
                                    // next branch even with at-the-door permission.
                                    event != null && currentOrganizerEvent.hasPermission(PermissionName.EVENT_ORDERS_AT_THE_DOOR) -> {
                                        bottomNav?.selectedItemId = R.id.menu_sell
                                        MainSellFragment.screenBuilder()
                                    }
                                    currentOrganizerEvent.hasPermission(PermissionName.EVENT_ATTENDEES_CHECK_IN) -> {
                                        bottomNav?.selectedItemId = R.id.menu_checkin
                                        AttendeesFragment.screenBuilder()
                                    }
                                    currentOrganizerEvent.hasPermission(PermissionName.EVENT_ORDERS_READ) -> {
                                        bottomNav?.selectedItemId = R.id.menu_orders
                                        OrdersFragment.screenBuilder()
                                    }
                                    event != null && currentOrganizerEvent.hasPermission(PermissionName.EVENT_DETAILS) -> EditEventFragment.screenBuilder()
                                    // Guest list is chosen only when no permission branch above
                                    // matched; the final fallback is the Dashboard.
                                    isGuestListEnabled -> {
                                        bottomNav?.selectedItemId = R.id.menu_guestlist
                                        GuestListFragment.screenBuilder()
                                    }
                                    else -> {
                                        bottomNav?.selectedItemId = R.id.menu_dashboard
                                        DashboardFragment.screenBuilder()
                                    }
                                }
                            }
                        }
                    } ?: OrganizationsListFragment.screenBuilder(false)
            }
        }

    /**
     * Computed once, when the activity is constructed.
     */
    override val debugFragment: ScreenBuilder = OrganizerDebugFragment.screenBuilder()

    /**
     * An empty list, so no screens are registered here for deep-link routing.
     */
    override val branchIoScreen: List<ScreenBuilder> = emptyList()

    override fun deepLinkActivity(): SharedDeepLinkActivity = OrganizerDeepLinkActivity.instance(this)

    /**
     * Clears the selected event so the next defaultScreen read cannot point at an event from the
     * previous account.
     */
    override fun loggedOut() {
        OrganizerEventDao.setCurrentOrganizerEvent(this, null)
        CrashLogUtils.setCrashData(this)
    }

    /**
     * Logs an analytics event for each tab, then opens its screen as the main view; check-in has
     * its own path because it may need async checks.
     */
    private fun navigateToBottomNavDestination(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_dashboard -> {
                analytics.trackEvent(BottomNavigationAnalyticsEvent.DashboardBottomNavigationClick)
                DashboardFragment.screenBuilder().openAsMainView(this)
            }
            R.id.menu_sell -> {
                analytics.trackEvent(BottomNavigationAnalyticsEvent.SellBottomNavigationClick)
                MainSellFragment.screenBuilder().openAsMainView(this)
            }
            R.id.menu_checkin -> navigateToCheckInFromBottomNav()
            R.id.menu_orders -> {
                analytics.trackEvent(BottomNavigationAnalyticsEvent.OrdersBottomNavigationClick)
                OrdersFragment.screenBuilder().openAsMainView(this)
            }
            R.id.menu_guestlist -> {
                analytics.trackEvent(BottomNavigationAnalyticsEvent.GuestListBottomNavigationClick)
                GuestListFragment.screenBuilder().openAsMainView(this)
            }
        }
    }

    /**
     * The analytics event is logged synchronously; the choice of screen happens in a coroutine, so
     * the screen appears after the checks finish.
     */
    private fun navigateToCheckInFromBottomNav() {
        analytics.trackEvent(BottomNavigationAnalyticsEvent.CheckInBottomNavigationClick)

        // Uses plain attendees unless multi-session check-in is enabled, more than one session is
        // selected and multi-session mode is on.
        lifecycleScope.launch {
            if (!isEnableMultiSessionCheckInEnabled()) {
                AttendeesFragment.screenBuilder().openAsMainView(this@OrganizerActivity)
                return@launch
            }

            // firstOrNull reads only the current emission; no emission, or a null one, becomes an
            // empty list.
            val selectedSessionIds = getSelectedSessionIds().firstOrNull().orEmpty()
            val isMultiSessionEnabled = multiSessionRepository.isMultiSessionEnabled().firstOrNull() == true

            // A single selected session, for example ["s1"], opens the plain attendees list even
            // with multi-session mode on.
            if (selectedSessionIds.size > 1 && isMultiSessionEnabled) {
                LoadingMultiSessionFragment
                    .screenBuilder(primarySessionIdForMultiSessionLoading(selectedSessionIds))
                    .openAsMainView(this@OrganizerActivity)
            } else {
                AttendeesFragment.screenBuilder().openAsMainView(this@OrganizerActivity)
            }
        }
    }

    /**
     * Uses the earliest-starting session that resolves to an event; with ids [a, b] where b starts
     * first, b's public id is returned.
     */
    private suspend fun primarySessionIdForMultiSessionLoading(sessionIds: List<String>): String {
        val primarySession = organizerEventForMultiSessionSessionPicker(sessionIds)
            ?: return sessionIds.first()

        // Falls back from the event's public object id to the group's public id and then to the
        // first raw id.
        return primarySession.event?.publicObjectId
            ?: primarySession.eventGroup?.publicId
            ?: sessionIds.first()
    }

    /**
     * Returns false when the main screen is not multi-session check-in, so the normal tab handling
     * applies.
     */
    private fun handleBottomNavFromMultiSessionCheckIn(item: MenuItem): Boolean {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.main_content_view)
        if (currentFragment !is MultiSessionAttendeesFragment) return false

        // Tapping check-in again while already on that screen is consumed and does nothing.
        if (item.itemId == R.id.menu_checkin) return true

        // The tap is reported as handled at once; navigation follows once the feature check
        // completes.
        lifecycleScope.launch {
            if (isEnableMultiSessionCheckInEnabled()) {
                navigateFromMultiSessionBottomNav(item.itemId)
            } else {
                navigateToBottomNavDestination(item)
            }
        }
        // Returning true marks the tapped tab selected before the coroutine has navigated.
        return true
    }

    /**
     * With the feature enabled, leaving multi-session check-in either loads a single event for the
     * target tab or opens the session picker for the series.
     */
    private suspend fun navigateFromMultiSessionBottomNav(itemId: Int) {
        val selectedSessionIds = getSelectedSessionIds().firstOrNull().orEmpty()
        // Nothing happens if no sessions are selected, so the user stays on the current screen.
        if (selectedSessionIds.isEmpty()) return

        // Unknown menu ids end the navigation silently.
        val destinationTab = itemId.toNavigationSourceOrNull()
            ?: return
        logMultiSessionTabSwitch(
            destinationTab,
            firstSessionId = selectedSessionIds.first(),
            selectedSessionCount = selectedSessionIds.size
        )

        // With one session selected, multi-session state is cleared and that session's event is
        // loaded, with the target tab as its source.
        if (selectedSessionIds.size == 1) {
            clearMultiSessionStateForSingleSessionNavigation()
            LoadingEventFragment.screenBuilder(
                selectedSessionIds.first(),
                null,
                source = destinationTab
            ).openAsMainView(this)
            return
        }

        // When none of the selected ids resolves to an event, the path is the same as for a single
        // session.
        val primarySession = organizerEventForMultiSessionSessionPicker(selectedSessionIds)
        if (primarySession == null) {
            clearMultiSessionStateForSingleSessionNavigation()
            LoadingEventFragment.screenBuilder(
                selectedSessionIds.first(),
                null,
                source = destinationTab
            ).openAsMainView(this)
            return
        }

        // Both values come from the earliest-starting session; the name may be an empty string.
        val seriesEventId = resolveSeriesEventIdForSessionSelection(primarySession)
        val eventName = resolveEventDisplayName(primarySession)

        // The session picker keeps multi-session state for the series; the other branch clears it
        // before loading one event.
        if (seriesEventId != null) {
            SessionSelectionFragment
                .screenBuilder(
                    seriesEventId,
                    eventName,
                    null,
                    destinationTab,
                    true
                )
                .open(this)
        } else {
            // Reached only when the primary session has neither an event nor a group.
            clearMultiSessionStateForSingleSessionNavigation()
            LoadingEventFragment.screenBuilder(
                selectedSessionIds.first(),
                null,
                source = destinationTab
            ).openAsMainView(this)
        }
    }

    /**
     * Ids that do not resolve are dropped; events without a start date and event groups sort last
     * through LocalDateTime.MAX, and an empty result gives null.
     */
    private suspend fun organizerEventForMultiSessionSessionPicker(sessionIds: List<String>): OrganizerEvent? =
        sessionIds
            .mapNotNull { sessionId ->
                getEventByEventId(sessionId)
            }.minByOrNull { oe -> oe.event?.start?.toLocalDateTime() ?: LocalDateTime.MAX }

    /**
     * Clears the stored sessions and then turns the mode flag off.
     */
    private suspend fun clearMultiSessionStateForSingleSessionNavigation() {
        multiSessionRepository.clearMultiSession()
        multiSessionRepository.setIsMultiSessionEnabled(false)
    }

    private fun logMultiSessionTabSwitch(
        destinationTab: NavigationSource,
        firstSessionId: String,
        selectedSessionCount: Int
    ) {
        // runCatching drops any analytics error, so a logging failure never stops the tab
        // navigation.
        runCatching {
            develytics.logAction(
                DevelopmentAction(
                    feature = "multi_session_check_in",
                    label = "tab_switch",
                    attributes = mapOf(
                        "source_tab" to "check_in",
                        "destination_tab" to destinationTab.name.lowercase(),
                        "first_session_id" to firstSessionId,
                        "selected_session_count" to selectedSessionCount
                    )
                )
            )
        }
    }

    /**
     * Maps bottom-tab ids to navigation sources; any other id gives null.
     */
    private fun Int.toNavigationSourceOrNull(): NavigationSource? =
        when (this) {
            R.id.menu_guestlist -> NavigationSource.GUEST_LIST
            R.id.menu_sell -> NavigationSource.SELL
            R.id.menu_checkin -> NavigationSource.CHECKIN
            R.id.menu_orders -> NavigationSource.ORDER
            R.id.menu_dashboard -> NavigationSource.DASHBOARD
            else -> null
        }

    /**
     * For an event, a non-empty series id takes precedence over the event's own public id; for a
     * group, its public id is used.
     */
    private fun resolveSeriesEventIdForSessionSelection(oe: OrganizerEvent): String? =
        when {
            // Reads through !! after the null check in the condition.
            oe.event != null -> oe.event!!.seriesId.nullIfNullOrEmpty() ?: oe.event!!.publicObjectId
            oe.eventGroup != null -> oe.eventGroup!!.publicId
            else -> null
        }

    /**
     * Uses the event name, then the group name, treating empty strings as missing; the result is
     * "" when both are missing.
     */
    private fun resolveEventDisplayName(oe: OrganizerEvent): String =
        oe.event?.textName.nullIfNullOrEmpty()
            ?: oe.eventGroup?.name.nullIfNullOrEmpty()
            ?: ""

    /**
     * Keeps the guest-list item both hidden and disabled while the feature is off, so it can never
     * be selected.
     */
    private fun updateMenu(bottomNav: BottomNavigationView) {
        bottomNav.menu.findItem(R.id.menu_guestlist)?.apply {
            val isGuestListEnabled = viewModel.isGuestListEnabled.value
            isVisible = isGuestListEnabled
            isEnabled = isGuestListEnabled
            if (isGuestListEnabled) {
                // Logs a view event on every menu rebuild while the tab is shown, not only the
                // first time.
                analytics.trackEvent(BottomNavigationAnalyticsEvent.GuestListBottomNavigationView)
            }
        }
    }

    /**
     * Collects until the activity is destroyed; each emission, including the first, rebuilds the
     * menu.
     */
    private fun setListener() {
        viewModel.isGuestListEnabled
            .onEach {
                // Reading defaultScreen here can also change the selected tab through its side
                // effect.
                rebuildMenu(defaultScreen.fragmentClass)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The check runs asynchronously, and the dialog is shown only if it says so.
     */
    private fun checkAndShowAndroidVersionDialog() = lifecycleScope.launch {
        if (checkAndroidVersionSupport.shouldShowAndroidVersionDialog()) {
            showAndroidVersionDialog(this@OrganizerActivity)
        }
    }

    /**
     * A blocking dialog whose only way out is the quit button, which finishes the activity.
     */
    private fun showAndroidVersionDialog(context: Context) {
        val dialog = AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setMessage(getString(R.string.android_version_dialog_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.label_quit)) { _, _ ->
                finish()
            }.create()

        dialog.apply {
            setCanceledOnTouchOutside(false)
            // Returning true for the back key consumes it, so back cannot dismiss the dialog;
            // other keys pass through.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }

        dialog.show()
    }

    /**
     * Runs once per onCreate and logs an analytics event for both outcomes.
     */
    private fun checkContentBlocked() {
        lifecycleScope.launch {
            // If the use case returns no screen builder, nothing is opened even though content is
            // blocked.
            if (shouldBlockContent()) {
                develytics.trackEvent(Event.UseCase(name = "ContentBlocked", feature = Feature.AppCompliance, info = "App content blocked"))
                val builder = ageSignalsScreenBuilderUseCase()
                builder?.open(this@OrganizerActivity)
            } else {
                develytics.trackEvent(Event.UseCase(name = "ContentUnblocked", feature = Feature.AppCompliance, info = "App running without blocked content"))
            }
        }
    }

    /**
     * The static lockDrawer does nothing when the given activity is not an OrganizerActivity.
     */
    companion object {
        fun lockDrawer(activity: Activity, lock: Boolean) {
            val activity1 = activity as? OrganizerActivity
            activity1?.lockDrawer(lock)
        }
    }
}
