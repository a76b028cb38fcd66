package com.callevik.android.shared.bindings.logger

import com.callevik.platform.logger.Logger
import dagger.Module
import dagger.Provides

@Module
class LoggerModule {
    @Provides
    fun provideLogger(): Logger = LogcatLogger()
}
