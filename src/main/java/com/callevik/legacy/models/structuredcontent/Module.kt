/*
 * Represents one structured-content module as Gson-mapped fields plus a raw JSON data object that
 * the type-specific helpers read and write. Identity comes from the server id when there is one,
 * and otherwise from a random local id. equals, hashCode and publicObjectId all follow that rule,
 * and a missing type is treated as OTHER.
 */
package com.callevik.legacy.models.structuredcontent

import android.os.Parcelable
import android.text.TextUtils

import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.util.UUID

data class Module(
    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("type")
    val internalModuleType: ModuleType?,

    @field:SerializedName("layout")
    val layout: String? = null,

    @field:SerializedName("data")
    val data: JsonObject,

    @field:SerializedName("resource_uris")
    val resourceUris: JsonObject? = null
) : GsonParcelable(), ApiObject {
    // regenerated on access when missing (e.g. after deserialization)
    var localId: String? = UUID.randomUUID().toString()
        /**
         * The getter is synchronized so that threads which find the field null at the same moment
         * still end up with a single generated id.
         */
        @Synchronized
        get() = field ?: UUID.randomUUID().toString().also { field = it }

    val moduleType: ModuleType
        get() = internalModuleType ?: ModuleType.OTHER

    /**
     * Only text, image and video modules can be blank, and every other type reports false.
     */
    fun isBlank(): Boolean = when (moduleType) {
        ModuleType.TEXT_MODULE_TYPE -> TextUtils.isEmpty(TextModuleHelper.getText(this))
        ModuleType.IMAGE_MODULE_TYPE -> ImageModuleHelper.getImageResource(this) == null
        ModuleType.VIDEO_MODULE_TYPE -> VideoModuleHelper.getVideoUrl(this) == null
        else -> false
    }

    override val publicObjectId: String? get() {
        return id ?: localId
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Module) {
            return false
        }

        return if (this.id != null) {
            id == other.id
        } else {
            localId == other.localId
        }
    }

    override fun hashCode() = publicObjectId?.hashCode() ?: 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Module::class.java)
    }
}
