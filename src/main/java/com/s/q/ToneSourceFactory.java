/*
 * Dagger factory that takes an AudioManager from its provider on each request and passes it to
 * AudioToneModule.provideToneSource, which yields a SineToneSource; the static create and
 * provideToneSource let component code build the factory or call the module directly.
 */
package com.s.q;

import android.media.AudioManager;

import com.s.t.ToneSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToneSourceFactory implements Factory<ToneSource> {
    private final AudioToneModule module;

    private final Provider<AudioManager> audioManagerProvider;

    public ToneSourceFactory(AudioToneModule module, Provider<AudioManager> audioManagerProvider) {
        this.module = module;
        this.audioManagerProvider = audioManagerProvider;
    }

    /**
     * No caching: each call reads the provider and builds a new ToneSource.
     */
    public ToneSource createToneSource() {
        return provideToneSource(module, audioManagerProvider.get());
    }

    public static ToneSourceFactory create(AudioToneModule module,
            Provider<AudioManager> audioManagerProvider) {
        return new ToneSourceFactory(module, audioManagerProvider);
    }

    public static ToneSource provideToneSource(AudioToneModule instance, AudioManager audioManager) {
        // A null from the module method raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideToneSource(audioManager));
    }

    @Override
    public ToneSource get() {
        return createToneSource();
    }
}
