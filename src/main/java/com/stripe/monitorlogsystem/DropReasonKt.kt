/*
 * Maps each DbOutcome failure subtype one-to-one onto a DropReason value.
 */
package com.stripe.monitorlogsystem

import com.stripe.sqldelight.DbOutcome

internal fun DbOutcome.Failure.dropReason(): DropReason = when (this) {
    is DbOutcome.Failure.CorruptFile -> DropReason.CORRUPT_FILE
    is DbOutcome.Failure.SqliteException -> DropReason.SQLITE_EXCEPTION
    is DbOutcome.Failure.GenericException -> DropReason.GENERIC_EXCEPTION
    is DbOutcome.Failure.GenericError -> DropReason.GENERIC_ERROR
}
