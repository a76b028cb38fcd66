package com.callevik.shared.login.usecase

import android.app.Application
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.integrity.domain.repository.IntegrityRepository
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.legacy.network.profile.ProfileApi
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.google.gson.JsonParser
import kotlinx.coroutines.test.runTest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The login use case: what the server's and Play Integrity's answers become, and when it tries again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun login(vararg attestations: Either<AttestationFailure, Attestation>): Login {
        val answers = attestations.iterator()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/v3/"))
            .callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
            .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
            .build()
            .create(ProfileApi::class.java)
        val integrity = object : IntegrityRepository {
            override suspend fun getAttestationToken() = answers.next()
        }
        return Login(ProfileService(RuntimeEnvironment.getApplication(), api), GetIntegrityAttestationToken(integrity), mock(), mock())
    }

    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun theServersRefusalsBecomeTheirLoginErrors() = runTest {
        answer(400, """{"error": "VERIFICATION_REQUIRED", "status_code": 400}""")
        answer(429, """{"error": "HIT_RATE_LIMIT", "status_code": 429}""")
        answer(500, """{"error": "INTERNAL_ERROR", "status_code": 500}""")
        val login = login(Attestation.NoNeeded.right(), Attestation.NoNeeded.right(), Attestation.NoNeeded.right())

        assertEquals(LoginError.VerificationRequired.left<LoginError, String>(), login("ada@example.com", "pw"))
        assertEquals(LoginError.RateLimitHit.left<LoginError, String>(), login("ada@example.com", "pw"))
        assertEquals(LoginError.NetworkError.left<LoginError, String>(), login("ada@example.com", "pw"))
    }

    @Test
    fun aPlayStoreThatNeedsSigningInStopsTheLoginBeforeTheServer() = runTest {
        val result = login(AttestationFailure.PlayStoreSignInNeeded.left())("ada@example.com", "pw")

        assertEquals(LoginError.PlayStoreSignInNeeded.left<LoginError, String>(), result)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aRetryableAttestationIsTriedAgainAndItsTokenSentWithTheLogin() = runTest {
        answer(200, """{"oauth_token": "tok-1", "id": "1"}""")

        val result = login(AttestationFailure.Retryable.left(), Attestation.Token("integrity-1").right())("ada@example.com", "pw")

        assertEquals("tok-1".right<LoginError, String>(), result)
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("ada@example.com" to "integrity-1", sent["email_address"].asString to sent["integrity_token"].asString)
        assertEquals(1, server.requestCount)
    }
}
