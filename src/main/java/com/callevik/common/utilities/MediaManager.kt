/*
 * Plays sound resources through one shared two-stream SoundPool and caches each resource's sample
 * id. The first play of a sound only loads it, and the load-complete listener plays it if not
 * muted. The mute state starts unknown and is read from the PLAY_SOUNDS setting on the first play.
 * Muting releases the pool and cache and builds a fresh pool.
 */
package com.callevik.common.utilities

import android.content.Context
import android.media.SoundPool

private const val VOLUME = 1.0f

/**
 * The class is a Singleton to load media resources
 */
object MediaManager {
	private var soundPool: SoundPool? = null
    private val soundMap = HashMap<Int, Int>()
	private var muted:Boolean? = null

	init {
		init()
	}

	private fun init() {
		SoundPool.Builder().setMaxStreams(2)
            .build()
			.also { sp ->
				soundPool = sp.apply {
					setOnLoadCompleteListener { _, sampleId, _ ->
						if (muted == false) {
							play(sampleId, VOLUME, VOLUME, 0, 0, 1f)
						}
					}
				}
			}
	}

	fun play(context: Context?, sound: Int) {
		if (context == null) {
            return
        }
		val sp = soundPool ?: return
		// The setting is read only while muted is null; after any call to mute, it is not read
		// again.
		if (muted == null) {
			mute(!SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.PLAY_SOUNDS))
		}
        if (muted == false) {
            // Load the sound
            if (!soundMap.containsKey(sound)) {
                soundMap[sound] = sp.load(context, sound, 1)
            } else {
                sp.play(soundMap[sound]!!, VOLUME, VOLUME, 0, 0, 1f)
            }
        }
    }

    fun mute(mute: Boolean) {
		this.muted = mute
		if (this.muted == true) {
			clean()
		}
    }

    fun clean() {
		soundPool?.apply {
			release()
			soundMap.clear()
			soundPool = null
		}
		// Runs even when there was no pool, so a new pool and listener exist after every call.
		init()
    }
}
