/*
 * Builds CardReaderRepositoryImpl directly through its constructor, with the CardReaderDataSource
 * taken from a provider. get() asks the provider on every call and forwards the result to
 * newInstance. Each get() therefore constructs a new repository object, even when the provider
 * returns a shared data source.
 */
package com.callevik.features.wiseposreader.data.repository;

import com.callevik.features.wiseposreader.data.api.datasource.CardReaderDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderRepositoryImpl_Factory implements Factory<CardReaderRepositoryImpl> {
    private final Provider<CardReaderDataSource> cardReaderDataSourceProvider;

    public CardReaderRepositoryImpl_Factory(Provider<CardReaderDataSource> cardReaderDataSourceProvider) {
        this.cardReaderDataSourceProvider = cardReaderDataSourceProvider;
    }

    @Override
    public CardReaderRepositoryImpl get() {
        // The dependency is resolved lazily here, so creating the factory does not require the
        // data source to exist yet.
        return newInstance(cardReaderDataSourceProvider.get());
    }

    public static CardReaderRepositoryImpl_Factory create(
        Provider<CardReaderDataSource> cardReaderDataSourceProvider) {
        return new CardReaderRepositoryImpl_Factory(cardReaderDataSourceProvider);
    }

    /**
     * Lets callers that already have a data source build the repository without going through a
     * provider.
     */
    public static CardReaderRepositoryImpl newInstance(CardReaderDataSource cardReaderDataSource) {
        return new CardReaderRepositoryImpl(cardReaderDataSource);
    }
}
