/*
 * Fills five fields of an OrganizerApplication from providers stored at construction.
 * injectMembers calls one static setter per field in a fixed order. monitorOrganizerInAnalytics
 * and initThirdPartyClients receive the Provider itself, so those objects are built only when the
 * application later calls get() on them. The other three fields receive instances that are
 * resolved during injection. Each static setter writes its field directly, so the fields must be
 * visible from this package.
 */
package com.callevik.organizer.application;

import com.callevik.android.configuration.tweaks.Tweaks;
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients;
import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper;
import com.callevik.organizer.analytics.MonitorOrganizerInAnalytics;
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizerApplication_MembersInjector implements MembersInjector<OrganizerApplication> {
  private final Provider<MonitorOrganizerInAnalytics> monitorOrganizerInAnalyticsProvider;

  private final Provider<InitThirdPartyClients> initThirdPartyClientsProvider;

  private final Provider<MemoryLeakDetectorWrapper> memoryLeakDetectorWrapperProvider;

  private final Provider<Tweaks> tweaksProvider;

  private final Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider;

  public OrganizerApplication_MembersInjector(
      Provider<MonitorOrganizerInAnalytics> monitorOrganizerInAnalyticsProvider,
      Provider<InitThirdPartyClients> initThirdPartyClientsProvider,
      Provider<MemoryLeakDetectorWrapper> memoryLeakDetectorWrapperProvider,
      Provider<Tweaks> tweaksProvider,
      Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider) {
    this.monitorOrganizerInAnalyticsProvider = monitorOrganizerInAnalyticsProvider;
    this.initThirdPartyClientsProvider = initThirdPartyClientsProvider;
    this.memoryLeakDetectorWrapperProvider = memoryLeakDetectorWrapperProvider;
    this.tweaksProvider = tweaksProvider;
    this.isEnableMobileBffPhase2EnabledProvider = isEnableMobileBffPhase2EnabledProvider;
  }

  public static MembersInjector<OrganizerApplication> create(
      Provider<MonitorOrganizerInAnalytics> monitorOrganizerInAnalyticsProvider,
      Provider<InitThirdPartyClients> initThirdPartyClientsProvider,
      Provider<MemoryLeakDetectorWrapper> memoryLeakDetectorWrapperProvider,
      Provider<Tweaks> tweaksProvider,
      Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider) {
    return new OrganizerApplication_MembersInjector(monitorOrganizerInAnalyticsProvider, initThirdPartyClientsProvider, memoryLeakDetectorWrapperProvider, tweaksProvider, isEnableMobileBffPhase2EnabledProvider);
  }

  @Override
  public void injectMembers(OrganizerApplication instance) {
    // This passes the provider rather than calling get(), so no MonitorOrganizerInAnalytics is
    // built during injection.
    injectMonitorOrganizerInAnalytics(instance, monitorOrganizerInAnalyticsProvider);
    // The same applies here: injection constructs no InitThirdPartyClients, and building one waits
    // until the application resolves the provider.
    injectInitThirdPartyClients(instance, initThirdPartyClientsProvider);
    // From this line on, each provider is resolved immediately. If building
    // MemoryLeakDetectorWrapper, Tweaks or IsEnableMobileBffPhase2Enabled throws, injectMembers
    // stops. The fields set on earlier lines keep their values, and the later fields are left
    // untouched.
    injectMemoryLeakDetectorWrapper(instance, memoryLeakDetectorWrapperProvider.get());
    injectTweaks(instance, tweaksProvider.get());
    injectIsEnableMobileBffPhase2Enabled(instance, isEnableMobileBffPhase2EnabledProvider.get());
  }

  /**
   * This setter takes a Provider, unlike the three setters below, because the field stores the
   * provider and not a resolved instance.
   */
  public static void injectMonitorOrganizerInAnalytics(OrganizerApplication instance,
      Provider<MonitorOrganizerInAnalytics> monitorOrganizerInAnalytics) {
    instance.monitorOrganizerInAnalytics = monitorOrganizerInAnalytics;
  }

  /**
   * This also stores a Provider, so whoever reads the field decides when InitThirdPartyClients is
   * built, and how many times.
   */
  public static void injectInitThirdPartyClients(OrganizerApplication instance,
      Provider<InitThirdPartyClients> initThirdPartyClients) {
    instance.initThirdPartyClients = initThirdPartyClients;
  }

  /**
   * The instance is written as given. A caller using this setter directly supplies the object
   * itself, and no provider is involved.
   */
  public static void injectMemoryLeakDetectorWrapper(OrganizerApplication instance,
      MemoryLeakDetectorWrapper memoryLeakDetectorWrapper) {
    instance.memoryLeakDetectorWrapper = memoryLeakDetectorWrapper;
  }

  public static void injectTweaks(OrganizerApplication instance, Tweaks tweaks) {
    instance.tweaks = tweaks;
  }

  public static void injectIsEnableMobileBffPhase2Enabled(OrganizerApplication instance,
      IsEnableMobileBffPhase2Enabled isEnableMobileBffPhase2Enabled) {
    instance.isEnableMobileBffPhase2Enabled = isEnableMobileBffPhase2Enabled;
  }
}
