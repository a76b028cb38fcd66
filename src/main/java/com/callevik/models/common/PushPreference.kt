/*
 * Holds one switchable preference read through Gson from the "id", "title", "subtitle" and
 * "enabled" keys, while serverOrder has no serialized key.
 */
package com.callevik.models.common

import com.callevik.models.network.ApiObject
import com.google.gson.annotations.SerializedName

data class PushPreference(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("enabled")
    var isEnabled: Boolean,
    var serverOrder: Int
) : ApiObject {
    override val publicObjectId: String get() = id
}
