package com.callevik.android.platform.initialization

import android.app.Application

/**
 * A piece of set-up that runs when the application starts; implementations are bound into a set
 * (see BrazeModule) so each vendor brings its own.
 */
interface ApplicationInitializer {

    suspend fun initialize(application: Application)
}
