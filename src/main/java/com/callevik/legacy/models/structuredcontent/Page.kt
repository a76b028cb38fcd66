/*
 * Holds one structured-content page: an ordered, mutable list of modules and an optional JSON
 * object of resource uris, mapped from JSON by Gson field names and parcelled through
 * GsonParcelable's Creator. The module methods change the shared list in place, so anyone holding
 * that list sees every edit.
 */
package com.callevik.legacy.models.structuredcontent

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("resource_uris")
    val resourceUris: JsonObject? = null,
    @SerializedName("modules")
    val modules: MutableList<Module> = ArrayList()
) : GsonParcelable(), HasExpansions {

    fun addModule(module: Module) {
        modules.add(module)
    }

    fun addModule(position: Int, module: Module) {
        modules.add(position, module)
    }

    fun removeModule(module: Module): Boolean = modules.remove(module)

    /**
     * The first equal module is removed before inserting, so position counts against the shorter
     * list: [A, B, C] moving A to 2 gives [B, C, A]. A position past the new size throws
     * IndexOutOfBoundsException after the removal has already happened.
     */
    fun addOrMoveModule(position: Int, module: Module) {
        removeModule(module)
        addModule(position, module)
    }

    /**
     * Replaces only the first element that Module's equals matches and returns false, leaving the
     * list unchanged, if none matches.
     */
    fun updateModule(newModule: Module): Boolean {
        for (i in 0 until modules.size) {
            val oldModule = modules[i]
            if (oldModule == newModule) {
                modules[i] = newModule
                return true
            }
        }
        return false
    }

    /**
     * Null when resourceUris or the key is missing; a non-primitive value throws from Gson's
     * asString.
     */
    fun getResourceUri(uriKey: String) = resourceUris?.get(uriKey)?.asString

    override fun checkProperlyExpanded(inList: Boolean) {
        // Throws NullPointerException when the page came without resource_uris.
        resourceUris!!
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<*> = Creator(Page::class.java)
    }
}
