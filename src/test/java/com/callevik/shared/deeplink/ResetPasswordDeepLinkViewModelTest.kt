package com.callevik.shared.deeplink

import android.app.Application
import android.os.Looper
import com.callevik.android.integrity.domain.model.Attestation
import com.callevik.android.integrity.domain.model.AttestationFailure
import com.callevik.android.integrity.domain.repository.IntegrityRepository
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken
import com.callevik.android.language.core.right
import com.callevik.legacy.network.profile.ProfileApi
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.shared.livedata.ResourceState
import com.callevik.shared.login.usecase.Login
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The reset-password link: which token it sends, and what follows the server's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordDeepLinkViewModelTest {
    private val server = MockWebServer()
    private val hash = "h".repeat(ResetPasswordDeepLinkViewModel.HASH_SIZE)

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(resetToken: String?): ResetPasswordDeepLinkViewModel {
        val api = Retrofit.Builder()
            .baseUrl(server.url("/v3/"))
            .callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
            .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
            .build()
            .create(ProfileApi::class.java)
        val profileService = ProfileService(RuntimeEnvironment.getApplication(), api)
        val noAttestation = object : IntegrityRepository {
            override suspend fun getAttestationToken() = Attestation.NoNeeded.right<AttestationFailure, Attestation>()
        }
        val login = Login(profileService, GetIntegrityAttestationToken(noAttestation), mock(), mock())
        return ResetPasswordDeepLinkViewModel(profileService, resetToken, null, null, mock(), login, mock()) { _, _ -> }
    }

    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /** The view model works on the main thread; lets it run until the job is done. */
    private fun Job.finish() {
        val deadline = System.currentTimeMillis() + 10_000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Test
    fun aLinkWithoutAWholeHashIsRefusedWithoutAskingTheServer() {
        val model = viewModel("h".repeat(ResetPasswordDeepLinkViewModel.HASH_SIZE - 1))

        model.setPassword("a new horse").finish()

        val state = model.resetPasswordState.value as ResourceState.Error
        assertEquals(ConnectionException.ErrorCode.INVALID_HASH, state.error.errorCode)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aResetAnsweredWithoutTheAccountsEmailLogsNobodyIn() {
        answer(200, """{"email": ""}""")
        val model = viewModel(hash + "77")

        model.setPassword("a new horse").finish()

        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals(hash to "77", sent["reset_token"].asString to sent["user_id"].asString)
        assertEquals(false, (model.resetPasswordState.value as ResourceState.Success).value)
        assertEquals(1, server.requestCount)
        assertNull(model.loginState.value)
    }

    @Test
    fun aRefusedLoginAfterTheResetLeadsToTheLoginScreen() {
        answer(200, """{"email": "ada@example.com"}""")
        answer(403, """{"error": "ACCESS_DENIED", "status_code": 403}""")
        val model = viewModel(hash + "77")

        model.setPassword("a new horse").finish()

        assertEquals(true, (model.resetPasswordState.value as ResourceState.Success).value)
        assertEquals(LoginEffect.NavigateToLogin, runBlocking { withTimeout(5_000) { model.effect.first() } })
        assertNull(model.loginState.value)
    }
}
