package com.callevik.shared.login.usecase

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import com.callevik.android.configuration.di.EnvironmentModule
import com.callevik.android.integrity.di.IntegrityDataModule
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule
import com.callevik.android.integrity.data.datasource.api.IntegrityApi
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.language.core.Either
import com.callevik.android.network.di.JsonSerializationModule
import com.callevik.android.network.logging.NetworkLogger
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.android.platform.storage.domain.ServerSharedPreferences
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapter
import com.callevik.android.shared.bindings.analytics.LogDevelytics
import com.callevik.android.shared.bindings.logger.LogcatLogger
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.NetworkLoggerEntryPoint
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.settings.AuthPref
import com.callevik.legacy.network.utilities.settings.CallevikNetwork
import com.callevik.legacy.network.utilities.settings.NetworkTweaks
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import com.callevik.stubs.playintegrity.PlayIntegrityServiceStandIn
import com.callevik.stubs.server.OrganizerStandIn
import com.callevik.stubs.server.StandInStore
import com.google.android.play.core.integrity.IntegrityManagerFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The application under test: answers the legacy network layer's Hilt entry point (getNetworkLogger). */
class StandInTestApplication : Application(), GeneratedComponentManager<Any> {
    private val component = object : GeneratedComponent, NetworkLoggerEntryPoint {
        override val networkLogger = NetworkLogger(LogDevelytics(LogcatLogger()), JsonSerializationModule().provideMoshi())
    }

    override fun generatedComponent(): Any = component
}

/** Email and password login through the app's own code against the server and Play Integrity stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInTestApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, which reads the stand-in's trust store
class LoginThroughStandInTest {
    private lateinit var app: Application
    private lateinit var server: OrganizerStandIn
    private lateinit var login: Login

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        val seed = File.createTempFile("stand-in-seed", ".json").apply {
            deleteOnExit()
            writeText(
                """{"users": [{"email": "$EMAIL", "password": "$PASSWORD", "first_name": "Ada", "last_name": "Org"}],
                   "organizations": [{"id": "$ORGANIZATION_ID", "name": "Ada Events", "members": [{"email": "$EMAIL", "role": "owner"}]}],
                   "events": [{"organization": "$ORGANIZATION_ID", "name": "$EVENT_NAME", "status": "live", "currency": "USD"}]}"""
            )
        }
        server = OrganizerStandIn.start("callevikstandin", seed)
        server.useInThisJvm()
        EnvironmentModule().provideSetHost(ServerSharedPreferences(PreferenceManager.getDefaultSharedPreferences(app), ""))
            .invoke(server.host())

        // What SharedApplication.onCreate does first; its ConcreteTweaks reads the app's tweak store,
        // so the client settings are given here.
        CallevikNetwork.init(object : NetworkTweaks {
            override val cacheSize = 1024L * 1024L
            override val timeoutInSeconds = 30L
            override val isHttpLoggingEnabled = false
        })
        HttpClientFactory.resetOkHttpClient(app)
        useRetrofitsAndroidPlatform()

        // The Play Store's integrity service, installed before the first IntegrityManagerFactory.create.
        val playIntegrity = PlayIntegrityServiceStandIn()
        shadowOf(app.packageManager).installPackage(PlayIntegrityServiceStandIn.playStorePackageInfo())
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            PlayIntegrityServiceStandIn.bindIntent(), PlayIntegrityServiceStandIn.componentName(), playIntegrity
        )

        val logger = LogcatLogger()
        val moshi = JsonSerializationModule().provideMoshi()
        // IntegrityApi on the v3 host through legacy RetrofitTools.createWebService, the builder the
        // app's ProfileService and EventService use for that host (the nonce endpoint needs no token).
        val integrityApi = RetrofitTools.createWebService(app, IntegrityApi::class.java)
        val wrapperModule = PlayIntegrityWrapperModule()
        val dataModule = IntegrityDataModule()
        val repository = dataModule.providesIntegrityRepositoryImpl(
            wrapperModule.providesPlayIntegrityWrapper(
                IntegrityManagerFactory.create(app),
                wrapperModule.providesNonceEncoder(),
            ),
            dataModule.providesIntegrityNetworkDataSource(integrityApi, ApiCallProcessor(moshi), Dispatchers.IO),
            logger,
        )
        login = Login(
            ProfileService.buildForInjection(app),
            GetIntegrityAttestationToken(repository),
            logger,
            LogAnalyticsAdapter(LogDevelytics(logger)),
        )
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun rightPasswordLogsInAndListsTheOrganizersEvents() {
        val result = offMainThread { login(EMAIL, PASSWORD) }

        assertTrue("login: $result", result is Either.Right)
        val token = (result as Either.Right).value
        @Suppress("UNCHECKED_CAST")
        val tokens = StandInStore::class.java.getDeclaredField("tokens").apply { isAccessible = true }
            .get(server.store()) as Map<String, String>
        assertTrue("the stand-in handed out $token", tokens.containsKey(token))
        assertEquals(1, server.store().recorded("integrity_tokens").size)

        // Stored where the API client's AuthorizationInterceptor reads it, then the events list of
        // MyEventsFragment's LIVE tab (EventsAdapter).
        AuthPref.saveAuthToken(app, token)
        val events = offMainThread {
            EventService.buildForInjection(app).getConvenientManagedEvents(
                ORGANIZATION_ID, null, EventService.TimeFilter.LIVE, null, "live,started,ended", null
            ).execute().list
        }
        assertEquals(listOf(EVENT_NAME), events.map { it.textName })
    }

    @Test
    fun wrongPasswordIsAccessDenied() {
        val result = offMainThread { login.login(EMAIL, "not-the-password") }

        assertEquals(Either.Left(LoginError.AccessDenied), result)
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

    /** Runs [block] off the main thread while the paused main looper delivers the library's callbacks. */
    private fun <T> offMainThread(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 60_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { job.await() }
    }

    private companion object {
        const val EMAIL = "ada@example.com"
        const val PASSWORD = "correct horse"
        const val ORGANIZATION_ID = "555"
        const val EVENT_NAME = "Harbour Lights"
    }
}
