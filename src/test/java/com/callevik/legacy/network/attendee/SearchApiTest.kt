package com.callevik.legacy.network.attendee

import android.app.Application
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A search called with only its body, leaving the expansions map at its default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchApiTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val api by lazy {
        Retrofit.Builder()
            .baseUrl(server.url("/v3/"))
            .callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
            .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
            .build()
            .create(SearchApi::class.java)
    }

    @Test
    fun aSearchWithoutExpansionsIsSentWithNoQuery() {
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))

        runCatching { api.search(JsonObject()).execute() }

        assertEquals("/v3/destination/search/", server.takeRequest(1, TimeUnit.SECONDS)?.path)
    }
}
