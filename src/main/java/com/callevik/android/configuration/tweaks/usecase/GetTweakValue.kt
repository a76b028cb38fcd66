package com.callevik.android.configuration.tweaks.usecase

import com.callevik.android.configuration.tweaks.Tweaks
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakError
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.right
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Obtains the current [TweakStatus] of a [Tweak].
 */
class GetTweakValue @Inject constructor(
    private val tweaks: Tweaks,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Runs the lookup on the injected IO dispatcher so callers may invoke it from the main thread.
     * The result is always wrapped as a right value; no TweakError is ever produced here.
     */
    suspend fun getValueOf(tweak: Tweak): Either<TweakError, TweakStatus> = withContext(dispatcher) {
        tweaks.get(tweak).right()
    }

}
