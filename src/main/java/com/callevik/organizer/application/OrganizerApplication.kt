/*
 * Sets up the organizer application process. onCreate first opens both Room databases, then lets
 * the base class run, and only after that uses the injected fields. It then starts third-party
 * client setup in a background coroutine, registers the Stripe Terminal delegate, sets the HTTP
 * user agent and the shared component, starts barcode syncing, records crash data, starts
 * analytics monitoring and turns off leak detection. The reset overrides clear this app's
 * databases after the base tables. The remaining overrides supply the licence list, the
 * WorkManager setup and build details that are hard-coded.
 */
package com.callevik.organizer.application

import android.os.Build

import androidx.work.Configuration

import com.callevik.android.configuration.tweaks.Tweaks
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients
import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper
import com.callevik.legacy.models.common.Library
import com.callevik.legacy.network.utilities.transport.HttpConnectionUtility
import com.callevik.organizer.analytics.MonitorOrganizerInAnalytics
import com.callevik.organizer.application.receivers.SyncAllBarcodes
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.CrashLogUtils
import com.callevik.organizer.database.AttendeeSyncRoom
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.TweaksProvider
import com.stripe.stripeterminal.TerminalApplicationDelegate

import dagger.hilt.android.HiltAndroidApp

import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

@HiltAndroidApp
open class OrganizerApplication : Hilt_OrganizerApplication(), TweaksProvider {

    /**
     * A Provider, so the client initialiser is built only when get() is called inside the launched
     * coroutine.
     */
    @Inject
    lateinit var initThirdPartyClients: Provider<InitThirdPartyClients>

    @Inject
    lateinit var memoryLeakDetectorWrapper: MemoryLeakDetectorWrapper

    /**
     * Fulfils TweaksProvider, so callers holding the application as that interface read the
     * injected instance.
     */
    @Inject
    override lateinit var tweaks: Tweaks

    @Inject
    lateinit var isEnableMobileBffPhase2Enabled: IsEnableMobileBffPhase2Enabled

    @Inject
    lateinit var monitorOrganizerInAnalytics: Provider<MonitorOrganizerInAnalytics>

    override fun onCreate() {
        // Databases are initialised before the base application setup
        OrganizerRoom.init(this)
        AttendeeSyncRoom.init(this)
        // Hilt fills the @Inject fields inside this call, so none of the lateinit fields may be
        // read before it.
        super.onCreate()
        // Runs without blocking, so the steps below do not wait, and third-party clients may still
        // be setting up while they run.
        applicationScope.launch {
            initThirdPartyClients.get().invoke()
        }
        TerminalApplicationDelegate.onCreate(this)
        // Builds the user agent, e.g. "CallevikOrganizerPlaystoreRelease/9.55.0(518663)
        // Android/34"; Locale.US keeps the digits ASCII on any device locale.
        HttpConnectionUtility.userAgent = String.format(
            Locale.US,
            "Callevik%s%s/%s(%d) Android/%s",
            "organizerPlaystore".capitalize(),
            "release".capitalize(),
            "9.55.0",
            518663,
            Build.VERSION.SDK_INT
        )
        // Publishes the component through a shared static field for code that reads
        // CallevikComponent.component. It needs the injected flag, so it must stay after
        // super.onCreate().
        CallevikComponent.component = OrganizerComponent(this, getHost, isEnableMobileBffPhase2Enabled)
        // Started on every process launch with the arguments 600_000L and true.
        SyncAllBarcodes(this).invoke(600_000L, true)
        CrashLogUtils.setCrashData(this)
        //start monitor in analytics
        monitorOrganizerInAnalytics.get().invoke(applicationScope)
        //disable leak canary by default
        disableMemoryLeakDetectorByDefault()
    }

    /**
     * Base tables are cleared first. The attendee sync database is reset the same way here as in
     * resetAllTables.
     */
    override fun resetUserTables() {
        super.resetUserTables()
        OrganizerRoom.instance.resetUserTables()
        AttendeeSyncRoom.instance.reset()
    }

    /**
     * Same order as resetUserTables, but it wipes all organizer tables, not just the user tables.
     */
    override fun resetAllTables() {
        super.resetAllTables()
        OrganizerRoom.instance.resetAllTables()
        AttendeeSyncRoom.instance.reset()
    }

    /**
     * Each read copies the base list and appends four entries, so the base list is left unchanged
     * and callers get a fresh list every time.
     */
    override val libraries: List<Library>
        get() {
            val libraries = super.libraries.toMutableList()
            libraries.add(
                Library(
                    "Lottie",
                    "Airbnb, Inc.",
                    "2018",
                    Library.License.APACHE_2
                )
            )
            libraries.add(
                Library(
                    "Android Support CardView V7",
                    "The Android Open Source Project.",
                    "2018",
                    Library.License.APACHE_2
                )
            )
            libraries.add(
                Library(
                    "FlexboxLayout",
                    "Google LLC",
                    "2018",
                    Library.License.APACHE_2
                )
            )
            libraries.add(
                Library(
                    "Here SDK Release",
                    "PAYPAL, INC",
                    "2018",
                    Library.License.PAYPAL
                )
            )
            return libraries
        }

    /**
     * Builds a new configuration on each read, and the worker factory comes from the early entry
     * point.
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder()
        .setWorkerFactory(appEarlyEntryPoint.workerFactory.get())
        .build()

    /**
     * Hard-coded; it must match the number in the user agent built in onCreate.
     */
    override val versionCode: Int get() = 518663

    /**
     * Also hard-coded as "release" in the user agent; keep the two in step.
     */
    override val buildType: String get() = "release"

    override val releaseStages: Array<ReleaseStage> get() = arrayOf(
        ReleaseStage.DEVELOPMENT,
        ReleaseStage.ALPHA,
        ReleaseStage.BETA,
        ReleaseStage.RELEASE
    )

    /**
     * Called last in onCreate, so leak detection stays off unless something turns it on later.
     */
    private fun disableMemoryLeakDetectorByDefault() = memoryLeakDetectorWrapper.disableDetection()
}
