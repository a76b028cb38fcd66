/*
 * Dagger module binding the three time interfaces (millis, seconds and day-start instant) to their
 * BySystem implementations. None of the providers carries a scope, so Dagger calls the method and
 * builds a fresh instance for every injection.
 */
package com.callevik.android.language.core.di

import com.callevik.android.language.core.time.GetCurrentDayStartInstant
import com.callevik.android.language.core.time.GetCurrentDayStartInstantBySystem
import com.callevik.android.language.core.time.GetCurrentTimeMillis
import com.callevik.android.language.core.time.GetCurrentTimeMillisBySystem
import com.callevik.android.language.core.time.GetCurrentTimeSeconds
import com.callevik.android.language.core.time.GetCurrentTimeSecondsBySystem

import dagger.Module
import dagger.Provides

@Module
public class TimeBindings {

  /**
   * Code that injects GetCurrentTimeMillis receives GetCurrentTimeMillisBySystem and not any other
   * implementation.
   */
  @Provides
  public fun provideGetCurrentTimeMillis(): GetCurrentTimeMillis {
    return GetCurrentTimeMillisBySystem()
  }

  @Provides
  public fun provideGetCurrentTimeSeconds(): GetCurrentTimeSeconds {
    return GetCurrentTimeSecondsBySystem()
  }

  @Provides
  public fun provideGetCurrentDayStartInstant(): GetCurrentDayStartInstant {
    return GetCurrentDayStartInstantBySystem()
  }
}
