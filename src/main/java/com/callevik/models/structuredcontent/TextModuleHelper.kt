/*
 * Builds, reads and writes text modules, whose data nests the text under a body object. Each
 * accessor first checks the module type and throws AssertionError for any other type.
 */
package com.callevik.models.structuredcontent

import com.google.gson.JsonObject
import com.google.gson.JsonParseException

class TextModuleHelper {
    companion object {
        /**
         * Produces data shaped as {body: {text: "", alignment: ""}}.
         */
        fun createTextModule(): Module {
            val data = JsonObject().apply {
                addProperty("text", "")
                addProperty("alignment", "")
            }
            val providerData = JsonObject().apply {
                add("body", data)
            }
            return Module(
                internalModuleType = ModuleType.TEXT_MODULE_TYPE,
                data = providerData
            )
        }

        fun getText(module: Module): String? {
            if (module.moduleType != ModuleType.TEXT_MODULE_TYPE) {
                throw AssertionError("Module type must be text")
            }

            // A missing body or text, a body that is not an object, or a JSON null text each
            // surface as one of these exceptions and map to null.
            return try {
                module.data.get("body").asJsonObject.get("text").asString

            } catch (e: NullPointerException) {
                null

            } catch (e: JsonParseException) {
                null

            } catch (e: IllegalStateException) {
                null

            } catch (e: UnsupportedOperationException) {
                null
            }
        }

        fun setText(module: Module, text: String) {
            if (module.moduleType != ModuleType.TEXT_MODULE_TYPE) {
                throw AssertionError("Module type must be text")
            }

            // Creates body if absent so the write succeeds; an existing body that is not an object
            // still makes asJsonObject throw.
            if (!module.data.has("body")) {
                module.data.add("body", JsonObject())
            }
            module.data.get("body").asJsonObject.addProperty("text", text)
        }
    }
}
