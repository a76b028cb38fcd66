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

/**
 * Outer holder for the application's singleton component. Its only member here is the private
 * implementation class, which cannot be created from outside this file.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Concrete singleton-scoped component for the organizer application. It keeps the module
   * instances it was built with and sets up its bindings in two ordered steps from the
   * constructor.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    /**
     * Module instances are held for the component's whole lifetime. Each field is final and set
     * exactly once by the constructor.
     */
    private final PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModule;

    private final LoggerModule loggerModule;

    private final AnalyticsModule analyticsModule;

    private final HeapModule heapModule;

    private final ApplicationContextModule applicationContextModule;

    private final HeapBindings heapBindings;

    private final DevelyticsModule develyticsModule;

    private final DevelyticsAdapterModule develyticsAdapterModule;

    private final DatadogModule datadogModule;

    /**
     * A second, distinct AnalyticsModule type from another package. It is fully qualified because
     * the simple name is already taken by the imported shared.bindings.analytics class.
     */
    private final com.callevik.android.analytics.di.AnalyticsModule analyticsModule2;

    private final SamplingRateModule samplingRateModule;

    private final SplitClientModule splitClientModule;

    private final SplitIOModule splitIOModule;

    private final FeatureFlagModule featureFlagModule;

    private final OrganizerDatabaseModule organizerDatabaseModule;

    private final OrganizerRoomModule organizerRoomModule;

    private final CoroutineModule coroutineModule;

    private final ApplicationModule applicationModule;

    private final LocaleBindings localeBindings;

    private final BuildConfigModule buildConfigModule;

    private final LogAnalyticsAdapterModule logAnalyticsAdapterModule;

    private final UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindings;

    private final UserSelectedLocationModule userSelectedLocationModule;

    /**
     * Distinct from the imported com.callevik.shared.application.di ApplicationModule. Only the
     * package tells the two apart.
     */
    private final com.callevik.legacy.common.utilities.di.ApplicationModule applicationModule2;

    private final GeoServiceApiModule geoServiceApiModule;

    private final LoggingModule loggingModule;

    private final JsonSerializationModule jsonSerializationModule;

    private final ThirdPartyLibsModule thirdPartyLibsModule;

    private final FeatureFlagListingModule featureFlagListingModule;

    /**
     * Distinct from the imported com.callevik.organizer.di FeatureFlagModule held in
     * featureFlagModule.
     */
    private final com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModule2;

    private final StatsigModule statsigModule;

    private final ExperimentsModule experimentsModule;

    private final UserStateModule userStateModule;

    private final SharedApplicationModules sharedApplicationModules;

    private final OneSignalModule oneSignalModule;

    private final OneSignalBindings oneSignalBindings;

    private final PushNotificationsBindings pushNotificationsBindings;

    private final MemoryLeakModule memoryLeakModule;

    private final TweaksModule tweaksModule;

    private final TweaksBindingModule tweaksBindingModule;

    /**
     * Distinct from the imported configuration.tweaks TweaksModule held in tweaksModule.
     */
    private final com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModule2;

    private final AuthModule authModule;

    private final PushNotificationsJobModule pushNotificationsJobModule;

    private final AuthenticationBindingsModule authenticationBindingsModule;

    private final AttendeeModule attendeeModule;

    private final OrganizerAPIServicesModule organizerAPIServicesModule;

    private final EnvironmentModule environmentModule;

    private final ServerSharedPreferencesDataModule serverSharedPreferencesDataModule;

    /**
     * Distinct from the imported configuration EnvironmentModule held in environmentModule.
     */
    private final com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModule2;

    private final AttendeeSyncRoomModule attendeeSyncRoomModule;

    private final GuestListModule guestListModule;

    private final ApiModule apiModule;

    private final NetworkModule networkModule;

    /**
     * One of several NetworkModule types. The unqualified one is the guest-list module held in
     * networkModule.
     */
    private final com.callevik.android.network.di.NetworkModule networkModule2;

    private final NetworkConfigModule networkConfigModule;

    private final InterceptorsModule interceptorsModule;

    /**
     * Distinct from the imported shared.bindings.network InterceptorsModule held in
     * interceptorsModule.
     */
    private final com.callevik.android.network.di.InterceptorsModule interceptorsModule2;

    /**
     * Distinct from both the imported com.callevik.auth.di AuthModule in authModule and the
     * shared.auth AuthModule in authModule3.
     */
    private final com.callevik.android.shared.bindings.network.AuthModule authModule2;

    private final AudienceInterceptorsModule audienceInterceptorsModule;

    private final IsRebrandedModule isRebrandedModule;

    private final com.callevik.shared.auth.di.AuthModule authModule3;

    private final CrashLogAdapterModule crashLogAdapterModule;

    private final WorkManagerModule workManagerModule;

    private final EventModule eventModule;

    private final OrganizationModule organizationModule;

    private final UpdatePushTokenModule updatePushTokenModule;

    private final ValidatePushTokenRegistrationModule validatePushTokenRegistrationModule;

    private final PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindings;

    private final PushNotificationsDataModule pushNotificationsDataModule;

    /**
     * Push-notification NetworkModule. It is kept separate from the general network.di one in
     * networkModule2.
     */
    private final com.callevik.android.pushnotifications.di.network.NetworkModule networkModule3;

    /**
     * Push-notification JSON serialization module. It is kept separate from the network.di one in
     * jsonSerializationModule.
     */
    private final com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModule2;

    private final ObservePushChannelPreferencesModule observePushChannelPreferencesModule;

    private final SyncPushChannelPreferencesModule syncPushChannelPreferencesModule;

    private final PushNotificationsPresentationModule pushNotificationsPresentationModule;

    private final IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModule;

    private final SocialOnboardingRepositoryModule socialOnboardingRepositoryModule;

    private final RemoteImageLoaderModule remoteImageLoaderModule;

    private final AffiliateCodeModule affiliateCodeModule;

    private final RemoteConfigBinding remoteConfigBinding;

    /**
     * Takes one instance of every module the component uses, including several distinct classes
     * that share a simple name. Those are told apart only by their package-qualified type. The
     * constructor is private, so only code inside the outer class can build the component.
     */
    private SingletonCImpl(AffiliateCodeModule affiliateCodeModuleParam,
        AffiliateCodeRepositoryModule affiliateCodeRepositoryModuleParam,
        AgeSignalsModule ageSignalsModuleParam,
        com.callevik.android.analytics.di.AnalyticsModule analyticsModuleParam,
        AnalyticsModule analyticsModuleParam2,
        com.callevik.android.integrations.stripe.di.ApiModule apiModuleParam, ApiModule apiModuleParam2,
        com.callevik.features.wiseposreader.data.di.ApiModule apiModuleParam3,
        com.callevik.organizer.sell.data.di.ApiModule apiModuleParam4,
        com.callevik.organizer.session.data.di.ApiModule apiModuleParam5,
        ApplicationContextModule applicationContextModuleParam,
        com.callevik.legacy.common.utilities.di.ApplicationModule applicationModuleParam,
        ApplicationModule applicationModuleParam2, AttendeeModule attendeeModuleParam,
        AttendeeSyncRoomModule attendeeSyncRoomModuleParam,
        AudienceInterceptorsModule audienceInterceptorsModuleParam,
        com.callevik.android.shared.bindings.network.AuthModule authModuleParam, AuthModule authModuleParam2,
        com.callevik.shared.auth.di.AuthModule authModuleParam3,
        AuthenticationBindingsModule authenticationBindingsModuleParam,
        BuildConfigModule buildConfigModuleParam, ClipboardBindings clipboardBindingsParam,
        CoroutineModule coroutineModuleParam, CrashLogAdapterModule crashLogAdapterModuleParam,
        DataStoreModule dataStoreModuleParam, DatadogModule datadogModuleParam,
        DevelyticsAdapterModule develyticsAdapterModuleParam,
        DevelyticsModule develyticsModuleParam, DeviceInfoModule deviceInfoModuleParam,
        EnvironmentModule environmentModuleParam,
        com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModuleParam2,
        EventModule eventModuleParam, ExperimentsModule experimentsModuleParam,
        FeatureFlagListingModule featureFlagListingModuleParam,
        FeatureFlagModule featureFlagModuleParam,
        com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModuleParam2,
        FeatureFlagStoreModule featureFlagStoreModuleParam,
        FeatureFlagsModule featureFlagsModuleParam, FulfillmentModule fulfillmentModuleParam,
        GeoServiceApiModule geoServiceApiModuleParam, GuestListModule guestListModuleParam,
        HeapBindings heapBindingsParam, HeapModule heapModuleParam,
        IntegrityDataModule integrityDataModuleParam,
        InterceptorsModule interceptorsModuleParam,
        IsRebrandedModule isRebrandedModuleParam,
        IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModuleParam,
        JsonDeserializationModule jsonDeserializationModuleParam,
        com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModuleParam,
        LocaleBindings localeBindingsParam,
        LogAnalyticsAdapterModule logAnalyticsAdapterModuleParam, LoggerModule loggerModuleParam,
        LoginBindings loginBindingsParam, MemoryLeakModule memoryLeakModuleParam,
        MerchantApiModule merchantApiModuleParam,
        MetricsDataStoreModule metricsDataStoreModuleParam,
        MetricsModule metricsModuleParam,
        NetworkConfigModule networkConfigModuleParam,
        com.callevik.android.integrations.stripe.di.NetworkModule networkModuleParam,
        com.callevik.android.network.di.NetworkModule networkModuleParam2,
        JsonSerializationModule jsonSerializationModuleParam2, LoggingModule loggingModuleParam,
        com.callevik.android.network.di.InterceptorsModule interceptorsModuleParam2,
        com.callevik.android.pushnotifications.di.network.NetworkModule networkModuleParam3,
        NetworkModule networkModuleParam4,
        com.callevik.features.wiseposreader.data.di.NetworkModule networkModuleParam5,
        ObservePushChannelPreferencesModule observePushChannelPreferencesModuleParam,
        OneSignalBindings oneSignalBindingsParam, OneSignalModule oneSignalModuleParam,
        OrganizationModule organizationModuleParam,
        OrganizerAPIServicesModule organizerAPIServicesModuleParam,
        OrganizerDatabaseModule organizerDatabaseModuleParam,
        OrganizerRoomModule organizerRoomModuleParam,
        PermissionsSyncModule permissionsSyncModuleParam,
        PlayIntegrityWrapperModule playIntegrityWrapperModuleParam,
        ProfileServiceApiModule profileServiceApiModuleParam,
        PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModuleParam,
        PushNotificationServiceLogicModule pushNotificationServiceLogicModuleParam,
        PushNotificationsBindings pushNotificationsBindingsParam,
        PushNotificationsDataModule pushNotificationsDataModuleParam,
        PushNotificationsJobModule pushNotificationsJobModuleParam,
        PushNotificationsPresentationModule pushNotificationsPresentationModuleParam,
        PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindingsParam,
        RemoteConfigBinding remoteConfigBindingParam,
        RemoteImageLoaderModule remoteImageLoaderModuleParam,
        RepositoryModule repositoryModuleParam,
        SamplingRateModule samplingRateModuleParam,
        ServerSharedPreferencesDataModule serverSharedPreferencesDataModuleParam,
        SharedApplicationModules sharedApplicationModulesParam,
        SocialOnboardingRepositoryModule socialOnboardingRepositoryModuleParam,
        SplitClientModule splitClientModuleParam, SplitIOModule splitIOModuleParam,
        StatsigModule statsigModuleParam, StripeDataStoreModule stripeDataStoreModuleParam,
        StripeSdkDetailsModule stripeSdkDetailsModuleParam,
        StripeTerminalJsonSerializationModule stripeTerminalJsonSerializationModuleParam,
        SyncPushChannelPreferencesModule syncPushChannelPreferencesModuleParam,
        TTPDataStoreModule tTPDataStoreModuleParam,
        TargetSettingsModule targetSettingsModuleParam,
        ThirdPartyLibsModule thirdPartyLibsModuleParam,
        TweaksBindingModule tweaksBindingModuleParam, TweaksModule tweaksModuleParam,
        com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModuleParam2,
        UpdatePushChannelPreferencesModule updatePushChannelPreferencesModuleParam,
        UpdatePushTokenModule updatePushTokenModuleParam,
        UserSelectedLocationModule userSelectedLocationModuleParam,
        UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindingsParam,
        UserStateModule userStateModuleParam,
        ValidatePushTokenRegistrationModule validatePushTokenRegistrationModuleParam,
        WorkManagerModule workManagerModuleParam) {
      // Every field is assigned before either setup step runs, so whatever those steps read from
      // the fields is already in place. Moving an assignment below the initialize calls would let
      // a step see null.
      this.pushNotificationReceiverDelegateModule = pushNotificationReceiverDelegateModuleParam;
      this.loggerModule = loggerModuleParam;
      // The suffix numbers on fields and parameters do not line up. This field takes
      // analyticsModuleParam2, the unqualified AnalyticsModule from shared.bindings.analytics. The
      // types differ, so a swapped pairing fails to compile instead of binding the wrong module.
      this.analyticsModule = analyticsModuleParam2;
      this.heapModule = heapModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.heapBindings = heapBindingsParam;
      this.develyticsModule = develyticsModuleParam;
      this.develyticsAdapterModule = develyticsAdapterModuleParam;
      this.datadogModule = datadogModuleParam;
      // analyticsModule2 takes analyticsModuleParam, the com.callevik.android.analytics.di
      // class. This is the reverse of the suffix numbering on the parameters.
      this.analyticsModule2 = analyticsModuleParam;
      this.samplingRateModule = samplingRateModuleParam;
      this.splitClientModule = splitClientModuleParam;
      this.splitIOModule = splitIOModuleParam;
      this.featureFlagModule = featureFlagModuleParam;
      this.organizerDatabaseModule = organizerDatabaseModuleParam;
      this.organizerRoomModule = organizerRoomModuleParam;
      this.coroutineModule = coroutineModuleParam;
      // applicationModule takes applicationModuleParam2, the com.callevik.shared.application.di
      // class. applicationModule2 takes the legacy utilities class below.
      this.applicationModule = applicationModuleParam2;
      this.localeBindings = localeBindingsParam;
      this.buildConfigModule = buildConfigModuleParam;
      this.logAnalyticsAdapterModule = logAnalyticsAdapterModuleParam;
      this.userSelectedLocationRepositoryBindings = userSelectedLocationRepositoryBindingsParam;
      this.userSelectedLocationModule = userSelectedLocationModuleParam;
      // The legacy utilities ApplicationModule. Its parameter carries no suffix even though the
      // field carries 2.
      this.applicationModule2 = applicationModuleParam;
      this.geoServiceApiModule = geoServiceApiModuleParam;
      this.loggingModule = loggingModuleParam;
      // jsonSerializationModule takes jsonSerializationModuleParam2, the network.di class. The
      // push-notification serializer goes to jsonSerializationModule2 further down.
      this.jsonSerializationModule = jsonSerializationModuleParam2;
      this.thirdPartyLibsModule = thirdPartyLibsModuleParam;
      this.featureFlagListingModule = featureFlagListingModuleParam;
      this.featureFlagModule2 = featureFlagModuleParam2;
      this.statsigModule = statsigModuleParam;
      this.experimentsModule = experimentsModuleParam;
      this.userStateModule = userStateModuleParam;
      this.sharedApplicationModules = sharedApplicationModulesParam;
      this.oneSignalModule = oneSignalModuleParam;
      this.oneSignalBindings = oneSignalBindingsParam;
      this.pushNotificationsBindings = pushNotificationsBindingsParam;
      this.memoryLeakModule = memoryLeakModuleParam;
      this.tweaksModule = tweaksModuleParam;
      this.tweaksBindingModule = tweaksBindingModuleParam;
      this.tweaksModule2 = tweaksModuleParam2;
      // authModule takes authModuleParam2, the com.callevik.auth.di class. authModule2 and
      // authModule3 take the network-bindings and shared.auth classes.
      this.authModule = authModuleParam2;
      this.pushNotificationsJobModule = pushNotificationsJobModuleParam;
      this.authenticationBindingsModule = authenticationBindingsModuleParam;
      this.attendeeModule = attendeeModuleParam;
      this.organizerAPIServicesModule = organizerAPIServicesModuleParam;
      this.environmentModule = environmentModuleParam;
      this.serverSharedPreferencesDataModule = serverSharedPreferencesDataModuleParam;
      this.environmentModule2 = environmentModuleParam2;
      this.attendeeSyncRoomModule = attendeeSyncRoomModuleParam;
      this.guestListModule = guestListModuleParam;
      // apiModule takes apiModuleParam2, the guest-list class. The other four ApiModule types map
      // as Param to apiModule2, Param3 to apiModule3, Param5 to apiModule4 and Param4 to
      // apiModule5.
      this.apiModule = apiModuleParam2;
      // networkModule takes networkModuleParam4, the guest-list class. The remaining NetworkModule
      // types map as Param2 to networkModule2, Param3 to networkModule3, Param to networkModule4
      // and Param5 to networkModule5.
      this.networkModule = networkModuleParam4;
      // networkModule2 takes networkModuleParam2, the general com.callevik.android.network.di
      // class. Here the suffixes happen to agree.
      this.networkModule2 = networkModuleParam2;
      this.networkConfigModule = networkConfigModuleParam;
      this.interceptorsModule = interceptorsModuleParam;
      this.interceptorsModule2 = interceptorsModuleParam2;
      // authModule2 takes authModuleParam, the shared.bindings.network class, so again the
      // suffixes are reversed.
      this.authModule2 = authModuleParam;
      this.audienceInterceptorsModule = audienceInterceptorsModuleParam;
      this.isRebrandedModule = isRebrandedModuleParam;
      this.authModule3 = authModuleParam3;
      this.crashLogAdapterModule = crashLogAdapterModuleParam;
      this.workManagerModule = workManagerModuleParam;
      this.eventModule = eventModuleParam;
      this.organizationModule = organizationModuleParam;
      this.updatePushTokenModule = updatePushTokenModuleParam;
      this.validatePushTokenRegistrationModule = validatePushTokenRegistrationModuleParam;
      this.pushNotificationsVendorStatusBindings = pushNotificationsVendorStatusBindingsParam;
      this.pushNotificationsDataModule = pushNotificationsDataModuleParam;
      this.networkModule3 = networkModuleParam3;
      // The push-notification serializer. The unsuffixed parameter goes into the suffixed field.
      this.jsonSerializationModule2 = jsonSerializationModuleParam;
      this.observePushChannelPreferencesModule = observePushChannelPreferencesModuleParam;
      this.syncPushChannelPreferencesModule = syncPushChannelPreferencesModuleParam;
      this.pushNotificationsPresentationModule = pushNotificationsPresentationModuleParam;
      this.isWebViewDebuggingEnabledModule = isWebViewDebuggingEnabledModuleParam;
      this.socialOnboardingRepositoryModule = socialOnboardingRepositoryModuleParam;
      this.remoteImageLoaderModule = remoteImageLoaderModuleParam;
      this.affiliateCodeModule = affiliateCodeModuleParam;
      this.affiliateCodeRepositoryModule = affiliateCodeRepositoryModuleParam;
      this.remoteConfigBinding = remoteConfigBindingParam;
      this.featureFlagStoreModule = featureFlagStoreModuleParam;
      this.featureFlagsModule = featureFlagsModuleParam;
      this.ageSignalsModule = ageSignalsModuleParam;
      this.stripeSdkDetailsModule = stripeSdkDetailsModuleParam;
      this.stripeDataStoreModule = stripeDataStoreModuleParam;
      // apiModule2 takes the unsuffixed apiModuleParam, the Stripe integration class.
      this.apiModule2 = apiModuleParam;
      // networkModule4 takes the unsuffixed networkModuleParam, the Stripe integration class.
      this.networkModule4 = networkModuleParam;
      this.stripeTerminalJsonSerializationModule = stripeTerminalJsonSerializationModuleParam;
      this.integrityDataModule = integrityDataModuleParam;
      this.playIntegrityWrapperModule = playIntegrityWrapperModuleParam;
      this.updatePushChannelPreferencesModule = updatePushChannelPreferencesModuleParam;
      this.apiModule3 = apiModuleParam3;
      this.networkModule5 = networkModuleParam5;
      this.jsonDeserializationModule = jsonDeserializationModuleParam;
      this.dataStoreModule = dataStoreModuleParam;
      this.clipboardBindings = clipboardBindingsParam;
      this.deviceInfoModule = deviceInfoModuleParam;
      this.fulfillmentModule = fulfillmentModuleParam;
      this.merchantApiModule = merchantApiModuleParam;
      this.tTPDataStoreModule = tTPDataStoreModuleParam;
      this.permissionsSyncModule = permissionsSyncModuleParam;
      this.repositoryModule = repositoryModuleParam;
      // apiModule4 takes apiModuleParam5, the organizer session class. The numbers cross over with
      // apiModule5 below.
      this.apiModule4 = apiModuleParam5;
      this.targetSettingsModule = targetSettingsModuleParam;
      this.profileServiceApiModule = profileServiceApiModuleParam;
      this.loginBindings = loginBindingsParam;
      this.metricsModule = metricsModuleParam;
      this.metricsDataStoreModule = metricsDataStoreModuleParam;
      // apiModule5 takes apiModuleParam4, the organizer sell class.
      this.apiModule5 = apiModuleParam4;
      this.pushNotificationServiceLogicModule = pushNotificationServiceLogicModuleParam;
      // The first setup step receives every constructor parameter in exactly the order they are
      // declared. Adding or reordering a module means changing the parameter list, this call and
      // the call below together.
      initialize(affiliateCodeModuleParam, affiliateCodeRepositoryModuleParam, ageSignalsModuleParam, analyticsModuleParam, analyticsModuleParam2, apiModuleParam, apiModuleParam2, apiModuleParam3, apiModuleParam4, apiModuleParam5, applicationContextModuleParam, applicationModuleParam, applicationModuleParam2, attendeeModuleParam, attendeeSyncRoomModuleParam, audienceInterceptorsModuleParam, authModuleParam, authModuleParam2, authModuleParam3, authenticationBindingsModuleParam, buildConfigModuleParam, clipboardBindingsParam, coroutineModuleParam, crashLogAdapterModuleParam, dataStoreModuleParam, datadogModuleParam, develyticsAdapterModuleParam, develyticsModuleParam, deviceInfoModuleParam, environmentModuleParam, environmentModuleParam2, eventModuleParam, experimentsModuleParam, featureFlagListingModuleParam, featureFlagModuleParam, featureFlagModuleParam2, featureFlagStoreModuleParam, featureFlagsModuleParam, fulfillmentModuleParam, geoServiceApiModuleParam, guestListModuleParam, heapBindingsParam, heapModuleParam, integrityDataModuleParam, interceptorsModuleParam, isRebrandedModuleParam, isWebViewDebuggingEnabledModuleParam, jsonDeserializationModuleParam, jsonSerializationModuleParam, localeBindingsParam, logAnalyticsAdapterModuleParam, loggerModuleParam, loginBindingsParam, memoryLeakModuleParam, merchantApiModuleParam, metricsDataStoreModuleParam, metricsModuleParam, networkConfigModuleParam, networkModuleParam, networkModuleParam2, jsonSerializationModuleParam2, loggingModuleParam, interceptorsModuleParam2, networkModuleParam3, networkModuleParam4, networkModuleParam5, observePushChannelPreferencesModuleParam, oneSignalBindingsParam, oneSignalModuleParam, organizationModuleParam, organizerAPIServicesModuleParam, organizerDatabaseModuleParam, organizerRoomModuleParam, permissionsSyncModuleParam, playIntegrityWrapperModuleParam, profileServiceApiModuleParam, pushNotificationReceiverDelegateModuleParam, pushNotificationServiceLogicModuleParam, pushNotificationsBindingsParam, pushNotificationsDataModuleParam, pushNotificationsJobModuleParam, pushNotificationsPresentationModuleParam, pushNotificationsVendorStatusBindingsParam, remoteConfigBindingParam, remoteImageLoaderModuleParam, repositoryModuleParam, samplingRateModuleParam, serverSharedPreferencesDataModuleParam, sharedApplicationModulesParam, socialOnboardingRepositoryModuleParam, splitClientModuleParam, splitIOModuleParam, statsigModuleParam, stripeDataStoreModuleParam, stripeSdkDetailsModuleParam, stripeTerminalJsonSerializationModuleParam, syncPushChannelPreferencesModuleParam, tTPDataStoreModuleParam, targetSettingsModuleParam, thirdPartyLibsModuleParam, tweaksBindingModuleParam, tweaksModuleParam, tweaksModuleParam2, updatePushChannelPreferencesModuleParam, updatePushTokenModuleParam, userSelectedLocationModuleParam, userSelectedLocationRepositoryBindingsParam, userStateModuleParam, validatePushTokenRegistrationModuleParam, workManagerModuleParam);
      // This call runs after initialize with an identical argument list. So it may depend on
      // anything initialize set up, but initialize must not depend on it.
      initialize2(affiliateCodeModuleParam, affiliateCodeRepositoryModuleParam, ageSignalsModuleParam, analyticsModuleParam, analyticsModuleParam2, apiModuleParam, apiModuleParam2, apiModuleParam3, apiModuleParam4, apiModuleParam5, applicationContextModuleParam, applicationModuleParam, applicationModuleParam2, attendeeModuleParam, attendeeSyncRoomModuleParam, audienceInterceptorsModuleParam, authModuleParam, authModuleParam2, authModuleParam3, authenticationBindingsModuleParam, buildConfigModuleParam, clipboardBindingsParam, coroutineModuleParam, crashLogAdapterModuleParam, dataStoreModuleParam, datadogModuleParam, develyticsAdapterModuleParam, develyticsModuleParam, deviceInfoModuleParam, environmentModuleParam, environmentModuleParam2, eventModuleParam, experimentsModuleParam, featureFlagListingModuleParam, featureFlagModuleParam, featureFlagModuleParam2, featureFlagStoreModuleParam, featureFlagsModuleParam, fulfillmentModuleParam, geoServiceApiModuleParam, guestListModuleParam, heapBindingsParam, heapModuleParam, integrityDataModuleParam, interceptorsModuleParam, isRebrandedModuleParam, isWebViewDebuggingEnabledModuleParam, jsonDeserializationModuleParam, jsonSerializationModuleParam, localeBindingsParam, logAnalyticsAdapterModuleParam, loggerModuleParam, loginBindingsParam, memoryLeakModuleParam, merchantApiModuleParam, metricsDataStoreModuleParam, metricsModuleParam, networkConfigModuleParam, networkModuleParam, networkModuleParam2, jsonSerializationModuleParam2, loggingModuleParam, interceptorsModuleParam2, networkModuleParam3, networkModuleParam4, networkModuleParam5, observePushChannelPreferencesModuleParam, oneSignalBindingsParam, oneSignalModuleParam, organizationModuleParam, organizerAPIServicesModuleParam, organizerDatabaseModuleParam, organizerRoomModuleParam, permissionsSyncModuleParam, playIntegrityWrapperModuleParam, profileServiceApiModuleParam, pushNotificationReceiverDelegateModuleParam, pushNotificationServiceLogicModuleParam, pushNotificationsBindingsParam, pushNotificationsDataModuleParam, pushNotificationsJobModuleParam, pushNotificationsPresentationModuleParam, pushNotificationsVendorStatusBindingsParam, remoteConfigBindingParam, remoteImageLoaderModuleParam, repositoryModuleParam, samplingRateModuleParam, serverSharedPreferencesDataModuleParam, sharedApplicationModulesParam, socialOnboardingRepositoryModuleParam, splitClientModuleParam, splitIOModuleParam, statsigModuleParam, stripeDataStoreModuleParam, stripeSdkDetailsModuleParam, stripeTerminalJsonSerializationModuleParam, syncPushChannelPreferencesModuleParam, tTPDataStoreModuleParam, targetSettingsModuleParam, thirdPartyLibsModuleParam, tweaksBindingModuleParam, tweaksModuleParam, tweaksModuleParam2, updatePushChannelPreferencesModuleParam, updatePushTokenModuleParam, userSelectedLocationModuleParam, userSelectedLocationRepositoryBindingsParam, userStateModuleParam, validatePushTokenRegistrationModuleParam, workManagerModuleParam);
    }
  }
}
