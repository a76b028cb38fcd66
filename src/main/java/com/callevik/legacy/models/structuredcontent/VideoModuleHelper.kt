/*
 * Builds, reads and writes video modules, whose data holds a video object (url, display_size, alt,
 * and later embed_url and thumbnail_url) and a caption object with text. Every method that touches
 * module data first checks the video type and throws AssertionError for other modules. The getters
 * catch any exception, such as a missing section or a wrong JSON shape, and return null. The
 * setters create a missing section before writing. getThumbnailImageResource turns the stored
 * thumbnail url into an ImageResource.
 */
package com.callevik.legacy.models.structuredcontent

import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.models.common.ImageResource
import com.google.gson.JsonObject

class VideoModuleHelper {
    companion object {

        fun createVideoModule(): Module {
            val videoObject = JsonObject()
            videoObject.addProperty("url", "")
            videoObject.addProperty("display_size", "")
            videoObject.addProperty("alt", "")

            val captionObject = JsonObject()
            captionObject.addProperty("text", "")
            captionObject.addProperty("alignment", "")

            val data = JsonObject()
            data.add("video", videoObject)
            data.add("caption", captionObject)

            return Module(
                null /*resourceUri*/,
                ModuleType.VIDEO_MODULE_TYPE,
                null /*url*/,
                data
            )
        }

        /**
         * Shared precondition for each accessor below that reads or writes data.
         */
        private fun checkModuleType(module: Module) {
            if (module.moduleType != ModuleType.VIDEO_MODULE_TYPE) {
                throw AssertionError("Module type must be video")
            }
        }

        fun getVideoUrl(module: Module): String? {
            checkModuleType(module)

            return try {
                // With no video section, getAsJsonObject returns null and videoObject.has throws
                // NullPointerException, which the catch turns into null.
                val videoObject = module.data.getAsJsonObject("video")
                // A url that is an object or array fails the primitive cast with
                // ClassCastException, which the catch below also maps to null.
                if (videoObject.has("url")) videoObject.getAsJsonPrimitive("url").getAsString()
                        ?.nullIfNullOrEmpty() else null
            } catch (e: Exception) {
                null
            }

        }

        fun setVideoUrl(module: Module, url: String) {
            checkModuleType(module)

            if (!module.data.has("video")) {
                module.data.add("video", JsonObject())
            }

            // An existing video value that is not an object makes asJsonObject throw
            // IllegalStateException, which is not caught here.
            module.data.get("video").asJsonObject.addProperty("url", url)
        }

        fun getEmbedUrl(module: Module): String? {
            checkModuleType(module)

            return try {
                val videoObject = module.data.getAsJsonObject("video")
                // Unlike getVideoUrl, an empty embed_url is returned as it is, so after
                // resetPreviewData this returns "" rather than null.
                if (videoObject.has("embed_url")) videoObject.getAsJsonPrimitive("embed_url").asString else null
            } catch (e: Exception) {
                null
            }

        }

        fun getCaption(module: Module): String? {
            checkModuleType(module)

            return try {
                val captionObject = module.data.getAsJsonObject("caption")
                // A module fresh from createVideoModule returns "" here, because its caption text
                // is seeded empty.
                if (captionObject.has("text")) captionObject.getAsJsonPrimitive("text").asString else null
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

        fun resetPreviewData(module: Module) {
            checkModuleType(module)

            if (!module.data.has("video")) {
                module.data.add("video", JsonObject())
            }

            val videoObject = module.data.get("video").asJsonObject
            // The keys are overwritten with empty strings rather than removed, so has() stays true
            // and getEmbedUrl then yields "".
            videoObject.addProperty("embed_url", "")
            videoObject.addProperty("thumbnail_url", "")
        }

        fun getAltText(module: Module): String? {
            return null
        }

        private fun getThumbnailUrl(module: Module): String? {
            checkModuleType(module)

            return try {
                val videoObject = module.data.getAsJsonObject("video")
                if (videoObject.has("thumbnail_url"))
                    // A JSON null value is non-null to Kotlin, and its asString throws
                    // UnsupportedOperationException, which is caught as null.
                    videoObject.get("thumbnail_url")?.asString?.nullIfNullOrEmpty()
                else
                    null
            } catch (e: Exception) {
                null
            }

        }

        /**
         * Uses the thumbnail url as both url and original url, with 1.78 as the widescreen
         * ratio (about 16:9); throws if localId is null while a thumbnail exists.
         */
        fun getThumbnailImageResource(module: Module): ImageResource? {
            return getThumbnailUrl(module)?.let {
                ImageResource(
                    id = module.localId!!,
                    url = it,
                    aspectRatio = 1.78f,
                    originalUrl = it
                )
            }
        }
    }
}
