/*
 * Persists tweak statuses as string preferences in a DataStore, keyed by each tweak's key. Reads
 * take only the first emitted snapshot of dataStore.data, so each call sees the stored state once
 * rather than observing changes. The injected tweaks map, keyed by the same strings, turns raw
 * stored entries back into TweakStatus values.
 */
package com.callevik.android.configuration.tweaks.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakError
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.configuration.tweaks.model.toTweakStatus
import com.callevik.android.language.core.Either

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TweaksDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
    private val tweaks: Map<String, TweakStatus>
) : TweaksDataSource {

    /**
     * Stored entries whose key is missing from tweaks become NotFound and are filtered out rather
     * than reported, so the result is always Right, and an empty list when nothing is stored.
     */
    override suspend fun tweaksConfiguration(): Either<TweakError, List<TweakStatus>> =
        dataStore.data
            .map { preferences ->
                preferences.asMap().entries
            }
            .first()
            .map { entry ->
                tweaks.toTweakStatus(entry.key.name, entry.value.toString())
            }.run {
                Either.Right(
                    filter {
                        it.isRight()
                    }.map {
                        it.get()
                    }
                )
            }

    override suspend fun setValueOf(status: TweakStatus): Either<TweakError, TweakStatus> =
        try {
            dataStore.edit {
                it[stringPreferencesKey(status.tweak.key)] = status.status
            }
            Either.Right(status)
        } catch (e: UnsupportedOperationException) {
            // An UnsupportedOperationException during the edit becomes IncompatibleType, carrying
            // the key and the rejected value.
            Either.Left(TweakError.IncompatibleType(status.tweak.key, status.status))
        }

    override suspend fun statusOf(tweak: Tweak): Either<TweakError, TweakStatus> =
        try {
            Either.Right(
                dataStore.data.map {
                    it.retrieve(tweak)
                }.first()
            )
        } catch (e: UnsupportedOperationException) {
            // Here the error carries tweak.string() instead of a stored value.
            Either.Left(TweakError.IncompatibleType(tweak.key, tweak.string()))
        }

    override suspend fun clear() {
        // Removes every stored key, including keys absent from tweaks, so statusOf falls back to
        // defaults and tweaksConfiguration returns an empty list.
        dataStore.edit { it.clear() }
    }

    /**
     * Keeps the registered Tweak but replaces its status with the stored value; a key absent from
     * the map yields NotFound.
     */
    private fun Map<String, TweakStatus>.toTweakStatus(key: String, value: String): Either<TweakError, TweakStatus> =
        get(key)?.let { status ->
            Either.Right(TweakStatus(status.tweak, value))
        } ?: Either.Left(TweakError.NotFound(key))

    // Falls back to the tweak's default status when nothing is stored for it
    private fun Preferences.retrieve(tweak: Tweak): TweakStatus =
        get(stringPreferencesKey(tweak.key))?.let { status ->
            TweakStatus(tweak, status)
        } ?: tweak.toTweakStatus()
}
