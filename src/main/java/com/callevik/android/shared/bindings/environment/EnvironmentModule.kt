/*
 * Provides the default server as an unqualified String singleton. Its value is read once from the
 * default_server string resource of the application context.
 */
package com.callevik.android.shared.bindings.environment

import android.content.Context
import com.callevik.app.shared.bindings.R
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class EnvironmentModule {

    @Provides
    @Singleton
    fun provideDefaultServer(@ApplicationContext context: Context): String = context.resources.getString(R.string.default_server)
}
