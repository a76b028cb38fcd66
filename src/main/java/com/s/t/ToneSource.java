package com.s.t;

/**
 * Used to generate tones, which can play through the emitter.
 *
 */
public interface ToneSource {
    ToneBuffer generate(long duration, double frequencyHz, float volume);
}
