/*
 * Stores regions per country and answers lookups by country code, region code or name substring,
 * always in display order. store replaces the whole table in one transaction.
 */
package com.callevik.shared.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.callevik.legacy.models.common.Region
import kotlin.jvm.JvmStatic

@Dao
abstract class RegionDao {
    @Query("SELECT * FROM region WHERE country_code = :countryCode ORDER BY display_order ASC")
    abstract fun getRegionsForCountry(countryCode: String): List<Region>

    /**
     * COUNT(region_code) skips rows whose region_code is NULL.
     */
    @Query("SELECT COUNT(region_code) FROM region WHERE country_code =:countryCode")
    abstract fun getRegionsCountForCountry(countryCode: String): Int

    @Query("SELECT * FROM region WHERE country_code = :countryCode AND name LIKE :regionName ORDER BY display_order ASC")
    abstract fun getRegionsMatchingAnyPosition(countryCode: String, regionName: String): List<Region>

    /**
     * Returns null when no region has that pair of codes.
     */
    @Query("SELECT * FROM region WHERE country_code = :countryCode AND region_code = :regionCode")
    abstract fun getRegionFromCode(countryCode: String, regionCode: String): Region?

    @Query("SELECT NOT EXISTS(SELECT 1 FROM region)")
    abstract fun isEmpty(): Boolean

    @Insert
    abstract fun insertAll(regions: List<Region>)

    @Query("DELETE FROM region")
    abstract fun deleteAll()

    companion object {
        @JvmStatic
        fun get(): RegionDao {
            return SharedRoom.instance.regionDao
        }
    }

    /**
     * Substring match within one country: "new" becomes "%new%".
     */
    fun getRegionsMatching(countryCode: String, regionName: String): List<Region> {
        return getRegionsMatchingAnyPosition(countryCode, "%$regionName%")
    }

    /**
     * True when at least one region with a non-null code exists for the country.
     */
    fun areRegionsAvailableForCountry(countryCode: String): Boolean {
        return getRegionsCountForCountry(countryCode) != 0
    }

    /**
     * Clears the table, then sets each region's displayOrder to its list index before inserting,
     * so getRegionsForCountry keeps the given order within each country.
     */
    @Transaction
    open fun store(regions: List<Region>) {
        deleteAll()
        regions.forEachIndexed { index, region -> region.displayOrder = index }
        insertAll(regions)
    }
}
