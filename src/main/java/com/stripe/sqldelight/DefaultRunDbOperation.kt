package com.stripe.sqldelight

import android.content.Context
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteException
import java.util.concurrent.CancellationException

internal class DefaultRunDbOperation(
    private val context: Context,
    private val isDebugBuild: Boolean,
) : RunDbOperation {

    /**
     * For debug builds, will run the provided [block] without any exception handling, allowing any
     * exceptions to be thrown. For non-debug builds, will safely catch any exceptions and translate
     * them into a [DbOutcome]
     */
    override fun <T> runOperation(block: () -> T): DbOutcome<T> {
        // In debug builds any exception propagates to the caller rather than coming back as a
        // Failure.
        return if (isDebugBuild) runWithoutCatching(block)
        else catchAndTranslateExceptions(block)
    }

    private fun <T> runWithoutCatching(block: () -> T): DbOutcome<T> = DbOutcome.Success(block())

    /**
     * Order of the catch clauses matters: the corrupt-file subclass must come before
     * SQLiteException, and cancellation before Exception, or the narrower case would be swallowed
     * by the broader one.
     */
    private fun <T> catchAndTranslateExceptions(block: () -> T): DbOutcome<T> {
        return try {
            DbOutcome.Success(block())
        } catch (error: SQLiteDatabaseCorruptException) {
            DbOutcome.Failure.CorruptFile(error)
        } catch (error: SQLiteException) {
            DbOutcome.Failure.SqliteException(error)
        } catch (error: CancellationException) {
            // do not catch coroutine cancellation, allow to bubble up
            throw error
        } catch (exception: Exception) {
            DbOutcome.Failure.GenericException(exception)
        } catch (throwable: Throwable) {
            // Reached only for non-Exception throwables such as Errors, which are returned instead
            // of thrown.
            DbOutcome.Failure.GenericError(throwable)
        }
    }

    override fun deleteDatabaseFile(fileName: String) {
        context.deleteDatabase(fileName)
    }
}
