/*
 * Module kinds keyed by JSON type string; OTHER has no serialized name.
 */
package com.callevik.models.structuredcontent

import com.google.gson.annotations.SerializedName

enum class ModuleType {
    @SerializedName("text")
    TEXT_MODULE_TYPE,
    @SerializedName("image")
    IMAGE_MODULE_TYPE,
    @SerializedName("video")
    VIDEO_MODULE_TYPE,
    OTHER,
}
