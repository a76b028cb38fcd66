/*
 * Base activity that hosts one fragment container, main_content_view, and passes window insets,
 * back and key events, activity results and screen stacks carried by an intent to the fragment
 * inside it. onCreate registers the location observers before super.onCreate. It then sets up
 * smart lock and the event bus, builds the content view and the first fragment, and opens any
 * fragment stack and banner found in the launch intent; onNewIntent repeats the stack and banner
 * steps for later intents. LiveData from the login view model drive the terms-of-service and
 * welcome-back dialogs and one-tap login, whose states show and dismiss one shared loading
 * spinner. Location results end up in userCountryISO, which every splitIo.fetch call here passes
 * along. Subclasses supply the default screen, the recents-card resources, the content layout and
 * the menu rebuild.
 */
package com.callevik.shared.activities

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.callevik.android.analytics.Develytics
import com.callevik.android.integrity.ui.AttestationErrorDialogFactory
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsLabel
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.EventChange
import com.callevik.legacy.common.eventbus.ShowBanner
import com.callevik.legacy.common.eventbus.UserStateChange
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ApplicationType
import com.callevik.legacy.common.utilities.allowRotation
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.deviceDiagonalSize
import com.callevik.legacy.common.utilities.InstanceStateManager
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.linkify
import com.callevik.legacy.common.utilities.slice
import com.callevik.legacy.common.utilities.RefreshUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.legacy.components.ui.ModalLayout
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode
import com.callevik.platform.logger.Logger
import com.callevik.shared.R
import com.callevik.shared.appcenter.AppCenterTools
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.EmailSentConfirmationFragment
import com.callevik.shared.fragments.LandscapeFragment
import com.callevik.shared.fragments.NewIntentAware
import com.callevik.shared.fragments.PortraitFragment
import com.callevik.shared.fragments.ToSDialogFragment
import com.callevik.shared.fragments.ToSDialogFragmentRebrand
import com.callevik.shared.fragments.WelcomeBackDialogFragment
import com.callevik.shared.fragments.WelcomeBackDialogFragmentRebrand
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.livedata.State
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository
import com.callevik.shared.location.models.LocationViewModel
import com.callevik.shared.location.models.LocationViewModelFactory
import com.callevik.shared.login.utils.TosRequest
import com.callevik.shared.login.utils.TosState
import com.callevik.shared.login.viewModel.OneTapCancelledException
import com.callevik.shared.login.viewModel.SharedLoginViewModel
import com.callevik.shared.sync.AnalyticsEventsSync
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.FacebookUtils
import com.callevik.shared.utilities.GoogleUtils
import com.callevik.shared.utilities.RemoteConfigFirebase
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.SplitIoUtils
import com.callevik.shared.utilities.forceupdate.KillSwitchDialog
import com.callevik.shared.utilities.runOnceFor
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel
import com.callevik.shared.utilities.smartlock.SmartlockHelper
import com.callevik.shared.utilities.smartlock.SmartlockHelperLocator
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.location.LocationServices

import dagger.hilt.EntryPoints

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Subclasses must inflate a layout that contains R.id.main_content_view in setUpContentView, or
 * the inset handling and fragment order fix are skipped, and they must supply defaultScreen for
 * when an intent names no screen.
 */
abstract class SimpleWrapperActivity : AppCompatActivity() {
    /**
     * Created through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes.
     */
    val loginViewModel: SharedLoginViewModel by viewModels()
    private val smartLockViewModel: SmartLockSharedViewModel by viewModels()
    /**
     * Resolved from the Hilt entry point on first use; openStackFromIntent hands it to
     * ScreenBuilder.popRootScreen.
     */
    private val develytics: Develytics by lazy {
        EntryPoints.get(applicationContext, LocationViewModelFactoryInterface::class.java).develytics
    }
    /**
     * The factory producer collects the telephony manager, the geo service, a Geocoder, the fused
     * location client and the entry-point dependencies, and builds the factory from them. It runs
     * when the lazy is first read, which is the observe call at the start of onCreate.
     */
    val locationViewModel by viewModels<LocationViewModel>(
        factoryProducer = {
            val applicationContext = applicationContext
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val geoService = CallevikComponent.component.geoService
            val geocoder = Geocoder(this)
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            val userLocationRepository =
                EntryPoints.get(applicationContext, LocationViewModelFactoryInterface::class.java)
                    .userLocationRepository
            val develytics =
                EntryPoints.get(applicationContext, LocationViewModelFactoryInterface::class.java)
                    .develytics

            LocationViewModelFactory(
                tm,
                geoService,
                geocoder,
                fusedLocationProviderClient,
                userLocationRepository,
                develytics,
            )
        },
    )

    /**
     * Stays null until onCreate looks up main_content_view after setUpContentView, and stays null
     * when the layout has no such view.
     */
    protected var mainContent: FrameLayout? = null

    val mainContentView: View?
        get() = mainContent

    /**
     * Holds the top system inset left after consumeBottomPadding on the last inset dispatch. It is
     * 0 until the first dispatch.
     */
    var topWindowInset: Int = 0
        private set

    /**
     * True only between onResume and onPause.
     */
    var resumed: Boolean = false
        private set

    @Inject protected lateinit var splitIo: SplitIoUtils

    @Inject lateinit var authentication: Authentication

    @Inject lateinit var logger: Logger

    @Inject lateinit var killSwitchDialog: KillSwitchDialog

    @Inject lateinit var firebaseRemoteConfig: RemoteConfigFirebase

    @Inject
    lateinit var notificationsJobManager: NotificationsJobManager

    @Inject
    lateinit var attestationErrorDialogFactory: AttestationErrorDialogFactory

    /**
     * Checks only ACCESS_FINE_LOCATION; onStop and countryISOObserver use it to choose between a
     * location request and a country lookup with no location.
     */
    val hasLocationPermission: Boolean
        get() =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED

    /**
     * Null when the container is empty or holds a fragment that is not a CommonFragment.
     */
    val currentCommonFragment: CommonFragment<*>?
        get() =
            supportFragmentManager.findFragmentById(
                R.id.main_content_view,
            ) as? CommonFragment<*>

    /**
     * Pads the container's bottom by the bottom system inset and returns insets with the bottom
     * set to 0, so children do not pad for it again. Example: top 24 and bottom 48 give the view a
     * bottom padding of 48, and the returned insets are top 24, bottom 0. When
     * replaceSystemWindowInsets yields null, the insets are returned unchanged.
     */
    protected open fun consumeBottomPadding(
        mainContent: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        mainContent.setPadding(0, 0, 0, insets.systemWindowInsetBottom)

        return insets.replaceSystemWindowInsets(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            0,
        ) ?: insets
    }

    /**
     * Assigned in setupSmartlock during onCreate. onActivityResult and the three smart-lock
     * methods below read it, so they must not run before onCreate.
     */
    private lateinit var smartlockHelper: SmartlockHelper

    abstract val defaultScreen: ScreenBuilder

    abstract val debugFragment: ScreenBuilder

    @get:ColorRes
    protected abstract val taskDescriptionColor: Int

    @get:DrawableRes
    protected abstract val taskDescriptionImage: Int

    abstract fun currentBuildNumber(): Long

    protected abstract fun setUpContentView()

    abstract val branchIoScreen: List<ScreenBuilder>

    /**
     * Checks the lateinit first, so a call made before injection returns false instead of
     * throwing.
     */
    protected fun isLoggedIn(): Boolean = ::authentication.isInitialized && authentication.logged

    abstract fun deepLinkActivity(): SharedDeepLinkActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode is chosen before super.onCreate, so the first inflation already uses it,
        // and the nightMode field is set for recreateIfNotNightMode.
        setTheme()

        // Both observers are tied to this activity's lifecycle. A location success feeds
        // getCountryISO, whose result countryISOObserver stores.
        locationViewModel.locationRequestState.observe(this, locationObserver)
        locationViewModel.countryISORequestState.observe(this, countryISOObserver)

        super.onCreate(savedInstanceState)
        setupSmartlock()
        observeSmartLockViewModel()
        // These flags let content draw behind the system bars, which is why onApplyWindowInsets
        // applies insets by hand.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Registers the onEventMainThread handlers below. onDestroy unregisters them.
        EventBusHelper.eventBus.register(this)

        setTaskDescription()

        setUpContentView()
        mainContent = findViewById(R.id.main_content_view)

        // Insets and the back-stack listener are wired only when the layout has the container.
        if (mainContent != null) {
            setUpMainContentView(mainContent!!)
        }

        // Only a fresh start creates the first fragment. After recreation, the fragment manager
        // restores the fragments it saved.
        if (savedInstanceState == null) {
            createInitialFragment()
        }

        val intent = getIntent()
        // Runs on every create, including recreation. In the organizer app, openStackFromIntent
        // removes the stack extra from this intent.
        openStackFromIntent(intent)

        // Remote config is initialized inside the activity's lifecycle scope, and the kill switch
        // dialog is shown from its completion callback.
        lifecycleScope.launch {
            firebaseRemoteConfig.initialize {
                killSwitchDialog.showIfNeeded(this@SimpleWrapperActivity)
            }
        }

        val nm =
            EntryPoints.get(applicationContext, LocationViewModelFactoryInterface::class.java)
                .notificationsJobManager
        // Updates the push token with force false and active true on each create.
        nm.updateToken(force = false, active = true)

        GoogleUtils.getInstance().init(this)
        // Shows any pending banner from the launch intent; the extras are removed after they are
        // shown.
        showPendingBannerFromIntent(intent)

        // Each LiveData below opens one dialog or step of the one-tap flow. The one-tap terms
        // request uses TosRequest.ONE_TAP_LOGIN.
        loginViewModel.shouldShowToS.observe(this) { showTermsOfServicesDialog(it) }
        loginViewModel.shouldShowToSRebrand.observe(this) { showTermsOfServicesDialogRebrand(it) }
        loginViewModel.shouldShowWelcomeBackDialog.observe(this) { WelcomeBackDialogFragment.show(this) }
        loginViewModel.shouldShowWelcomeBackRebrandDialog.observe(this) { WelcomeBackDialogFragmentRebrand.show(this) }
        loginViewModel.getTermsOfServiceConfirmation(TosRequest.ONE_TAP_LOGIN).observe(this) { tosState ->
            onTermsOfServiceForOneTap(tosState)
        }
        loginViewModel.oneTapLoginEvent.observe(this) { oneTapLoginEvent ->
            onOneTapLogin(oneTapLoginEvent)
        }
    }

    /**
     * Logs every resumed fragment. onStart registers it recursively, so child fragments are logged
     * too, and onStop unregisters it.
     */
    private val fragmentLifecycleLogger =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(
                fm: FragmentManager,
                f: Fragment,
            ) {
                ELog.i("Fragment resumed: ${f.javaClass.simpleName}")
            }
        }

    /**
     * Collects effects for the life of lifecycleScope. Each effect type maps to one
     * smartlockHelper call through the public wrapper methods.
     */
    private fun observeSmartLockViewModel() {
        smartLockViewModel.effect.onEach { effect ->
            when (effect) {
                SmartLockSharedViewModel.SmartLockEffect.RequestSmartLockCredentialsEffect ->
                    requestSmartLockCredentials(true)

                is SmartLockSharedViewModel.SmartLockEffect.SaveSmartLockCredentialsEffect ->
                    saveSmartLockCredentials(effect.email, effect.password)

                is SmartLockSharedViewModel.SmartLockEffect.DeleteSmartLockCredentialsEffect ->
                    deleteSmartLockCredentials(effect.credential)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Accepted resumes one-tap login with true. Denied is turned into a OneTapCancelledException,
     * which onOneTapError shows nothing for. Shown only hides the spinner so the dialog is
     * visible. Any other state does nothing.
     */
    private fun onTermsOfServiceForOneTap(tosState: TosState) {
        if (tosState is TosState.Accepted) {
            loginViewModel.loginWithOneTapSocial(this, true)
        } else if (tosState is TosState.Denied) {
            dismissLoadingSpinnerDialog()
            onOneTapError(OneTapCancelledException())
        } else if (tosState is TosState.Shown) {
            dismissLoadingSpinnerDialog()
        }
    }

    /**
     * Running shows the spinner. Error and Success dismiss it first, then report the error or the
     * user.
     */
    private fun onOneTapLogin(oneTapLoginEvent: ResourceState<out UserProfile>) {
        when (oneTapLoginEvent) {
            is ResourceState.Error -> {
                dismissLoadingSpinnerDialog()
                onOneTapError(oneTapLoginEvent.error)
            }
            is ResourceState.Running -> {
                showLoadingSpinnerDialog()
            }
            is ResourceState.Success -> {
                dismissLoadingSpinnerDialog()
                onOneTapLoginSuccess(oneTapLoginEvent.value)
            }
        }
    }

    /**
     * Pads the bottom through consumeBottomPadding, records the top inset that remains, and sends
     * the adjusted insets to each child by hand. Example: top 24 and bottom 48 leave
     * topWindowInset at 24, and every child receives top 24 with bottom 0.
     */
    private fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val newInsets = consumeBottomPadding(v, insets)
        topWindowInset = newInsets.systemWindowInsetTop
        val viewGroup = v as ViewGroup
        val viewGroupCount = viewGroup.childCount

        for (i in 0 until viewGroupCount) {
            val currentChild = viewGroup.getChildAt(i)
            ViewCompat.dispatchApplyWindowInsets(currentChild, newInsets)
        }
        // the children already got the insets, so none are passed further
        return newInsets.consumeSystemWindowInsets()
    }

    /**
     * The screen comes from the "fragment_class" extra, or from defaultScreen when that extra is
     * absent.
     */
    private fun createInitialFragment() {
        val intent = intent
        val fragmentScreenBuilder =
            intent.getParcelableExtra<ScreenBuilder>("fragment_class")
                ?: defaultScreen

        val fragment = fragmentScreenBuilder.createFragment()

        val intentExtras = intent.extras

        // Intent extras are merged only when the fragment already has an arguments bundle. A
        // fragment with null arguments gets none of them.
        if (intentExtras != null) {
            if (fragment.arguments != null) {
                fragment.arguments?.putAll(intentExtras)
            }
        }

        // commitNow attaches the fragment at once, so lockScreenOrientation can read its
        // annotations through currentCommonFragment.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.main_content_view,
                fragment,
                fragment.javaClass.simpleName,
            ).commitNow()

        lockScreenOrientation()
    }

    /**
     * Under tests, autofill is turned off for the container and all its descendants.
     */
    protected open fun setUpMainContentView(mainContentView: View) {
        if (TestUtils.isRunningTests) {
            mainContentView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        ViewCompat.setOnApplyWindowInsetsListener(mainContentView, ::onApplyWindowInsets)
        // After every back-stack change, the new fragment view asks for insets again, modal
        // children are brought to the front, and the night mode is checked again.
        supportFragmentManager.addOnBackStackChangedListener {
            // Reapply window insets after every back stack change.
            ViewCompat.requestApplyInsets(mainContentView)
            fixFragmentOrder()
            recreateIfNotNightMode()
        }
    }

    /**
     * Shows the "error_banner_message" extra as a long INFO toast. When "error_banner_screen" is
     * present, the message is linkified with a span that opens that screen on click.
     */
    private fun showPendingBannerFromIntent(intent: Intent) {
        val pendingToastMessage = intent.getStringExtra("error_banner_message")
        if (pendingToastMessage != null) {
            val screenBuilder = intent.getParcelableExtra<ScreenBuilder>("error_banner_screen")
            if (screenBuilder != null) {
                val span =
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            screenBuilder.open(this@SimpleWrapperActivity)
                        }
                    }
                val ss = pendingToastMessage.linkify(this, span) as SpannableString
                LegacyToastManager.createToast(
                    this,
                    ss,
                    LegacyToastManager.ToastMode.INFO,
                    LegacyToastManager.ToastDuration.LONG,
                )
            } else {
                LegacyToastManager.createToast(
                    this,
                    pendingToastMessage,
                    LegacyToastManager.ToastMode.INFO,
                    LegacyToastManager.ToastDuration.LONG,
                )
            }

            // Both extras are removed, so a later call with the same Intent object does not show
            // the banner again.
            intent.removeExtra("error_banner_screen")
            intent.removeExtra("error_banner_message")
        }
    }

    /**
     * AppCenter registration runs only when the application is a SharedApplication, and onStop
     * undoes it under the same check. Analytics events are synced with false.
     */
    override fun onStart() {
        super.onStart()
        val sharedApplication = application as? SharedApplication
        if (sharedApplication != null) {
            AppCenterTools.register(sharedApplication)
        }
        AnalyticsEventsSync.maybeSync(this, false)
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleLogger, true)
    }

    /**
     * Records the use timestamp, then refreshes location for the next session. With permission, it
     * requests the current location, and a success then drives the country lookup. Without
     * permission, it looks up the country ISO with no location.
     */
    override fun onStop() {
        super.onStop()

        val sharedApplication = application as? SharedApplication
        if (sharedApplication != null) {
            AppCenterTools.unregister(sharedApplication)
        }
        SettingsUtils.recordUseAppTimestamp(this)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleLogger)

        if (hasLocationPermission) {
            locationViewModel.requestCurrentLocation(true)
        } else {
            locationViewModel.getCountryISO(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.eventBus.unregister(this)
    }

    /**
     * Set by setTheme; recreateIfNotNightMode compares it against the configuration's night_mode
     * resource.
     */
    private var nightMode: Boolean = false

    /**
     * The organization id is stored on splitIo before the fetch, so the fetch with true uses the
     * new id.
     */
    fun onEventMainThread(event: EventChange) {
        splitIo.organizationId = event.organizationId
        splitIo.fetch(this.applicationType, true, userCountryISO)
    }

    /**
     * Only significant user changes refetch with true and call the loggedOut hook.
     */
    fun onEventMainThread(userState: UserStateChange) {
        if (userState.isSignificant) {
            splitIo.fetch(this.applicationType, true, userCountryISO)
            loggedOut()
        }
    }

    /**
     * Empty hook that subclasses override. It is called after the refetch above.
     */
    open fun loggedOut() {}

    /**
     * The toast runs through runOnceFor, keyed on the message text with 2000L.
     */
    fun onEventMainThread(message: ShowBanner) {
        runOnceFor(message.message, 2000L) {
            LegacyToastManager.createToast(
                this,
                message.message,
                LegacyToastManager.ToastMode.INFO,
                LegacyToastManager.ToastDuration.LONG,
            )
        }
    }

    /**
     * Fetches only when the status reports connected; a disconnect is ignored.
     */
    fun onEventMainThread(split: SplitIoUtils.SplitIoStatusChanged) {
        if (split.connected) {
            splitIo.fetch(this.applicationType, userCountry = userCountryISO)
        }
    }

    /**
     * The decoded bitmap is recycled right after setTaskDescription. A null decode logs a warning
     * instead. Any exception, for example from a bad color or image resource, is logged and the
     * card keeps its default look.
     */
    private fun setTaskDescription() {
        // customize the recents card color and visual
        try {
            val bm = BitmapFactory.decodeResource(resources, taskDescriptionImage)
            val color = ContextCompat.getColor(this, taskDescriptionColor)
            setTaskDescription(ActivityManager.TaskDescription(null, bm, color))
            bm?.recycle() ?: ELog.w("Could not customize card, $taskDescriptionImage tag description image cannot be loaded.")
        } catch (ex: Exception) {
            ELog.w("Could not customize recents card", ex)
        }
    }

    /**
     * Reads the NIGHT_MODE setting into the delegate's local night mode and stores the same value
     * for later checks.
     */
    protected open fun setTheme() {
        val nightMode = SettingsUtils.getBoolean(this, SettingsUtils.BooleanKey.NIGHT_MODE)
        if (nightMode) {
            getDelegate().localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        } else {
            getDelegate().localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
        this.nightMode = nightMode
    }

    /**
     * Compares the night_mode resource for the current configuration with the value setTheme
     * stored. Example: stored true and resource false means the configuration did not follow the
     * setting, so the activity is recreated.
     */
    fun recreateIfNotNightMode() {
        val nightMode = resources.getBoolean(R.bool.night_mode)
        if (this.nightMode != nightMode) {
            ELog.w("night mode flag is wrong")
            recreate()
        }
    }

    /**
     * When the container's first child is a ModalLayout, or is tagged "simplewrapper_modal_hack",
     * it is moved to the front so it draws above fragments added later.
     */
    private fun fixFragmentOrder() {
        mainContent?.let { mainContent ->
            if (mainContent.childCount > 0) {
                val child = mainContent.getChildAt(0)
                if (child is ModalLayout || "simplewrapper_modal_hack" == child.tag) {
                    mainContent.bringChildToFront(child)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only the low 16 bits identify the request. Example: 0x10005 gives code 5, and because
        // code differs from requestCode, the direct delegation at the end is skipped.
        val code = requestCode and 65535
        val requestCodeInt = RequestCode.fromInt(code)
        ELog.i("onActivityResult for requestCode $requestCodeInt result $resultCode")
        if (requestCode > 65535) {
            ELog.i("(request was from a child fragment and superclass will deal with it)")
        }

        // super runs first and handles results for child fragments. The Facebook, Google and
        // smart-lock helpers then each receive the unmasked code and check it themselves.
        super.onActivityResult(requestCode, resultCode, data)

        FacebookUtils.onActivityResult(requestCode, resultCode, data)
        GoogleUtils.getInstance().onActivityResult(requestCode, resultCode, data)
        smartlockHelper.onActivityResult(requestCode, resultCode, data)
        // A one-tap result goes to the login view model with the current fragment's analytics
        // category as origin, which is null when no CommonFragment is shown.
        if (requestCode == RequestCode.GOOGLE_ONE_TAP_LOGIN.intCode) {
            val commonFragment = currentCommonFragment
            val origin = commonFragment?.analyticsCategory
            loginViewModel.handleOneTapResult(data, this, origin)
        }
        // Only when no upper bits were set: a fragment tagged "dialogFragment" takes the result,
        // otherwise the container fragment does, as long as it is not detached or being removed.
        if (code == requestCode) {
            // handle results of requests that did not come from a child fragment
            val dialog = supportFragmentManager.findFragmentByTag("dialogFragment")
            if (dialog != null) {
                ELog.i("delegating result to dialog")
                // A dialog waiting for a result takes precedence over the main content fragment.
                dialog.onActivityResult(requestCode, resultCode, data)
            } else {
                val mainContentFragment =
                    supportFragmentManager.findFragmentById(R.id.main_content_view)
                if (mainContentFragment != null && !mainContentFragment.isDetached && !mainContentFragment.isRemoving) {
                    ELog.i("delegating result to $mainContentFragment")
                    mainContentFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * A cancelled one-tap login ends silently; every other error goes to displayOneTapError.
     */
    protected open fun onOneTapError(exception: ConnectionException) {
        if (exception !is OneTapCancelledException) {
            displayOneTapError(exception)
        }
    }

    /**
     * Both analytics events are logged only when the current CommonFragment supplies a category.
     */
    protected open fun onOneTapLoginSuccess(user: UserProfile) {
        val commonFragment = currentCommonFragment
        val origin = commonFragment?.analyticsCategory
        if (origin != null) {
            val label = AnalyticsLabel.SUCCESS
            Analytics.logAnalyticsEvent(this, origin, AnalyticsAction.ONE_TAP_LOGIN_SUCCESS)
            Analytics.logAnalyticsEvent(this, origin, AnalyticsAction.LOGIN, label.value)
        }
    }

    /**
     * When a CommonFragment is shown, it handles back completely and super is not called.
     */
    override fun onBackPressed() {
        val mainContent = supportFragmentManager.findFragmentById(R.id.main_content_view)
        if (mainContent is CommonFragment<*>) {
            mainContent.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Holds at most one spinner. Show dismisses any existing one first, and dismiss clears the
     * reference, so repeated calls do not stack dialogs.
     */
    private var loadingSppinerDialog: Dialog? = null

    protected fun showLoadingSpinnerDialog() {
        dismissLoadingSpinnerDialog()
        loadingSppinerDialog = DialogUtils.makeSpinnerDialog(this, R.string.loading_please_wait)
        loadingSppinerDialog?.show()
    }

    protected fun dismissLoadingSpinnerDialog() {
        loadingSppinerDialog?.dismiss()
        loadingSppinerDialog = null
    }

    /**
     * The spinner is dismissed on pause, so a one-tap flow in progress does not leave a dialog
     * attached across the pause.
     */
    override fun onPause() {
        super.onPause()
        (SharedApplication.context as? SharedApplication)?.crashLog?.log("SimpleWrapperActivity pause")
        resumed = false
        dismissLoadingSpinnerDialog()
    }

    /**
     * Handles the new intent's stack and banner, then asks for insets again because the visible
     * fragment may have changed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openStackFromIntent(intent)
        showPendingBannerFromIntent(intent)
        mainContent?.let { ViewCompat.requestApplyInsets(it) }
    }

    override fun onResume() {
        super.onResume()

        (SharedApplication.context as? SharedApplication)?.crashLog?.log("SimpleWrapperActivity resume")
        // Refreshes the profile, fixes modal order and marks the activity resumed. Then it syncs
        // notification channels with false and fetches splitIo on the IO dispatcher.
        refreshUserIfStale()
        fixFragmentOrder()

        resumed = true

        notificationsJobManager.syncChannels(false)

        lifecycleScope.launch(Dispatchers.IO) {
            splitIo.fetch(this@SimpleWrapperActivity.applicationType, userCountry = userCountryISO)
        }
    }

    /**
     * Used with EntryPoints.get on the application context to read these three dependencies
     * outside field injection.
     */
    interface LocationViewModelFactoryInterface {
        val develytics: Develytics

        val notificationsJobManager: NotificationsJobManager

        val userLocationRepository: UserSelectedLocationRepository
    }

    /**
     * Null until countryISOObserver receives a Success, so splitIo fetches before then pass null
     * as the country.
     */
    private var userCountryISO: String? = null

    /**
     * NotStarted starts the same permission-dependent request as onStop. Success stores the ISO
     * for later splitIo fetches, and Error is only logged.
     */
    private val countryISOObserver = Observer<State<String>> {
        when (it) {
            is State.NotStarted -> {
                if (hasLocationPermission) {
                    locationViewModel.requestCurrentLocation(true)
                } else {
                    locationViewModel.getCountryISO(null)
                }
            }
            is State.Running -> {
                // Waiting for ISO result
            }
            is State.Success -> {
                userCountryISO = it.value
            }
            is State.Error -> {
                ELog.e("There was a problem fetching country ISO", it.error)
            }
        }
    }

    /**
     * A location success looks up the country ISO from the fix's Location half. An error logs and
     * falls back to a lookup with no location. NotStarted and Running do nothing.
     */
    val locationObserver =
        Observer<State<Pair<Location, CallevikLocation>>> {
            when (it) {
                is State.NotStarted -> {
                }
                is State.Running -> {
                }
                is State.Success -> {
                    locationViewModel.getCountryISO(it.value.first)
                }
                is State.Error -> {
                    ELog.e("There was a problem fetching user location", it.error)
                    locationViewModel.getCountryISO(null)
                }
            }
        }

    /**
     * The tag is "TOS" followed by the request, so each request type gets its own tag in the
     * fragment manager.
     */
    private fun showTermsOfServicesDialog(origin: TosRequest) {
        ToSDialogFragment.newInstance(origin).show(supportFragmentManager, "TOS$origin")
    }

    private fun showTermsOfServicesDialogRebrand(origin: TosRequest) {
        ToSDialogFragmentRebrand.newInstance(origin).show(supportFragmentManager, "TOS$origin")
    }

    abstract fun rebuildMenu(fragmentClass: Class<out Fragment>?)

    private val isOrganizerApp: Boolean
        get() = this.applicationType == ApplicationType.ORGANIZER

    /**
     * Reads a stack of screens from FRAGMENT_STACK, makes the first one the root and opens the
     * rest on top in order, then handles a single TOP_SCREEN extra.
     */
    private fun openStackFromIntent(intent: Intent) {
        val fragmentStack = intent.getParcelableArrayListExtra<ScreenBuilder>(FRAGMENT_STACK)
        if (isOrganizerApp) {
            intent.removeExtra(FRAGMENT_STACK)
        }

        if (fragmentStack != null) {
            ELog.i("Opening stack $fragmentStack")
            // When popRootScreen returns false, the rest of this call is skipped. The lambda
            // passed to it runs this method again with the same intent.
            if (!ScreenBuilder.popRootScreen(this, { openStackFromIntent(intent) }, develytics)) {
                return
            }

            // An empty stack, or a null first entry, falls back to defaultScreen.
            val rootScreen =
                if (fragmentStack.isNotEmpty() && fragmentStack[0] != null) {
                    fragmentStack[0]
                } else {
                    defaultScreen
                }
            val current = currentCommonFragment
            // When the root class already matches, the fragment is reused. A NewIntentAware
            // fragment gets its instance state restored from the new extras and is told about the
            // new intent. An IReactNavigation fragment is sent the "initialRoute" extra when one
            // is present.
            if (current != null && current.javaClass == rootScreen.fragmentClass) {
                ELog.i("Root fragment is already $current")
                if (current is NewIntentAware) {
                    InstanceStateManager.retrieveInstanceState(current, rootScreen.getExtras(), true)
                    current.onNewIntent()
                }

                if (current is IReactNavigation) {
                    rootScreen.getExtras().getString("initialRoute")?.let {
                        current.setRoute(it)
                    }
                }
            } else {
                ELog.i("replacing current root $current with $rootScreen")
                val tx = supportFragmentManager.beginTransaction()
                // commitNow makes the new root current before rebuildMenu and before the remaining
                // screens open above it.
                tx.replace(R.id.main_content_view, rootScreen.createFragment(), rootScreen.fragmentClass.simpleName).commitNow()
            }
            rebuildMenu(rootScreen.fragmentClass)
            // Opens every entry after the first, in order, and skips nulls. Example: a stack of A,
            // B and C keeps or creates A as root, then opens B and then C.
            for (screenBuilder in fragmentStack.slice(1, fragmentStack.size)) {
                ELog.i("adding $screenBuilder to stack")
                screenBuilder?.open(this)
            }
        }

        if (intent.hasExtra("TOP_SCREEN")) {
            // pop any EmailSentConfirmationFragment before opening the top screen
            var current = currentCommonFragment
            // executePendingTransactions updates currentCommonFragment after each pop. The
            // isFinishing check ends the loop once goBack has called finish because nothing was
            // left to pop.
            while (current is EmailSentConfirmationFragment && !isFinishing) {
                ELog.i("Popping email confirmation fragment")
                goBack()
                supportFragmentManager.executePendingTransactions()
                current = currentCommonFragment
            }

            val topFragment = intent.getParcelableExtra<ScreenBuilder>("TOP_SCREEN")
            topFragment?.open(this)

            // Clear the top screen so it isn't opened again from the same intent
            intent.putExtra("TOP_SCREEN", null as Bundle?)
        }
    }

    /**
     * The container fragment sees key events first, and super runs only when it does not consume
     * them.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        val mainContent = supportFragmentManager.findFragmentById(R.id.main_content_view)
        if (mainContent is CommonFragment<*>) {
            if (mainContent.onKeyDown(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        val mainContent = supportFragmentManager.findFragmentById(R.id.main_content_view)

        if (mainContent is CommonFragment<*>) {
            if (mainContent.onKeyUp(keyCode, event)) {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Home goes back through goBack. Every other item returns false without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                return true
            }
            else -> return false
        }
    }

    /**
     * Syncs in the background only for a logged-in user, and only when the PROFILE timeout has
     * passed or no cached profile exists.
     */
    open fun refreshUserIfStale() {
        if (authentication.logged) {
            if (RefreshUtils.needsRefresh(this, RefreshUtils.Timeout.PROFILE) ||
                UserProfileSync.currentProfile(this) == null
            ) {
                UserProfileSync.syncInBackground(this, authentication)
            }
        }
    }

    /**
     * Finishes the activity when the back stack has nothing to pop. An IllegalStateException from
     * the pop is logged and swallowed.
     */
    open fun goBack() {
        try {
            if (!supportFragmentManager.popBackStackImmediate()) {
                finish()
            }
        } catch (ex: IllegalStateException) {
            ELog.e("Fragment state weirdness", ex)
        }
    }

    /**
     * A top-level login clears the whole screen stack through ScreenBuilder, otherwise it just
     * goes back one step.
     */
    open fun navigateAfterLogin(
        isTopLevel: Boolean,
        signUp: Boolean,
    ) {
        if (isTopLevel) {
            ScreenBuilder.clearStack(this)
        } else {
            goBack()
        }
    }

    /**
     * Found, saved and deleted credentials are each passed straight to the matching login view
     * model handler.
     */
    private fun setupSmartlock() {
        smartlockHelper =
            SmartlockHelperLocator.creator.create(
                this,
                { credentials -> loginViewModel.onSmartlockCredentialsFound(credentials) },
                { credentials -> loginViewModel.onSmartlockCredentialsSaved(credentials) },
                { credentials -> loginViewModel.onSmartLockCredentialsDeleted(credentials) },
            )
    }

    fun requestSmartLockCredentials(showChooser: Boolean = true) {
        smartlockHelper.requestSmartLockCredentials(showChooser)
    }

    fun saveSmartLockCredentials(
        email: String,
        password: String,
    ) {
        smartlockHelper.saveCredentialsWithSmartLock(email, password)
    }

    fun deleteSmartLockCredentials(credentials: Credential) {
        smartlockHelper.deleteCredential(credentials)
    }

    companion object {
        const val FRAGMENT_STACK = "fragment_stack"

        /**
         * Follows the chain of ContextWrapper base contexts until it reaches this activity. It
         * throws AssertionError at the first context that is neither. Example: a
         * ContextThemeWrapper around the activity resolves in one step.
         */
        @JvmStatic
        fun from(context: Context): SimpleWrapperActivity =
            context as? SimpleWrapperActivity ?: run {
                if (context is ContextWrapper) from(context.baseContext) else throw AssertionError("not a SimpleWrapperActivity ($context)")
            }

        /**
         * Like [from], but logs and returns null instead of throwing when the context
         * is not a SimpleWrapperActivity.
         */
        @JvmStatic
        fun fromSafe(context: Context): SimpleWrapperActivity? =
            try {
                from(context)
            } catch (e: AssertionError) {
                ELog.e("not a SimpleWrapperActivity ($context)", e)
                null
            }
    }

    /**
     * Maps each known error code to a message for an INFO_PLUS_ICON toast. The three Play
     * Integrity codes call the attestation dialog factory and return before any toast. Unknown
     * codes are logged and get the networking message.
     */
    protected open fun displayOneTapError(e: ConnectionException) {
        val messageId: Int
        when (e.errorCode) {
            ErrorCode.EXTERNAL_USER_EMAIL_ALREADY_USED, ErrorCode.EXTERNAL_USER_EMAIL_USED_ON_SOFT_ACCOUNT -> messageId = R.string.one_tap_login_error_for_soft_accounts
            ErrorCode.EXTERNAL_USER_WITHOUT_EMAIL -> messageId = R.string.google_error_user_no_email
            ErrorCode.EMAIL_PERMISSION_DENIED -> messageId = R.string.google_error_email_not_shared
            ErrorCode.USER_HAS_NO_PASSWORD, ErrorCode.ACCESS_DENIED -> messageId = R.string.wrong_password
            ErrorCode.USER_EMAIL_INVALID -> messageId = R.string.wrong_email_doesnt_exist
            ErrorCode.PLAY_INTEGRITY_PLAY_SERVICES_UPDATE_NEEDED -> {
                attestationErrorDialogFactory.buildUpdateGooglePlayServices()
                return
            }
            ErrorCode.PLAY_INTEGRITY_PLAY_STORE_INSTALL_OR_UPDATE_NEEDED -> {
                attestationErrorDialogFactory.buildInstallPlaystore()
                return
            }
            ErrorCode.PLAY_INTEGRITY_PLAY_STORE_SIGN_IN_NEEDED -> {
                attestationErrorDialogFactory.buildSignupPlayStore()
                return
            }
            else -> {
                ELog.e("One-Tap login error ", e)
                messageId = R.string.networking_issue_dialog_text
            }
        }
        val toastMode = LegacyToastManager.ToastMode.INFO_PLUS_ICON
        LegacyToastManager.createToast(this, messageId, toastMode)
    }

    /**
     * Locks the screen orientation of the current activity based on the current fragment
     * and the device.
     *
     *
     * If the current fragment has the LandscapeFragment annotation, the screen orientation is set to
     * landscape. If the current fragment has the PortraitFragment annotation, the screen orientation
     * is set to portrait.
     *
     *
     * Otherwise the orientation follows the sensor when the screen is large, rotation is allowed
     * in the settings or a hardware keyboard is available, and is locked to portrait in all other cases.
     *
     * ### Note:
     *
     * Nothing is changed on Android 8.0 (SDK 26).
     */
    protected open fun lockScreenOrientation() {
        if (Build.VERSION.SDK_INT == 26) {
            return
        }

        val fragment = currentCommonFragment
        // Example without a test override or annotation: a 7.0 in diagonal gives SENSOR, while 6.1
        // in with rotation off and no hardware keyboard gives PORTRAIT.
        val forcedOrientation =
            if (TestUtils.isRunningTests && TestUtils.forcedOrientation != null) {
                // The forced value applies only while tests run. It is checked before the fragment
                // annotations, so it overrides them.
                TestUtils.forcedOrientation as Int
            } else if (fragment != null &&
                fragment.javaClass.isAnnotationPresent(LandscapeFragment::class.java)
            ) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else if (fragment != null &&
                fragment.javaClass.isAnnotationPresent(PortraitFragment::class.java)
            ) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else if (this.deviceDiagonalSize >= 6.8 ||
                this.allowRotation() ||
                KeyboardUtils.isHardwareKeyboardAvailable(this)
            ) {
                // allow rotation if the screen is at least 6.8in diagonal, the settings allow it
                // or there's a hardware keyboard present
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        setRequestedOrientation(forcedOrientation)
    }
}
