/*
 * Content module with a typed JSON payload, parceled through Gson. Identity uses the server id
 * when present and otherwise a per-instance UUID localId, and equals, hashCode and publicObjectId
 * all follow that same choice. isBlank hands the emptiness test to the helper matching the type.
 */
package com.callevik.models.structuredcontent

import android.os.Parcelable
import android.text.TextUtils

import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.UUID

data class Module(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("type")
        val internalModuleType: ModuleType?,
        @SerializedName("layout")
        val layout: String? = null,
        @SerializedName("data")
        val data: JsonObject,
        @SerializedName("resource_uris")
        val resourceUris: JsonObject? = null) : GsonParcelable(), ApiObject {

    /**
     * The synchronized getter replaces a null backing value with a fresh UUID, so reads never
     * return null.
     */
    @get:Synchronized
    var localId: String? = UUID.randomUUID().toString()
        get() {
            if (field == null) {
                field = UUID.randomUUID().toString()
            }
            return field
        }

    val moduleType: ModuleType
        get() {
            return internalModuleType ?: return ModuleType.OTHER
        }

    fun isBlank(): Boolean {
        // Types without a helper check, including OTHER, never count as blank.
        return when(moduleType) {
            ModuleType.TEXT_MODULE_TYPE -> TextUtils.isEmpty(TextModuleHelper.getText(this))
            ModuleType.IMAGE_MODULE_TYPE -> ImageModuleHelper.getImageResource(this) == null
            ModuleType.VIDEO_MODULE_TYPE -> VideoModuleHelper.getVideoUrl(this) == null
            else -> false
        }
    }

    override val publicObjectId: String? get() {
        return id ?: localId
    }

    /**
     * Unsaved modules match only by localId; a copy() runs the constructor and gets a new UUID, so
     * it is not equal to its original.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Module) return false
        return if (id != null) {
            id == other.id
        } else {
            localId == other.localId
        }
    }

    override fun hashCode(): Int {
        return publicObjectId?.hashCode() ?: 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Module::class.java)
    }
}
