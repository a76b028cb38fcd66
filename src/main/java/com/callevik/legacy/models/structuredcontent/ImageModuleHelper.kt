/*
 * Reads and writes the JSON data of image modules, which has an "image" object and a "caption"
 * object. Every public accessor first checks that the module type is image and throws
 * AssertionError otherwise. Setters create a missing sub-object before writing to it. Getters
 * return null instead of throwing when the data is missing or has the wrong shape.
 */
package com.callevik.legacy.models.structuredcontent

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.JsonObject

class ImageModuleHelper {
    companion object {

        /**
         * Starts both sub-objects with placeholder fields, so the getters and setters find the
         * keys they expect.
         */
        fun createImageModule() =
            Module(
                internalModuleType = ModuleType.IMAGE_MODULE_TYPE,
                data = JsonObject().apply {
                    add("image", JsonObject().apply {
                        addProperty("image_id", "")
                        addProperty("alt", "")
                    })
                    add("caption", JsonObject().apply {
                        addProperty("text", "")
                        addProperty("alignment", "")
                    })
                }
            )

        /**
         * Writes image_id first, then copies each top-level field of the resource's Gson tree onto
         * the image object. Keys the resource also serializes are replaced, while alt and other
         * unrelated keys are kept.
         */
        fun setImageResource(module: Module, imageResource: ImageResource) {
            checkModuleType(module)

            if (!module.data.has("image")) {
                module.data.add("image", JsonObject())
            }

            val imageElement = module.data["image"].asJsonObject
            imageElement.addProperty("image_id", imageResource.id)

            // Copy every serialized field of the image resource into the image entry
            val rawImageResource = GsonParcelable.gson.toJsonTree(imageResource)

            (rawImageResource as JsonObject).entrySet().forEach { (key, element) ->
                imageElement.add(key, element)
            }
        }

        fun getCaption(module: Module): String? {
            checkModuleType(module)

            // Any failure is caught and returned as null, for example a missing caption, which
            // makes asJsonObject fail on null, or a text value that is not a primitive.
            return try {
                val caption = module.data.get("caption").asJsonObject
                if (caption.has("text")) {
                    caption.get("text")?.asString
                } else null
            } catch (ignore: Exception) {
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
                } else null
            } catch (ignore: Exception) {
                null
            }
        }

        fun setAltText(module: Module, altText: String?) {
            checkModuleType(module)

            if (!module.data.has("image")) {
                module.data.add("image", JsonObject())
            }

            // A null altText is stored as JSON null. getAltText later returns null for it, because
            // asString on JsonNull throws and the exception is caught.
            module.data.get("image").asJsonObject.addProperty("alt", altText)
        }

        fun getImageResource(module: Module): ImageResource? {
            checkModuleType(module)

            // The return inside apply is non-local. After the error is logged, it makes
            // getImageResource itself return null when the resource is not fully expanded.
            return GsonParcelable.gson.fromJson(module.data.getAsJsonObject("image"), ImageResource::class.java)?.apply {
                try {
                    checkProperlyExpanded(false)
                } catch (e: HasExpansions.ExpansionException) {
                    ELog.e("error getting image from module", e)
                    return null
                }
            }
        }

        private fun checkModuleType(module: Module) {
            if (module.moduleType != ModuleType.IMAGE_MODULE_TYPE) {
                throw AssertionError("Module type must be image")
            }
        }
    }
}
