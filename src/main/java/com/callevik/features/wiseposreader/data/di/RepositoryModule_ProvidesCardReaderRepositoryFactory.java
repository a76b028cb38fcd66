/*
 * Supplies the CardReaderRepository binding by passing a CardReaderDataSource to
 * RepositoryModule.providesCardReaderRepository. Dagger keeps one factory built by create() and
 * calls get(). get() resolves the data source from its provider at that moment and sends it
 * through the static helper. The helper throws NullPointerException if the module method returns
 * null, so this binding never yields null.
 */
package com.callevik.features.wiseposreader.data.di;

import com.callevik.features.wiseposreader.data.api.datasource.CardReaderDataSource;
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCardReaderRepositoryFactory implements Factory<CardReaderRepository> {
    /**
     * The module whose provides method builds the repository; the same instance is reused on every
     * get().
     */
    private final RepositoryModule module;

    private final Provider<CardReaderDataSource> dataSourceProvider;

    public RepositoryModule_ProvidesCardReaderRepositoryFactory(RepositoryModule module,
        Provider<CardReaderDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public CardReaderRepository get() {
        // The data source is fetched here, not in the constructor, so each call sees whatever the
        // provider currently hands out.
        return providesCardReaderRepository(module, dataSourceProvider.get());
    }

    public static RepositoryModule_ProvidesCardReaderRepositoryFactory create(RepositoryModule module,
        Provider<CardReaderDataSource> dataSourceProvider) {
        return new RepositoryModule_ProvidesCardReaderRepositoryFactory(module, dataSourceProvider);
    }

    /**
     * Static so code that already holds a module and a data source can build the repository
     * without a factory or a provider.
     */
    public static CardReaderRepository providesCardReaderRepository(RepositoryModule instance,
        CardReaderDataSource dataSource) {
        return Preconditions.checkNotNullFromProvides(instance.providesCardReaderRepository(dataSource));
    }
}
