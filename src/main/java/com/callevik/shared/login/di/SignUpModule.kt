/*
 * Supplies the minimum password length to Hilt under a string name, read from an integer resource
 * so the value lives in resources rather than code.
 */
package com.callevik.shared.login.di

import android.content.Context

import com.callevik.shared.R

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named

@Module
class SignUpModule {
  @Provides
  @Named("login_password_min_length_requirement")
  fun provideMinPasswordLengthRequirement(@ApplicationContext appContext: Context): Int {
    // The application context is used, so no activity has to exist for this value to be provided.
    return appContext.resources.getInteger(R.integer.login_password_min_length_requirement)
  }
}
