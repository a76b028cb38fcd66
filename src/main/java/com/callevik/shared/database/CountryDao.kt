/*
 * Keeps the country list in the country table. The list is replaced whole from CountryV3 data and
 * read back in stored order, by code or by name substring.
 */
package com.callevik.shared.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.CountryV3
import kotlin.jvm.JvmStatic

@Dao
abstract class CountryDao {

    @get:Query("SELECT * FROM country ORDER BY position ASC")
    abstract val allCountries: List<Country>

    /**
     * Wraps the filter for a substring LIKE match, so "an" becomes "%an%". Any % or _ typed by the
     * user also acts as a wildcard.
     */
    fun getCountriesMatching(filter: String): List<Country> {
        return getCountriesMatchingAnyPosition("%$filter%")
    }

    @Query("SELECT * FROM country WHERE name LIKE :filter ORDER BY position ASC")
    abstract fun getCountriesMatchingAnyPosition(filter: String): List<Country>

    @Query("SELECT * FROM country WHERE code = :countryCode")
    abstract fun getCountryFromCode(countryCode: String): Country

    @get:Query("SELECT NOT EXISTS(SELECT 1 FROM country)")
    abstract val isEmpty: Boolean

    @Insert
    abstract fun insertAll(countries: List<Country>)

    @Query("DELETE FROM country")
    abstract fun deleteAll()

    /**
     * Runs as one transaction. Rows are cleared and reinserted with position set to the list
     * index, so allCountries returns the given order, and a failed insert leaves the old rows.
     */
    @Transaction
    open fun store(countries: List<CountryV3>) {
        deleteAll()
        insertAll(countries.mapIndexed { index, country ->
            Country(
                country.code,
                country.label,
                country.isZipRequired,
                index
            )
        })
    }

    companion object {
        @JvmStatic
        fun get(): CountryDao {
            return SharedRoom.instance.countryDao
        }
    }
}
