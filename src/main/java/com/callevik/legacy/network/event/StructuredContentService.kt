/*
 * Loads, saves and previews structured content pages for an event through StructuredContentApi.
 * getPage is blocking: it starts from the page embedded in the event's edit description, or
 * fetches the edit endpoint, then follows next_page links and merges all modules into one Page.
 * setAndPublishPage writes a page back to its self link, so the page needs that resource URI.
 */
package com.callevik.legacy.network.event

import android.content.Context

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.structuredcontent.Module
import com.callevik.legacy.models.structuredcontent.Page
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.google.gson.JsonObject

/**
 * Handles communication with the structured content api
 */
open class StructuredContentService protected constructor(
    private val api: StructuredContentApi
) {

    @Throws(ConnectionException::class)
    open fun getPage(event: Event): Page {
        // The first portion of the first page of structured content is nested within the edit payload;
        // the remaining modules are fetched by following the next_page links.
        val firstPageOfStructuredContent = event.editDescription?.firstPageOfStructuredContent
        // A null edit description, embedded page or resourceUris all lead to fetching the edit
        // endpoint, whose URL is appended to event.resourceUri with no separator added. Otherwise
        // the embedded page is used through clonewithGson.
        val firstPage = if (firstPageOfStructuredContent?.resourceUris == null) api.getPage(event.resourceUri + "structured_content/edit/").execute()
        else  firstPageOfStructuredContent.clonewithGson()
        var nextPage: String? = firstPage.getResourceUri(NEXT_PAGE_URI_KEY)
        // Each execute() blocks and can throw ConnectionException. Modules are appended in page
        // order until a page has no next_page URI.
        while (nextPage != null) {
            val secondPage = api.getPage(nextPage).execute()
            firstPage.modules.addAll(secondPage.modules)
            nextPage = secondPage.getResourceUri(NEXT_PAGE_URI_KEY)
        }
        return firstPage
    }

    open fun setAndPublishPage(
        page: Page,
    ): SimpleCall<Page> {
        // Fails with AssertionError before any request is built.
        val self = page.getResourceUri(SELF_URI_KEY)
            ?: throw AssertionError("self URI must exist before adding a page")
        // Only the type, layout and data of each module are sent, and publish set to true saves
        // and publishes in one request.
        val moduleJsonObjects = page.modules.map { module ->
            jsonObject(
                "type" to module.moduleType,
                "layout" to module.layout,
                "data" to module.data
            )
        }
        val payLoad = jsonObject(
            "modules" to jsonArray(*moduleJsonObjects.toTypedArray()),
            "publish" to true
        )
        return api.setAndPublishPage(
            pageUrl = self,
            playLoad = payLoad
        )
    }

    open fun previewModule(
        module: Module
    ): SimpleCall<Module> {
        // The whole module is serialized with the Gson from RetrofitTools and nested under the
        // module key.
        val payLoad = JsonObject().apply {
            add(
                "module",
                RetrofitTools.gson().toJsonTree(module)
            )
        }
        return api.previewModule(
            playLoad = payLoad
        )
    }

    companion object {

        /**
         * The constructor is protected, so code outside subclasses gets an instance here.
         */
        @JvmStatic
        fun buildForInjection(context: Context): StructuredContentService {
            val api = RetrofitTools.createWebService<StructuredContentApi>(
                context,
                StructuredContentApi::class.java
            )
            return StructuredContentService(api)
        }

        const val NEXT_PAGE_URI_KEY = "next_page"
        const val SELF_URI_KEY = "self"
    }
}
