/*
 * Test helpers around MockWebServer that create a Retrofit API of type T aimed at the server root
 * through retrofit(), then feed it responses. Bodies come from resource files via
 * getJsonStringFromFile. Responses are either queued, and served in the order they were enqueued,
 * or produced per request by a dispatcher keyed on path or computed by a handler. Servers are
 * opened with use, so they are closed once the action returns.
 */
package com.callevik.android.shared.httptest

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import retrofit2.Converter
import retrofit2.create

inline fun <reified T : Any> mockWebServerApi(
    customConverterFactory: Converter.Factory = converterFactory,
    action: (MockWebServer, T) -> Unit
) = MockWebServer().use {
    // The base URL ends in "/" as Retrofit requires, so relative endpoint paths resolve against
    // the server root.
    val retrofit = retrofit(it.url("/"), customConverterFactory)
    val mockApi = retrofit.create<T>()
    action(it, mockApi)
}

fun mockWebServer(action: MockWebServer.() -> Unit) = MockWebServer().use(action)

inline fun <reified T : Any> MockWebServer.createMockApi(customFactory: Converter.Factory = converterFactory): T {
    val retrofit = retrofit(this.url("/"), customFactory)
    return retrofit.create()
}

fun MockWebServer.enqueueResponse(
    resourcePath: String = "api-responses",
    fileName: String?, code: Int
) {
    // With a null fileName the response carries only the status code and an empty body.
    val mockResponse =
        MockResponse().setResponseCode(code).let { response ->
            fileName?.let {
                response.setBody(
                    getJsonStringFromFile(
                        resourcePath,
                        it,
                        javaClass.classLoader
                    )
                )
            } ?: response
        }
    enqueue(mockResponse)
}

fun MockWebServer.enqueueOk() {
    enqueue(200)
}

/**
 * Differs from MockWebServer's own enqueue(MockResponse) only by taking an Int, so enqueue(404)
 * queues a bodiless 404.
 */
fun MockWebServer.enqueue(status: Int) {
    enqueue(MockResponse().setResponseCode(status))
}

fun MockWebServer.setDispatcherResponses(
    resourcePath: String = "api-responses",
    responses: Map<String, Pair<Int, String>>
) {
    // Assigning a dispatcher replaces the default queue, so responses enqueued earlier are no
    // longer served.
    this.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            // request.path includes any query string, so a map key must match it exactly, for
            // example "/items?page=2". An unknown path throws inside dispatch.
            val (statusCode, responseFile) = responses[request.path]
                ?: throw IllegalArgumentException("No response for path ${request.path} found in responses map")
            return MockResponse().setResponseCode(statusCode).setBody(
                getJsonStringFromFile(
                    resourcePath,
                    responseFile,
                    javaClass.classLoader
                )
            )
        }
    }
}

/**
 * Sets a dispatcher that asks [responseHandler] for the status code and response file
 * of each incoming request instead of looking them up in a predefined map.
 */
fun MockWebServer.setDispatcherResponses(
    resourcePath: String = "api-responses",
    responseHandler: (RecordedRequest) -> Pair<Int, String>?
) {
    this.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            // A null from responseHandler is treated like an unmapped path and throws.
            val (statusCode, responseFile) = responseHandler(request)
                ?: throw IllegalArgumentException("No response for path ${request.path} found in responses map")
            return MockResponse().setResponseCode(statusCode).setBody(
                getJsonStringFromFile(
                    resourcePath,
                    responseFile,
                    javaClass.classLoader
                )
            )
        }
    }
}
