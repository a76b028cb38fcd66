/*
 * Gson model of the JSON that describes an upload: its method, token, URL, extra form fields and
 * the name of the file parameter.
 */
package com.callevik.models.common

import com.google.gson.annotations.SerializedName

data class UploadResponse(
        @SerializedName("upload_method") val uploadMethod: String? = null,
        @SerializedName("upload_token") val uploadToken: String? = null,
        @SerializedName("upload_url") val uploadUrl: String? = null,
        @SerializedName("upload_data") val uploadData: Map<String, String>,
        @SerializedName("file_parameter_name") val fileParameterName: String? = null
)
