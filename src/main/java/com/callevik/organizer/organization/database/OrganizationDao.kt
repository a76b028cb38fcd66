package com.callevik.organizer.organization.database

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.organization.Organization
import com.callevik.organizer.database.OrganizerEventDao

@Dao
public abstract class OrganizationDao {
    /**
     * Replaces the whole table: rows missing from the new list are removed. This is not wrapped in
     * a transaction, so observers of allOrganizations may briefly see an empty list between the
     * delete and the insert.
     */
    public open fun updateOrganizations(organizations: List<Organization>) {
        deleteAll()
        createOrUpdate(organizations)
    }

    /**
     * Get live data for the list of all organizations
     * @return live data of all organizations
     */
    @Query("SELECT * FROM organization")
    public abstract fun allOrganizations(): LiveData<List<Organization>>

    @Query("DELETE FROM organization")
    public abstract fun deleteAll()

    /**
     * REPLACE overwrites any row with the same primary key, so duplicates in the list keep the
     * last one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract fun createOrUpdate(organizations: List<Organization>)

    /**
     * Declared non-null; a missing id does not produce a null here.
     */
    @Query("SELECT * FROM organization WHERE id == :id")
    public abstract fun getOrganization(id: String): Organization

    public companion object {
        /**
         * Returns the user's current organization from sharedPreferences
         * @param context
         * @return current organization id
         */
        @JvmStatic
        public fun getCurrentOrganizationId(context: Context): String? {
            // A stored value, even an empty string, is returned as is; only a missing key triggers
            // the fallback.
            val id = SettingsUtils.getString(context, SettingsUtils.StringKey.ORGANIZATION_ID)

            return if (null != id) {
                id
            } else {
                // Try to save the organization ID since there hasn't been one saved
                OrganizerEventDao.getCurrentOrganizerEvent(context)?.organizationId?.also { orgId ->
                    setCurrentOrganizationId(context, orgId)
                }
            }
        }

        /**
         * Saves the user's current organization to sharedPreferences
         * @param context
         * @param organizationId current organization id
         */
        @JvmStatic
        public fun setCurrentOrganizationId(context: Context, organizationId: String) {
            SettingsUtils.setString(
                context,
                SettingsUtils.StringKey.ORGANIZATION_ID,
                organizationId
            )
        }

        /**
         * Returns the current organization id, throwing if none is available.
         * @param context
         * @return current organization id
         */
        @JvmStatic
        public fun getCurrentNonNullOrganizationId(context: Context): String {
            // Use this only where an organization must already be chosen; a missing id fails
            // loudly instead of spreading nulls.
            return getCurrentOrganizationId(context)
                ?: throw AssertionError("Current organization id is null in unexpected place")
        }
    }
}
