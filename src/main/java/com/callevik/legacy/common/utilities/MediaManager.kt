/*
 * Plays short sound resources through one shared SoundPool. Each resource is loaded on its first
 * request and played when loading completes, and later requests replay the cached sample. The mute
 * state is read from settings on the first play, and muting releases the pool and builds a new
 * one.
 */
package com.callevik.legacy.common.utilities

import android.content.Context
import android.media.SoundPool
import java.util.HashMap

private const val VOLUME = 1.0f

object MediaManager {

    private var soundPool: SoundPool? = null
    private val soundMap: MutableMap<Int, Int> = HashMap()
    /**
     * Null means the setting has not been read yet; play() fills it in on its first call with a
     * context.
     */
    private var muted: Boolean? = null

    init {
        init()
    }

    private fun init() {
        val pool = SoundPool.Builder().setMaxStreams(2).build()
        // Play each sound as soon as it has finished loading
        pool.setOnLoadCompleteListener { _, sampleId, _ ->
            if (muted == false) {
                pool.play(sampleId, VOLUME, VOLUME, 0, 0, 1f)
            }
        }
        soundPool = pool
    }

    fun play(context: Context?, sound: Int) {
        context?.let { ctx ->
            soundPool?.let { sp ->
                if (muted == null) {
                    mute(!SettingsUtils.getBoolean(ctx, SettingsUtils.BooleanKey.PLAY_SOUNDS))
                }
                if (muted == false) {
                    // A first request only starts loading and the load listener plays the sound,
                    // so only later calls reach sp.play directly.
                    if (!soundMap.containsKey(sound)) {
                        soundMap[sound] = sp.load(ctx, sound, 1)
                    } else {
                        val soundId = soundMap[sound]!!
                        sp.play(soundId, VOLUME, VOLUME, 0, 0, 1f)
                    }
                }
            }
        }
    }

    fun mute(mute: Boolean) {
        muted = mute
        if (muted == true) {
            clean()
        }
    }

    fun clean() {
        soundPool?.let {
            it.release()
            soundMap.clear()
            soundPool = null
        }
        // Always builds a fresh pool so play() still works after a release; the cleared sample IDs
        // belonged to the released pool.
        init()
    }
}
