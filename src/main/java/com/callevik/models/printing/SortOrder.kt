/*
 * The sort choices for OrdersFilter, which defaults to LAST_NAME_ASC; Gson reads and writes each
 * one by its lowercase snake_case name.
 */
package com.callevik.models.printing

import com.google.gson.annotations.SerializedName

enum class SortOrder {
    @SerializedName("created_asc") CREATED_ASC,
    @SerializedName("created_desc") CREATED_DESC,
    @SerializedName("last_name_asc") LAST_NAME_ASC,
    @SerializedName("last_name_desc") LAST_NAME_DESC,
    @SerializedName("first_name_asc") FIRST_NAME_ASC,
    @SerializedName("first_name_desc") FIRST_NAME_DESC
}
