package com.callevik.models.network

/**
 * Models that have an ID field implement this interface, which is used to (at runtime) get a [Long] ID for the
 * object from its raw ID. If the conversion is unable to be performed for whatever reason, the ID is `0L`.
 */
interface ApiObject
{
    /**
     * The API object's raw (string) ID.
     */
    val publicObjectId: String?
}
