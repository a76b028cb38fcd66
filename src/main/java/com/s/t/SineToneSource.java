package com.s.t;

import android.media.AudioFormat;
import android.media.AudioManager;

import kotlin.time.Duration;

/**
 * Generates 16-bit mono PCM sine tones at the output sample rate reported by the device.
 */
public final class SineToneSource implements ToneSource {
    private final int sampleRate;

    public SineToneSource(AudioManager audioManager) {
        String prop = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        if (prop != null && Integer.parseInt(prop) != 0) {
            sampleRate = Integer.parseInt(prop);
        } else {
            sampleRate = 44100;
        }
    }

    @Override
    public ToneBuffer generate(long duration, double frequencyHz, float volume) {
        if(!(0.f <= volume && volume <= 1.f)) { throw new IllegalArgumentException("Volume must be between 0 and 1"); }

        int numSamples = (int)(Duration.getInWholeMilliseconds_impl(duration) * sampleRate / 1000.f);

        byte[] samples = new byte[2 * numSamples];

        int count = 0;
        for (int i = 0; i < numSamples;
             ++i) {    // Generate array with a sine wave tone
            int sample = (int)(Math.sin(i * 2 * Math.PI * (frequencyHz / sampleRate)) * 32767 * volume);

            // in 16 bit wav PCM, first byte is the low order byte
            samples[count++] = (byte) (sample & 0xff);
            samples[count++] = (byte) ((sample & 0xff00) >>> 8);
        }

        AudioFormat format = new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .build();

        return new ToneBuffer(format, duration, samples, null);
    }
}
