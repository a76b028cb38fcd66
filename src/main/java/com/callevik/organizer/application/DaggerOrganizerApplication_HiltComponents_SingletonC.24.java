package com.callevik.organizer.application;

import com.callevik.android.configuration.di.EnvironmentModule;
import com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule;
import com.callevik.android.configuration.tweaks.di.TweaksModule;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule;
import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule;
import com.callevik.android.features.settings.tweaks.di.TweaksBindingModule;
import com.callevik.android.features.taptopay.data.di.TTPDataStoreModule;
import com.callevik.android.integrations.datadog.di.DatadogModule;
import com.callevik.android.integrations.heap.di.HeapModule;
import com.callevik.android.integrations.splitio.di.SplitClientModule;
import com.callevik.android.integrations.splitio.di.SplitIOModule;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule;
import com.callevik.android.integrations.stripe.di.MerchantApiModule;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule;
import com.callevik.android.integrity.di.IntegrityDataModule;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule;
import com.callevik.android.language.core.di.LocaleBindings;
import com.callevik.android.network.di.AudienceInterceptorsModule;
import com.callevik.android.network.di.JsonSerializationModule;
import com.callevik.android.network.di.LoggingModule;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule;
import com.callevik.android.pushnotifications.di.ObservePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule;
import com.callevik.android.pushnotifications.di.PushNotificationServiceLogicModule;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule;
import com.callevik.android.pushnotifications.di.PushNotificationsJobModule;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule;
import com.callevik.android.pushnotifications.di.SyncPushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.UpdatePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.UpdatePushTokenModule;
import com.callevik.android.pushnotifications.di.ValidatePushTokenRegistrationModule;
import com.callevik.android.shared.bindings.analytics.AnalyticsModule;
import com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule;
import com.callevik.android.shared.bindings.analytics.HeapBindings;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule;
import com.callevik.android.shared.bindings.auth.AuthenticationBindingsModule;
import com.callevik.android.shared.bindings.clipboard.ClipboardBindings;
import com.callevik.android.shared.bindings.experiments.ExperimentsModule;
import com.callevik.android.shared.bindings.location.di.UserSelectedLocationRepositoryBindings;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.network.InterceptorsModule;
import com.callevik.android.shared.bindings.network.NetworkConfigModule;
import com.callevik.android.shared.bindings.push.OneSignalModule;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsVendorStatusBindings;
import com.callevik.android.shared.bindings.remoteconfig.RemoteConfigBinding;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule;
import com.callevik.auth.di.AuthModule;
import com.callevik.features.guestlist.data.di.ApiModule;
import com.callevik.features.guestlist.data.di.GuestListModule;
import com.callevik.features.guestlist.data.di.NetworkModule;
import com.callevik.features.wiseposreader.data.di.DataStoreModule;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule;
import com.callevik.integrations.leakcanary.di.MemoryLeakModule;
import com.callevik.organizer.database.di.OrganizerDatabaseModule;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule;
import com.callevik.organizer.devices.data.di.DeviceInfoModule;
import com.callevik.organizer.di.FeatureFlagModule;
import com.callevik.organizer.di.LoginBindings;
import com.callevik.organizer.di.OneSignalBindings;
import com.callevik.organizer.di.ThirdPartyLibsModule;
import com.callevik.organizer.di.datadog.IsRebrandedModule;
import com.callevik.organizer.di.datadog.SamplingRateModule;
import com.callevik.organizer.di.datadog.WorkManagerModule;
import com.callevik.organizer.event.data.di.EventModule;
import com.callevik.organizer.organization.data.di.OrganizationModule;
import com.callevik.organizer.printing.data.di.FulfillmentModule;
import com.callevik.organizer.session.data.di.RepositoryModule;
import com.callevik.organizer.sync.di.AttendeeModule;
import com.callevik.organizer.sync.di.PermissionsSyncModule;
import com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule;
import com.callevik.platform.agesignals.ui.presentation.di.AgeSignalsModule;
import com.callevik.platform.metrics.data.di.MetricsDataStoreModule;
import com.callevik.platform.metrics.domain.di.MetricsModule;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule;
import com.callevik.shared.application.di.ApplicationModule;
import com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules;
import com.callevik.shared.location.di.UserSelectedLocationModule;
import com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule;
import com.callevik.shared.user.di.UserStateModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry point for assembling the application-wide singleton graph. The outer class holds no state
 * of its own; all assembly goes through the nested Builder.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

  /**
   * Builds the application's singleton component: holds one optional module per slot,
   * creates a default for any slot left empty, and passes them all on to the
   * singleton implementation.
   */
  public static final class Builder {
    /**
     * Each field holds a module instance, and null means none was supplied. Every field except
     * applicationContextModule is replaced with a fresh default in build(), so leaving one unset
     * is normal rather than an error.
     */
    private AffiliateCodeModule affiliateCodeModule;

    private AffiliateCodeRepositoryModule affiliateCodeRepositoryModule;

    private AgeSignalsModule ageSignalsModule;

    /**
     * Fully qualified because a second AnalyticsModule from a different package is imported under
     * the short name. This field holds the com.callevik.android.analytics.di one, and
     * analyticsModule2 holds the imported shared-bindings one.
     */
    private com.callevik.android.analytics.di.AnalyticsModule analyticsModule;

    /**
     * The numeric suffix only separates same-named types from different packages. The field's
     * declared type decides which module it is, not the number.
     */
    private AnalyticsModule analyticsModule2;

    /**
     * Five distinct ApiModule types share this builder. Only apiModule2 uses the imported
     * guest-list ApiModule; the others are spelled out by package (stripe, wiseposreader, sell,
     * session).
     */
    private com.callevik.android.integrations.stripe.di.ApiModule apiModule;

    private ApiModule apiModule2;

    private com.callevik.features.wiseposreader.data.di.ApiModule apiModule3;

    private com.callevik.organizer.sell.data.di.ApiModule apiModule4;

    private com.callevik.organizer.session.data.di.ApiModule apiModule5;

    /**
     * This is the one module build() will not create by itself. It must be supplied before build()
     * is called.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * The unsuffixed field is the legacy utilities ApplicationModule. applicationModule2 is the
     * imported shared one.
     */
    private com.callevik.legacy.common.utilities.di.ApplicationModule applicationModule;

    private ApplicationModule applicationModule2;

    private AttendeeModule attendeeModule;

    private AttendeeSyncRoomModule attendeeSyncRoomModule;

    private AudienceInterceptorsModule audienceInterceptorsModule;

    /**
     * Three AuthModule types appear here. Only authModule2 is the imported com.callevik.auth.di
     * type, while authModule and authModule3 are qualified by package.
     */
    private com.callevik.android.shared.bindings.network.AuthModule authModule;

    private AuthModule authModule2;

    private com.callevik.shared.auth.di.AuthModule authModule3;

    private AuthenticationBindingsModule authenticationBindingsModule;

    private BuildConfigModule buildConfigModule;

    private ClipboardBindings clipboardBindings;

    private CoroutineModule coroutineModule;

    private CrashLogAdapterModule crashLogAdapterModule;

    private DataStoreModule dataStoreModule;

    private DatadogModule datadogModule;

    private DevelyticsAdapterModule develyticsAdapterModule;

    private DevelyticsModule develyticsModule;

    private DeviceInfoModule deviceInfoModule;

    private EnvironmentModule environmentModule;

    /**
     * environmentModule uses the imported configuration EnvironmentModule. This second one is the
     * shared-bindings variant.
     */
    private com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModule2;

    private EventModule eventModule;

    private ExperimentsModule experimentsModule;

    private FeatureFlagListingModule featureFlagListingModule;

    private FeatureFlagModule featureFlagModule;

    /**
     * featureFlagModule uses the imported organizer FeatureFlagModule. This second one belongs to
     * the age-signals domain package.
     */
    private com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModule2;

    private FeatureFlagStoreModule featureFlagStoreModule;

    private FeatureFlagsModule featureFlagsModule;

    private FulfillmentModule fulfillmentModule;

    private GeoServiceApiModule geoServiceApiModule;

    private GuestListModule guestListModule;

    private HeapBindings heapBindings;

    private HeapModule heapModule;

    private IntegrityDataModule integrityDataModule;

    private InterceptorsModule interceptorsModule;

    /**
     * interceptorsModule uses the imported shared-bindings network type. This one is the
     * network.di type and is defaulted later in build() than its alphabetical position would
     * suggest.
     */
    private com.callevik.android.network.di.InterceptorsModule interceptorsModule2;

    private IsRebrandedModule isRebrandedModule;

    private IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModule;

    private JsonDeserializationModule jsonDeserializationModule;

    /**
     * jsonSerializationModule is the push-notifications network type. jsonSerializationModule2 is
     * the imported network.di type.
     */
    private com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModule;

    private JsonSerializationModule jsonSerializationModule2;

    private LocaleBindings localeBindings;

    private LogAnalyticsAdapterModule logAnalyticsAdapterModule;

    private LoggerModule loggerModule;

    private LoggingModule loggingModule;

    private LoginBindings loginBindings;

    private MemoryLeakModule memoryLeakModule;

    private MerchantApiModule merchantApiModule;

    private MetricsDataStoreModule metricsDataStoreModule;

    private MetricsModule metricsModule;

    private NetworkConfigModule networkConfigModule;

    /**
     * Five NetworkModule types are held here. Only networkModule4 uses the imported guest-list
     * NetworkModule; the others are qualified by package (stripe, network.di, push-notifications,
     * wiseposreader).
     */
    private com.callevik.android.integrations.stripe.di.NetworkModule networkModule;

    private com.callevik.android.network.di.NetworkModule networkModule2;

    private com.callevik.android.pushnotifications.di.network.NetworkModule networkModule3;

    private NetworkModule networkModule4;

    private com.callevik.features.wiseposreader.data.di.NetworkModule networkModule5;

    private ObservePushChannelPreferencesModule observePushChannelPreferencesModule;

    private OneSignalBindings oneSignalBindings;

    private OneSignalModule oneSignalModule;

    private OrganizationModule organizationModule;

    private OrganizerAPIServicesModule organizerAPIServicesModule;

    private OrganizerDatabaseModule organizerDatabaseModule;

    private OrganizerRoomModule organizerRoomModule;

    private PermissionsSyncModule permissionsSyncModule;

    private PlayIntegrityWrapperModule playIntegrityWrapperModule;

    private ProfileServiceApiModule profileServiceApiModule;

    private PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModule;

    private PushNotificationServiceLogicModule pushNotificationServiceLogicModule;

    private PushNotificationsBindings pushNotificationsBindings;

    private PushNotificationsDataModule pushNotificationsDataModule;

    private PushNotificationsJobModule pushNotificationsJobModule;

    private PushNotificationsPresentationModule pushNotificationsPresentationModule;

    /**
     * Fills every unset module slot except applicationContextModule with a module created by its
     * no-argument constructor, then hands all of them to SingletonCImpl. The defaults are written
     * back into the builder's fields. Calling build() a second time therefore reuses the same
     * module instances rather than creating new ones, so both resulting components share them.
     */
    public OrganizerApplication_HiltComponents.SingletonC build() {
      // Each check replaces only a null slot, so a module supplied to the builder is kept as is
      // and never overwritten by a default.
      if (affiliateCodeModule == null) {
        affiliateCodeModule = new AffiliateCodeModule();
      }
      if (affiliateCodeRepositoryModule == null) {
        affiliateCodeRepositoryModule = new AffiliateCodeRepositoryModule();
      }
      if (ageSignalsModule == null) {
        ageSignalsModule = new AgeSignalsModule();
      }
      if (analyticsModule == null) {
        analyticsModule = new com.callevik.android.analytics.di.AnalyticsModule();
      }
      if (analyticsModule2 == null) {
        analyticsModule2 = new AnalyticsModule();
      }
      if (apiModule == null) {
        apiModule = new com.callevik.android.integrations.stripe.di.ApiModule();
      }
      if (apiModule2 == null) {
        apiModule2 = new ApiModule();
      }
      if (apiModule3 == null) {
        apiModule3 = new com.callevik.features.wiseposreader.data.di.ApiModule();
      }
      if (apiModule4 == null) {
        apiModule4 = new com.callevik.organizer.sell.data.di.ApiModule();
      }
      if (apiModule5 == null) {
        apiModule5 = new com.callevik.organizer.session.data.di.ApiModule();
      }
      // Dagger's checkBuilderRequirement throws if this module is still null, so build() fails
      // here instead of producing a graph without an application context. Every default created
      // above this line has already been stored in its field by the time this check can throw.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are created in the same sequence in which the modules are passed to
      // SingletonCImpl below. Keeping the two sequences aligned makes it easier to check that a
      // new module is both defaulted and passed on.
      if (applicationModule == null) {
        applicationModule = new com.callevik.legacy.common.utilities.di.ApplicationModule();
      }
      if (applicationModule2 == null) {
        applicationModule2 = new ApplicationModule();
      }
      if (attendeeModule == null) {
        attendeeModule = new AttendeeModule();
      }
      if (attendeeSyncRoomModule == null) {
        attendeeSyncRoomModule = new AttendeeSyncRoomModule();
      }
      if (audienceInterceptorsModule == null) {
        audienceInterceptorsModule = new AudienceInterceptorsModule();
      }
      if (authModule == null) {
        authModule = new com.callevik.android.shared.bindings.network.AuthModule();
      }
      if (authModule2 == null) {
        authModule2 = new AuthModule();
      }
      if (authModule3 == null) {
        authModule3 = new com.callevik.shared.auth.di.AuthModule();
      }
      if (authenticationBindingsModule == null) {
        authenticationBindingsModule = new AuthenticationBindingsModule();
      }
      if (buildConfigModule == null) {
        buildConfigModule = new BuildConfigModule();
      }
      if (clipboardBindings == null) {
        clipboardBindings = new ClipboardBindings();
      }
      if (coroutineModule == null) {
        coroutineModule = new CoroutineModule();
      }
      if (crashLogAdapterModule == null) {
        crashLogAdapterModule = new CrashLogAdapterModule();
      }
      if (dataStoreModule == null) {
        dataStoreModule = new DataStoreModule();
      }
      if (datadogModule == null) {
        datadogModule = new DatadogModule();
      }
      if (develyticsAdapterModule == null) {
        develyticsAdapterModule = new DevelyticsAdapterModule();
      }
      if (develyticsModule == null) {
        develyticsModule = new DevelyticsModule();
      }
      if (deviceInfoModule == null) {
        deviceInfoModule = new DeviceInfoModule();
      }
      if (environmentModule == null) {
        environmentModule = new EnvironmentModule();
      }
      if (environmentModule2 == null) {
        environmentModule2 = new com.callevik.android.shared.bindings.environment.EnvironmentModule();
      }
      if (eventModule == null) {
        eventModule = new EventModule();
      }
      if (experimentsModule == null) {
        experimentsModule = new ExperimentsModule();
      }
      if (featureFlagListingModule == null) {
        featureFlagListingModule = new FeatureFlagListingModule();
      }
      if (featureFlagModule == null) {
        featureFlagModule = new FeatureFlagModule();
      }
      if (featureFlagModule2 == null) {
        featureFlagModule2 = new com.callevik.platform.agesignals.domain.di.FeatureFlagModule();
      }
      if (featureFlagStoreModule == null) {
        featureFlagStoreModule = new FeatureFlagStoreModule();
      }
      if (featureFlagsModule == null) {
        featureFlagsModule = new FeatureFlagsModule();
      }
      if (fulfillmentModule == null) {
        fulfillmentModule = new FulfillmentModule();
      }
      if (geoServiceApiModule == null) {
        geoServiceApiModule = new GeoServiceApiModule();
      }
      if (guestListModule == null) {
        guestListModule = new GuestListModule();
      }
      if (heapBindings == null) {
        heapBindings = new HeapBindings();
      }
      if (heapModule == null) {
        heapModule = new HeapModule();
      }
      if (integrityDataModule == null) {
        integrityDataModule = new IntegrityDataModule();
      }
      if (interceptorsModule == null) {
        interceptorsModule = new InterceptorsModule();
      }
      if (isRebrandedModule == null) {
        isRebrandedModule = new IsRebrandedModule();
      }
      if (isWebViewDebuggingEnabledModule == null) {
        isWebViewDebuggingEnabledModule = new IsWebViewDebuggingEnabledModule();
      }
      if (jsonDeserializationModule == null) {
        jsonDeserializationModule = new JsonDeserializationModule();
      }
      if (jsonSerializationModule == null) {
        jsonSerializationModule = new com.callevik.android.pushnotifications.di.network.JsonSerializationModule();
      }
      if (localeBindings == null) {
        localeBindings = new LocaleBindings();
      }
      if (logAnalyticsAdapterModule == null) {
        logAnalyticsAdapterModule = new LogAnalyticsAdapterModule();
      }
      if (loggerModule == null) {
        loggerModule = new LoggerModule();
      }
      if (loginBindings == null) {
        loginBindings = new LoginBindings();
      }
      if (memoryLeakModule == null) {
        memoryLeakModule = new MemoryLeakModule();
      }
      if (merchantApiModule == null) {
        merchantApiModule = new MerchantApiModule();
      }
      if (metricsDataStoreModule == null) {
        metricsDataStoreModule = new MetricsDataStoreModule();
      }
      if (metricsModule == null) {
        metricsModule = new MetricsModule();
      }
      if (networkConfigModule == null) {
        networkConfigModule = new NetworkConfigModule();
      }
      if (networkModule == null) {
        networkModule = new com.callevik.android.integrations.stripe.di.NetworkModule();
      }
      // From here, networkModule2, jsonSerializationModule2, loggingModule and interceptorsModule2
      // are defaulted in this grouped order instead of alphabetically. The argument list to
      // SingletonCImpl uses the same order, and it must keep matching that constructor's parameter
      // order.
      if (networkModule2 == null) {
        networkModule2 = new com.callevik.android.network.di.NetworkModule();
      }
      if (jsonSerializationModule2 == null) {
        jsonSerializationModule2 = new JsonSerializationModule();
      }
      if (loggingModule == null) {
        loggingModule = new LoggingModule();
      }
      if (interceptorsModule2 == null) {
        interceptorsModule2 = new com.callevik.android.network.di.InterceptorsModule();
      }
      if (networkModule3 == null) {
        networkModule3 = new com.callevik.android.pushnotifications.di.network.NetworkModule();
      }
      if (networkModule4 == null) {
        networkModule4 = new NetworkModule();
      }
      if (networkModule5 == null) {
        networkModule5 = new com.callevik.features.wiseposreader.data.di.NetworkModule();
      }
      if (observePushChannelPreferencesModule == null) {
        observePushChannelPreferencesModule = new ObservePushChannelPreferencesModule();
      }
      if (oneSignalBindings == null) {
        oneSignalBindings = new OneSignalBindings();
      }
      if (oneSignalModule == null) {
        oneSignalModule = new OneSignalModule();
      }
      if (organizationModule == null) {
        organizationModule = new OrganizationModule();
      }
      if (organizerAPIServicesModule == null) {
        organizerAPIServicesModule = new OrganizerAPIServicesModule();
      }
      if (organizerDatabaseModule == null) {
        organizerDatabaseModule = new OrganizerDatabaseModule();
      }
      if (organizerRoomModule == null) {
        organizerRoomModule = new OrganizerRoomModule();
      }
      if (permissionsSyncModule == null) {
        permissionsSyncModule = new PermissionsSyncModule();
      }
      if (playIntegrityWrapperModule == null) {
        playIntegrityWrapperModule = new PlayIntegrityWrapperModule();
      }
      if (profileServiceApiModule == null) {
        profileServiceApiModule = new ProfileServiceApiModule();
      }
      if (pushNotificationReceiverDelegateModule == null) {
        pushNotificationReceiverDelegateModule = new PushNotificationReceiverDelegateModule();
      }
      if (pushNotificationServiceLogicModule == null) {
        pushNotificationServiceLogicModule = new PushNotificationServiceLogicModule();
      }
      if (pushNotificationsBindings == null) {
        pushNotificationsBindings = new PushNotificationsBindings();
      }
      if (pushNotificationsDataModule == null) {
        pushNotificationsDataModule = new PushNotificationsDataModule();
      }
      if (pushNotificationsJobModule == null) {
        pushNotificationsJobModule = new PushNotificationsJobModule();
      }
      if (pushNotificationsPresentationModule == null) {
        pushNotificationsPresentationModule = new PushNotificationsPresentationModule();
      }
      if (pushNotificationsVendorStatusBindings == null) {
        pushNotificationsVendorStatusBindings = new PushNotificationsVendorStatusBindings();
      }
      if (remoteConfigBinding == null) {
        remoteConfigBinding = new RemoteConfigBinding();
      }
      if (remoteImageLoaderModule == null) {
        remoteImageLoaderModule = new RemoteImageLoaderModule();
      }
      if (repositoryModule == null) {
        repositoryModule = new RepositoryModule();
      }
      if (samplingRateModule == null) {
        samplingRateModule = new SamplingRateModule();
      }
      if (serverSharedPreferencesDataModule == null) {
        serverSharedPreferencesDataModule = new ServerSharedPreferencesDataModule();
      }
      if (sharedApplicationModules == null) {
        sharedApplicationModules = new SharedApplicationModules();
      }
      if (socialOnboardingRepositoryModule == null) {
        socialOnboardingRepositoryModule = new SocialOnboardingRepositoryModule();
      }
      if (splitClientModule == null) {
        splitClientModule = new SplitClientModule();
      }
      if (splitIOModule == null) {
        splitIOModule = new SplitIOModule();
      }
      if (statsigModule == null) {
        statsigModule = new StatsigModule();
      }
      if (stripeDataStoreModule == null) {
        stripeDataStoreModule = new StripeDataStoreModule();
      }
      if (stripeSdkDetailsModule == null) {
        stripeSdkDetailsModule = new StripeSdkDetailsModule();
      }
      if (stripeTerminalJsonSerializationModule == null) {
        stripeTerminalJsonSerializationModule = new StripeTerminalJsonSerializationModule();
      }
      if (syncPushChannelPreferencesModule == null) {
        syncPushChannelPreferencesModule = new SyncPushChannelPreferencesModule();
      }
      if (tTPDataStoreModule == null) {
        tTPDataStoreModule = new TTPDataStoreModule();
      }
      if (targetSettingsModule == null) {
        targetSettingsModule = new TargetSettingsModule();
      }
      if (thirdPartyLibsModule == null) {
        thirdPartyLibsModule = new ThirdPartyLibsModule();
      }
      if (tweaksBindingModule == null) {
        tweaksBindingModule = new TweaksBindingModule();
      }
      if (tweaksModule == null) {
        tweaksModule = new TweaksModule();
      }
      if (tweaksModule2 == null) {
        tweaksModule2 = new com.callevik.android.shared.bindings.configuration.TweaksModule();
      }
      if (updatePushChannelPreferencesModule == null) {
        updatePushChannelPreferencesModule = new UpdatePushChannelPreferencesModule();
      }
      if (updatePushTokenModule == null) {
        updatePushTokenModule = new UpdatePushTokenModule();
      }
      if (userSelectedLocationModule == null) {
        userSelectedLocationModule = new UserSelectedLocationModule();
      }
      if (userSelectedLocationRepositoryBindings == null) {
        userSelectedLocationRepositoryBindings = new UserSelectedLocationRepositoryBindings();
      }
      if (userStateModule == null) {
        userStateModule = new UserStateModule();
      }
      if (validatePushTokenRegistrationModule == null) {
        validatePushTokenRegistrationModule = new ValidatePushTokenRegistrationModule();
      }
      if (workManagerModule == null) {
        workManagerModule = new WorkManagerModule();
      }
      // Arguments are positional and must follow SingletonCImpl's parameter order exactly. Because
      // many modules share a simple name but differ in package, each position is tied to one
      // specific type. Moving an argument, or adding a module without adding both a slot here and
      // a default above, breaks that correspondence. Apart from the applicationContextModule
      // check, no argument can be null at this point.
      return new SingletonCImpl(affiliateCodeModule, affiliateCodeRepositoryModule, ageSignalsModule, analyticsModule, analyticsModule2, apiModule, apiModule2, apiModule3, apiModule4, apiModule5, applicationContextModule, applicationModule, applicationModule2, attendeeModule, attendeeSyncRoomModule, audienceInterceptorsModule, authModule, authModule2, authModule3, authenticationBindingsModule, buildConfigModule, clipboardBindings, coroutineModule, crashLogAdapterModule, dataStoreModule, datadogModule, develyticsAdapterModule, develyticsModule, deviceInfoModule, environmentModule, environmentModule2, eventModule, experimentsModule, featureFlagListingModule, featureFlagModule, featureFlagModule2, featureFlagStoreModule, featureFlagsModule, fulfillmentModule, geoServiceApiModule, guestListModule, heapBindings, heapModule, integrityDataModule, interceptorsModule, isRebrandedModule, isWebViewDebuggingEnabledModule, jsonDeserializationModule, jsonSerializationModule, localeBindings, logAnalyticsAdapterModule, loggerModule, loginBindings, memoryLeakModule, merchantApiModule, metricsDataStoreModule, metricsModule, networkConfigModule, networkModule, networkModule2, jsonSerializationModule2, loggingModule, interceptorsModule2, networkModule3, networkModule4, networkModule5, observePushChannelPreferencesModule, oneSignalBindings, oneSignalModule, organizationModule, organizerAPIServicesModule, organizerDatabaseModule, organizerRoomModule, permissionsSyncModule, playIntegrityWrapperModule, profileServiceApiModule, pushNotificationReceiverDelegateModule, pushNotificationServiceLogicModule, pushNotificationsBindings, pushNotificationsDataModule, pushNotificationsJobModule, pushNotificationsPresentationModule, pushNotificationsVendorStatusBindings, remoteConfigBinding, remoteImageLoaderModule, repositoryModule, samplingRateModule, serverSharedPreferencesDataModule, sharedApplicationModules, socialOnboardingRepositoryModule, splitClientModule, splitIOModule, statsigModule, stripeDataStoreModule, stripeSdkDetailsModule, stripeTerminalJsonSerializationModule, syncPushChannelPreferencesModule, tTPDataStoreModule, targetSettingsModule, thirdPartyLibsModule, tweaksBindingModule, tweaksModule, tweaksModule2, updatePushChannelPreferencesModule, updatePushTokenModule, userSelectedLocationModule, userSelectedLocationRepositoryBindings, userStateModule, validatePushTokenRegistrationModule, workManagerModule);
    }
  }
}
