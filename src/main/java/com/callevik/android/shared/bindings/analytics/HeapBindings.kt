/*
 * Exposes the heap_environment_id string resource under the matching name; unscoped, so the
 * resource is read on every injection.
 */
package com.callevik.android.shared.bindings.analytics

import android.content.Context
import com.callevik.app.shared.bindings.R
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
class HeapBindings {
    @Provides
    @Named("heap_environment_id")
    fun provideHeapEnvironmentId(@ApplicationContext context: Context): String =
        context.getString(R.string.heap_environment_id)
}
