/*
 * Dagger module that wires the audio alert path: the AudioManager feeds a SineToneSource, which,
 * together with a logger, builds the ToneEmitterImpl that is bound as the EmvAudioToneEmitter.
 */
package com.s.q;

import android.app.Application;
import android.media.AudioManager;

import com.s.t.ContextTarget;
import com.s.t.SineToneSource;
import com.s.t.Target;
import com.s.t.ToneEmitterImpl;
import com.s.t.ToneSource;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import kotlin.jvm.internal.Reflection;

/**
 * A module that provides an {@link EmvAudioToneEmitter} used to play audio tones.
 */
@Module
public final class AudioToneModule {
    @Reusable
    @Provides
    public final Target provideTarget(Application application) { return new ContextTarget(application); }

    @Reusable
    @Provides
    public final ToneSource provideToneSource(AudioManager audioManager) {
        return new SineToneSource(audioManager);
    }

    /**
     * Singleton, so the tones rendered in the ToneEmitterImpl constructor are built once and
     * reused for every alert.
     */
    @Singleton
    @Provides
    public final EmvAudioToneEmitter provideToneEmitter(ToneSource toneSource, LoggerFactory loggerFactory) {
        // The logger is tagged with the ToneEmitterImpl Kotlin class.
        return new ToneEmitterImpl(toneSource, loggerFactory.create(Reflection.getOrCreateKotlinClass(ToneEmitterImpl.class)));
    }
}
