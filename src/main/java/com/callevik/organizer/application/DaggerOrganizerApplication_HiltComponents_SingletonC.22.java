package com.callevik.organizer.application;

import com.callevik.android.configuration.di.EnvironmentModule;
import com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsBindingModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule;
import com.callevik.android.integrations.datadog.di.DatadogModule;
import com.callevik.android.integrations.heap.di.HeapModule;
import com.callevik.android.integrations.stripe.di.MerchantApiModule;
import com.callevik.android.integrity.di.IntegrityDataModule;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule;
import com.callevik.android.language.core.di.LocaleBindings;
import com.callevik.android.network.di.JsonSerializationModule;
import com.callevik.android.network.di.LoggingModule;
import com.callevik.android.pushnotifications.di.ObservePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule;
import com.callevik.android.pushnotifications.di.PushNotificationServiceLogicModule;
import com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule;
import com.callevik.android.shared.bindings.analytics.HeapBindings;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule;
import com.callevik.android.shared.bindings.clipboard.ClipboardBindings;
import com.callevik.android.shared.bindings.experiments.ExperimentsModule;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.navigation.di.ExternalNavigationModule;
import com.callevik.android.shared.bindings.network.InterceptorsModule;
import com.callevik.android.shared.bindings.network.NetworkConfigModule;
import com.callevik.android.shared.bindings.push.OneSignalModule;
import com.callevik.android.ui.time.di.DateTimeFormatterModule;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule;
import com.callevik.features.guestlist.data.di.GuestListModule;
import com.callevik.features.guestlist.data.di.NetworkModule;
import com.callevik.features.wiseposreader.data.di.DataStoreModule;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule;
import com.callevik.integrations.leakcanary.di.MemoryLeakModule;
import com.callevik.organizer.database.di.OrganizerDatabaseModule;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule;
import com.callevik.organizer.devices.data.di.DeviceInfoModule;
import com.callevik.organizer.di.FeatureFlagModule;
import com.callevik.organizer.di.LoginBindings;
import com.callevik.organizer.di.OneSignalBindings;
import com.callevik.organizer.di.datadog.IsRebrandedModule;
import com.callevik.organizer.event.data.di.EventModule;
import com.callevik.organizer.organization.data.di.OrganizationModule;
import com.callevik.organizer.printing.data.di.FulfillmentModule;
import com.callevik.organizer.sync.di.PermissionsSyncModule;
import com.callevik.platform.engagement.data.di.EngagementApiModule;
import com.callevik.platform.engagement.data.di.EngagementCacheDatasourceModule;
import com.callevik.platform.engagement.data.di.EngagementNetworkDatasourceModule;
import com.callevik.platform.engagement.data.di.EngagementQueueManagerModule;
import com.callevik.platform.engagement.data.di.EngagementRepositoryModule;
import com.callevik.platform.engagement.data.di.EngagementUseCasesModule;
import com.callevik.platform.metrics.data.di.MetricsDataStoreModule;
import com.callevik.platform.metrics.domain.di.MetricsModule;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule;
import com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule;
import dagger.internal.Preconditions;

/**
 * Generated singleton component. The builder collects module instances; every setter
 * rejects null.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Collects one instance per module type before the component is built. Every setter throws
   * NullPointerException on null, overwrites any earlier value so the last call wins, and returns
   * this so calls can be chained. A field stays null until its setter is called.
   */
  public static final class Builder {
    private CoroutineModule coroutineModule;

    private NetworkConfigModule networkConfigModule;

    /**
     * This field holds the shared.bindings.environment type. The one named environmentModule holds
     * the configuration.di type. The numeric suffixes follow neither the import order nor the
     * setter order, so match on the declared type and not the name.
     */
    private com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModule2;

    private InterceptorsModule interceptorsModule;

    /**
     * Holds the network.di type. The unsuffixed interceptorsModule field holds the
     * shared.bindings.network type.
     */
    private com.callevik.android.network.di.InterceptorsModule interceptorsModule2;

    private LoggingModule loggingModule;

    /**
     * Holds the network.di NetworkModule. Five distinct types share the short name NetworkModule.
     * stripe goes in networkModule, network.di in networkModule2, pushnotifications in
     * networkModule3, guestlist in networkModule4 and wiseposreader in networkModule5.
     */
    private com.callevik.android.network.di.NetworkModule networkModule2;

    private EnvironmentModule environmentModule;

    /**
     * Holds the network.di JsonSerializationModule. The unsuffixed jsonSerializationModule field
     * holds the pushnotifications one.
     */
    private JsonSerializationModule jsonSerializationModule2;

    private ProfileServiceApiModule profileServiceApiModule;

    private GeoServiceApiModule geoServiceApiModule;

    private IsRebrandedModule isRebrandedModule;

    private PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModule;

    private PushNotificationServiceLogicModule pushNotificationServiceLogicModule;

    private com.callevik.android.pushnotifications.di.network.NetworkModule networkModule3;

    private com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModule;

    private ObservePushChannelPreferencesModule observePushChannelPreferencesModule;

    private com.callevik.android.shared.bindings.push.OneSignalModule oneSignalModule;

    private com.callevik.android.shared.bindings.logger.LoggerModule loggerModule;

    private com.callevik.android.shared.bindings.analytics.DevelyticsModule develyticsModule;

    private HeapModule heapModule;

    private DatadogModule datadogModule;

    private FeatureFlagListingModule featureFlagListingModule;

    /**
     * Holds the agesignals FeatureFlagModule. The unsuffixed featureFlagModule field holds the
     * organizer.di one.
     */
    private com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModule2;

    private FeatureFlagModule featureFlagModule;

    private FeatureFlagStoreModule featureFlagStoreModule;

    private FeatureFlagsModule featureFlagsModule;

    private EventModule eventModule;

    private OrganizerRoomModule organizerRoomModule;

    private IntegrityDataModule integrityDataModule;

    private PlayIntegrityWrapperModule playIntegrityWrapperModule;

    private ClipboardBindings clipboardBindings;

    private LoginBindings loginBindings;

    private LocaleBindings localeBindings;

    private LogAnalyticsAdapterModule logAnalyticsAdapterModule;

    private CrashLogAdapterModule crashLogAdapterModule;

    private DeviceInfoModule deviceInfoModule;

    private OrganizerAPIServicesModule organizerAPIServicesModule;

    private OrganizerDatabaseModule organizerDatabaseModule;

    private FulfillmentModule fulfillmentModule;

    private com.callevik.android.integrations.stripe.di.NetworkModule networkModule;

    private MerchantApiModule merchantApiModule;

    private JsonDeserializationModule jsonDeserializationModule;

    private BuildConfigModule buildConfigModule;

    private com.callevik.features.wiseposreader.data.di.NetworkModule networkModule5;

    private DataStoreModule dataStoreModule;

    private MetricsModule metricsModule;

    private MetricsDataStoreModule metricsDataStoreModule;

    private PermissionsSyncModule permissionsSyncModule;

    private GuestListModule guestListModule;

    /**
     * Holds the guestlist NetworkModule, which is the type imported without qualification in this
     * file.
     */
    private NetworkModule networkModule4;

    private ExperimentsModule experimentsModule;

    private MemoryLeakModule memoryLeakModule;

    private IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModule;

    private DevelyticsAdapterModule develyticsAdapterModule;

    private OneSignalBindings oneSignalBindings;

    private HeapBindings heapBindings;

    private OrganizationModule organizationModule;

    public Builder coroutineModule(CoroutineModule coroutineModule) {
      this.coroutineModule = Preconditions.checkNotNull(coroutineModule);
      return this;
    }

    public Builder networkConfigModule(NetworkConfigModule networkConfigModule) {
      this.networkConfigModule = Preconditions.checkNotNull(networkConfigModule);
      return this;
    }

    /**
     * This overload shares its name with the configuration.di setter below and is chosen only by
     * parameter type. It writes to environmentModule2, not environmentModule.
     */
    public Builder environmentModule(
        com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModule) {
      this.environmentModule2 = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    public Builder interceptorsModule(InterceptorsModule interceptorsModule) {
      this.interceptorsModule = Preconditions.checkNotNull(interceptorsModule);
      return this;
    }

    /**
     * Overloads the shared.bindings setter above and writes to interceptorsModule2. Passing an
     * untyped null literal to either name fails to compile because the call is ambiguous. A typed
     * null compiles but throws.
     */
    public Builder interceptorsModule(
        com.callevik.android.network.di.InterceptorsModule interceptorsModule) {
      this.interceptorsModule2 = Preconditions.checkNotNull(interceptorsModule);
      return this;
    }

    public Builder loggingModule(LoggingModule loggingModule) {
      this.loggingModule = Preconditions.checkNotNull(loggingModule);
      return this;
    }

    /**
     * One of five networkModule overloads, each bound to a different field. A refactor that
     * changes a parameter's declared type silently sends the instance to a different slot.
     */
    public Builder networkModule(com.callevik.android.network.di.NetworkModule networkModule) {
      this.networkModule2 = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * This is the configuration.di type and it fills the unsuffixed environmentModule field.
     */
    public Builder environmentModule(EnvironmentModule environmentModule) {
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    /**
     * Stores into jsonSerializationModule2, not the field whose name matches the parameter.
     */
    public Builder jsonSerializationModule(JsonSerializationModule jsonSerializationModule) {
      this.jsonSerializationModule2 = Preconditions.checkNotNull(jsonSerializationModule);
      return this;
    }

    public Builder profileServiceApiModule(ProfileServiceApiModule profileServiceApiModule) {
      this.profileServiceApiModule = Preconditions.checkNotNull(profileServiceApiModule);
      return this;
    }

    public Builder geoServiceApiModule(GeoServiceApiModule geoServiceApiModule) {
      this.geoServiceApiModule = Preconditions.checkNotNull(geoServiceApiModule);
      return this;
    }

    public Builder isRebrandedModule(IsRebrandedModule isRebrandedModule) {
      this.isRebrandedModule = Preconditions.checkNotNull(isRebrandedModule);
      return this;
    }

    public Builder pushNotificationReceiverDelegateModule(
        PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModule) {
      this.pushNotificationReceiverDelegateModule = Preconditions.checkNotNull(pushNotificationReceiverDelegateModule);
      return this;
    }

    public Builder pushNotificationServiceLogicModule(
        PushNotificationServiceLogicModule pushNotificationServiceLogicModule) {
      this.pushNotificationServiceLogicModule = Preconditions.checkNotNull(pushNotificationServiceLogicModule);
      return this;
    }

    /**
     * The pushnotifications overload, which fills networkModule3.
     */
    public Builder networkModule(
        com.callevik.android.pushnotifications.di.network.NetworkModule networkModule) {
      this.networkModule3 = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The pushnotifications overload, which fills the unsuffixed jsonSerializationModule field.
     */
    public Builder jsonSerializationModule(
        com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModule) {
      this.jsonSerializationModule = Preconditions.checkNotNull(jsonSerializationModule);
      return this;
    }

    public Builder observePushChannelPreferencesModule(
        ObservePushChannelPreferencesModule observePushChannelPreferencesModule) {
      this.observePushChannelPreferencesModule = Preconditions.checkNotNull(observePushChannelPreferencesModule);
      return this;
    }

    public Builder oneSignalModule(OneSignalModule oneSignalModule) {
      this.oneSignalModule = Preconditions.checkNotNull(oneSignalModule);
      return this;
    }

    public Builder loggerModule(LoggerModule loggerModule) {
      this.loggerModule = Preconditions.checkNotNull(loggerModule);
      return this;
    }

    public Builder develyticsModule(DevelyticsModule develyticsModule) {
      this.develyticsModule = Preconditions.checkNotNull(develyticsModule);
      return this;
    }

    public Builder heapModule(HeapModule heapModule) {
      this.heapModule = Preconditions.checkNotNull(heapModule);
      return this;
    }

    public Builder datadogModule(DatadogModule datadogModule) {
      this.datadogModule = Preconditions.checkNotNull(datadogModule);
      return this;
    }

    public Builder featureFlagListingModule(FeatureFlagListingModule featureFlagListingModule) {
      this.featureFlagListingModule = Preconditions.checkNotNull(featureFlagListingModule);
      return this;
    }

    /**
     * The agesignals overload, which fills featureFlagModule2. The organizer.di overload below
     * fills featureFlagModule.
     */
    public Builder featureFlagModule(
        com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModule) {
      this.featureFlagModule2 = Preconditions.checkNotNull(featureFlagModule);
      return this;
    }

    public Builder featureFlagModule(FeatureFlagModule featureFlagModule) {
      this.featureFlagModule = Preconditions.checkNotNull(featureFlagModule);
      return this;
    }

    public Builder featureFlagStoreModule(FeatureFlagStoreModule featureFlagStoreModule) {
      this.featureFlagStoreModule = Preconditions.checkNotNull(featureFlagStoreModule);
      return this;
    }

    public Builder featureFlagsModule(FeatureFlagsModule featureFlagsModule) {
      this.featureFlagsModule = Preconditions.checkNotNull(featureFlagsModule);
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder organizerRoomModule(OrganizerRoomModule organizerRoomModule) {
      this.organizerRoomModule = Preconditions.checkNotNull(organizerRoomModule);
      return this;
    }

    public Builder integrityDataModule(IntegrityDataModule integrityDataModule) {
      this.integrityDataModule = Preconditions.checkNotNull(integrityDataModule);
      return this;
    }

    public Builder playIntegrityWrapperModule(
        PlayIntegrityWrapperModule playIntegrityWrapperModule) {
      this.playIntegrityWrapperModule = Preconditions.checkNotNull(playIntegrityWrapperModule);
      return this;
    }

    public Builder clipboardBindings(ClipboardBindings clipboardBindings) {
      this.clipboardBindings = Preconditions.checkNotNull(clipboardBindings);
      return this;
    }

    public Builder loginBindings(LoginBindings loginBindings) {
      this.loginBindings = Preconditions.checkNotNull(loginBindings);
      return this;
    }

    public Builder localeBindings(LocaleBindings localeBindings) {
      this.localeBindings = Preconditions.checkNotNull(localeBindings);
      return this;
    }

    public Builder logAnalyticsAdapterModule(LogAnalyticsAdapterModule logAnalyticsAdapterModule) {
      this.logAnalyticsAdapterModule = Preconditions.checkNotNull(logAnalyticsAdapterModule);
      return this;
    }

    public Builder crashLogAdapterModule(CrashLogAdapterModule crashLogAdapterModule) {
      this.crashLogAdapterModule = Preconditions.checkNotNull(crashLogAdapterModule);
      return this;
    }

    public Builder deviceInfoModule(DeviceInfoModule deviceInfoModule) {
      this.deviceInfoModule = Preconditions.checkNotNull(deviceInfoModule);
      return this;
    }

    public Builder organizerAPIServicesModule(
        OrganizerAPIServicesModule organizerAPIServicesModule) {
      this.organizerAPIServicesModule = Preconditions.checkNotNull(organizerAPIServicesModule);
      return this;
    }

    public Builder organizerDatabaseModule(OrganizerDatabaseModule organizerDatabaseModule) {
      this.organizerDatabaseModule = Preconditions.checkNotNull(organizerDatabaseModule);
      return this;
    }

    public Builder fulfillmentModule(FulfillmentModule fulfillmentModule) {
      this.fulfillmentModule = Preconditions.checkNotNull(fulfillmentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder networkModule(
        com.callevik.android.features.taptopay.data.di.NetworkModule networkModule) {
      // Still rejects null so callers see the same contract as the other setters. The argument is
      // then dropped, and no field exists for this taptopay type. Passing an instance has no
      // effect on the builder.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder networkModule(
        com.callevik.android.integrations.stripe.di.NetworkModule networkModule) {
      // The stripe overload, which fills the unsuffixed networkModule field even though it is
      // declared after the taptopay overload.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder merchantApiModule(MerchantApiModule merchantApiModule) {
      this.merchantApiModule = Preconditions.checkNotNull(merchantApiModule);
      return this;
    }

    public Builder jsonDeserializationModule(JsonDeserializationModule jsonDeserializationModule) {
      this.jsonDeserializationModule = Preconditions.checkNotNull(jsonDeserializationModule);
      return this;
    }

    public Builder buildConfigModule(BuildConfigModule buildConfigModule) {
      this.buildConfigModule = Preconditions.checkNotNull(buildConfigModule);
      return this;
    }

    /**
     * The wiseposreader overload, which fills networkModule5.
     */
    public Builder networkModule(
        com.callevik.features.wiseposreader.data.di.NetworkModule networkModule) {
      this.networkModule5 = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    public Builder metricsModule(MetricsModule metricsModule) {
      this.metricsModule = Preconditions.checkNotNull(metricsModule);
      return this;
    }

    public Builder metricsDataStoreModule(MetricsDataStoreModule metricsDataStoreModule) {
      this.metricsDataStoreModule = Preconditions.checkNotNull(metricsDataStoreModule);
      return this;
    }

    public Builder permissionsSyncModule(PermissionsSyncModule permissionsSyncModule) {
      this.permissionsSyncModule = Preconditions.checkNotNull(permissionsSyncModule);
      return this;
    }

    public Builder guestListModule(GuestListModule guestListModule) {
      this.guestListModule = Preconditions.checkNotNull(guestListModule);
      return this;
    }

    /**
     * The guestlist overload, which fills networkModule4.
     */
    public Builder networkModule(
        com.callevik.features.guestlist.data.di.NetworkModule networkModule) {
      this.networkModule4 = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder experimentsModule(ExperimentsModule experimentsModule) {
      this.experimentsModule = Preconditions.checkNotNull(experimentsModule);
      return this;
    }

    public Builder memoryLeakModule(MemoryLeakModule memoryLeakModule) {
      this.memoryLeakModule = Preconditions.checkNotNull(memoryLeakModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder engagementApiModule(EngagementApiModule engagementApiModule) {
      // Like every engagement setter below, this only checks for null and keeps nothing. Supplying
      // a customised instance here does not change the built component.
      Preconditions.checkNotNull(engagementApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder engagementCacheDatasourceModule(
        EngagementCacheDatasourceModule engagementCacheDatasourceModule) {
      // The null check is the only effect. No field holds this module.
      Preconditions.checkNotNull(engagementCacheDatasourceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder engagementNetworkDatasourceModule(
        EngagementNetworkDatasourceModule engagementNetworkDatasourceModule) {
      // The null check is the only effect. No field holds this module.
      Preconditions.checkNotNull(engagementNetworkDatasourceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder engagementQueueManagerModule(
        EngagementQueueManagerModule engagementQueueManagerModule) {
      // The null check is the only effect. No field holds this module.
      Preconditions.checkNotNull(engagementQueueManagerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder engagementRepositoryModule(
        EngagementRepositoryModule engagementRepositoryModule) {
      // The null check is the only effect. No field holds this module.
      Preconditions.checkNotNull(engagementRepositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder engagementUseCasesModule(EngagementUseCasesModule engagementUseCasesModule) {
      // The null check is the only effect. No field holds this module.
      Preconditions.checkNotNull(engagementUseCasesModule);
      return this;
    }

    public Builder isWebViewDebuggingEnabledModule(
        IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModule) {
      this.isWebViewDebuggingEnabledModule = Preconditions.checkNotNull(isWebViewDebuggingEnabledModule);
      return this;
    }

    public Builder develyticsAdapterModule(DevelyticsAdapterModule develyticsAdapterModule) {
      this.develyticsAdapterModule = Preconditions.checkNotNull(develyticsAdapterModule);
      return this;
    }

    public Builder oneSignalBindings(OneSignalBindings oneSignalBindings) {
      this.oneSignalBindings = Preconditions.checkNotNull(oneSignalBindings);
      return this;
    }

    public Builder heapBindings(HeapBindings heapBindings) {
      this.heapBindings = Preconditions.checkNotNull(heapBindings);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder externalNavigationModule(ExternalNavigationModule externalNavigationModule) {
      // Validates the argument and then drops it. The builder state is unchanged.
      Preconditions.checkNotNull(externalNavigationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder featureFlagsBindingModule(FeatureFlagsBindingModule featureFlagsBindingModule) {
      // Validates the argument and then drops it. The builder state is unchanged.
      Preconditions.checkNotNull(featureFlagsBindingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder dateTimeFormatterModule(DateTimeFormatterModule dateTimeFormatterModule) {
      // Validates the argument and then drops it. The builder state is unchanged.
      Preconditions.checkNotNull(dateTimeFormatterModule);
      return this;
    }

    public Builder organizationModule(OrganizationModule organizationModule) {
      this.organizationModule = Preconditions.checkNotNull(organizationModule);
      return this;
    }
  }
}
