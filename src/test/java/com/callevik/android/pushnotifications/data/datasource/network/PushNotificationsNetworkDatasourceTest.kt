package com.callevik.android.pushnotifications.data.datasource.network

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.ClientFailure
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.NoInternet
import com.callevik.android.language.core.errors.ServerFailure
import com.callevik.android.pushnotifications.data.api.PushApi
import com.callevik.android.shared.httptest.apiCallProcessor
import com.callevik.android.shared.httptest.retrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.create

/** What the push server's error answers, or no answer at all, become for the push settings and token jobs. */
class PushNotificationsNetworkDatasourceTest {
    private val server = MockWebServer()
    private val datasource = PushNotificationsNetworkDatasource(retrofit(server.url("/v3/")).create<PushApi>(), apiCallProcessor(), Dispatchers.IO)

    @After
    fun tearDown() = server.shutdown()

    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun failureOfGet(): NetworkFailure {
        val result = runBlocking { datasource.getPushPreferences("organizer") }
        assertTrue("$result", result is Either.Left)
        return (result as Either.Left).value
    }

    @Test
    fun anExpiredTokenIsAnUnauthorizedAccessEvenWhenTheServerAnswers400() {
        answer(401, """{"status_code": 401, "error": "INVALID_AUTH"}""")
        answer(400, """{"status_code": 400, "error": "INVALID_AUTH"}""")

        assertTrue(failureOfGet() is ClientFailure.UnauthorizedAccess)
        assertTrue(failureOfGet() is ClientFailure.UnauthorizedAccess)
    }

    @Test
    fun anyOther400IsABadRequestCarryingTheServersError() {
        answer(400, """{"status_code": 400, "error": "ARGUMENTS_ERROR"}""")

        val failure = failureOfGet()

        assertTrue("$failure", failure is ClientFailure.BadRequest)
        assertEquals("ARGUMENTS_ERROR" to "400", failure.message to (failure as ClientFailure).errorCode)
    }

    @Test
    fun aServerErrorWithoutABodyIsAServerFailureOfItsStatus() {
        answer(502, "")

        val failure = failureOfGet()

        assertTrue("$failure", failure is ServerFailure)
        assertEquals("502", (failure as ServerFailure).errorCode)
    }

    @Test
    fun noServerToReachIsNoInternet() {
        server.shutdown()

        assertTrue(failureOfGet() is NoInternet)
    }
}
