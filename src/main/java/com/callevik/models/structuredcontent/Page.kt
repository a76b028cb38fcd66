/*
 * Holds a page as an ordered, mutable list of modules plus an optional JSON map of resource URIs.
 * The editing methods change that list in place, and CREATOR lets Android rebuild the page from a
 * Parcel.
 */
package com.callevik.models.structuredcontent

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.callevik.models.network.HasExpansions
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("resource_uris") val resourceUris: JsonObject? = null,
    @SerializedName("modules") val modules: MutableList<Module> = mutableListOf()
) : HasExpansions, GsonParcelable() {

    fun addModule(module: Module) {
        modules.add(module)
    }

    fun addModule(position: Int, module: Module) {
        modules.add(position, module)
    }

    fun removeModule(module: Module) = modules.remove(module)

    /**
     * The position applies after removal: moving A to 2 in [A, B, C] gives [B, C, A], and a
     * position past the end of the list throws.
     */
    fun addOrMoveModule(position: Int, module: Module) {
        removeModule(module)
        addModule(position, module)
    }

    /**
     * Replaces the first element equal to newModule and returns true; that return leaves the whole
     * function, not just the lambda.
     */
    fun updateModule(newModule: Module): Boolean {
        modules.forEachIndexed { index, currentModule ->
            if (currentModule == newModule) {
                modules[index] = newModule
                return true
            }
        }
        return false
    }

    fun getResourceUri(uriKey: String): String? {
        return resourceUris?.get(uriKey)?.asString
    }

    /**
     * Throws NullPointerException when resourceUris is null.
     */
    override fun checkProperlyExpanded(inList: Boolean) {
        resourceUris!!
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Page::class.java)
    }
}
