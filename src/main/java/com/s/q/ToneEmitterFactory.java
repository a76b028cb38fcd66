/*
 * Dagger factory that builds the EmvAudioToneEmitter by passing a ToneSource and a LoggerFactory,
 * both taken from providers, to AudioToneModule.provideToneEmitter. The static create and
 * provideToneEmitter let component code either build the factory or call the module directly, and
 * get simply delegates to createToneEmitter.
 */
package com.s.q;

import com.s.t.ToneSource;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToneEmitterFactory implements Factory<EmvAudioToneEmitter> {
    private final AudioToneModule module;

    private final Provider<ToneSource> toneSourceProvider;

    private final Provider<LoggerFactory> loggerFactoryProvider;

    public ToneEmitterFactory(AudioToneModule module, Provider<ToneSource> toneSourceProvider,
            Provider<LoggerFactory> loggerFactoryProvider) {
        this.module = module;
        this.toneSourceProvider = toneSourceProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    /**
     * Nothing is cached here: each call asks both providers and the module again, so any
     * single-instance behaviour must come from the component's scoping.
     */
    public EmvAudioToneEmitter createToneEmitter() {
        return provideToneEmitter(module, toneSourceProvider.get(), loggerFactoryProvider.get());
    }

    public static ToneEmitterFactory create(AudioToneModule module,
            Provider<ToneSource> toneSourceProvider,
            Provider<LoggerFactory> loggerFactoryProvider) {
        return new ToneEmitterFactory(module, toneSourceProvider, loggerFactoryProvider);
    }

    public static EmvAudioToneEmitter provideToneEmitter(AudioToneModule instance,
            ToneSource toneSource, LoggerFactory loggerFactory) {
        // If the module method returns null, this throws a NullPointerException instead of handing
        // null to the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideToneEmitter(toneSource, loggerFactory));
    }

    @Override
    public EmvAudioToneEmitter get() {
        return createToneEmitter();
    }
}
