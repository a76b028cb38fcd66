package com.callevik.android.configuration.tweaks.usecase

import com.callevik.android.configuration.tweaks.Tweaks
import com.callevik.android.configuration.tweaks.model.Tweak
import com.callevik.android.configuration.tweaks.model.TweakError
import com.callevik.android.configuration.tweaks.model.TweakStatus
import com.callevik.android.di.IoDispatcher
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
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
     * A tweak with no known status gives TweakError.NotFound.
     */
    suspend fun getValueOf(tweak: Tweak): Either<TweakError, TweakStatus> = withContext(dispatcher) {
        tweaks.get(tweak)?.right<TweakError, TweakStatus>() ?: TweakError.NotFound(tweak.key).left()
    }

}
