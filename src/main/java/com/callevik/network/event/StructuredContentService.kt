/*
 * Loads, saves and previews the structured-content page of an event. getPage runs synchronously
 * and stitches a paginated page together by following next_page links, appending each page's
 * modules to the first page. setAndPublishPage and previewModule build JSON bodies and return
 * unexecuted calls.
 */
package com.callevik.network.event

import android.content.Context
import com.callevik.models.event.Event
import com.callevik.models.structuredcontent.Module
import com.callevik.models.structuredcontent.Page
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonArray
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.transport.ConnectionException
import com.google.gson.JsonObject

open class StructuredContentService  protected constructor(
  private val api: StructuredContentApi
) {

  companion object {
      const val NEXT_PAGE_URI_KEY = "next_page"
      const val SELF_URI_KEY = "self"

      @JvmStatic
      fun buildForInjection(context: Context): StructuredContentService {
          return StructuredContentService(RetrofitTools.createWebService(
              context,
              StructuredContentApi::class.java
          ))
      }
  }

  @Throws(ConnectionException::class)
  fun getPage(event: Event): Page {
    val firstPage = event.editDescription?.firstPageOfStructuredContent

    // Without a cached first page that has resource URIs, the edit endpoint is fetched by
    // appending "structured_content/edit/" directly to the event's resourceUri, with no separator
    // added. Otherwise the code starts from firstPage.clonewithGson() rather than firstPage
    // itself, because modules are appended to finalPage below.
    var finalPage = when ((firstPage?.resourceUris == null)) {
      true -> api.getPage(event.resourceUri + "structured_content/edit/").execute()
      false -> firstPage!!.clonewithGson()
    }

    var nextPageUri = finalPage.getResourceUri(NEXT_PAGE_URI_KEY)
    // Each execute() blocks, and the loop stops at the first page without a next_page URI. For
    // example, three pages of 10 modules end up as one finalPage with 30 modules.
    while (nextPageUri != null) {
      val page = api.getPage(nextPageUri).execute()
      finalPage.modules.addAll(page.modules)
      nextPageUri = page.getResourceUri(NEXT_PAGE_URI_KEY)
    }

    return finalPage
  }

  fun setAndPublishPage(page: Page): SimpleCall<Page> {
    // A page without a self URI fails with an AssertionError rather than a ConnectionException.
    val selfUri = page.getResourceUri(SELF_URI_KEY) ?:
        throw AssertionError("$SELF_URI_KEY URI must exist before adding a page")

    // Only type, layout and data are sent for each module, and "publish" is always true.
    val requestBody = jsonObject("modules" to jsonArray(
        *page.modules.map {
          jsonObject("type" to it.moduleType,
              "layout" to it.layout,
              "data" to it.data)
        }.toTypedArray()),
        "publish" to true
    )

    return api.setAndPublishPage(selfUri, requestBody)
  }

  fun previewModule(module: Module): SimpleCall<Module> {
    // The module is serialized with the shared RetrofitTools Gson and wrapped under the "module"
    // key.
    return api.previewModule(JsonObject().apply {
      this.add("module", RetrofitTools.gson().toJsonTree(module))
    })
  }
}
