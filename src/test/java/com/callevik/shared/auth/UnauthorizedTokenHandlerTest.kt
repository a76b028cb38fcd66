package com.callevik.shared.auth

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.callevik.auth.Authentication
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.UserStateChange
import com.callevik.legacy.network.utilities.retrofit.BaseCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.callevik.shared.fragments.LogoutFragment
import com.callevik.shared.utilities.ScreenBuilder
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/** A server answer that the token is no longer valid sends the logged-in user to the logout screen, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnauthorizedTokenHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @After
    fun tearDown() = owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

    private fun foreground(loggedIn: Boolean) {
        val authentication = mock<Authentication> { on { notLogged } doReturn !loggedIn }
        UnauthorizedTokenHandler(app, authentication, mock(), mock()).registerUnauthorizedTokenHandler(owner)
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /** The legacy network layer's handling of the server's answer to an expired token. */
    private fun serverSaysInvalidAuth(code: Int): ConnectionException = try {
        BaseCall.handleServerError(Response.error<Any>(code, """{"error": "INVALID_AUTH"}""".toResponseBody()))
        throw AssertionError("no error")
    } catch (e: ConnectionException) {
        e
    }

    private fun openedScreens(): List<Class<*>> {
        val opened = mutableListOf<Class<*>>()
        while (true) {
            val intent: Intent = shadowOf(app).nextStartedActivity ?: return opened
            @Suppress("DEPRECATION")
            opened += (intent.getSerializableExtra("fragment_stack") as List<*>).map { (it as ScreenBuilder).fragmentClass }
        }
    }

    @Test
    fun parallelExpiredTokenAnswersOpenTheLogoutScreenOnce() {
        foreground(loggedIn = true)

        val first = serverSaysInvalidAuth(401)
        serverSaysInvalidAuth(400)

        assertEquals(ResultStatus.INVALID_AUTHORIZATION to 401, first.status to first.httpStatusCode)
        assertEquals(listOf(LogoutFragment::class.java), openedScreens())
    }

    @Test
    fun onlyASignificantUserChangeLetsTheNextExpiredTokenLogOutAgain() {
        foreground(loggedIn = true)
        serverSaysInvalidAuth(401)
        openedScreens()

        EventBusHelper.eventBus.post(UserStateChange(false))
        serverSaysInvalidAuth(401)
        assertEquals(emptyList<Class<*>>(), openedScreens())

        EventBusHelper.eventBus.post(UserStateChange(true))
        serverSaysInvalidAuth(401)
        assertEquals(listOf(LogoutFragment::class.java), openedScreens())
    }

    @Test
    fun noOneLoggedInMeansNoLogoutScreen() {
        foreground(loggedIn = false)

        serverSaysInvalidAuth(401)

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
