package com.callevik.legacy.common.utilities.di

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.callevik.legacy.common.utilities.SettingsUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    /**
     * The user settings file (the one SettingsUtils keeps the USER keys in), so values written
     * through the typed accessors read back here.
     */
    @Provides
    @Singleton
    fun provideUserPreferences(@ApplicationContext context: Context): SharedPreferences =
        SettingsUtils.getSharedPreferences(context, SettingsUtils.Settings.USER)

    @Provides
    fun provideDownloadManager(@ApplicationContext context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    fun providePackageManager(@ApplicationContext context: Context): PackageManager =
        context.packageManager
}
