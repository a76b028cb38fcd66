package com.callevik.legacy.models.network

/**
 * An object returning an id.
 */
interface ApiObject {

    /**
     * The id associated to the object.
     */
    val publicObjectId: String?
}
