/*
 * Builds, reads and writes text modules, whose data object keeps the string under body.text.
 * createTextModule gives a text module with empty text and alignment. getText and setText both
 * require the text module type and throw AssertionError otherwise, so callers must check the type
 * first. setText creates a missing body before writing, while getText turns a malformed shape into
 * null.
 */
package com.callevik.legacy.models.structuredcontent

import com.google.gson.JsonObject
import com.google.gson.JsonParseException

class TextModuleHelper {
    companion object {

        fun createTextModule(): Module {
            val textObject = JsonObject()
            // Alignment is only seeded here; nothing in this helper reads or writes it afterward.
            textObject.addProperty("text", "")
            textObject.addProperty("alignment", "")

            val data = JsonObject()
            data.add("body", textObject)

            return Module(
                null /*resourceUri*/,
                ModuleType.TEXT_MODULE_TYPE /*type*/,
                null /*url*/,
                data
            )
        }

        /**
         * Missing "body" or "text", or either one not of the expected JSON shape (such as a body
         * that is no object or a null text), yields null instead of an exception.
         */
        fun getText(module: Module): String? {
            if (module.moduleType != ModuleType.TEXT_MODULE_TYPE) {
                throw AssertionError("Module type must be text")
            }

            // A missing body makes get return null, so the getAsJsonObject call throws
            // NullPointerException, which is caught below.
            return try {
                val body = module.data.get("body")
                body.getAsJsonObject().get("text").getAsString()
            } catch (npe: NullPointerException) {
                null
            } catch (jpe: JsonParseException) {
                null
            } catch (ise: IllegalStateException) {
                null
            } catch (uoe: UnsupportedOperationException) {
                null
            }

        }

        fun setText(module: Module, text: String) {
            if (module.moduleType != ModuleType.TEXT_MODULE_TYPE) {
                throw AssertionError("Module type must be text")
            }

            if (!module.data.has("body")) {
                module.data.add("body", JsonObject())
            }
            // If body exists but is not an object, asJsonObject throws IllegalStateException, and
            // unlike getText nothing catches it.
            module.data.get("body").asJsonObject.addProperty("text", text)
        }
    }
}
