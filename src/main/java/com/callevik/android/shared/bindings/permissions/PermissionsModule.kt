/*
 * Hilt module that binds IsUserLogged to a check backed by AuthUtils, using the application
 * context.
 */
package com.callevik.android.shared.bindings.permissions

import android.content.Context
import com.callevik.android.permissions.IsUserLogged
import com.callevik.shared.utilities.AuthUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class PermissionsModule {

    @Provides
    fun provideIsUserLoggedIn(@ApplicationContext context: Context): IsUserLogged {
        return object : IsUserLogged {
            override fun invoke(): Boolean {
                // Runs on every invoke, so the result follows the current login state rather than
                // a value captured at injection time.
                return AuthUtils.isLoggedIn(context)
            }
        }
    }
}
