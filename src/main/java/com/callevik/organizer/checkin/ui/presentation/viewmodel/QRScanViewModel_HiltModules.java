/*
 * Registers QRScanViewModel for Hilt view-model creation. BindsModule adds the injected instance
 * to a string-keyed ViewModel map, and KeyModule adds the same class-name string to a key set.
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QRScanViewModel_HiltModules {
  private QRScanViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned below must stay identical, or the two entries stop
     * naming one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel")
    public abstract ViewModel binds(QRScanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel";
    }
  }
}
