/*
 * Reads and writes video module data, which keeps a video object (url, embed and thumbnail URLs)
 * and a caption object (text) inside the module's JSON data. Each getter and setter except
 * getAltText first runs checkModuleType, so a non-video module throws AssertionError rather than
 * yielding null. Getters swallow any Exception from missing or wrongly typed JSON and return null.
 * Setters create the parent object when it is absent and then write into it.
 */
package com.callevik.models.structuredcontent

import com.callevik.common.utilities.nullIfNullOrEmpty
import com.callevik.models.common.ImageResource
import com.google.gson.JsonObject

/**
 * A collection of utility functions for dealing with video modules.
 */
class VideoModuleHelper {
    companion object {

        /**
         * Returns a blank video module
         */
        fun createVideoModule(): Module {
            // The blank module has no embed_url or thumbnail_url keys, so the preview getters
            // return null for it.
            val video = JsonObject().apply {
                addProperty("url", "")
                addProperty("display_size", "")
                addProperty("alt", "")
            }
            val caption = JsonObject().apply {
                addProperty("text", "")
                addProperty("alignment", "")
            }
            val providerData = JsonObject().apply {
                add("video", video)
                add("caption", caption)
            }
            return Module(
                internalModuleType = ModuleType.VIDEO_MODULE_TYPE,
                data = providerData
            )
        }

        /**
         * Returns an ImageResource with the thumbnail url from the video if there is one else null
         */
        fun getThumbnailImageResource(module: Module): ImageResource? {
            // Returns before touching localId, so the non-null assertion throws only when a
            // thumbnail URL exists but the module has no localId. The aspect ratio is fixed, not
            // read from the video.
            val thumbnailUrl = getThumbnailUrl(module) ?: return null
            return ImageResource(
                id = module.localId!!,
                originalUrl = thumbnailUrl,
                aspectRatio = 1.78f,
                url = thumbnailUrl
            )
        }

        private fun getThumbnailUrl(module: Module): String? {
            // Called outside the try, so its AssertionError, an Error and not an Exception,
            // escapes the catch below.
            checkModuleType(module)

            return try {
                val video = module.data.get("video").asJsonObject
                if (video.has("thumbnail_url")) {
                    video.get("thumbnail_url")?.asString?.nullIfNullOrEmpty()
                } else {
                    null
                }
            } catch (exception: Exception) {
                null
            }
        }

        fun getEmbedUrl(module: Module): String? {
            checkModuleType(module)

            return try {
                val video = module.data.get("video").asJsonObject
                if (video.has("embed_url")) {
                    // Unlike the url and thumbnail getters, this value is not passed through
                    // nullIfNullOrEmpty, so after resetPreviewData it yields an empty string.
                    video.get("embed_url").asString
                } else {
                    null
                }
            } catch (exception: Exception) {
                null
            }
        }

        fun getVideoUrl(module: Module): String? {
            checkModuleType(module)

            return try {
                val video = module.data.get("video").asJsonObject
                if (video.has("url")) {
                    video.get("url")?.asString?.nullIfNullOrEmpty()
                } else {
                    null
                }
            } catch (exception: Exception) {
                null
            }
        }

        fun setVideoUrl(module: Module, url: String) {
            checkModuleType(module)

            // Only a missing video key is repaired; a video value that is not an object makes
            // asJsonObject throw IllegalStateException.
            if (!module.data.has("video")) {
                module.data.add("video", JsonObject())
            }
            module.data.get("video").asJsonObject.addProperty("url", url)
        }

        /**
         * Blanks both preview fields instead of removing them, so has() still finds the keys
         * afterwards.
         */
        fun resetPreviewData(module: Module) {
            checkModuleType(module)

            if (!module.data.has("video")) {
                module.data.add("video", JsonObject())
            }
            module.data.get("video").asJsonObject.apply {
                addProperty("embed_url", "")
                addProperty("thumbnail_url", "")
            }
        }

        fun getCaption(module: Module): String? {
            checkModuleType(module)

            return try {
                // A missing caption object or text key, or a non-string text, ends in null.
                val caption = module.data.get("caption").asJsonObject
                if (caption.has("text")) {
                    caption.get("text")?.asString
                } else {
                    null
                }
            } catch (exception: Exception) {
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

        private fun checkModuleType(module: Module) {
            if (module.moduleType != ModuleType.VIDEO_MODULE_TYPE) {
                throw AssertionError("Module type must be video")
            }
        }

        fun getAltText(module: Module): String? {
            return null
        }
    }
}
