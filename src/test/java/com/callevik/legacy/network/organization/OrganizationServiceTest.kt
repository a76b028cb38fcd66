package com.callevik.legacy.network.organization

import android.app.Application
import com.callevik.legacy.models.common.UserProfile
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.organization.EntityRole
import com.callevik.legacy.models.organization.OrganizationRole
import com.callevik.legacy.network.utilities.retrofit.PaginatedCallAdapter
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCallAdapter
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the members screens and the new organization screen send: an invitation with each role on its own entity,
 * a refused invitation's code, a member removed with every grant they hold, an organization created for its owner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrganizationServiceTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val service by lazy {
        OrganizationService(
            Retrofit.Builder()
                .baseUrl(server.url("/v3/"))
                .callbackExecutor { it.run() }
                .addConverterFactory(GsonConverterFactory.create(RetrofitTools.gson()))
                .addCallAdapterFactory(PaginatedCallAdapter.Factory(mock()))
                .addCallAdapterFactory(SimpleCallAdapter.Factory(mock()))
                .build()
                .create(OrganizationApi::class.java),
        )
    }

    private fun answer(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun request() = server.takeRequest(5, TimeUnit.SECONDS)!!

    private fun sent(): JsonObject = JsonParser.parseString(request().body.readUtf8()).asJsonObject

    private fun role(id: String, name: String) = OrganizationRole(name, "", id, emptyList())

    private fun grant(id: String, userId: String) =
        """{"id": "$id", "user_id": "$userId", "entity_type": "user", "entity_id": "org-1", "immutable": false,
            "role": {"id": "r-staff", "name": "staff", "description": "", "permissions": []}}"""

    @Test
    fun anInvitationSendsTheEmailWithEachRoleOnItsOwnEntity() {
        answer(200, "{}")
        val onOrganization = EntityRole("org-1", role("r-manager", "Manager"), null)
        val onEvent = EntityRole("org-1", role("r-door", "Door staff"), Event.newFakeLocationEvent("org-1").copy(eventId = "ev-1"))

        runCatching { service.invite("org-1", "cy@example.com", listOf(onOrganization, onEvent)).execute() }

        val request = request()
        assertEquals("/v3/organizations/org-1/invitations/", request.path)
        val invitation = JsonParser.parseString(request.body.readUtf8()).asJsonObject["invitations"].asJsonArray.single().asJsonObject
        assertEquals("cy@example.com", invitation["user_email"].asString)
        val roles = invitation["entity_roles"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("user", "org-1", "r-manager"), roles[0].let { listOf(it["entity_type"].asString, it["entity_id"].asString, it["role_id"].asString) })
        assertEquals(listOf("event", "ev-1", "r-door"), roles[1].let { listOf(it["entity_type"].asString, it["entity_id"].asString, it["role_id"].asString) })
    }

    @Test
    fun aRefusedInvitationFailsWithTheServersCode() {
        answer(400, """{"error": "ARGUMENTS_ERROR", "status_code": 400,
            "error_detail": {"ARGUMENTS_ERROR": {"user_email": ["INVALID"]}}}""")

        try {
            service.invite("org-1", "not an email", listOf(EntityRole("org-1", role("r-door", "Door staff"), null))).execute()
            fail("a refused invitation reads as sent")
        } catch (refused: ConnectionException) {
            assertEquals(ConnectionException.ErrorCode.ARGUMENTS_ERROR, refused.errorCode)
            assertEquals(400, refused.httpStatusCode)
        }
    }

    @Test
    fun aRemovedMemberLosesEveryGrantTheyHoldOnEveryPageInOneCall() {
        answer(200, """{"pagination": {"object_count": 3, "page_number": 1, "page_size": 2, "page_count": 2, "has_more_items": true},
            "grants": [${grant("g-1", "u-bob")}, ${grant("g-2", "u-ada")}]}""")
        answer(200, """{"pagination": {"object_count": 3, "page_number": 2, "page_size": 2, "page_count": 2, "has_more_items": false},
            "grants": [${grant("g-3", "u-bob")}]}""")
        answer(200, "{}")

        runCatching { runBlocking { service.deleteMember("org-1", "u-bob") }.execute() }

        assertEquals(null, request().requestUrl!!.queryParameter("page"))
        assertEquals("2", request().requestUrl!!.queryParameter("page"))
        val delete = request()
        assertEquals("DELETE", delete.method)
        assertEquals("/v3/organizations/org-1/grants/", delete.requestUrl!!.encodedPath)
        assertEquals("g-1,g-3", delete.requestUrl!!.queryParameter("ids"))
    }

    @Test
    fun aNewOrganizationIsSentWithItsOwnerNameAndVertical() {
        answer(200, "{}")
        val owner = RetrofitTools.gson().fromJson("""{"id": "u-nia", "first_name": "Nia", "last_name": "New"}""", UserProfile::class.java)

        runCatching { service.createOrganization(owner, "Nia Nights", null, "default").execute() }

        val body = sent()
        assertEquals("u-nia", body["owner_id"].asString)
        assertEquals("Nia Nights", body["organization.name"].asString)
        assertEquals("default", body["organization.vertical"].asString)
    }
}
