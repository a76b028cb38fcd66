/*
 * Holds a primary key together with a sort name that may be null.
 */
package com.callevik.organizer.database

/**
 * As a data class, equality compares both pk and sortName.
 */
data class AttendeePkWithSortName(
    val pk: Long,
    val sortName: String?
)
