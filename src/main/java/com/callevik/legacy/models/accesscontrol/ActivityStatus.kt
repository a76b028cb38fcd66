/*
 * Lists the statuses an access-control activity can report. Gson matches each JSON string in
 * SerializedName to its constant, so renaming a constant is harmless but changing a quoted value
 * breaks parsing. With Gson's default enum handling, a string matching none of these becomes null.
 */
package com.callevik.legacy.models.accesscontrol

import com.google.gson.annotations.SerializedName

enum class ActivityStatus {
    @SerializedName("validate")
    VALIDATE,

    @SerializedName("inbound")
    INBOUND,

    @SerializedName("limited_entry")
    LIMITED_ENTRY,

    @SerializedName("limited_entry_per_day")
    LIMITED_ENTRY_PER_DAY,

    @SerializedName("new_day")
    NEW_DAY,

    @SerializedName("already_out")
    ALREADY_OUT,

    @SerializedName("no_access")
    NO_ACCESS,

    @SerializedName("already_in_zone")
    ALREADY_IN_ZONE,

    @SerializedName("revoked")
    REVOKED,

    @SerializedName("before_access_window")
    BEFORE_ACCESS_WINDOW,

    @SerializedName("after_access_window")
    AFTER_ACCESS_WINDOW,

    @SerializedName("not_found_in_database")
    NOT_FOUND_IN_DATABASE,

    @SerializedName("duplicate")
    DUPLICATE,

    @SerializedName("restricted_entry")
    RESTRICTED_ENTRY
}
