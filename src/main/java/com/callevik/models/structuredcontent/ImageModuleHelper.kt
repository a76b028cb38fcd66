/*
 * Reads and edits image modules stored as loose JSON inside Module.data, under an "image" object
 * (id, alt text and the serialized image resource) and a "caption" object. Every accessor except
 * createImageModule first checks the module type and throws an AssertionError on a mismatch.
 * Setters create a missing sub-object before writing, and getters turn absent or malformed values
 * into null.
 */
package com.callevik.models.structuredcontent

import com.callevik.legacy.common.logs.ELog
import com.callevik.models.common.ImageResource
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.JsonObject

class ImageModuleHelper {

    companion object {

        /**
         * Seeds both sub-objects with empty placeholder fields so setters and getters find the
         * expected shape.
         */
        fun createImageModule(): Module {
            val imageData = JsonObject()
            imageData.addProperty("image_id", "")
            imageData.addProperty("alt", "")

            val caption = JsonObject()
            caption.addProperty("text", "")
            caption.addProperty("alignment", "")

            val data = JsonObject()
            data.add("image", imageData)
            data.add("caption", caption)

            return Module(internalModuleType = ModuleType.IMAGE_MODULE_TYPE, data = data)
        }

        fun setImageResource(module: Module, image: ImageResource) {
            checkModuleType(module)

            if (!module.data.has("image")) {
                module.data.add("image", JsonObject())
            }
            val imageData = module.data.get("image").asJsonObject

            // image_id is written first, then every key of the serialized resource is copied in,
            // replacing same-named keys while keys the tree lacks keep their old values.
            imageData.addProperty("image_id", image.id)

            val imageResourceTree = GsonParcelable.gson.toJsonTree(image)
            for ((key, value) in (imageResourceTree as JsonObject).entrySet()) {
                imageData.add(key, value)
            }
        }

        fun getCaption(module: Module): String? {
            checkModuleType(module)
            // Any failure, such as no caption object or a JSON null text whose asString throws, is
            // caught and returned as null.
            return try {
                val caption = module.data.get("caption").asJsonObject
                if (caption.has("text")) {
                    caption.get("text")?.asString
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        fun setCaption(module: Module, caption: String) {
            checkModuleType(module)
            if (!module.data.has("caption")) {
                module.data.add("caption", JsonObject())
            }
            module.data.get("caption").asJsonObject.addProperty("text", caption)
        }

        fun getAltText(module: Module): String? {
            checkModuleType(module)
            return try {
                val image = module.data.get("image").asJsonObject
                if (image.has("alt")) {
                    image.get("alt")?.asString
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * A null altText is stored as JSON null, which getAltText then reads back as null through
         * its caught asString failure.
         */
        fun setAltText(module: Module, altText: String?) {
            checkModuleType(module)
            if (!module.data.has("image")) {
                module.data.add("image", JsonObject())
            }
            module.data.get("image").asJsonObject.addProperty("alt", altText)
        }

        fun getImageResource(module: Module): ImageResource? {
            checkModuleType(module)
            // Gson yields null for a missing image object; a resource that fails
            // checkProperlyExpanded is logged and also reported as null, which Module.isBlank
            // counts as blank.
            val resource = GsonParcelable.gson.fromJson(module.data.getAsJsonObject("image"), ImageResource::class.java) ?: return null
            try {
                resource.checkProperlyExpanded(false)
            } catch (e: HasExpansions.ExpansionException) {
                ELog.e("error getting image from module", e)
                return null
            }

            return resource
        }

        /**
         * Also rejects modules with no type at all, since Module.moduleType reports a null type as
         * OTHER.
         */
        private fun checkModuleType(module: Module) {
            if (module.moduleType != ModuleType.IMAGE_MODULE_TYPE) {
                throw AssertionError("Module type must be image")
            }
        }
    }
}
