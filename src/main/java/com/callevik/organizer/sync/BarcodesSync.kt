package com.callevik.organizer.sync

/**
 * Rows written per database batch.
 */
const val DB_BATCH_WRITE_SIZE = 250
/**
 * Page size for pushes, held as Long.
 */
const val PER_PAGE_PUSH = 900L
const val LEGACY_DB_BATCH_WRITE_SIZE = 50
