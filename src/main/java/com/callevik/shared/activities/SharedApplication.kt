/*
 * Prepares process-wide state at app start. During construction it enlarges the cursor window size
 * by reflection. In onCreate it stores itself in the companion so static code can reach a Context,
 * then sets up networking, logging, the shared Room database and crash logging, and starts
 * background work. Dependencies come from a Hilt early entry point, each behind a lazy, so nothing
 * is resolved until onCreate first reads it. Subclasses supply build metadata and can extend the
 * library list and the user-table reset.
 */
package com.callevik.shared.activities

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.database.CursorWindow
import android.os.Process
import android.webkit.WebView
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.android.network.security.CertificateTransparencyManager
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.phoneInfo
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.models.common.Library
import com.callevik.legacy.network.utilities.networking.launchInBackground
import com.callevik.legacy.network.utilities.settings.CallevikNetwork
import com.callevik.shared.analytics.MonitorUserInAnalytics
import com.callevik.shared.auth.UnauthorizedTokenHandler
import com.callevik.shared.database.SharedRoom
import com.callevik.shared.debug.strictmode.enableStrictMode
import com.callevik.shared.debug.usecase.IsWebViewDebuggingEnabled
import com.callevik.shared.log.CrashLog
import com.callevik.shared.utilities.ConcreteTweaks
import com.callevik.shared.utilities.FacebookUtils
import com.callevik.shared.utilities.SplitIoUtils
import com.callevik.shared.utilities.TweaksProvider
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Core application code shared between applications.
 */
@Suppress("LargeClass")
abstract class SharedApplication :
    Application(),
    TestUtils.TestResettableApplication,
    Configuration.Provider,
    TweaksProvider {

    /**
     * Runs during construction, before onCreate, so CursorWindow instances created later in the
     * process pick up the changed size. The value is written into a private static field through
     * reflection.
     */
    init {
        try {
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            // The cursor window size. value is in "bytes".
            field[null] = 4_194_304
        } catch (e: Exception) {
            // If the field is missing or can't be made accessible, the trace is printed, the
            // default size stays, and startup goes on.
            e.printStackTrace()
        }
    }

    abstract val buildType: String

    @Suppress("SpreadOperator")
    abstract val releaseStages: Array<ReleaseStage>

    abstract val versionCode: Int

    /**
     * EarlyEntryPoints can be read before the component that HiltAndroidApp supplies is ready. The
     * lookup runs once, on first access, and every lazy field below goes through it.
     */
    protected val appEarlyEntryPoint : AppEarlyEntryPoint by lazy {
        EarlyEntryPoints.get(applicationContext, AppEarlyEntryPoint::class.java)
    }

    // AppEarlyEntryPoint allows the Application to inject certain things before the injector component
    // given to it via HiltAndroidApp is available.
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppEarlyEntryPoint {
        val unauthorizedTokenHandler: UnauthorizedTokenHandler
        val certificateTransparencyManager: CertificateTransparencyManager
        val monitorUserInAnalytics: MonitorUserInAnalytics
        val crashLog: CrashLog
        val host: GetHost
        /**
         * Declared as a function, not a property. The returned use case is itself invoked like a
         * function in onCreate.
         */
        fun isWebViewDebuggingEnabled(): IsWebViewDebuggingEnabled
        val splitIo: SplitIoUtils
        /**
         * Wrapped in Provider, so the factory is only obtained when get() is called on it.
         */
        val workerFactory: Provider<HiltWorkerFactory>
    }

    /**
     * Resolved on first use, which is registerUnauthorizedTokenHandler near the end of onCreate.
     */
    private val unauthorizedTokenHandler: UnauthorizedTokenHandler by lazy {
        appEarlyEntryPoint.unauthorizedTokenHandler
    }

    private val certificateTransparencyManager: CertificateTransparencyManager by lazy {
        appEarlyEntryPoint.certificateTransparencyManager
    }

    private val monitorUserInAnalytics: MonitorUserInAnalytics by lazy {
        appEarlyEntryPoint.monitorUserInAnalytics
    }

    /**
     * First read by the startup log call in onCreate, and readable by other code through the
     * application instance.
     */
    val crashLog: CrashLog by lazy { appEarlyEntryPoint.crashLog }
    val getHost: GetHost by lazy { appEarlyEntryPoint.host }
    val isWebViewDebuggingEnabled: IsWebViewDebuggingEnabled by lazy { appEarlyEntryPoint.isWebViewDebuggingEnabled() }

    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()
        // Must be assigned before the next line. ConcreteTweaks(context) goes through the
        // companion getter, which would throw while application is still null.
        application = this
        CallevikNetwork.init(ConcreteTweaks(context))
        ELog.setContext(this)
        // The phoneInfo getter is read only when no unique device identifier is stored yet. Its
        // result is discarded.
        if (SettingsUtils.getString(this, SettingsUtils.StringKey.UNIQUE_DEVICE_IDENTIFIER) == null) {
            this.phoneInfo
        }
        SharedRoom.init(this)
        crashLog.log("App startup")
        // Messages ELog produced before this assignment are not routed to crashLog.
        ELog.analytics = crashLog

        // WebView content debugging and strict mode are both switched on only when the use case
        // returns true and this process is the package's main process. Other processes of the app
        // keep the defaults.
        if (isWebViewDebuggingEnabled() && isMainProcess(this)) {
            WebView.setWebContentsDebuggingEnabled(true)
            enableStrictMode()
        }
        appEarlyEntryPoint.splitIo.start()
        FacebookUtils.start(applicationContext, applicationScope, getHost)
        // The certificate transparency install is handed to launchInBackground, so onCreate does
        // not wait for it to finish.
        launchInBackground {
            certificateTransparencyManager.install()
        }
        registerUnauthorizedTokenHandler()

        // Monitor the user for analytics.
        monitorUserInAnalytics(applicationScope)
    }

    private fun registerUnauthorizedTokenHandler() {
        // ProcessLifecycleOwner ties the handler to the lifecycle of the whole process rather than
        // to one activity.
        unauthorizedTokenHandler.registerUnauthorizedTokenHandler(ProcessLifecycleOwner.get())
    }

    open fun resetUserTables() {
        // Depends on SharedRoom.init having run in onCreate. Subclasses may override this to clear
        // more tables.
        SharedRoom.instance.resetUserTables()
    }

    override fun resetAllTables() {
        SharedRoom.instance.resetAllTables()
    }

    /**
     * Whether the given context runs in the app's main process.
     */
    private fun isMainProcess(context: Context): Boolean {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks up the running-process entry whose pid equals this process's pid and compares its
        // name with the package name. For example, a process named "<package>:worker" gives false.
        // A null process list or no matching entry also gives false.
        return context.packageName == manager.runningAppProcesses?.find { info -> info.pid == pid }?.processName
    }

    /**
     * Third-party libraries and their licenses.
     */
    open val libraries: List<Library>
        get() = listOf(
            Library("Android Support Library Core UI", "The Android Open Source Project", "2018", Library.License.APACHE_2),
            Library("Android Support Library", "The Android Open Source Project", "2011", Library.License.APACHE_2),
            Library("Android Support Library Annotations", "The Android Open Source Project", "2018", Library.License.APACHE_2),
            Library("Android AppCompat Library V7", "The Android Open Source Project", "2018", Library.License.APACHE_2),
            Library("Material Components For Android", "The Android Open Source Project", "2018", Library.License.APACHE_2),
            Library("Android Percent Support Library", "Android Percent Support Library", "2018", Library.License.APACHE_2),
            Library("Android Support RecyclerView V7", "Android Support RecyclerView v7", "2018", Library.License.APACHE_2),
            Library("Android Room Runtime", "Android Room-Runtime", "2018", Library.License.APACHE_2),
            Library("Android Lifecycle Extensions", "Android Lifecycle Extensions", "2018", Library.License.APACHE_2),
            Library("Kotlin Standard Library JDK 8", "JetBrains s.r.o.", "2010-2020", Library.License.APACHE_2),
            Library("Android Image Cropper", "Arthur Teplitzki, Edmodo, Inc.", "2016", Library.License.APACHE_2),
            Library("Android Support ExifInterface", "The Android Open Source Project", "2018", Library.License.APACHE_2),
            Library("OkHttp", "Square, Inc", "2016", Library.License.APACHE_2),
            Library("Picasso 2", "Square, Inc.", "2013", Library.License.APACHE_2),
            Library("Picasso 2 OkHttp 3 Downloader", "Jake Wharton", "2016", Library.License.APACHE_2),
            Library("Gson", "Google Inc.", "2008", Library.License.APACHE_2),
            Library("Play Services", "Google Inc.", "2008", Library.License.APACHE_2),
            Library("Firebase Core", "Google Inc.", "2008", Library.License.ANDROID_CODE),
            Library("Firebase Config", "Google Inc.", "2008", Library.License.ANDROID_CODE),
            Library("Firebase Messaging", "Google Inc.", "2008", Library.License.ANDROID_CODE),
            Library("Facebook SDK for Android", "Facebook Inc", "2014-present", Library.License.FACEBOOK),
            Library("kotlinx.coroutines", "JetBrains s.r.o", "2000-present", Library.License.APACHE_2),
            Library("Zxing", "ZXing authors", "2010-2012", Library.License.APACHE_2),
            Library("Retrofit", "Square, Inc", "2013", Library.License.APACHE_2),
            Library("Eventbus", "Markus Junginger, greenrobot", "2012-2016", Library.License.APACHE_2)
        )

    /**
     * Created during construction, so it exists before onCreate passes it on. SupervisorJob keeps
     * one failing child from cancelling the scope or its sibling coroutines, and Dispatchers.IO
     * runs the work off the main thread.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Release stages of the app, each with its label.
     */
    enum class ReleaseStage(val label: String) {
        // label holds the lowercase name of each stage.
        DEVELOPMENT("development"),
        ALPHA("alpha"),
        BETA("beta"),
        RELEASE("release");
    }

    companion object {

        /**
         * Null until onCreate assigns it.
         */
        var application: Context? = null

        /**
         * Returns the application context, not the Application object. Reading it before onCreate
         * throws NullPointerException through the !!.
         */
        @JvmStatic
        @Suppress("UndocumentedPublicClass")
        val context: Context
            get() = application!!.applicationContext
    }
}
