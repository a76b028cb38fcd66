/*
 * Writes a new value for a tweak through a Set action on Tweaks, then reads the tweak back, so the
 * caller gets the status as stored rather than the value it passed. The typed overloads turn
 * Boolean and numeric values into strings with toString and pass them to the String version, so
 * every write follows one path.
 */
package com.callevik.android.configuration.tweaks.usecase

import com.callevik.android.configuration.tweaks.Tweaks
import com.callevik.android.configuration.tweaks.TweaksActions
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakError
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Sets a new [TweakStatus] of a [Tweak].
 */
class SetTweakValue @Inject constructor(
    private val tweaks: Tweaks,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Stores the value as a string and returns the status read back after storing; a tweak with
     * no known status gives TweakError.NotFound.
     */
    suspend fun setValueOf(tweak: Tweak, value: String): Either<TweakError, TweakStatus> =
        withContext(dispatcher) {
            runBlocking {
                // The Set must run before the get below, or the read-back would return the earlier
                // status.
                tweaks.action(TweaksActions.Set(tweak, value))
                // A null from get becomes TweakError.NotFound with the tweak's key.
                tweaks.get(tweak)?.right<TweakError, TweakStatus>() ?: TweakError.NotFound(tweak.key).left()
            }
        }

    /**
     * For example, true is stored as the string true.
     */
    suspend fun setValueOf(tweak: Tweak, value: Boolean) = setValueOf(tweak, value.toString())

    suspend fun setValueOf(tweak: Tweak, value: Int) = setValueOf(tweak, value.toString())

    suspend fun setValueOf(tweak: Tweak, value: Long) = setValueOf(tweak, value.toString())

    suspend fun setValueOf(tweak: Tweak, value: Float) = setValueOf(tweak, value.toString())

    /**
     * For example, 1.0 is stored as the string 1.0.
     */
    suspend fun setValueOf(tweak: Tweak, value: Double) = setValueOf(tweak, value.toString())

}
