/*
 * SearchParameters holds the filters of an event search and is Gson-annotated and parcelable
 * through GsonParcelable, deriving the effective search type and date from its own fields.
 * storeLocation writes the location part into settings, and fromLocalSettings builds a new
 * instance holding only location, external location and type from the same three keys. The stored
 * type name, location JSON and external location JSON are the only state the two paths share, so
 * their keys and encodings must stay in step.
 */
package com.callevik.models.search

import android.content.Context
import android.location.Location
import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.models.search.CurrencyFilters
import com.callevik.legacy.models.search.ExternalLocation
import com.callevik.common.utilities.SettingsUtils
import com.callevik.common.utilities.serializedName
import com.callevik.common.utilities.nullIfNullOrEmpty
import com.callevik.models.destination.DestinationTag
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Encapsulates all the parameters needed in an event search query.
 */
data class SearchParameters(
    @SerializedName("query") val query: String? = null,
    @SerializedName("location") val location: CallevikLocation? = null,
    @SerializedName("price") val price: Price? = null,
    @SerializedName("searchDate") private val searchDate: SearchDate? = null,
    @SerializedName("startDate") val startDate: Calendar? = null,
    @SerializedName("endDate") val endDate: Calendar? = null,
    @SerializedName("language") val language: LanguageFilters? = null,
    @SerializedName("currency") val currency: CurrencyFilters? = null,
    @SerializedName("sort") val sort: Sort? = Sort.RELEVANCE,
    @SerializedName("tag") val tag: DestinationTag? = null,
    @SerializedName("special") val special: Special? = null,

    @SerializedName("external_location") var externalLocation: ExternalLocation? = null,
    @SerializedName("searchType") val internalSearchType: SearchType? = null
    ) : GsonParcelable() {

    /**
     * Declared in the class body rather than the constructor, so data-class equals, hashCode, copy
     * and toString ignore it.
     */
    var gpsLocation: Location? = null

    constructor(ebLocation: CallevikLocation?, searchType: SearchType) : this(
        location = ebLocation,
        internalSearchType = searchType
    )

    /**
     * An explicit type always wins; otherwise a missing location gives CURRENT and any location
     * gives LOCATION, so ONLINE and EXTERNAL_LOCATION appear only when set explicitly.
     */
    val searchType: SearchType
        get() = internalSearchType ?: when (location) {
            null -> SearchType.CURRENT
            else -> SearchType.LOCATION
        }

    val queryOrNull: String?
        get() = query.nullIfNullOrEmpty()

    val date: SearchDate?
        get() = when {
            // An explicit range takes precedence: with startDate set and searchDate set, this
            // returns null, and searchDate is used only when both range ends are null.
            startDate != null || endDate != null -> null
            else -> searchDate
        }

    fun storeLocation(context: Context, onChanged: () -> Unit) {
        fromLocalSettings(context)
        // Taken from this instance, so a null internalSearchType with a non-null location is
        // stored as LOCATION.
        val searchType = this.searchType
        SettingsUtils.setString(
            context,
            SettingsUtils.StringKey.SEARCH_LOCATION_TYPE,
            searchType.serializedName
        )

        // ONLINE clears both stored locations; since the type name is written above, a later
        // fromLocalSettings still yields ONLINE with null locations.
        if (searchType == SearchType.ONLINE) {
            saveExternalLocation(context, null)
            saveLocation(context, null) // set as virtual
        } else {
            // Every other type writes both values, and a null value passes null to its key.
            saveLocation(context, location)
            saveExternalLocation(context, externalLocation)
        }

        // Called only after all settings writes in this method have been issued.
        onChanged()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(
            SearchParameters::class.java)

        @JvmStatic
        fun fromLocalSettings(context: Context): SearchParameters {
            // A stored type name that matches no SearchType is logged and treated as no type.
            val typeName = SettingsUtils.getString(context, SettingsUtils.StringKey.SEARCH_LOCATION_TYPE)
            val locationType = typeName?.let {
                SearchType.values().find { it.serializedName == typeName } ?: run {
                    ELog.i("Failed to deserialize $typeName as instance of ${SearchType.values().firstOrNull()?.javaClass?.name}")
                    null
                }
            }

            // When no type was stored or the name did not match, internalSearchType is null and
            // searchType falls back to deriving from the loaded location.
            return SearchParameters(
                location = loadLocation(context),
                externalLocation = loadExternalLocation(context),
                internalSearchType = locationType
            )
        }

        private fun loadLocation(context: Context): CallevikLocation? {
            val locationString = SettingsUtils.getString(context, SettingsUtils.StringKey.SEARCH_LOCATION)
            // Reads back the JSON written by saveLocation; with no stored string the result is
            // null.
            return if (locationString != null) gson.fromJson(locationString, CallevikLocation::class.java) else null
        }

        private fun loadExternalLocation(context: Context): ExternalLocation? {
            val extLocationString = SettingsUtils.getString(context, SettingsUtils.StringKey.EXTERNAL_LOCATION)
            return when (extLocationString) {
                null -> null
                else -> gson.fromJson(extLocationString, ExternalLocation::class.java)
            }
        }

        /**
         * Non-null values are written as Gson JSON and the method returns early; null is passed
         * through to the same key.
         */
        private fun saveLocation(context: Context, location: CallevikLocation?) {
            if (location != null) {
                SettingsUtils.setString(context, SettingsUtils.StringKey.SEARCH_LOCATION, gson.toJson(location))
                return
            }
            SettingsUtils.setString(context, SettingsUtils.StringKey.SEARCH_LOCATION, null)
        }

        private fun saveExternalLocation(context: Context, location: ExternalLocation?) {
            if (location != null) {
                SettingsUtils.setString(context, SettingsUtils.StringKey.EXTERNAL_LOCATION, gson.toJson(location))
                return
            }
            SettingsUtils.setString(context, SettingsUtils.StringKey.EXTERNAL_LOCATION, null)
        }
    }
}
