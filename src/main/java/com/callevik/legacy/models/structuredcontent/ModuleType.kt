/*
 * OTHER has no serialized name. Module.moduleType falls back to it when Gson leaves the type null
 * because it is absent or unrecognized.
 */
package com.callevik.legacy.models.structuredcontent

import com.google.gson.annotations.SerializedName

enum class ModuleType {
    @SerializedName("text")
    TEXT_MODULE_TYPE,
    @SerializedName("image")
    IMAGE_MODULE_TYPE,
    @SerializedName("video")
    VIDEO_MODULE_TYPE,
    OTHER
}
