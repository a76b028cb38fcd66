package com.callevik.organizer.devices.data.repository

import android.app.Application
import com.callevik.android.configuration.featureflag.model.FeatureFlag
import com.callevik.android.configuration.featureflag.model.Status
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus
import com.callevik.android.language.core.Either
import com.callevik.android.network.processor.ApiCallProcessor
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.common.Device
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.callevik.organizer.devices.data.api.DeviceApi
import com.callevik.organizer.devices.data.api.DeviceBffApi
import com.callevik.organizer.devices.data.api.datasource.DeviceInfoDataSourceImpl
import com.callevik.organizer.devices.data.api.dto.DeviceDto
import com.callevik.organizer.devices.data.api.dto.DeviceInfoDto
import com.callevik.organizer.devices.data.api.dto.UpdateDeviceBody
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled
import com.callevik.shared.activities.SharedApplication
import com.google.gson.JsonParser
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.mockito.kotlin.verifyBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Naming the device: what each backend is sent, and which name the device keeps after a rename or a failed one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceInfoRepositoryImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    init {
        SharedApplication.application = app
    }

    @After
    fun tearDown() {
        server.shutdown()
        SharedApplication.application = null
    }

    private val legacyApi by lazy {
        Retrofit.Builder()
            .baseUrl(server.url("/v3/"))
            .callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
            .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
            .build()
            .create(DeviceApi::class.java)
    }

    private fun repository(bff: Boolean, bffApi: DeviceBffApi = mock()): DeviceInfoRepositoryImpl {
        val flags = object : GetFeatureFlagStatus {
            override suspend fun invoke(featureFlag: FeatureFlag, attributes: Map<String, String>) = if (bff) Status.Enabled else Status.Disabled
        }
        return DeviceInfoRepositoryImpl(DeviceInfoDataSourceImpl(app, legacyApi, ApiCallProcessor(Moshi.Builder().build()), bffApi, IsEnableMobileBffPhase1Enabled(flags)))
    }

    private fun storedName() = SettingsUtils.getString(app, SettingsUtils.StringKey.DEVICE_NAME)

    @Test
    fun aRenameSendsTheNameAndKeepsTheOneTheServerAnswers() {
        server.enqueue(MockResponse().setBody("""{"id": "d-1", "name": "Box office 1"}"""))

        // typed with a trailing space, which the server trims
        val renamed = runBlocking { repository(bff = false).updateDeviceInfo("d-1", "Box office 1 ") }

        assertEquals(Either.Right(Device("d-1", "Box office 1")), renamed)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v3/devices/d-1/", request.path)
        assertEquals("Box office 1 ", JsonParser.parseString(request.body.readUtf8()).asJsonObject["device"].asJsonObject["name"].asString)
        assertEquals("Box office 1", storedName())
    }

    @Test
    fun withTheMobileBackendOnTheRenameGoesThereAndItsAnswerIsKept() {
        val bffApi = mock<DeviceBffApi> {
            onBlocking { saveDevice("d-1", UpdateDeviceBody(DeviceDto("Box office 1"))) } doReturn Either.Right(DeviceInfoDto("d-1", "Box office 1"))
        }

        val renamed = runBlocking { repository(bff = true, bffApi).updateDeviceInfo("d-1", "Box office 1") }

        assertEquals(Either.Right(Device("d-1", "Box office 1")), renamed)
        verifyBlocking(bffApi) { saveDevice("d-1", UpdateDeviceBody(DeviceDto("Box office 1"))) }
        assertEquals(0, server.requestCount)
        assertEquals("Box office 1", storedName())
    }

    @Test
    fun aFailedRenameKeepsTheNameTheDeviceHad() {
        SettingsUtils.setString(app, SettingsUtils.StringKey.DEVICE_NAME, "Front door")
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error": "INTERNAL_ERROR", "status_code": 500}"""))

        val renamed = runBlocking { repository(bff = false).updateDeviceInfo("d-1", "Box office 1") }

        assertTrue(renamed is Either.Left)
        assertEquals("Front door", storedName())
    }
}
