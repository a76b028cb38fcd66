package com.callevik.android.configuration.di

import android.app.Application
import com.callevik.android.configuration.environment.Environment
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule
import com.callevik.android.shared.bindings.network.NetworkConfigImpl
import com.callevik.legacy.network.utilities.settings.CallevikNetwork
import com.callevik.network.utilities.settings.getApiHost
import com.callevik.network.utilities.settings.getWebHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.callevik.android.shared.bindings.environment.EnvironmentModule as DefaultServerModule

/**
 * Which servers the app talks to for a host word: the bundled default until the debug menu (or the
 * test host) stores another through SetHost, the API at www.{host}api.com/v3/ and the web at
 * www.{host}.com, the same for the injected network config and the legacy Retrofit clients.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentModuleTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val module = EnvironmentModule()
    private val serverPreferences = ServerSharedPreferencesDataModule().run {
        provideServerSharedPreferences(provideSharedPreferences(app), DefaultServerModule().provideDefaultServer(app))
    }
    private val getHost = module.provideGetHost(serverPreferences)
    private val networkConfig = NetworkConfigImpl(module.provideApiHost(getHost), module.provideWebHost(getHost), mock<CallevikNetwork>())

    @Test
    fun withNoHostChosenTheAppUsesTheLiveServer() {
        assertEquals("callevik", getHost())
        assertEquals(
            listOf("https://www.callevikapi.com/v3/", "https://www.callevik.com"),
            listOf(networkConfig.apiBaseUrl, networkConfig.webUrl)
        )
        assertEquals(listOf("https://www.callevikapi.com", "https://www.callevik.com"), listOf(app.getApiHost(), app.getWebHost()))
    }

    @Test
    fun aHostSetFromTheDebugMenuIsUsedAtOnceByEveryClient() {
        module.provideSetHost(serverPreferences)("evbqa12")

        assertEquals("evbqa12", getHost())
        assertEquals(
            listOf("https://www.evbqa12api.com/v3/", "https://www.evbqa12.com"),
            listOf(networkConfig.apiBaseUrl, networkConfig.webUrl)
        )
        assertEquals(listOf("https://www.evbqa12api.com", "https://www.evbqa12.com"), listOf(app.getApiHost(), app.getWebHost()))
    }

    @Test
    fun theDebugMenusStagingHostReportsTheStagingEnvironment() {
        // the host the debug menu's "Staging" server row stores
        module.provideSetHost(serverPreferences)("evbstage")

        assertEquals(Environment.Staging, module.provideGetEnvironment(getHost)())
    }
}
