package com.callevik.features.guestlist.domain.usecase

import android.app.Application
import com.callevik.android.shared.httptest.createMockApi
import com.callevik.features.guestlist.data.api.GuestListServiceApi
import com.callevik.features.guestlist.data.api.datasource.DefaultGuestListDataSource
import com.callevik.features.guestlist.data.cache.DefaultGuestListInMemoryCache
import com.callevik.features.guestlist.data.repository.DefaultGuestListRepository
import com.callevik.features.guestlist.domain.model.AddGuestResult
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.domain.model.GuestValidationData
import com.callevik.features.guestlist.domain.model.GuestValidationError
import com.callevik.features.guestlist.domain.validation.GuestListValidator
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The add-guest form's rules (what it refuses, what it sends, how the server's refusal reads) on the real repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddGuestUseCaseTest {
    private val server = MockWebServer()
    private val addGuest = AddGuestUseCase(
        DefaultGuestListRepository(
            DefaultGuestListDataSource(server.createMockApi<GuestListServiceApi>()),
            DefaultGuestListInMemoryCache(),
            Dispatchers.Unconfined
        ),
        GuestListValidator()
    )

    private fun form(
        firstName: String = "Grace", lastName: String = "Hopper", email: String = "", guestCount: String = "1",
        invitedBy: String = "", notes: String = "", sendEmail: Boolean = false,
    ) = GuestValidationData(firstName, lastName, email, guestCount, "tc1", invitedBy, notes, sendEmail, false)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aValidGuestIsSentWithTheOtherGuestsAsSubGuestsAndBlankFieldsLeftOut() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"guest": {"id": "g1", "guestlistId": "l1", "orderId": "o1", "attendeeId": "a1", "firstName": "Grace",
               "lastName": "Hopper", "ticketClassId": "tc1", "checkInStatus": "NOT_CHECKED_IN", "subguestsCount": 2,
               "checkedInSubguestsCount": 0, "shouldNotifyOnCheckIn": false, "shouldSendEmailConfirmation": false,
               "notes": null, "inviterName": "Ada", "emailAddress": null}}"""
        ))

        val result = addGuest("e1", "l1", form(guestCount = "3", invitedBy = "Ada", notes = "  "))

        assertEquals("g1", (result as AddGuestResult.Success).eventGuest.guestId)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/events/e1/guestlists/l1/guests", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("Grace", body["first_name"].asString)
        assertEquals("tc1", body["ticket_class_id"].asString)
        // three guests in all: the guest and two sub-guests
        assertEquals(2, body["subguests_count"].asInt)
        assertEquals("Ada", body["inviter_name"].asString)
        assertTrue(body["notes"] == null || body["notes"].isJsonNull)
        assertTrue(body["email"] == null || body["email"].isJsonNull)
    }

    @Test
    fun anInvalidFormIsRefusedFieldByFieldAndNothingIsSent() = runBlocking {
        val result = addGuest("e1", "l1", form(firstName = " ", lastName = "Hop-per", guestCount = "51", sendEmail = true))

        assertEquals(
            mapOf(
                "firstName" to GuestValidationError.FIRST_NAME_REQUIRED,
                "lastName" to GuestValidationError.SHOULD_BE_LETTER_ONLY,
                "email" to GuestValidationError.EMAIL_REQUIRED,
                "guestCount" to GuestValidationError.EXCEEDS_SUBGUEST_LIMIT,
            ),
            (result as AddGuestResult.AddGuestValidationFailed).errors
        )
        // a count too long for a number is over the limit too, not no guests at all
        val tooMany = addGuest("e1", "l1", form(guestCount = "99999999999"))
        assertEquals(
            mapOf("guestCount" to GuestValidationError.EXCEEDS_SUBGUEST_LIMIT),
            (tooMany as AddGuestResult.AddGuestValidationFailed).errors
        )
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aMistypedEmailAndACountThatIsNoNumberAreRefused() = runBlocking {
        val result = addGuest("e1", "l1", form(email = "grace@", guestCount = "2.5"))

        assertEquals(
            mapOf("email" to GuestValidationError.EMAIL_INVALID, "guestCount" to GuestValidationError.GUEST_COUNT_INVALID),
            (result as AddGuestResult.AddGuestValidationFailed).errors
        )
    }

    @Test
    fun theServersGuestLimitReadsAsTheGuestLimitExceeded() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(429).setBody("""{"status_code": 429, "error": "TOO_MANY_GUESTS"}"""))

        val result = addGuest("e1", "l1", form())

        assertEquals(GuestListErrorCode.GUEST_LIMIT_EXCEEDED, (result as AddGuestResult.AddGuestNetworkFailed).guestListErrorCode)
    }
}
