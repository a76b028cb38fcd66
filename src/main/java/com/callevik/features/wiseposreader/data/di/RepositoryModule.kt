/*
 * Binds CardReaderRepository to CardReaderRepositoryImpl as a singleton that wraps whatever
 * CardReaderDataSource the graph supplies.
 */
package com.callevik.features.wiseposreader.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.features.wiseposreader.data.api.datasource.CardReaderDataSource
import com.callevik.features.wiseposreader.data.repository.CardReaderRepositoryImpl
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun providesCardReaderRepository(dataSource: CardReaderDataSource): CardReaderRepository {
        return CardReaderRepositoryImpl(dataSource)
    }
}
