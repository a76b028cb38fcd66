/*
 * Gson model of an upload-instructions response; uploadData, a string map, is the only property
 * declared non-nullable.
 */
package com.callevik.legacy.models.common

import com.google.gson.annotations.SerializedName

data class UploadResponse(
    @SerializedName("upload_method") val uploadMethod: String? = null,
    @SerializedName("upload_token") val uploadToken: String? = null,
    @SerializedName("upload_url") val uploadUrl: String? = null,
    @SerializedName("upload_data") val uploadData: Map<String, String>,
    @SerializedName("file_parameter_name") val fileParameterName: String? = null
)
