/*
 * Holds the filters of one search as a Gson-serialized, parcelable data class and keeps the user's
 * location choice in settings. storeLocation writes the resolved search type and both locations as
 * JSON strings, or clears the locations for online searches, then calls the context's
 * notifyUserSelectedLocationChanged and the caller's callback. fromLocalSettings reads the same
 * three keys back to rebuild an object. Because of that, the keys and JSON forms used when storing
 * and loading must stay the same.
 */
package com.callevik.legacy.models.search

import android.content.Context
import android.location.Location
import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.SettingsUtils.StringKey
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.models.eventTag.DestinationTag
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class SearchParameters(
    @SerializedName("query")
    val query: String? = null,

    @SerializedName("location")
    val location: CallevikLocation? = null,

    @SerializedName("price")
    val price: Price? = null,

    @SerializedName("searchDate")
    val searchDate: SearchDate? = null,

    @SerializedName("startDate")
    val startDate: Calendar? = null,

    @SerializedName("endDate")
    val endDate: Calendar? = null,

    @SerializedName("language")
    val language: LanguageFilters? = null,

    @SerializedName("currency")
    val currency: CurrencyFilters? = null,

    @SerializedName("sort")
    val sort: Sort? = Sort.RELEVANCE,

    @SerializedName("tag")
    val tag: DestinationTag? = null,

    val categoryIds: List<String>? = null,

    @SerializedName("special")
    val special: Special? = null,

    @SerializedName("external_location")
    var externalLocation: ExternalLocation? = null,

    @SerializedName("searchType")
    val internalSearchType: SearchType? = null
) : GsonParcelable() {

    /**
     * Sets only the location and the type. Every other field keeps its default, so sort is
     * RELEVANCE.
     */
    constructor(ebLocation: CallevikLocation?, searchType: SearchType) : this(
        location = ebLocation,
        internalSearchType = searchType
    )

    val queryOrNull: String? get() = query.nullIfNullOrEmpty()

    /**
     * An explicit range overrides the preset date. With startDate set and endDate null this gives
     * null, and searchDate is returned only when both are null.
     */
    val date: SearchDate? get() = if (startDate == null && endDate == null) searchDate else null

    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, copy and
     * toString.
     */
    var gpsLocation: Location? = null

    /**
     * An explicit type always wins. Otherwise a null location gives CURRENT and any location gives
     * LOCATION, so ONLINE and EXTERNAL_LOCATION only come from an explicit type.
     */
    fun getSearchType(): SearchType {
        return internalSearchType ?: if (location == null) {
            SearchType.CURRENT
        } else {
            SearchType.LOCATION
        }
    }

    fun storeLocation(context: Context, onChanged: () -> Unit) {
        val searchType = this.getSearchType()
        // Stored as the serialized name, which is the string fromLocalSettings matches against.
        SettingsUtils.setString(context, StringKey.SEARCH_LOCATION_TYPE, searchType.serializedName)

        // Clearing both keys makes a later fromLocalSettings return null locations.
        if (searchType == SearchType.ONLINE) {
            // Online search: clear any stored location.
            saveExternalLocation(context, null)
            saveLocation(context, null)
        } else {
            // Other searches: store the current locations.
            saveLocation(context, location)
            saveExternalLocation(context, this.externalLocation)
        }

        // Runs after every write, so listeners read the new values.
        context.notifyUserSelectedLocationChanged()
        onChanged()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(SearchParameters::class.java)

        @JvmStatic
        fun fromLocalSettings(context: Context): SearchParameters {
            // Only the location, external location and type are restored. The other filters take
            // their defaults.
            return SearchParameters(
                location = loadLocation(context),
                externalLocation = loadExternalLocation(context),
                internalSearchType = SettingsUtils.getString(context, StringKey.SEARCH_LOCATION_TYPE)?.let { typeString ->
                    SearchType.values()
                        .firstOrNull { it.serializedName == typeString }
                        ?: run {
                            // An unknown stored string is logged and gives a null type, so
                            // getSearchType falls back to the location rule.
                            ELog.i("Failed to deserialize $typeString as instance of ${SearchType.values().firstOrNull()?.javaClass?.name}")
                            null
                        }
                }
            )
        }

        /**
         * The slug has its own key, which neither storeLocation nor fromLocalSettings touches.
         */
        fun storeLocationSlug(context: Context, locationSlug: String?) {
            val key = StringKey.SEARCH_LOCATION_SLUG
            if (locationSlug != null) {
                SettingsUtils.setString(context, key, locationSlug)
            } else {
                SettingsUtils.setString(context, key, null)
            }
        }

        fun getLocationSlug(context: Context): String? = SettingsUtils.getString(context, StringKey.SEARCH_LOCATION_SLUG)

        /**
         * A missing key gives null without parsing, and present JSON is parsed with the shared
         * Gson instance.
         */
        private fun loadLocation(context: Context): CallevikLocation? =
            SettingsUtils.getString(context, StringKey.SEARCH_LOCATION)
                ?.let { json -> GsonParcelable.gson.fromJson(json, CallevikLocation::class.java) }

        private fun loadExternalLocation(context: Context): ExternalLocation? =
            SettingsUtils.getString(context, StringKey.EXTERNAL_LOCATION)
                ?.let { json -> GsonParcelable.gson.fromJson(json, ExternalLocation::class.java) }

        /**
         * A null location writes null to the key.
         */
        private fun saveLocation(context: Context, location: CallevikLocation?) {
            if (location != null) {
                SettingsUtils.setString(context, StringKey.SEARCH_LOCATION, GsonParcelable.gson.toJson(location))
            } else {
                SettingsUtils.setString(context, StringKey.SEARCH_LOCATION, null)
            }
        }

        private fun saveExternalLocation(context: Context, location: ExternalLocation?) {
            if (location != null) {
                SettingsUtils.setString(context, StringKey.EXTERNAL_LOCATION, GsonParcelable.gson.toJson(location))
            } else {
                SettingsUtils.setString(context, StringKey.EXTERNAL_LOCATION, null)
            }
        }
    }
}
