package com.callevik.shared.login.viewModel

import android.app.Application
import android.os.Looper
import com.callevik.legacy.network.profile.ProfileApi
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.callevik.shared.R
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.login.viewModel.SignUpViewModel.Field
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The sign-up form: which fields it refuses, and what the server's refusal marks on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpViewModelTest {
    private val server = MockWebServer()
    private lateinit var model: SignUpViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        SharedApplication.application = app
        val api = Retrofit.Builder()
            .baseUrl(server.url("/v3/"))
            .callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
            .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
            .build()
            .create(ProfileApi::class.java)
        model = SignUpViewModel(ProfileService(app, api), 8)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun fill(email: String = "nia@example.com", confirmEmail: String = email, password: String = "a long password") {
        model.email = email
        model.confirmEmail = confirmEmail
        model.firstName = "Nia"
        model.lastName = "New"
        model.password = password
    }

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
    fun aConfirmationThatDiffersAndAShortPasswordAreRefused() {
        fill(confirmEmail = "nia@example.org", password = "short")

        model.validate()

        assertEquals(
            mapOf(Field.CONFIRM_EMAIL to R.string.confirm_email_entry_field_invalid_error, Field.PASSWORD to R.string.password_length_requirement_8),
            model.errors.value,
        )
    }

    @Test
    fun aPasswordTheServerFindsTooShortIsMarkedOnThePasswordField() {
        server.enqueue(MockResponse().setResponseCode(400).setBody(
            """{"error": "ARGUMENTS_ERROR", "error_detail": {"ARGUMENTS_ERROR": {"password": ["INVALID: MINIMUM_LENGTH_8"]}}}"""
        ))
        fill()
        model.validate()

        model.submitForm(true).finish()

        assertEquals(mapOf(Field.PASSWORD to R.string.password_length_requirement_8), model.errors.value)
        assertNull(model.oauthToken)
    }

    @Test
    fun theOrganizerAppSignsUpAnEventHolderWhoAcceptedTheTerms() {
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"oauth_token": "tok-9", "created": true}"""))
        fill()

        model.submitForm(true).finish()

        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("EVENT_HOLDER" to 1, sent["type"].asString to sent["accepted_tos_by_popup"].asInt)
        assertEquals("nia@example.com", sent["user"].asJsonObject["email"].asString)
        assertEquals("tok-9", model.oauthToken)
    }
}
