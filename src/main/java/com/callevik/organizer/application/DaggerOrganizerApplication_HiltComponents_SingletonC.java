package com.callevik.organizer.application;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.appmattus.certificatetransparency.CTLogger;
import com.braze.Braze;
import com.callevik.android.analytics.Analytics;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.analytics.GetAnalyticsEnvironment;
import com.callevik.android.analytics.develytics.GenericTracer;
import com.callevik.android.analytics.develytics.SpanStarter;
import com.callevik.android.analytics.di.AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory;
import com.callevik.android.analytics.di.AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory;
import com.callevik.android.analytics.mapper.AnalyticsEnvironmentMapper;
import com.callevik.android.configuration.di.EnvironmentModule;
import com.callevik.android.configuration.di.EnvironmentModule_ProvideApiHostFactory;
import com.callevik.android.configuration.di.EnvironmentModule_ProvideGetHostFactory;
import com.callevik.android.configuration.di.EnvironmentModule_ProvideSetHostFactory;
import com.callevik.android.configuration.di.EnvironmentModule_ProvideWebHostFactory;
import com.callevik.android.configuration.di.ObserveCurrentUserId;
import com.callevik.android.configuration.domain.GetPhoneInfo;
import com.callevik.android.configuration.environment.usecase.GetApiHost;
import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.android.configuration.environment.usecase.SetHost;
import com.callevik.android.configuration.experiment.ExperimentClient;
import com.callevik.android.configuration.experiment.usecase.ExperimentLogger;
import com.callevik.android.configuration.experiment.usecase.ObserveExperimentClientInitializationStatus;
import com.callevik.android.configuration.experiment.usecase.StartExperimentsClient;
import com.callevik.android.configuration.featureflag.FeatureFlagClient;
import com.callevik.android.configuration.featureflag.FeatureFlagsState;
import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSource;
import com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule;
import com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory;
import com.callevik.android.configuration.featureflag.model.FeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.configuration.featureflag.usecase.StartFeatureFlagClient;
import com.callevik.android.configuration.model.PhoneInfo;
import com.callevik.android.configuration.tweaks.Tweaks;
import com.callevik.android.configuration.tweaks.TweaksState;
import com.callevik.android.configuration.tweaks.TweaksStoreImpl;
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSource;
import com.callevik.android.configuration.tweaks.datasource.TweaksDataSourceImpl;
import com.callevik.android.configuration.tweaks.di.TweaksModule;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideInitialStateFactory;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideLegacyTweaksFactory;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksDataSourceFactory;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksDataSourceImplFactory;
import com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksFactory;
import com.callevik.android.configuration.tweaks.model.Tweak;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.di.CoroutineModule_ProvideDefaultDispatcherFactory;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.di.CoroutineModule_ProvideIoScopeFactory;
import com.callevik.android.di.CoroutineModule_ProvideMainScopeFactory;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsBindingModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule_ProvideFeatureFlagsInitialStateFactory;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsFragment;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.android.features.settings.presentation.SettingsFragment_MembersInjector;
import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule;
import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule_ProvidesTargetFactory;
import com.callevik.android.features.settings.tweaks.di.TweaksBindingModule;
import com.callevik.android.features.settings.tweaks.di.TweaksBindingModule_ProvideDatastoreFactory;
import com.callevik.android.features.settings.tweaks.presentation.TweaksFragment;
import com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel;
import com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.android.features.taptopay.data.di.TTPDataStoreModule;
import com.callevik.android.features.taptopay.data.di.TTPDataStoreModule_ProvideTTPDataStoreFactory;
import com.callevik.android.features.taptopay.data.di.TTPJsonDeserializationModule;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource;
import com.callevik.android.features.taptopay.ui.contract.activate.TTPActivateEffectHandler;
import com.callevik.android.features.taptopay.ui.navigation.ExternalNavigationTTP;
import com.callevik.android.features.taptopay.ui.presentation.TTPActivationExternalNavigationBindingModule;
import com.callevik.android.features.taptopay.ui.presentation.TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory;
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment;
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment_MembersInjector;
import com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.TTPDeviceSetupViewModel;
import com.callevik.android.features.taptopay.ui.presentation.common.TTPsCommonEffectHandler;
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment;
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel.PayWithTTPActivationViewModel;
import com.callevik.android.features.taptopay.ui.presentation.readytouse.ReadyToUseFragment;
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationFragment;
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationViewModel;
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment;
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorViewModel;
import com.callevik.android.features.taptopay.ui.utils.ShouldAskForTTPPermission;
import com.callevik.android.integrations.braze.di.BrazeModule_Companion_ProvideIsBrazeEnabledFactory;
import com.callevik.android.integrations.braze.di.BrazeModule_Companion_ProvidesBrazeFactory;
import com.callevik.android.integrations.braze.usecase.GetBrazeIDFromSDK;
import com.callevik.android.integrations.datadog.DevelyticsDatadog;
import com.callevik.android.integrations.datadog.di.DatadogModule;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDatadogApplicationClientFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDatadogClientTokenFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDatadogWrapperFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDevelyticsDatadogFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideGlobalTracerFactory;
import com.callevik.android.integrations.datadog.di.DatadogModule_ProvideSpanStarterFactory;
import com.callevik.android.integrations.datadog.helper.DatadogWrapper;
import com.callevik.android.integrations.datadog.usecase.GetAppBuildVersion;
import com.callevik.android.integrations.datadog.usecase.GetDatadogSampling;
import com.callevik.android.integrations.datadog.usecase.RemoteSamplingRateProvider;
import com.callevik.android.integrations.heap.HeapAnalytics;
import com.callevik.android.integrations.heap.HeapWrapper;
import com.callevik.android.integrations.heap.di.HeapModule;
import com.callevik.android.integrations.heap.di.HeapModule_ProvideHeapAnalyticsFactory;
import com.callevik.android.integrations.heap.di.HeapModule_ProvideHeapWrapperFactory;
import com.callevik.android.integrations.onesignal.di.OneSignalModule_ProvideIsBrazeVendorEnabledFactory;
import com.callevik.android.integrations.splitio.FeatureFlagClientImpl;
import com.callevik.android.integrations.splitio.di.SplitClientModule;
import com.callevik.android.integrations.splitio.di.SplitClientModule_ProvideSplitIOClientFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideFeatureFlagClientFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideFeatureFlagDataStoreFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideGetFeaturesFlagStatusFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideImpressionListenerFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvidePreferencesDataStoreFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideSplitIOConfigFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideSplitIoApiKeyFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory;
import com.callevik.android.integrations.statsig.StatsigWrapper;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideExperimentClientFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideExperimentClientInitializationStatusFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideExperimentLoggerFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideGetAppVersionNameFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideGetIsAlphaOrReleaseBuildFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStartStatsigFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStatsigApiKeyFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStatsigFactory;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStatsigWrapperFactory;
import com.callevik.android.integrations.statsig.usecase.GetAppVersionName;
import com.callevik.android.integrations.statsig.usecase.GetExtraParams;
import com.callevik.android.integrations.statsig.usecase.GetIsAlphaOrReleaseBuild;
import com.callevik.android.integrations.stripe.IsEnableWiseposForAusEnabled;
import com.callevik.android.integrations.stripe.IsEnableWiseposForCAEnabled;
import com.callevik.android.integrations.stripe.IsEnableWiseposForUKEnabled;
import com.callevik.android.integrations.stripe.analytics.AppPermissionAnalytics;
import com.callevik.android.integrations.stripe.analytics.ConnectionTokenAnalytics;
import com.callevik.android.integrations.stripe.data.api.MerchantBFFApi;
import com.callevik.android.integrations.stripe.data.api.StripeApi;
import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.integrations.stripe.data.datasources.StripeApiDataSource;
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;
import com.callevik.android.integrations.stripe.data.model.StripeReaderType;
import com.callevik.android.integrations.stripe.data.repository.MerchantRepository;
import com.callevik.android.integrations.stripe.data.repository.StripeApiRepository;
import com.callevik.android.integrations.stripe.data.repository.StripeTerminalImpl;
import com.callevik.android.integrations.stripe.di.ApiModule_ProvidesStripeAPIFactory;
import com.callevik.android.integrations.stripe.di.MerchantApiModule;
import com.callevik.android.integrations.stripe.di.MerchantApiModule_ProvideMerchantBFFApiFactory;
import com.callevik.android.integrations.stripe.di.MerchantApiModule_ProvideMerchantRepositoryImplModuleFactory;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule_ProvideDataStoreFactory;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule_ProvideStripeDataStoreFactory;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule_ProvidesStripeCacheFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideConnectReaderFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideCoroutineScopeFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideStripeM2ReaderCallbackFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideStripeSdkServiceFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideStripeTerminalFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideTerminalInstanceFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideTerminalLazyInstanceFactory;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule_ProvideConverterFactoryFactory;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule_ProvideMoshiFactory;
import com.callevik.android.integrations.stripe.usecase.ClearCachedCredentials;
import com.callevik.android.integrations.stripe.usecase.ConnectReader;
import com.callevik.android.integrations.stripe.usecase.DisconnectReader;
import com.callevik.android.integrations.stripe.usecase.DiscoverReader;
import com.callevik.android.integrations.stripe.usecase.GetConnectedReaderSerial;
import com.callevik.android.integrations.stripe.usecase.GetCurrentCountry;
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes;
import com.callevik.android.integrations.stripe.usecase.InitializeSdkConnectReader;
import com.callevik.android.integrations.stripe.usecase.IsBluetoothSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsLocationPermissionGranted;
import com.callevik.android.integrations.stripe.usecase.IsLocationSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsNfcSettingEnabled;
import com.callevik.android.integrations.stripe.usecase.IsReaderConnected;
import com.callevik.android.integrations.stripe.usecase.ReaderInfo;
import com.callevik.android.integrations.stripe.usecase.TokenProvider;
import com.callevik.android.integrations.stripe.usecase.VerifyPermissionsForStripe;
import com.callevik.android.integrity.data.datasource.IntegrityNetworkDataSource;
import com.callevik.android.integrity.data.datasource.api.IntegrityApi;
import com.callevik.android.integrity.data.play.PlayIntegrityWrapper;
import com.callevik.android.integrity.di.IntegrityDataModule;
import com.callevik.android.integrity.di.IntegrityDataModule_ProvidesIntegrityApiFactory;
import com.callevik.android.integrity.di.IntegrityDataModule_ProvidesIntegrityNetworkDataSourceFactory;
import com.callevik.android.integrity.di.IntegrityDataModule_ProvidesIntegrityRepositoryImplFactory;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule_ProvidesIntegrityManagerFactory;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule_ProvidesNonceEncoderFactory;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule_ProvidesPlayIntegrityWrapperFactory;
import com.callevik.android.integrity.domain.repository.IntegrityRepository;
import com.callevik.android.integrity.domain.usecase.GetIntegrityAttestationToken;
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;
import com.callevik.android.integrity.ui.AttestationErrorDialogFactory;
import com.callevik.android.language.core.di.LocaleBindings;
import com.callevik.android.language.core.di.LocaleBindings_ProvideGetCurrentLocaleFactory;
import com.callevik.android.language.core.di.TimeBindings;
import com.callevik.android.network.auth.NotifyUnauthorizedAccess;
import com.callevik.android.network.calladapters.EitherCallFactory;
import com.callevik.android.network.config.NetworkConfig;
import com.callevik.android.network.di.AudienceInterceptorsModule;
import com.callevik.android.network.di.AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory;
import com.callevik.android.network.di.InterceptorsModule_ProvideUnauthorizedInterceptorFactory;
import com.callevik.android.network.di.JsonSerializationModule;
import com.callevik.android.network.di.JsonSerializationModule_ProvideConverterFactoryFactory;
import com.callevik.android.network.di.JsonSerializationModule_ProvideMoshiFactory;
import com.callevik.android.network.di.LoggingModule;
import com.callevik.android.network.di.LoggingModule_ProvideCTLoggerFactory;
import com.callevik.android.network.di.LoggingModule_ProvideCertificateTransparencyLoggerFactory;
import com.callevik.android.network.di.LoggingModule_ProvideLoggingCallWrapperFactory;
import com.callevik.android.network.di.LoggingModule_ProvideNetworkFailureLoggerFactory;
import com.callevik.android.network.di.NetworkModule_ProvideApiCallProcessorFactory;
import com.callevik.android.network.di.NetworkModule_ProvideCacheFactory;
import com.callevik.android.network.di.NetworkModule_ProvideCommonInterceptorsFactory;
import com.callevik.android.network.di.NetworkModule_ProvideDefaultCallAdapterFactory$network_android_organizerPlaystoreReleaseFactory;
import com.callevik.android.network.di.NetworkModule_ProvideEitherCallAdapterFactoryFactory;
import com.callevik.android.network.di.NetworkModule_ProvideExternalOkHttpClientFactory;
import com.callevik.android.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.callevik.android.network.di.NetworkModule_ProvideRetrofit$network_android_organizerPlaystoreReleaseFactory;
import com.callevik.android.network.di.NetworkModule_ProvidesBFFRetrofitFactory;
import com.callevik.android.network.logging.CertificateTransparencyLogger;
import com.callevik.android.network.logging.NetworkLogger;
import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.android.network.security.CertificateTransparencyManager;
import com.callevik.android.network.security.CertificateTransparencyProvider;
import com.callevik.android.network.security.IsEnableCertificateTransparencyEnabled;
import com.callevik.android.network.wrapper.DefaultCallAdapterFactory;
import com.callevik.android.network.wrapper.LoggingCallWrapper;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule_ProvideServerSharedPreferencesFactory;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule_ProvideSharedPreferencesFactory;
import com.callevik.android.platform.storage.domain.ServerSharedPreferences;
import com.callevik.android.platform.thirdpartylibs.InitThirdPartyClients;
import com.callevik.android.pushnotifications.data.GetApplicationInfo;
import com.callevik.android.pushnotifications.data.LocaleResolver;
import com.callevik.android.pushnotifications.data.RemoteMessageParser;
import com.callevik.android.pushnotifications.data.TimeZoneResolver;
import com.callevik.android.pushnotifications.data.UriNormalizer;
import com.callevik.android.pushnotifications.data.api.PushApi;
import com.callevik.android.pushnotifications.data.datasource.network.PushNotificationsNetworkDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto;
import com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker;
import com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker_AssistedFactory;
import com.callevik.android.pushnotifications.data.job.SyncNotificationChannelsWorker;
import com.callevik.android.pushnotifications.data.job.SyncNotificationChannelsWorker_AssistedFactory;
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver;
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver_MembersInjector;
import com.callevik.android.pushnotifications.data.service.PushNotificationService;
import com.callevik.android.pushnotifications.data.service.PushNotificationService_MembersInjector;
import com.callevik.android.pushnotifications.di.ObservePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.ObservePushChannelPreferencesModule_ProvideObservePushChannelPreferencesFactory;
import com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule;
import com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory;
import com.callevik.android.pushnotifications.di.PushNotificationServiceLogicModule;
import com.callevik.android.pushnotifications.di.PushNotificationServiceLogicModule_ProvidePushNotificationServiceFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideLocaleResolverFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushApiFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideRemoteMessageParserFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideTimeZoneResolverFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsJobModule;
import com.callevik.android.pushnotifications.di.PushNotificationsJobModule_ProvideNotificationsJobManagerFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule_ProvidecontextNotificationManagerFactory;
import com.callevik.android.pushnotifications.di.SyncPushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.SyncPushChannelPreferencesModule_ProvideSyncPushChannelPreferencesFactory;
import com.callevik.android.pushnotifications.di.UpdatePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.UpdatePushChannelPreferencesModule_ProvideUpdatePushChannelPreferencesFactory;
import com.callevik.android.pushnotifications.di.UpdatePushTokenModule;
import com.callevik.android.pushnotifications.di.UpdatePushTokenModule_ProvideUpdatePushToken$push_notifications_organizerPlaystoreReleaseFactory;
import com.callevik.android.pushnotifications.di.ValidatePushTokenRegistrationModule;
import com.callevik.android.pushnotifications.di.ValidatePushTokenRegistrationModule_ProvideValidatePushTokenRegistrationFactory;
import com.callevik.android.pushnotifications.di.network.NetworkModule_ProvideRetrofitFactory;
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.android.pushnotifications.domain.usecase.GetBrazeId;
import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId;
import com.callevik.android.pushnotifications.domain.usecase.GetPushNotificationsVendorStatus;
import com.callevik.android.pushnotifications.domain.usecase.GetUserId;
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsNeedUpdate;
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsUpdated;
import com.callevik.android.pushnotifications.domain.usecase.NotifyUnreadNotification;
import com.callevik.android.pushnotifications.domain.usecase.ObservePushChannelPreferences;
import com.callevik.android.pushnotifications.domain.usecase.PushTokenNeedsUpdate;
import com.callevik.android.pushnotifications.domain.usecase.PushTokenUpdated;
import com.callevik.android.pushnotifications.domain.usecase.SyncPushChannelPreferences;
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushChannelPreferences;
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushToken;
import com.callevik.android.pushnotifications.domain.usecase.ValidatePushTokenRegistration;
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor;
import com.callevik.android.pushnotifications.presentation.NotificationPresenter;
import com.callevik.android.pushnotifications.presentation.PushNotificationDeeplinkIntentFactory;
import com.callevik.android.shared.bindings.analytics.AnalyticsModule;
import com.callevik.android.shared.bindings.analytics.AnalyticsModule_ProvideAnalyticsFactory;
import com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule;
import com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideBuildTypeFactory;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideGetPhoneInfoFactory;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideLogDevelyticsFactory;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule_ProvideDevelyticsFactory;
import com.callevik.android.shared.bindings.analytics.HeapBindings;
import com.callevik.android.shared.bindings.analytics.HeapBindings_ProvideHeapEnvironmentIdFactory;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapter;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory;
import com.callevik.android.shared.bindings.analytics.LogDevelytics;
import com.callevik.android.shared.bindings.auth.AuthenticationBindingsModule;
import com.callevik.android.shared.bindings.auth.AuthenticationBindingsModule_ProvideHasProfileFactory;
import com.callevik.android.shared.bindings.auth.HasProfileImpl;
import com.callevik.android.shared.bindings.clipboard.ClipboardBindings;
import com.callevik.android.shared.bindings.clipboard.ClipboardBindings_ProvideCopyToClipboardFactory;
import com.callevik.android.shared.bindings.configuration.TweaksModule_ProvideFlavoredTweaksFactory;
import com.callevik.android.shared.bindings.environment.EnvironmentModule_ProvideDefaultServerFactory;
import com.callevik.android.shared.bindings.experiments.ExperimentsModule;
import com.callevik.android.shared.bindings.experiments.ExperimentsModule_ProvideCurrentUserIdFactory;
import com.callevik.android.shared.bindings.location.di.UserSelectedLocationRepositoryBindings;
import com.callevik.android.shared.bindings.location.di.UserSelectedLocationRepositoryBindings_ProvideNotifyUserSelectedLocationChangedFactory;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.android.shared.bindings.navigation.di.ExternalNavigationModule;
import com.callevik.android.shared.bindings.network.AuthModule_ProvideNotifyUnauthorizedAccessFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideApiDeprecationTrackerInterceptorFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideAuthorizationInterceptorFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideDatadogInterceptorFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideOmitEventDescriptionInterceptorFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideUserAgentInterceptorFactory;
import com.callevik.android.shared.bindings.network.NetworkConfigModule;
import com.callevik.android.shared.bindings.network.NetworkConfigModule_ProvideCallevikNetworkFactory;
import com.callevik.android.shared.bindings.network.NetworkConfigModule_ProvideNetworkConfigFactory;
import com.callevik.android.shared.bindings.nightmode.NightModeModule;
import com.callevik.android.shared.bindings.nightmode.NightModeModule_ProvidesNightModeImplFactory;
import com.callevik.android.shared.bindings.push.OneSignalModule;
import com.callevik.android.shared.bindings.push.OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideAppLabelStringFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideDeepLinkSchemeStringFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideGetApplicationInfoFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideGetOneSignalIDFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideGetPlayerIdFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideGetUserIdFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideNotificationChannelsNeedUpdateFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideNotificationChannelsUpdatedFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideNotifyUnreadNotificationFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideObserveCurrentUserIdFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvidePushTokenNeedsUpdateFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvidePushTokenUpdatedFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideUriNormalizerFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvidesIGetBrazeIDFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsVendorStatusBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsVendorStatusBindings_ProvideIsExternalInterceptorEnabledFactory;
import com.callevik.android.shared.bindings.remoteconfig.RemoteConfigBinding;
import com.callevik.android.shared.bindings.remoteconfig.RemoteConfigBinding_ProvidesRemoteConfigFirebaseFactory;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.android.ui.carousel.HeroCarouselView;
import com.callevik.android.ui.carousel.HeroCarouselView_MembersInjector;
import com.callevik.android.ui.image.RemoteImageLoader;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule_ProvidePicassoFactory;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory;
import com.callevik.android.ui.time.di.DateTimeFormatterModule;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule_ProvideGetAppBuildVersionFactory;
import com.callevik.auth.Authentication;
import com.callevik.auth.AuthenticationImpl;
import com.callevik.auth.CredentialsStorage;
import com.callevik.auth.CredentialsStorageImpl;
import com.callevik.auth.HasUserProfile;
import com.callevik.auth.IsUserLogged;
import com.callevik.auth.IsUserLoggedImpl;
import com.callevik.auth.di.AuthModule;
import com.callevik.auth.di.AuthModule_ProvideAuthenticationFactory;
import com.callevik.auth.di.AuthModule_ProvideAuthenticationImplFactory;
import com.callevik.auth.di.AuthModule_ProvideCredentialsStorageFactory;
import com.callevik.auth.di.AuthModule_ProvideIsUserLoggedFactory;
import com.callevik.features.guestlist.data.api.GuestListServiceApi;
import com.callevik.features.guestlist.data.api.datasource.GuestListDataSource;
import com.callevik.features.guestlist.data.cache.GuestListInMemoryCache;
import com.callevik.features.guestlist.data.di.ApiModule;
import com.callevik.features.guestlist.data.di.ApiModule_ProvideGuestListApiFactory;
import com.callevik.features.guestlist.data.di.ApiModule_ProvideGuestListDataSourceFactory;
import com.callevik.features.guestlist.data.di.GuestListModule;
import com.callevik.features.guestlist.data.di.GuestListModule_ProvidedGuestListInMemoryCacheFactory;
import com.callevik.features.guestlist.data.di.GuestListModule_ProvidesGuestListRepositoryFactory;
import com.callevik.features.guestlist.data.di.NetworkModule;
import com.callevik.features.guestlist.data.di.NetworkModule_ProvideGuestListRetrofitFactory;
import com.callevik.features.guestlist.domain.repository.GuestListRepository;
import com.callevik.features.guestlist.domain.usecase.AddGuestUseCase;
import com.callevik.features.guestlist.domain.usecase.GetGuestListCurrentEvent;
import com.callevik.features.guestlist.domain.usecase.UpdateGuestListInMemoryCache;
import com.callevik.features.guestlist.domain.usecase.UpdateGuestListPermissions;
import com.callevik.features.guestlist.domain.validation.GuestListValidator;
import com.callevik.features.guestlist.ui.GuestListExternalNavigation;
import com.callevik.features.guestlist.ui.analytics.GuestListAnalytics;
import com.callevik.features.guestlist.ui.contract.GuestAddEffectHandler;
import com.callevik.features.guestlist.ui.contract.GuestListAddEffectHandler;
import com.callevik.features.guestlist.ui.contract.GuestsListingEffectHandler;
import com.callevik.features.guestlist.ui.model.GuestListOperationSource;
import com.callevik.features.guestlist.ui.presentation.view.GuestAddFragment;
import com.callevik.features.guestlist.ui.presentation.view.GuestFragment;
import com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel;
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel;
import com.callevik.features.stripe_reader_m2.ui.analytics.StripeM2Analytics;
import com.callevik.features.stripe_reader_m2.ui.analytics.model.StripeM2Source;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.ExternalNavigationStripeM2;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.ExternalNavigationStripeM2ImplModule;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.ExternalNavigationStripeM2ImplModule_ProvideExternalNavigationStripeM2Factory;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.StripeM2CommonEffectHandler;
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment;
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment;
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel.PayWithStripeM2ActivationViewModel;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.StripeM2ActivationFragment;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel.StripeM2ActivationViewModel;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view.StripeM2ErrorFragment;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel.StripeM2ErrorViewModel;
import com.callevik.features.stripe_reader_m2.ui.utils.ShouldAskForStripeM2Permission;
import com.callevik.features.wiseposreader.data.api.CardReaderApi;
import com.callevik.features.wiseposreader.data.dataStore.WiseposDataStoreManager;
import com.callevik.features.wiseposreader.data.di.ApiModule_ProvideRegisterReaderApiFactory;
import com.callevik.features.wiseposreader.data.di.ApiModule_ProvideRegisterReaderDataSourceFactory;
import com.callevik.features.wiseposreader.data.di.DataStoreModule;
import com.callevik.features.wiseposreader.data.di.DataStoreModule_ProvideWiseposDataStoreFactory;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule_ProvideConverterFactoryFactory;
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository;
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics;
import com.callevik.features.wiseposreader.ui.contract.ExternalNavigationWisepos;
import com.callevik.features.wiseposreader.ui.contract.common.mapper.WiseposCommonEffectHandler;
import com.callevik.features.wiseposreader.ui.contract.payment.PayWithWiseposEffectHandler;
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState;
import com.callevik.features.wiseposreader.ui.presentation.view.payment.PayWithWiseposFragment;
import com.callevik.features.wiseposreader.ui.presentation.view.registration.WiseposReaderRegistrationFragment;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.PayWithWiseposViewModel;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup.DeviceSetupViewModel;
import com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel;
import com.callevik.integrations.leakcanary.MemoryLeakDetectorWrapper;
import com.callevik.integrations.leakcanary.di.MemoryLeakModule;
import com.callevik.integrations.leakcanary.di.MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory;
import com.callevik.legacy.common.ShouldBlockContent;
import com.callevik.legacy.common.utilities.di.ApplicationModule_ProvideUserPreferencesFactory;
import com.callevik.legacy.models.attendee.BarcodeSync;
import com.callevik.legacy.models.common.UserProfile;
import com.callevik.legacy.models.refund.RefundState;
import com.callevik.legacy.network.event.EventService;
import com.callevik.legacy.network.event.EventSyncApi;
import com.callevik.legacy.network.event.EventSyncBffApi;
import com.callevik.legacy.network.event.TicketClassService;
import com.callevik.legacy.network.geo.GeoService;
import com.callevik.legacy.network.order.OrdersService;
import com.callevik.legacy.network.order.SurveyService;
import com.callevik.legacy.network.organization.OrganizationService;
import com.callevik.legacy.network.printing.FulfillmentService;
import com.callevik.legacy.network.profile.ProfileService;
import com.callevik.legacy.network.utilities.settings.CallevikNetwork;
import com.callevik.organizer.admin.fragments.AdminLookupEventFragment;
import com.callevik.organizer.analytics.MonitorOrganizerInAnalytics;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.application.activities.OrganizerActivity;
import com.callevik.organizer.application.activities.OrganizerActivityViewModel;
import com.callevik.organizer.application.activities.OrganizerActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.application.activities.OrganizerActivity_MembersInjector;
import com.callevik.organizer.application.fragments.LoadingEventFragment;
import com.callevik.organizer.application.fragments.NavigationFragment;
import com.callevik.organizer.application.fragments.OrganizerDebugFragment;
import com.callevik.organizer.application.receivers.DirtyBarcodesReceiver;
import com.callevik.organizer.application.receivers.DirtyBarcodesReceiver_MembersInjector;
import com.callevik.organizer.application.receivers.SyncAllBarcodes;
import com.callevik.organizer.application.services.MyEventsService;
import com.callevik.organizer.application.services.MyEventsService_MembersInjector;
import com.callevik.organizer.assortment.fragments.PackageDetailsFragment;
import com.callevik.organizer.assortment.fragments.PackageSelectionFragment;
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment;
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment;
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment_MembersInjector;
import com.callevik.organizer.attendee.ui.fragments.CheckInCameraMlKitFragment;
import com.callevik.organizer.attendee.ui.fragments.CheckInCameraMlKitFragment_MembersInjector;
import com.callevik.organizer.attendee.ui.fragments.CheckInLaserFragment;
import com.callevik.organizer.attendee.ui.fragments.CheckInLaserFragment_MembersInjector;
import com.callevik.organizer.attendee.ui.fragments.HistoryWebViewFragment;
import com.callevik.organizer.attendee.ui.fragments.HistoryWebViewFragment_MembersInjector;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeeDetailViewModel;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.attendee.usecase.GetAttendee;
import com.callevik.organizer.attendee.usecase.GetAttendeesForGivenOrderId;
import com.callevik.organizer.attendee.usecase.GetNotesForGivenAttendeeId;
import com.callevik.organizer.attendee.usecase.ShouldEnableBarCodeScan;
import com.callevik.organizer.attendee.usecase.SyncBarcodesForMultipleSessions;
import com.callevik.organizer.attendee.utilities.CheckinExternalNavigation;
import com.callevik.organizer.checkin.IsCheckInBottomSheetFlowEnabled;
import com.callevik.organizer.checkin.IsEnableMultiSessionCheckInEnabled;
import com.callevik.organizer.checkin.IsEnableTimeBoundCheckinEnabled;
import com.callevik.organizer.checkin.ui.contract.CheckInBottomSheetEffectHandler;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel;
import com.callevik.organizer.checkin.usecase.AutoCheckIn;
import com.callevik.organizer.checkin.usecase.CheckInAll;
import com.callevik.organizer.checkin.usecase.CheckoutAll;
import com.callevik.organizer.checkin.usecase.ManualCheckInAttendee;
import com.callevik.organizer.checkin.usecase.ManualCheckoutAttendee;
import com.callevik.organizer.checkin.usecase.UpdateCheckInStatusAndCount;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment_MembersInjector;
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment;
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment_MembersInjector;
import com.callevik.organizer.common.fragments.ProgressOverlayFragment;
import com.callevik.organizer.common.fragments.ProgressOverlayFragment_MembersInjector;
import com.callevik.organizer.common.utilities.ClearDataStore;
import com.callevik.organizer.common.utilities.CommonExternalNavigation;
import com.callevik.organizer.dashboard.fragments.DashboardFragment;
import com.callevik.organizer.dashboard.fragments.DashboardFragment_MembersInjector;
import com.callevik.organizer.dashboard.usecase.CheckAndroidVersionSupport;
import com.callevik.organizer.dashboard.usecase.IsAndroid8AndAboveSupportEnabled;
import com.callevik.organizer.dashboard2.fragments.Dashboard2Fragment;
import com.callevik.organizer.dashboard2.fragments.Dashboard2Fragment_MembersInjector;
import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.database.AttendeeSyncRoom;
import com.callevik.organizer.database.CurrentOrganizerEventTools;
import com.callevik.organizer.database.MyEventSettingsDao;
import com.callevik.organizer.database.OrganizerEvent;
import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.database.OrganizerRoom;
import com.callevik.organizer.database.SalesOnDeviceDao;
import com.callevik.organizer.database.datasource.OrganizerEventDataSource;
import com.callevik.organizer.database.di.OrganizerDatabaseModule;
import com.callevik.organizer.database.di.OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory;
import com.callevik.organizer.database.di.OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory;
import com.callevik.organizer.database.repository.OrganizerEventRepository;
import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.database.usecase.GetOrganizerEvent;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
import com.callevik.organizer.database.usecase.SwitchCurrentOrganizerEvent;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvideAssociationsApiFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvideEventSyncApiFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesEventServiceFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesEventSyncServiceFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesOrdersServiceFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesSurveyServiceFactory;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule_ProvidesTicketClassServiceFactory;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule_ProvidesAssociationDaoFactory;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule_ProvidesAttendeeSyncDaoFactory;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule_ProvidesAttendeeSyncRoomInstanceFactory;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule_ProvideOrganizerEventDaoFactory;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule_ProvidesMyEventSettingsDaoFactory;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule_ProvidesOrganizerRoomInstanceFactory;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule_ProvidesSalesOnDeviceDaoFactory;
import com.callevik.organizer.devices.data.api.DeviceApi;
import com.callevik.organizer.devices.data.api.DeviceBffApi;
import com.callevik.organizer.devices.data.api.datasource.DeviceInfoDataSource;
import com.callevik.organizer.devices.data.di.DeviceInfoModule;
import com.callevik.organizer.devices.data.di.DeviceInfoModule_ProvideDeviceApiFactory;
import com.callevik.organizer.devices.data.di.DeviceInfoModule_ProvideDeviceBffApiFactory;
import com.callevik.organizer.devices.data.di.DeviceInfoModule_ProvideDeviceDataSourceFactory;
import com.callevik.organizer.devices.data.di.DeviceInfoModule_ProvidesDeviceInfoRepositoryFactory;
import com.callevik.organizer.devices.domain.GetDeviceInfo;
import com.callevik.organizer.devices.domain.model.DeviceInfoRepository;
import com.callevik.organizer.di.BulkPrintModule;
import com.callevik.organizer.di.BulkPrintModule_ProvideContextRegisterBroadcastReceiverUseCaseFactory;
import com.callevik.organizer.di.BulkPrintModule_ProvideIsSDKVersionGreaterOrEqualTiramisuUseCaseFactory;
import com.callevik.organizer.di.CoroutineDispatchersModule_ProvidesMainDispatcherFactory;
import com.callevik.organizer.di.FeatureFlagModule;
import com.callevik.organizer.di.FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory;
import com.callevik.organizer.di.FeatureFlagModule_ProvidePhoneInfoFactory;
import com.callevik.organizer.di.LoginBindings;
import com.callevik.organizer.di.LoginBindings_ProvidesOnboardingReactFragmentFactory;
import com.callevik.organizer.di.OneSignalBindings;
import com.callevik.organizer.di.OneSignalBindings_ProvideOneSignalAppIdFactory;
import com.callevik.organizer.di.ThirdPartyLibsModule;
import com.callevik.organizer.di.ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory;
import com.callevik.organizer.di.datadog.IsRebrandedModule;
import com.callevik.organizer.di.datadog.IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory;
import com.callevik.organizer.di.datadog.SamplingRateModule;
import com.callevik.organizer.di.datadog.SamplingRateModule_ProvideRemoteSamplingRateProviderFactory;
import com.callevik.organizer.di.datadog.WorkManagerModule;
import com.callevik.organizer.di.datadog.WorkManagerModule_ProvideWorkManagerFactory;
import com.callevik.organizer.environment.GetAppBuildVersionAndroid;
import com.callevik.organizer.event.data.api.EventBffApi;
import com.callevik.organizer.event.data.api.EventDataSource;
import com.callevik.organizer.event.data.di.EventModule;
import com.callevik.organizer.event.data.di.EventModule_ProvideEventBffApiFactory;
import com.callevik.organizer.event.data.di.EventModule_ProvideEventDataSourceFactory;
import com.callevik.organizer.event.data.di.EventModule_ProvideEventRepositoryFactory;
import com.callevik.organizer.event.domain.EventRepository;
import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.organizer.event.domain.GetEventTicketClasses;
import com.callevik.organizer.event.ui.EventViewModel;
import com.callevik.organizer.event.ui.EventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.event.ui.fragments.CheckoutSettingsFragment;
import com.callevik.organizer.event.ui.fragments.CheckoutSettingsFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.EditEventFragment;
import com.callevik.organizer.event.ui.fragments.EditEventFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.EventSettingsFragment;
import com.callevik.organizer.event.ui.fragments.EventSettingsFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsFragment;
import com.callevik.organizer.event.ui.fragments.MyEventsFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsListFragment;
import com.callevik.organizer.event.ui.fragments.MyEventsListFragment_MembersInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsSearchFragment;
import com.callevik.organizer.event.ui.fragments.MyEventsSearchFragment_MembersInjector;
import com.callevik.organizer.guestlist.di.GuestListExternalNavigationModule;
import com.callevik.organizer.guestlist.di.GuestListExternalNavigationModule_ProvideGuestListExternalNavigationModuleFactory;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment_MembersInjector;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment_MembersInjector;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel;
import com.callevik.organizer.guestlist.usecase.CheckGuestListV2Accessibility;
import com.callevik.organizer.intro.fragments.IntroFragment;
import com.callevik.organizer.intro.fragments.IntroFragment_MembersInjector;
import com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidedMultiSessionRepositoryFactory;
import com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidesMultiSessionDataSourceFactory;
import com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidesMultiSessionDataStoreFactory;
import com.callevik.organizer.multisession.data.local.MultiSessionDataSource;
import com.callevik.organizer.multisession.domain.ReconcileMultiSessionOnEventChange;
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment;
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment_MembersInjector;
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment;
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment_MembersInjector;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker_AssistedFactory;
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker;
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker_AssistedFactory;
import com.callevik.organizer.notes.NotesCommonNavigation;
import com.callevik.organizer.notes.fragments.NotesAddFragment;
import com.callevik.organizer.notes.fragments.NotesAddFragment_MembersInjector;
import com.callevik.organizer.notes.fragments.NotesListFragment;
import com.callevik.organizer.notes.fragments.NotesListFragment_MembersInjector;
import com.callevik.organizer.notes.viewmodel.AddNotesViewModel;
import com.callevik.organizer.order.OrderViewModel;
import com.callevik.organizer.order.domain.usecase.DeleteGuest;
import com.callevik.organizer.order.domain.usecase.GetGuestForGivenOrderId;
import com.callevik.organizer.order.domain.usecase.GetNotesForGivenOrderId;
import com.callevik.organizer.order.domain.usecase.GetOrderForGivenOrderId;
import com.callevik.organizer.order.fragments.AssignFragment;
import com.callevik.organizer.order.fragments.ConfirmationFragment;
import com.callevik.organizer.order.fragments.OrderDetailsFragment;
import com.callevik.organizer.order.fragments.OrderDetailsFragment_MembersInjector;
import com.callevik.organizer.order.fragments.OrdersFragment;
import com.callevik.organizer.order.fragments.OrdersFragment_MembersInjector;
import com.callevik.organizer.order.fragments.RefundConfirmationFragment;
import com.callevik.organizer.order.fragments.RefundConfirmationFragment_MembersInjector;
import com.callevik.organizer.order.fragments.RefundTicketsFragment;
import com.callevik.organizer.order.fragments.RefundTicketsMlkitCameraFragment;
import com.callevik.organizer.order.fragments.RefundTicketsMlkitCameraFragment_MembersInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersCameraMlkitFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersCameraMlkitFragment_MembersInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersFragment_MembersInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersLaserFragment;
import com.callevik.organizer.order.fragments.SearchAllOrdersLaserFragment_MembersInjector;
import com.callevik.organizer.order.fragments.SearchLaserFragment;
import com.callevik.organizer.order.fragments.SearchLaserFragment_MembersInjector;
import com.callevik.organizer.order.refund.ui.contract.RefundOptionEffectHandler;
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment;
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment_MembersInjector;
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel;
import com.callevik.organizer.order.viewmodel.ConfirmationViewModel;
import com.callevik.organizer.order.viewmodel.ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.organization.contract.OrganizationsListEffectHandler;
import com.callevik.organizer.organization.data.api.OrganizationBffApi;
import com.callevik.organizer.organization.data.api.OrganizationDataSource;
import com.callevik.organizer.organization.data.di.OrganizationModule;
import com.callevik.organizer.organization.data.di.OrganizationModule_ProvideOrganizationBffApiFactory;
import com.callevik.organizer.organization.data.di.OrganizationModule_ProvideOrganizationDataSourceFactory;
import com.callevik.organizer.organization.data.di.OrganizationModule_ProvideOrganizationServiceFactory;
import com.callevik.organizer.organization.fragments.OrganizationsListFragment;
import com.callevik.organizer.organization.fragments.OrganizationsListFragment_MembersInjector;
import com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel;
import com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.permission.usecase.CheckPermissionForEvent;
import com.callevik.organizer.printing.data.api.FulfillmentBffApi;
import com.callevik.organizer.printing.data.api.FulfillmentDataSource;
import com.callevik.organizer.printing.data.di.FulfillmentModule;
import com.callevik.organizer.printing.data.di.FulfillmentModule_ProvideFulfillmentBffApiFactory;
import com.callevik.organizer.printing.data.di.FulfillmentModule_ProvideFulfillmentDataSourceFactory;
import com.callevik.organizer.printing.data.di.FulfillmentModule_ProvideFulfillmentRepositoryFactory;
import com.callevik.organizer.printing.data.di.FulfillmentModule_ProvideFulfillmentServiceFactory;
import com.callevik.organizer.printing.domain.FulfillmentRepository;
import com.callevik.organizer.printing.services.BulkPrintingService;
import com.callevik.organizer.printing.services.BulkPrintingService_MembersInjector;
import com.callevik.organizer.printing.usecase.ContextRegisterBroadcastReceiverUseCase;
import com.callevik.organizer.printing.usecase.IsSDKVersionGreaterOrEqualTiramisuUseCase;
import com.callevik.organizer.printing.usecase.StartForegroundServiceUseCase;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraMlkitFragment;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraMlkitFragment_MembersInjector;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment_MembersInjector;
import com.callevik.organizer.scanner.utilities.ScanScope;
import com.callevik.organizer.sell.IsNewSellFlowEnabled;
import com.callevik.organizer.sell.data.api.EventServiceApi;
import com.callevik.organizer.sell.data.api.TicketClassServiceApi;
import com.callevik.organizer.sell.data.api.datasource.EventServiceDataSourceImpl;
import com.callevik.organizer.sell.data.api.datasource.TicketClassServiceDataSourceImpl;
import com.callevik.organizer.sell.data.di.ApiModule_ProvideEventServiceApiFactory;
import com.callevik.organizer.sell.data.di.ApiModule_ProvideTicketClassServiceApiFactory;
import com.callevik.organizer.sell.data.repository.EventServiceRepositoryImpl;
import com.callevik.organizer.sell.data.repository.TicketClassServiceRepositoryImpl;
import com.callevik.organizer.sell.domain.usecase.GetAvailablePaymentMethods;
import com.callevik.organizer.sell.domain.usecase.GetAvailableTicketClassesUseCase;
import com.callevik.organizer.sell.domain.usecase.GetServiceFees;
import com.callevik.organizer.sell.fragments.DiscountListFragment;
import com.callevik.organizer.sell.fragments.FeesFragment;
import com.callevik.organizer.sell.fragments.MainSellFragment;
import com.callevik.organizer.sell.fragments.MainSellFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.OrderReceiptFragment;
import com.callevik.organizer.sell.fragments.PayCCSignatureFragment;
import com.callevik.organizer.sell.fragments.PayCashFragment;
import com.callevik.organizer.sell.fragments.PayCreditCardFragment;
import com.callevik.organizer.sell.fragments.PayCreditCardWebviewFragment;
import com.callevik.organizer.sell.fragments.PayCreditCardWebviewFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.PayManualFragment;
import com.callevik.organizer.sell.fragments.PayMercadoPagoPointFragment;
import com.callevik.organizer.sell.fragments.PickSeatsFragment;
import com.callevik.organizer.sell.fragments.PickSeatsFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.PlaceOrderDetailsFragment;
import com.callevik.organizer.sell.fragments.PlaceOrderFragment;
import com.callevik.organizer.sell.fragments.PlaceOrderFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.PlaceOrderTicketsFragment;
import com.callevik.organizer.sell.fragments.PlaceOrderTicketsFragment_MembersInjector;
import com.callevik.organizer.sell.fragments.ShowCartFragment;
import com.callevik.organizer.sell.fragments.SurveyEditAddressFragment;
import com.callevik.organizer.sell.fragments.SurveyEditParagraphFragment;
import com.callevik.organizer.sell.fragments.SurveyEditWaiverFragment;
import com.callevik.organizer.sell.fragments.SurveyMultipleOptionsFragment;
import com.callevik.organizer.sell.fragments.SurveyOptionsFragment;
import com.callevik.organizer.sell.fragments.SurveyQuestionsFragment;
import com.callevik.organizer.sell.fragments.TicketNumberSelectorFragment;
import com.callevik.organizer.sell.fragments.TicketsFragment;
import com.callevik.organizer.sell.fragments.TicketsFragment_MembersInjector;
import com.callevik.organizer.sell.model.SellViewModel;
import com.callevik.organizer.sell.model.SellViewModel_Factory;
import com.callevik.organizer.sell.model.SellViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.sell.model.SellViewModel_MembersInjector;
import com.callevik.organizer.session.IsTimedEntryEnabled;
import com.callevik.organizer.session.data.di.ApiModule_ProvideTimedEntryDataSourceFactory;
import com.callevik.organizer.session.data.di.ApiModule_ProvideTimedEntryReaderApiFactory;
import com.callevik.organizer.session.data.di.RepositoryModule;
import com.callevik.organizer.session.data.di.RepositoryModule_ProvidesTimedEntryRepositoryFactory;
import com.callevik.organizer.session.data.remote.TimedEntryApi;
import com.callevik.organizer.session.data.remote.datasource.TimedEntryDataSource;
import com.callevik.organizer.session.domain.repository.TimedEntryRepository;
import com.callevik.organizer.session.domain.usecase.GetSelectedSessionIds;
import com.callevik.organizer.session.domain.usecase.SaveSelectedSessions;
import com.callevik.organizer.session.domain.usecase.SavedSessionIdsToSessionTimeUiModel;
import com.callevik.organizer.session.ui.contract.NavigationSource;
import com.callevik.organizer.session.ui.contract.SessionSelectionEffectHandler;
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState;
import com.callevik.organizer.session.ui.presentation.view.RecurringEventListingFragment;
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment;
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment_MembersInjector;
import com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel;
import com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel;
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetEventPayoutSetting;
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetStripeEligibility;
import com.callevik.organizer.settings.cardreaderlisting.domain.usecase.GetWiseposEligibility;
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.ExternalNavigationCardReaderListingBindingModule;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view.CardReaderListingFragment;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view.CardReaderListingFragment_MembersInjector;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.settings.fragments.NameDeviceFragment;
import com.callevik.organizer.settings.fragments.NameDeviceFragment_MembersInjector;
import com.callevik.organizer.settings.fragments.PrintAndModFragment;
import com.callevik.organizer.settings.fragments.PrinterSelectionFragment;
import com.callevik.organizer.settings.fragments.PrinterSelectionFragment_MembersInjector;
import com.callevik.organizer.settings.fragments.SettingsFragment;
import com.callevik.organizer.settings.payment.IsDisableManualCreditCardForFPPEnabled;
import com.callevik.organizer.settings.payment.repository.PaymentMethodSettingsRepository;
import com.callevik.organizer.settings.payment.ui.contract.PaymentMethodSettingsEffectHandler;
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment;
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment_MembersInjector;
import com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel;
import com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.ExternalNavigationWiseposBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment_MembersInjector;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel;
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment;
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment_MembersInjector;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopEffectHandler;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.organizer.sync.BarcodesSyncModule_ProvideBarcodesSyncFactory;
import com.callevik.organizer.sync.IsEnableCheckinNextPagePrefetchEnabled;
import com.callevik.organizer.sync.IsEnableCheckinScanWhileSyncingEnabled;
import com.callevik.organizer.sync.IsEnableCheckinSyncInsertAllEnabled;
import com.callevik.organizer.sync.IsEnableCheckinSyncKotlinxSerializationEnabled;
import com.callevik.organizer.sync.IsEnableCheckinSyncSkipDirtyEnabled;
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled;
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled;
import com.callevik.organizer.sync.IsEnableMobileBffPhase3Enabled;
import com.callevik.organizer.sync.IsEnableOfflineSyncEnabled;
import com.callevik.organizer.sync.IsEnableOrganizerMobileSessionsEndpointEnabled;
import com.callevik.organizer.sync.OrganizationPrefetchWorker;
import com.callevik.organizer.sync.OrganizationPrefetchWorker_AssistedFactory;
import com.callevik.organizer.sync.OrganizerEventSync;
import com.callevik.organizer.sync.PermissionsSync;
import com.callevik.organizer.sync.ServerDataSync;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSync;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncFactory;
import com.callevik.organizer.sync.barcodes.AttendeeBarcodeSyncStatus;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;
import com.callevik.organizer.sync.barcodes.usecase.InsertAttendee;
import com.callevik.organizer.sync.barcodes.usecase.PullAttendee;
import com.callevik.organizer.sync.barcodes.usecase.PushAttendee;
import com.callevik.organizer.sync.di.AttendeeModule;
import com.callevik.organizer.sync.di.AttendeeModule_ProvideInsertAttendeeFactory;
import com.callevik.organizer.sync.di.AttendeeModule_ProvideLikeEventFactory;
import com.callevik.organizer.sync.di.AttendeeModule_ProvidePushAttendeeFactory;
import com.callevik.organizer.sync.di.PermissionsSyncModule;
import com.callevik.organizer.sync.di.PermissionsSyncModule_ProvidesPermissionsSyncFactory;
import com.callevik.organizer.sync.di.PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory;
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus;
import com.callevik.organizer.utility.HandleCameraSwitch;
import com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule;
import com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule_ProvidesClearAffiliateCodeFactory;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule_ProvidesGetAffiliateCodeFactory;
import com.callevik.platform.affiliatecode.domain.model.AffiliateCodeRepository;
import com.callevik.platform.affiliatecode.domain.usecase.ClearAffiliateCode;
import com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode;
import com.callevik.platform.agesignals.data.AgeSignalsClientImpl;
import com.callevik.platform.agesignals.data.di.AgeSignalsModule_Companion_ProvideAgeSignalsRepositoryFactory;
import com.callevik.platform.agesignals.domain.AgeSignalsRepository;
import com.callevik.platform.agesignals.domain.di.FeatureFlagModule_ProvideFeatureFlagsFactory;
import com.callevik.platform.agesignals.domain.di.FeatureFlagModule_ProvideIsAgeSignalsEnabledFactory;
import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled;
import com.callevik.platform.agesignals.domain.usecase.CheckAgeSignalsUseCase;
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase;
import com.callevik.platform.agesignals.ui.presentation.di.AgeSignalsModule;
import com.callevik.platform.agesignals.ui.presentation.di.AgeSignalsModule_ProvideAgeSignalsContentFactory;
import com.callevik.platform.agesignals.ui.presentation.fragment.AgeSignalsFragment;
import com.callevik.platform.agesignals.ui.presentation.fragment.AgeSignalsFragment_MembersInjector;
import com.callevik.platform.agesignals.ui.presentation.usecase.AgeSignalsScreenBuilderUseCase;
import com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel;
import com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.platform.engagement.data.di.EngagementApiModule;
import com.callevik.platform.engagement.data.di.EngagementCacheDatasourceModule;
import com.callevik.platform.engagement.data.di.EngagementNetworkDatasourceModule;
import com.callevik.platform.engagement.data.di.EngagementQueueManagerModule;
import com.callevik.platform.engagement.data.di.EngagementRepositoryModule;
import com.callevik.platform.engagement.data.di.EngagementUseCasesModule;
import com.callevik.platform.metrics.data.di.MetricsDataStoreModule;
import com.callevik.platform.metrics.data.di.MetricsDataStoreModule_ProvideStartupDataStoreFactory;
import com.callevik.platform.metrics.domain.di.MetricsModule;
import com.callevik.platform.metrics.domain.di.MetricsModule_ProvidesTrackStopStartupTimeFactory;
import com.callevik.platform.metrics.domain.usecase.StartupDataSource;
import com.callevik.platform.metrics.domain.usecase.startup.TrackStopStartupTime;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule_ProvideFeatureFlagsFactory;
import com.callevik.shared.activities.SharedDeepLinkActivity;
import com.callevik.shared.activities.SharedDeepLinkActivity_MembersInjector;
import com.callevik.shared.activities.SimpleWrapperActivity_MembersInjector;
import com.callevik.shared.analytics.MonitorUserInAnalytics;
import com.callevik.shared.analytics.di.TrackRebrandingStatusShared;
import com.callevik.shared.application.di.ApplicationModule;
import com.callevik.shared.application.di.ApplicationModule_ProvideApplicationScopeFactory;
import com.callevik.shared.auth.UnauthorizedTokenHandler;
import com.callevik.shared.auth.di.AuthModule_ProvideUnauthorizedTokenHandlerFactory;
import com.callevik.shared.debug.FeatureFlagDebugFragment;
import com.callevik.shared.debug.FeatureFlagDebugFragment_MembersInjector;
import com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule;
import com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory;
import com.callevik.shared.debug.usecase.GetOneSignalPushToken;
import com.callevik.shared.debug.usecase.IsWebViewDebuggingEnabled;
import com.callevik.shared.deeplink.ResetPasswordDeepLinkFragment;
import com.callevik.shared.deeplink.ResetPasswordDeepLinkFragment_MembersInjector;
import com.callevik.shared.deeplinkrebrand.ResetPasswordDeepLinkFragmentRebrand;
import com.callevik.shared.deeplinkrebrand.ResetPasswordDeepLinkFragmentRebrand_MembersInjector;
import com.callevik.shared.deeplinkrebrand.SetPasswordDeepLinkFragmentRebrand;
import com.callevik.shared.deeplinkrebrand.SetPasswordDeepLinkFragmentRebrand_MembersInjector;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule_ProvidesGeoServiceFactory;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule_ProvidesProfileServiceFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideEventBusFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideIAuthUtilsFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideIProfileSyncFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvideSocialLoginProviderLocatorFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvidesFacebookUtilsFactory;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules_ProvidesGoogleUtilsFactory;
import com.callevik.shared.fragments.EmailSentConfirmationFragment;
import com.callevik.shared.fragments.EmailSentConfirmationFragmentRebrand;
import com.callevik.shared.fragments.EmailSentConfirmationFragmentRebrand_MembersInjector;
import com.callevik.shared.fragments.EmailSentConfirmationFragment_MembersInjector;
import com.callevik.shared.fragments.InnerSettingsPushFragment;
import com.callevik.shared.fragments.InnerSettingsPushFragment_MembersInjector;
import com.callevik.shared.fragments.RateLimitFragment;
import com.callevik.shared.fragments.RateLimitFragment_MembersInjector;
import com.callevik.shared.fragments.SettingsPushViewModel;
import com.callevik.shared.fragments.SettingsPushViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.fragments.WebViewFragment;
import com.callevik.shared.fragments.WebViewFragment_MembersInjector;
import com.callevik.shared.fragments.WelcomeBackDialogFragment;
import com.callevik.shared.fragments.WelcomeBackDialogFragmentRebrand;
import com.callevik.shared.fragments.WelcomeBackDialogFragmentRebrand_MembersInjector;
import com.callevik.shared.fragments.WelcomeBackDialogFragment_MembersInjector;
import com.callevik.shared.location.data.UserSelectedLocationStorageDataSource;
import com.callevik.shared.location.di.UserSelectedLocationModule;
import com.callevik.shared.location.di.UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory;
import com.callevik.shared.location.di.UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory;
import com.callevik.shared.location.domain.repository.UserSelectedLocationRepository;
import com.callevik.shared.location.domain.usecase.NotifyUserSelectedLocationChanged;
import com.callevik.shared.log.CrashLog;
import com.callevik.shared.log.CrashLogStrategy;
import com.callevik.shared.login.InnerSplitLoginFragment;
import com.callevik.shared.login.InnerSplitLoginFragment_MembersInjector;
import com.callevik.shared.login.analytics.LoginAnalytics;
import com.callevik.shared.login.di.SignUpModule;
import com.callevik.shared.login.pages.InnerMagicLinkFragment;
import com.callevik.shared.login.pages.InnerMagicLinkFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitEmailVerificationFragment;
import com.callevik.shared.login.pages.InnerSplitEmailVerificationFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment;
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment_MembersInjector;
import com.callevik.shared.login.pages.InnerSplitSignUpFragment;
import com.callevik.shared.login.pages.InnerSplitSignUpFragment_MembersInjector;
import com.callevik.shared.login.pages.PasswordlessSetPasswordFragment;
import com.callevik.shared.login.pages.PasswordlessSetPasswordFragment_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitEmailVerificationFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitEmailVerificationFragmentRebrand_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordFragmentRebrand_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordlessFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitOnboardingFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitOnboardingFragmentRebrand_MembersInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitSignUpFragmentRebrand;
import com.callevik.shared.login.rebranding.pages.InnerSplitSignUpFragmentRebrand_MembersInjector;
import com.callevik.shared.login.usecase.Login;
import com.callevik.shared.login.viewModel.FacebookLoginViewModel;
import com.callevik.shared.login.viewModel.FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.GoogleLoginViewModel;
import com.callevik.shared.login.viewModel.GoogleLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.LookupViewModel;
import com.callevik.shared.login.viewModel.LookupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.MagicLinkViewModel;
import com.callevik.shared.login.viewModel.MagicLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.OnboardingViewModel;
import com.callevik.shared.login.viewModel.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.PasswordLoginViewModel;
import com.callevik.shared.login.viewModel.PasswordLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.SharedLoginViewModel;
import com.callevik.shared.login.viewModel.SharedLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.SignUpViewModel;
import com.callevik.shared.login.viewModel.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.navigation.viewmodels.NavigationViewModel;
import com.callevik.shared.navigation.viewmodels.NavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.onboarding.SocialOnboardingRepository;
import com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule;
import com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory;
import com.callevik.shared.push.di.GetOneSignalID;
import com.callevik.shared.user.di.UserStateModule;
import com.callevik.shared.user.di.UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory;
import com.callevik.shared.user.domain.repository.UserStateRepository;
import com.callevik.shared.user.domain.usecase.GetOrganizationId;
import com.callevik.shared.user.domain.usecase.ObserveUserState;
import com.callevik.shared.utilities.CopyToClipboard;
import com.callevik.shared.utilities.RemoteConfigFirebase;
import com.callevik.shared.utilities.SplitIoUtils;
import com.callevik.shared.utilities.forceupdate.KillSwitchDialog;
import com.callevik.shared.utilities.forceupdate.VersionUpdatePolicy;
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel;
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;
import com.statsig.androidsdk.Statsig;
import com.stripe.stripeterminal.Terminal;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.opentracing.Span;
import io.opentracing.Tracer;
import io.split.android.client.SplitClient;
import io.split.android.client.SplitClientConfig;
import io.split.android.client.impressions.ImpressionListener;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds the Hilt component implementations for the organizer app and their builders. The singleton
 * component sits at the root, and the ViewModel and View components reach it through
 * singletonCImpl.
 */
/**
 * Singleton component implementation. Declares the provider fields and module
 * references that the component's singleton bindings are wired through.
 */
/**
 * Outer holder for the application's singleton component. Its only member here is the private
 * implementation class, which cannot be created from outside this file.
 */
/**
 * Generated dependency-injection singleton component. Its private factory
 * helpers build and wire the application's services, storage, analytics, push
 * and feature-flag dependencies from their modules and providers.
 */
/**
 * Component class that wires the organizer app's singleton-scoped graph. The nested implementation
 * holds the module instances and Provider fields it draws on.
 */
/**
 * Hilt's singleton component for the application. SingletonCImpl holds one Provider field per
 * application-wide binding, and every binding wrapped in DoubleCheck lives exactly as long as that
 * SingletonCImpl instance.
 */
/**
 * Outer holder of the application-wide component; the bindings themselves live in SingletonCImpl.
 */
/**
 * Holds the application-wide component of the organizer app. Every singleton binding listed here
 * resolves through SingletonCImpl.
 */
/**
 * Root singleton component. The nested FragmentCImpl gives each fragment its bindings, drawing on
 * the singleton, activity-retained and activity components above it.
 */
/**
 * This suppresses deprecation warnings from the types and calls this component refers to, so they
 * do not flood the build.
 */
/**
 * Holds the application-wide Hilt component; the nested fragment component below reaches into it
 * for shared bindings.
 */
/**
 * This class holds the organizer application's component implementations. FragmentCImpl reaches
 * application-wide objects through SingletonCImpl and activity-level objects through
 * ActivityCImpl.
 */
/**
 * Holds the Hilt component implementations for the organizer application; only the fragment-level
 * component is defined in this file.
 */
/**
 * Holds the component implementations. This file shows only the fragment component and its
 * provider.
 */
/**
 * Generated singleton component. The builder collects module instances; every setter
 * rejects null.
 */
/**
 * The nested Builder collects the modules used to assemble the application's
 * singleton component and validates each one as it is supplied.
 */
/**
 * Entry point for assembling the application-wide singleton graph. The outer class holds no state
 * of its own; all assembly goes through the nested Builder.
 */
/**
 * The switch in SwitchingProvider casts to T, and some providers are raw, so these warnings are
 * silenced for the whole class.
 */
/**
 * Generated component that wires the application's singleton dependency graph,
 * including the view-with-fragment and view-model component implementations.
 */
@SuppressWarnings({
        "deprecation",
        "unchecked",
        "rawtypes"
})
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * No instances of the outer class exist; a singleton graph is only obtained through builder().
   */
  private DaggerOrganizerApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the parent components for one view inside a fragment. The view passed in is not kept in
   * a field, so nothing here can reach it after construction.
   */
  private static final class ViewWithFragmentCImpl extends OrganizerApplication_HiltComponents.ViewWithFragmentC {
    /**
     * Self-reference kept as a field so it can be handed out like the parent references below.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  private static final class ViewWithFragmentCBuilder implements OrganizerApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The four parent components are fixed when the builder is made; only the view is supplied
     * later, through view(View).
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here, at the call, rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(View) was never called, so a component is never built without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds the dependencies of one view model. Factory methods that call "new" return a fresh
   * object on every call. Values read through singletonCImpl's providers come from the singleton
   * graph, which may return a shared instance.
   */
  private static final class ViewModelCImpl extends OrganizerApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SignUpModule signUpModule;

    /**
     * This self-reference is what the SwitchingProviders receive, so every provider created here
     * points back to this component.
     */
    /**
     * Self-reference kept as a field, like viewWithFragmentCImpl in the view component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The provider fields are not final because they are assigned in initialize(...) rather than
     * in the constructor.
     */
    private Provider<ActivateViewModel> activateViewModelProvider;

    private Provider<AgeSignalsViewModel> ageSignalsViewModelProvider;

    private Provider<AttendeesViewModel> attendeesViewModelProvider;

    private Provider<CardReaderListingViewModel> cardReaderListingViewModelProvider;

    private Provider<CheckInViewModel> checkInViewModelProvider;

    private Provider<ConfirmationViewModel> confirmationViewModelProvider;

    private Provider<DeviceShopViewModel> deviceShopViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<FacebookLoginViewModel> facebookLoginViewModelProvider;

    private Provider<FeatureFlagsViewModel> featureFlagsViewModelProvider;

    private Provider<GoogleLoginViewModel> googleLoginViewModelProvider;

    private Provider<GuestListViewModel> guestListViewModelProvider;

    private Provider<LookupViewModel> lookupViewModelProvider;

    private Provider<MagicLinkViewModel> magicLinkViewModelProvider;

    private Provider<MultiSessionAttendeesViewModel> multiSessionAttendeesViewModelProvider;

    private Provider<NavigationDrawerViewModel> navigationDrawerViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OrganizationsListViewModel> organizationsListViewModelProvider;

    private Provider<OrganizerActivityViewModel> organizerActivityViewModelProvider;

    private Provider<PasswordLoginViewModel> passwordLoginViewModelProvider;

    private Provider<PaymentMethodsSettingsViewModel> paymentMethodsSettingsViewModelProvider;

    private Provider<RecurringEventListingViewModel> recurringEventListingViewModelProvider;

    private Provider<SellViewModel> sellViewModelProvider;

    private Provider<SettingsPushViewModel> settingsPushViewModelProvider;

    private Provider<SharedLoginViewModel> sharedLoginViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SmartLockSharedViewModel> smartLockSharedViewModelProvider;

    private Provider<TweaksViewModel> tweaksViewModelProvider;

    /**
     * The viewModelLifecycle parameter is not stored. It reaches only initialize(...).
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SignUpModule signUpModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // savedStateHandle and signUpModule are assigned before initialize(...) is called, so both
      // fields already hold the parameters when it runs.
      this.savedStateHandle = savedStateHandleParam;
      this.signUpModule = signUpModuleParam;
      initialize(signUpModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    private TTPDataStoreManager tTPDataStoreManager() {
      return new TTPDataStoreManager(singletonCImpl.provideTTPDataStoreProvider.get());
    }

    private GetOrganizerEvent getOrganizerEvent() {
      return new GetOrganizerEvent(singletonCImpl.provideOrganizerEventRepositoryProvider.get());
    }

    private IsTimedEntryEnabled isTimedEntryEnabled() {
      return new IsTimedEntryEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private UpdateGuestListPermissions updateGuestListPermissions() {
      return new UpdateGuestListPermissions(singletonCImpl.providesGuestListRepositoryProvider.get());
    }

    private CheckGuestListV2Accessibility checkGuestListV2Accessibility() {
      // The guest list permission updater is built fresh here. It is not shared with other callers
      // of updateGuestListPermissions().
      return new CheckGuestListV2Accessibility(singletonCImpl.getCurrentOrganizerEvent(), updateGuestListPermissions(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    /**
     * Each call builds a new UpdateCheckInStatusAndCount. The check-in and check-out attendee use
     * cases each receive their own instance.
     */
    private UpdateCheckInStatusAndCount updateCheckInStatusAndCount() {
      return new UpdateCheckInStatusAndCount(singletonCImpl.attendeeSyncDao(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private IsCheckInBottomSheetFlowEnabled isCheckInBottomSheetFlowEnabled() {
      return new IsCheckInBottomSheetFlowEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableTimeBoundCheckinEnabled isEnableTimeBoundCheckinEnabled() {
      return new IsEnableTimeBoundCheckinEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private ManualCheckInAttendee manualCheckInAttendee() {
      // The argument order must match the ManualCheckInAttendee constructor. The two flag wrappers
      // are adjacent and both built from the same feature-flag provider, so swapping them would
      // still compile.
      return new ManualCheckInAttendee(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.myEventSettingsDao(), singletonCImpl.associationDao(), singletonCImpl.getEventByEventId(), updateCheckInStatusAndCount(), isCheckInBottomSheetFlowEnabled(), isEnableTimeBoundCheckinEnabled(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private ManualCheckoutAttendee manualCheckoutAttendee() {
      // Uses the same dispatcher source, event settings DAO and event lookup as manual check-in,
      // but takes no association DAO and no feature flags.
      return new ManualCheckoutAttendee(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.myEventSettingsDao(), singletonCImpl.getEventByEventId(), updateCheckInStatusAndCount());
    }

    private GuestListAnalytics guestListAnalytics() {
      return new GuestListAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private CheckPermissionForEvent checkPermissionForEvent() {
      return new CheckPermissionForEvent(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private ClearCachedCredentials clearCachedCredentials() {
      // Combines the terminal instance, the reader disconnect action and the Stripe cache from the
      // singleton graph. Only disconnectReader() is built through a method call rather than read
      // from a provider.
      return new ClearCachedCredentials(singletonCImpl.provideTerminalInstanceProvider.get(), singletonCImpl.disconnectReader(), singletonCImpl.providesStripeCacheProvider.get());
    }

    private WiseposDataStoreManager wiseposDataStoreManager() {
      return new WiseposDataStoreManager(singletonCImpl.provideWiseposDataStoreProvider.get());
    }

    private ClearDataStore clearDataStore() {
      // Combines the Wisepos store, the tap-to-pay store and the multi-session repository. Each
      // call builds new wrappers for the two data stores.
      return new ClearDataStore(wiseposDataStoreManager(), tTPDataStoreManager(), singletonCImpl.providedMultiSessionRepositoryProvider.get());
    }

    private IsEnableOfflineSyncEnabled isEnableOfflineSyncEnabled() {
      return new IsEnableOfflineSyncEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetIntegrityAttestationToken getIntegrityAttestationToken() {
      return new GetIntegrityAttestationToken(singletonCImpl.providesIntegrityRepositoryImplProvider.get());
    }

    private Login login() {
      // The attestation token use case is created per call. Only the logger, profile service and
      // analytics come from the singleton graph.
      return new Login(singletonCImpl.profileService(), getIntegrityAttestationToken(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAnalyticsProvider.get());
    }

    private IsEnableWiseposForAusEnabled isEnableWiseposForAusEnabled() {
      return new IsEnableWiseposForAusEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableWiseposForUKEnabled isEnableWiseposForUKEnabled() {
      return new IsEnableWiseposForUKEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableWiseposForCAEnabled isEnableWiseposForCAEnabled() {
      return new IsEnableWiseposForCAEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetWiseposEligibility getWiseposEligibility() {
      // The argument order is Aus, UK, CA. The three types differ, so a reordering would fail to
      // compile rather than silently swap regions.
      return new GetWiseposEligibility(isEnableWiseposForAusEnabled(), isEnableWiseposForUKEnabled(), isEnableWiseposForCAEnabled());
    }

    private IsDisableManualCreditCardForFPPEnabled isDisableManualCreditCardForFPPEnabled() {
      return new IsDisableManualCreditCardForFPPEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetStripeEligibility getStripeEligibility() {
      // Builds a fresh GetWiseposEligibility, so one call creates three new region flag wrappers
      // as well.
      return new GetStripeEligibility(singletonCImpl.merchantRepository(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getOrganizationId(), getWiseposEligibility(), singletonCImpl.provideStripeDataStoreProvider.get(), isDisableManualCreditCardForFPPEnabled());
    }

    private TapToPayAnalytics tapToPayAnalytics() {
      return new TapToPayAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private StripeM2Analytics stripeM2Analytics() {
      return new StripeM2Analytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private PaymentMethodSettingsRepository paymentMethodSettingsRepository() {
      return new PaymentMethodSettingsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private SaveSelectedSessions saveSelectedSessions() {
      return new SaveSelectedSessions(singletonCImpl.providedMultiSessionRepositoryProvider.get(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
    }

    private GetAvailableTicketClassesUseCase getAvailableTicketClassesUseCase() {
      return new GetAvailableTicketClassesUseCase(singletonCImpl.eventServiceRepositoryImpl(), singletonCImpl.ticketClassServiceRepositoryImpl(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private CheckInAll checkInAll() {
      // Check-in-all receives the DAOs directly and its own GetOrganizerEvent instance.
      return new CheckInAll(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.myEventSettingsDao(), singletonCImpl.attendeeSyncDao(), getOrganizerEvent(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private CheckoutAll checkoutAll() {
      return new CheckoutAll(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.attendeeSyncDao(), getOrganizerEvent());
    }

    private AutoCheckIn autoCheckIn() {
      // AutoCheckIn gets its own ManualCheckInAttendee. That instance brings its own
      // UpdateCheckInStatusAndCount and flag wrappers, none shared with manualCheckInAttendee()
      // callers elsewhere.
      return new AutoCheckIn(getOrganizerEvent(), singletonCImpl.myEventSettingsDao(), singletonCImpl.attendeeSyncDao(), manualCheckInAttendee(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private GetEventPayoutSetting getEventPayoutSetting() {
      // Shares the merchant repository, Stripe data store, Wisepos eligibility and FPP flag inputs
      // with getStripeEligibility(). It adds the current organizer event but takes no context,
      // dispatcher or organization id.
      return new GetEventPayoutSetting(singletonCImpl.merchantRepository(), getOrganizerEvent(), singletonCImpl.provideStripeDataStoreProvider.get(), getWiseposEligibility(), isDisableManualCreditCardForFPPEnabled());
    }

    private IsNewSellFlowEnabled isNewSellFlowEnabled() {
      return new IsNewSellFlowEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetServiceFees getServiceFees() {
      return new GetServiceFees(singletonCImpl.ticketClassService(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private GetAvailablePaymentMethods getAvailablePaymentMethods() {
      // One call creates two separate GetOrganizerEvent objects: one passed directly and one
      // inside getEventPayoutSetting(). It also creates one GetWiseposEligibility with its three
      // region flags, and one GetServiceFees.
      return new GetAvailablePaymentMethods(getEventPayoutSetting(), getOrganizerEvent(), getServiceFees(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }
  /**
   * In Hilt, a ViewModel component instance is tied to the lifetime of a single ViewModel. It
   * holds the providers that the Hilt ViewModel map exposes for that lifetime.
   */

    /**
     * A new IsReaderConnected is built on every call. DoubleCheck.lazy defers the first argument
     * until it is first used and reuses that value afterwards. The second argument is fetched from
     * its provider right away, on each call.
     */
    private IsReaderConnected isReaderConnected() {
      return new IsReaderConnected(DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider), singletonCImpl.provideTerminalInstanceProvider.get());
    }

    /**
     * This follows the same pattern as isReaderConnected. The lazy terminal argument is resolved
     * on first use, while the direct one is fetched now, and each call returns a fresh instance.
     */
    private GetConnectedReaderSerial getConnectedReaderSerial() {
      return new GetConnectedReaderSerial(DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider), singletonCImpl.provideTerminalInstanceProvider.get());
    }

    // Minimum password length required at sign-up.
    private int namedInteger() {
      // Nothing here caches the result, so each call asks SignUpModule again using the application
      // context.
      return signUpModule.provideMinPasswordLengthRequirement(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The unchecked warning covers assigning the generic SwitchingProvider instances to the typed
     * Provider fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpModule signUpModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // The id is the only field that tells one SwitchingProvider from another, so each provider
      // gets its own number, 0 through 28 in declaration order. Reusing or shifting a number makes
      // two fields share an id. None of these providers is wrapped in DoubleCheck, so nothing here
      // caches the ViewModel a provider returns.
      this.activateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.ageSignalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.attendeesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cardReaderListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.checkInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.confirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.deviceShopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.facebookLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.featureFlagsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.googleLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.guestListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.lookupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.magicLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.multiSessionAttendeesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.navigationDrawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.navigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.organizationsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.organizerActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.passwordLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.paymentMethodsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.recurringEventListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.sellViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.settingsPushViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.sharedLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.smartLockSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.tweaksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified class names of the ViewModels, and a lookup only succeeds on
      // an exact match, so renaming or moving a class means updating its key.
      // NavigationDrawerViewModel has no import because it lives in this package, and its key
      // reflects that. The builder is sized for the 29 entries. ImmutableMap's build() throws on a
      // duplicate key, so two entries with the same name fail when the map is built. The raw
      // Provider casts bridge each typed provider to javax.inject.Provider<ViewModel>.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(29).put("com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel", ((Provider) activateViewModelProvider)).put("com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel", ((Provider) ageSignalsViewModelProvider)).put("com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel", ((Provider) attendeesViewModelProvider)).put("com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel", ((Provider) cardReaderListingViewModelProvider)).put("com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel", ((Provider) checkInViewModelProvider)).put("com.callevik.organizer.order.viewmodel.ConfirmationViewModel", ((Provider) confirmationViewModelProvider)).put("com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel", ((Provider) deviceShopViewModelProvider)).put("com.callevik.organizer.event.ui.EventViewModel", ((Provider) eventViewModelProvider)).put("com.callevik.shared.login.viewModel.FacebookLoginViewModel", ((Provider) facebookLoginViewModelProvider)).put("com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel", ((Provider) featureFlagsViewModelProvider)).put("com.callevik.shared.login.viewModel.GoogleLoginViewModel", ((Provider) googleLoginViewModelProvider)).put("com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel", ((Provider) guestListViewModelProvider)).put("com.callevik.shared.login.viewModel.LookupViewModel", ((Provider) lookupViewModelProvider)).put("com.callevik.shared.login.viewModel.MagicLinkViewModel", ((Provider) magicLinkViewModelProvider)).put("com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel", ((Provider) multiSessionAttendeesViewModelProvider)).put("com.callevik.organizer.application.NavigationDrawerViewModel", ((Provider) navigationDrawerViewModelProvider)).put("com.callevik.shared.navigation.viewmodels.NavigationViewModel", ((Provider) navigationViewModelProvider)).put("com.callevik.shared.login.viewModel.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel", ((Provider) organizationsListViewModelProvider)).put("com.callevik.organizer.application.activities.OrganizerActivityViewModel", ((Provider) organizerActivityViewModelProvider)).put("com.callevik.shared.login.viewModel.PasswordLoginViewModel", ((Provider) passwordLoginViewModelProvider)).put("com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel", ((Provider) paymentMethodsSettingsViewModelProvider)).put("com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel", ((Provider) recurringEventListingViewModelProvider)).put("com.callevik.organizer.sell.model.SellViewModel", ((Provider) sellViewModelProvider)).put("com.callevik.shared.fragments.SettingsPushViewModel", ((Provider) settingsPushViewModelProvider)).put("com.callevik.shared.login.viewModel.SharedLoginViewModel", ((Provider) sharedLoginViewModelProvider)).put("com.callevik.shared.login.viewModel.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel", ((Provider) smartLockSharedViewModelProvider)).put("com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel", ((Provider) tweaksViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * This sets the analytics field on the already constructed instance. It returns that same
     * object, so callers keep the reference they passed in.
     */
    private SellViewModel injectSellViewModel(SellViewModel instance) {
      SellViewModel_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      return instance;
    }

    /**
     * One Provider type serves every ViewModel binding, and the integer id selects among them. It
     * keeps references to the singleton, activity-retained and ViewModel components so it can
     * reach bindings at any of those scopes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // The id is fixed at construction and never changes afterwards.
        this.id = id;
      }
    /**
     * A single provider class serves every ViewModel in this component, chosen by an integer id
     * instead of one class per type. Adding a ViewModel means adding a case with its own id.
     */

      /**
       * Each case except SellViewModel ends in a constructor call, so every get() returns a new
       * instance from this method. Whether a dependency is shared depends on the singletonCImpl
       * provider or helper it is read from.
       */
      @Override
      public T get() {
        // The id picks which ViewModel is built, and it must match the id the provider was created
        // with. The (T) cast is unchecked, so a mismatched id fails only when the caller uses the
        // result, with a ClassCastException, not here.
        switch (id) {
          case 0: // com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel 
          return (T) new ActivateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), viewModelCImpl.tTPDataStoreManager(), singletonCImpl.provideStripeDataStoreProvider.get());

          case 1: // com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel 
          return (T) new AgeSignalsViewModel(singletonCImpl.checkAgeSignalsUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 2: // com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel 
          return (T) new AttendeesViewModel(viewModelCImpl.getOrganizerEvent(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAuthenticationProvider.get(), viewModelCImpl.isTimedEntryEnabled(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideBarcodesSyncProvider.get(), viewModelCImpl.checkGuestListV2Accessibility());

          case 3: // com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel 
          return (T) new CardReaderListingViewModel(singletonCImpl.organizerAnalytics());

          case 4: // com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel 
          return (T) new CheckInViewModel(singletonCImpl.getCurrentOrganizerEvent(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationProvider.get(), viewModelCImpl.manualCheckInAttendee(), viewModelCImpl.manualCheckoutAttendee(), singletonCImpl.organizerAnalytics(), viewModelCImpl.isCheckInBottomSheetFlowEnabled(), viewModelCImpl.isEnableTimeBoundCheckinEnabled(), viewModelCImpl.updateCheckInStatusAndCount(), singletonCImpl.provideDevelyticsProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get(), singletonCImpl.associationDao(), singletonCImpl.getEventByEventId());

          case 5: // com.callevik.organizer.order.viewmodel.ConfirmationViewModel 
          return (T) new ConfirmationViewModel(viewModelCImpl.guestListAnalytics());

          case 6: // com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel 
          // DeviceShopViewModel and SellViewModel are the only ViewModels given the
          // SavedStateHandle. It belongs to this ViewModelC instance, so it is not shared with
          // other ViewModel components.
          return (T) new DeviceShopViewModel(viewModelCImpl.savedStateHandle);

          case 7: // com.callevik.organizer.event.ui.EventViewModel 
          return (T) new EventViewModel(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideDevelyticsProvider.get(), singletonCImpl.provideOrganizerEventRepositoryProvider.get());

          case 8: // com.callevik.shared.login.viewModel.FacebookLoginViewModel 
          return (T) new FacebookLoginViewModel(SharedApplicationModules_ProvidesFacebookUtilsFactory.providesFacebookUtils(singletonCImpl.sharedApplicationModules), singletonCImpl.profileService());

          case 9: // com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel 
          return (T) new FeatureFlagsViewModel(singletonCImpl.provideFeatureFlagsStoreProvider.get(), TargetSettingsModule_ProvidesTargetFactory.providesTarget(singletonCImpl.targetSettingsModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 10: // com.callevik.shared.login.viewModel.GoogleLoginViewModel 
          return (T) new GoogleLoginViewModel(SharedApplicationModules_ProvidesGoogleUtilsFactory.providesGoogleUtils(singletonCImpl.sharedApplicationModules), singletonCImpl.profileService());

          case 11: // com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel 
          return (T) new GuestListViewModel(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.providesGuestListRepositoryProvider.get(), viewModelCImpl.isTimedEntryEnabled(), viewModelCImpl.checkPermissionForEvent(), singletonCImpl.providesPermissionsSyncStatusProvider.get(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 12: // com.callevik.shared.login.viewModel.LookupViewModel 
          return (T) new LookupViewModel(singletonCImpl.profileService());

          case 13: // com.callevik.shared.login.viewModel.MagicLinkViewModel 
          return (T) new MagicLinkViewModel(singletonCImpl.profileService());

          case 14: // com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel 
          return (T) new MultiSessionAttendeesViewModel(singletonCImpl.getSelectedSessionIdsProvider.get(), singletonCImpl.getEventByEventId(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get(), viewModelCImpl.isTimedEntryEnabled(), singletonCImpl.myEventSettingsDao(), singletonCImpl.providedMultiSessionRepositoryProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));

          case 15: // com.callevik.organizer.application.NavigationDrawerViewModel 
          return (T) new NavigationDrawerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.clearCachedCredentials(), viewModelCImpl.clearDataStore());

          case 16: // com.callevik.shared.navigation.viewmodels.NavigationViewModel 
          // This ViewModel takes no dependencies, so nothing here ties it to the singleton or
          // ViewModel component.
          return (T) new NavigationViewModel();

          case 17: // com.callevik.shared.login.viewModel.OnboardingViewModel 
          return (T) new OnboardingViewModel(singletonCImpl.profileService());

          case 18: // com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel 
          return (T) new OrganizationsListViewModel(singletonCImpl.provideDevelyticsProvider.get(), viewModelCImpl.clearCachedCredentials(), viewModelCImpl.isEnableOfflineSyncEnabled(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.callevik.organizer.application.activities.OrganizerActivityViewModel 
          return (T) new OrganizerActivityViewModel(singletonCImpl.getCurrentOrganizerEvent(), viewModelCImpl.checkGuestListV2Accessibility(), singletonCImpl.providesPermissionsSyncStatusProvider.get());

          case 20: // com.callevik.shared.login.viewModel.PasswordLoginViewModel 
          return (T) new PasswordLoginViewModel(singletonCImpl.profileService(), viewModelCImpl.login(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 21: // com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel 
          return (T) new PaymentMethodsSettingsViewModel(viewModelCImpl.getStripeEligibility(), singletonCImpl.organizerAnalytics(), viewModelCImpl.tapToPayAnalytics(), viewModelCImpl.stripeM2Analytics(), viewModelCImpl.tTPDataStoreManager(), viewModelCImpl.paymentMethodSettingsRepository(), viewModelCImpl.isDisableManualCreditCardForFPPEnabled());

          case 22: // com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel 
          return (T) new RecurringEventListingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getSelectedSessionIdsProvider.get(), viewModelCImpl.saveSelectedSessions(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));

          case 23: // SellViewModel 
          // This case differs from the others. The instance comes from
          // SellViewModel_Factory.newInstance, and members are injected afterwards through
          // injectSellViewModel. Injected fields are therefore still unset while the SellViewModel
          // constructor runs.
          return (T) viewModelCImpl.injectSellViewModel(SellViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, viewModelCImpl.getAvailableTicketClassesUseCase(), viewModelCImpl.checkInAll(), viewModelCImpl.checkoutAll(), singletonCImpl.ordersService(), singletonCImpl.surveyService(), singletonCImpl.salesOnDeviceDao(), singletonCImpl.attendeeSyncDao(), singletonCImpl.myEventSettingsDao(), CoroutineDispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), viewModelCImpl.isTimedEntryEnabled(), singletonCImpl.provideDevelyticsProvider.get(), viewModelCImpl.autoCheckIn(), viewModelCImpl.getEventPayoutSetting(), viewModelCImpl.isNewSellFlowEnabled(), viewModelCImpl.getAvailablePaymentMethods(), viewModelCImpl.isReaderConnected(), viewModelCImpl.getConnectedReaderSerial(), singletonCImpl.organizerAnalytics(), singletonCImpl.getEventByEventId(), singletonCImpl.associationDao(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule)));

          case 24: // com.callevik.shared.fragments.SettingsPushViewModel 
          return (T) new SettingsPushViewModel(singletonCImpl.updatePushChannelPreferences(), singletonCImpl.observePushChannelPreferences(), singletonCImpl.provideNotificationsJobManagerProvider.get());

          case 25: // com.callevik.shared.login.viewModel.SharedLoginViewModel 
          return (T) new SharedLoginViewModel(viewModelCImpl.login(), singletonCImpl.profileService(), SharedApplicationModules_ProvideIAuthUtilsFactory.provideIAuthUtils(singletonCImpl.sharedApplicationModules), SharedApplicationModules_ProvideIProfileSyncFactory.provideIProfileSync(singletonCImpl.sharedApplicationModules), SharedApplicationModules_ProvideSocialLoginProviderLocatorFactory.provideSocialLoginProviderLocator(singletonCImpl.sharedApplicationModules), SharedApplicationModules_ProvidesGoogleUtilsFactory.providesGoogleUtils(singletonCImpl.sharedApplicationModules), singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideCredentialsStorageProvider.get(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 26: // com.callevik.shared.login.viewModel.SignUpViewModel 
          // The Integer comes from viewModelCImpl.namedInteger(), and its meaning is defined where
          // that binding is declared.
          return (T) new SignUpViewModel(singletonCImpl.profileService(), viewModelCImpl.namedInteger());

          case 27: // com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel 
          return (T) new SmartLockSharedViewModel(CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          case 28: // com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel 
          return (T) new TweaksViewModel(singletonCImpl.provideTweaksProvider.get(), TargetSettingsModule_ProvidesTargetFactory.providesTarget(singletonCImpl.targetSettingsModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));

          // An id outside 0..28 means the provider was created with a number that has no case
          // here. The error carries the id so the mismatch is visible.
          default: throw new AssertionError(id);
        }
      }

    }
  /**
   * This is the ViewModel-scoped component under Hilt. It holds the SavedStateHandle for one
   * ViewModel and reaches app-wide bindings through singletonCImpl.
   */
  }

  /**
   * Builds one ViewModelC. Both the SavedStateHandle and the ViewModelLifecycle must be supplied
   * before build().
   */
  private static final class ViewModelCBuilder implements OrganizerApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws here, at the setter, rather than later during build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is also rejected immediately, so build() only has to check whether each
      // value was set at all.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.ViewModelC build() {
      // These checks make build() throw if either setter was never called, so a ViewModelCImpl
      // never starts with a null handle or lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new SignUpModule is created for every ViewModelC, so any state that module holds is
      // never shared between ViewModel components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new SignUpModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * This is the View-scoped component. Its only binding shown is the night-mode flag injected into
   * HeroCarouselView.
   */
  private static final class ViewCImpl extends OrganizerApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * viewParam is required by the builder, but this constructor does not store it. No binding
     * here depends on the View instance.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectHeroCarouselView(HeroCarouselView heroCarouselView) {
      injectHeroCarouselView2(heroCarouselView);
    }

    private HeroCarouselView injectHeroCarouselView2(HeroCarouselView instance) {
      // The flag is read from the enclosing activity component at injection time. A view injected
      // later in the same activity gets whatever that method returns then.
      HeroCarouselView_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }
  }

  /**
   * Collects the View needed to build a ViewC under a given activity and activity-retained
   * component.
   */
  private static final class FragmentCBuilder implements OrganizerApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new BulkPrintModule(), new CardReaderSettingBindingModule(), new ExternalNavigationCardReaderListingBindingModule(), new ExternalNavigationStripeM2ImplModule(), new ExternalNavigationWiseposBindingModule(), new GuestListExternalNavigationModule(), new TTPActivationExternalNavigationBindingModule(), fragment);
    }
  }

  private static final class ViewCBuilder implements OrganizerApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View is rejected when it is passed in, not when build() is called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.ViewC build() {
      // build() throws if view(...) was never called, even though ViewCImpl does not keep the
      // View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * This is the application-wide component. The providers below back the
   * singletonCImpl.xxxProvider.get() calls made by the child components.
   */
  private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
    /**
     * These provider fields are not final and have no initializer. Each one must be assigned
     * before its first get(), or that call throws NullPointerException.
     */
    private Provider<MonitorOrganizerInAnalytics> monitorOrganizerInAnalyticsProvider;

    private Provider<GetSelectedEventForFF> getSelectedEventForFFProvider;

    private Provider<GetDatadogSampling> getDatadogSamplingProvider;

    private Provider<CommonExternalNavigation> commonExternalNavigationProvider;

    private Provider<IsUserLoggedImpl> isUserLoggedImplProvider;

    private Provider<AgeSignalsClientImpl> ageSignalsClientImplProvider;

        /**
         * The Provider fields are not final and have no initializer, so they stay null until
         * assigned. Any helper that reads them, including the worker map, must run only after they
         * are set.
         */
    private Provider<MultiSessionBarcodeSyncWorker_AssistedFactory> multiSessionBarcodeSyncWorker_AssistedFactoryProvider;

    /**
     * MultiSessionAttendeesViewModel and RecurringEventListingViewModel both read from this
     * provider. Whether they see the same GetSelectedSessionIds depends on how the provider is
     * assigned.
     */
    private Provider<GetSelectedSessionIds> getSelectedSessionIdsProvider;

    private Provider<MultiSessionBarcodeSyncRepository> multiSessionBarcodeSyncRepositoryProvider;

    private Provider<CredentialsStorageImpl> credentialsStorageImplProvider;

    /**
     * The factory keeps no state, so one instance can serve every barcode sync.
     */
    private Provider<AttendeeBarcodeSyncFactory> attendeeBarcodeSyncFactoryProvider;
  /**
   * Application-wide component: one instance per process, kept for the process's lifetime. Every
   * module and binding used by singleton-scoped code is reached through a field of this class.
   * Changing a field's type or name changes what every dependent provider is wired against.
   */
    /**
     * Kept as a field so nested providers and child components hold the same singleton reference.
     */
    /**
     * Passed to every SwitchingProvider so that its later get() builds from this same component
     * instance.
     */
    /**
     * Points at the same object as `this`. It only gives nested code a named handle to the
     * component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Module references are final, so each is set once when the component is built and never
     * replaced. Every binding that reads a module sees the same module instance.
     */
    private final ApplicationContextModule applicationContextModule;

    private final AnalyticsModule analyticsModule;

    private final DevelyticsModule develyticsModule;

    private final DevelyticsAdapterModule develyticsAdapterModule;

    private final HeapBindings heapBindings;

    private final DatadogModule datadogModule;

    private final HeapModule heapModule;

        /**
         * Module instances are final and fixed for the life of this component. The factories below
         * read their bindings from these same instances.
         */
    private final LoggerModule loggerModule;

    /**
     * A second, distinct AnalyticsModule type from another package. It is fully qualified because
     * the simple name is already taken by the imported shared.bindings.analytics class.
     */
    /**
     * Written fully qualified because the simple name AnalyticsModule is already taken by the
     * import from shared.bindings.analytics. Java allows only one imported type per simple name.
     * Both modules coexist, and analyticsModule and analyticsModule2 must not be confused: each is
     * its own class.
     */
    private final com.callevik.android.analytics.di.AnalyticsModule analyticsModule2;

    /**
     * Module instances are held for the component's whole lifetime. Each field is final and set
     * exactly once by the constructor.
     */
    private final PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModule;

    private final SamplingRateModule samplingRateModule;

    private final SplitClientModule splitClientModule;

    /**
     * Provider fields are not final, so they can be assigned after the constructor has run. Until
     * a field is assigned it holds null, and calling get() on it would throw NullPointerException.
     * The same rule applies to every provider field below.
     */
    private Provider<GuestListRepository> providesGuestListRepositoryProvider;

    private Provider<AffiliateCodeRepository> providesAffiliateCodeRepositoryProvider;

    private Provider<TimedEntryRepository> providesTimedEntryRepositoryProvider;

    private Provider<GuestListInMemoryCache> providedGuestListInMemoryCacheProvider;

    private Provider<GuestListDataSource> provideGuestListDataSourceProvider;

    private Provider<GetApiHost> provideApiHostProvider;

    private Provider<GetIsAlphaOrReleaseBuild> provideGetIsAlphaOrReleaseBuildProvider;

    private Provider<UserProfile> provideUserProfileProvider;

    private Provider<CallevikNetwork> provideCallevikNetworkProvider;

    /**
     * This is also a Provider<String>. See the note on provideBuildTypeProvider: a mix-up between
     * the two is not a type error.
     */
    /**
     * Two Provider<String> fields share one type: this one and provideBuildTypeProvider. The
     * compiler cannot tell them apart, so passing one where the other is expected still compiles.
     * Only the field name keeps the server value and the build type separate.
     */
    private Provider<String> provideDefaultServerProvider;

    /**
     * This field has the same type as provideDefaultServerProvider. The two String bindings differ
     * only by field name and SwitchingProvider id, so the compiler will not catch it if they are
     * swapped.
     */
    private Provider<String> provideBuildTypeProvider;

    private Provider<SetHost> provideSetHostProvider;

    private Provider<AuthenticationImpl> provideAuthenticationImplProvider;

    private Provider<CredentialsStorage> provideCredentialsStorageProvider;

    private Provider<SharedPreferences> provideUserPreferencesProvider;

    private Provider<HasUserProfile> provideHasProfileProvider;

    private Provider<NotifyUnauthorizedAccess> provideNotifyUnauthorizedAccessProvider;

    private Provider<Authentication> provideAuthenticationProvider;

    private Provider<GetHost> provideGetHostProvider;

    private Provider<IsUserLogged> provideIsUserLoggedProvider;

    private Provider<ObserveCurrentUserId> provideCurrentUserIdProvider;

    private Provider<ApiCallProcessor> provideApiCallProcessorProvider;

    private Provider<EitherCallFactory> provideEitherCallAdapterFactoryProvider;

    private Provider<DatadogWrapper> provideDatadogWrapperProvider;

    private Provider<MemoryLeakDetectorWrapper> providesMemoryLeakDetectorWrapperProvider;

    private Provider<SplitIoUtils> splitIoUtilsProvider;

    private Provider<EventServiceApi> provideEventServiceApiProvider;

    private Provider<TicketClassServiceApi> provideTicketClassServiceApiProvider;

    private Provider<InitThirdPartyClients> provideInitThirdPartyLibsProvider;

    private Provider<TimedEntryDataSource> provideTimedEntryDataSourceProvider;

    /**
     * Third DataStore<Preferences> binding, id 126, cached apart from ids 112 and 121.
     */
    /**
     * Four fields have the same type Provider<DataStore<Preferences>>: this one,
     * provideDataStoreProvider, provideWiseposDataStoreProvider and
     * providesMultiSessionDataStoreProvider. They are told apart by field alone. Handing a
     * consumer the wrong one compiles fine but reads and writes another preferences store.
     */
    private Provider<DataStore<Preferences>> provideTTPDataStoreProvider;

    private Provider<PhoneInfo> providePhoneInfoProvider;

    private Provider<ImpressionListener> provideImpressionListenerProvider;

    private Provider<TweaksState> provideInitialStateProvider;

    /**
     * The concrete TweaksDataSourceImpl and the TweaksDataSource interface each get their own
     * provider. The same split is kept for AuthenticationImpl/Authentication,
     * TweaksStoreImpl/Tweaks and GetAppBuildVersionAndroid/GetAppBuildVersion. Code that needs
     * only the interface should depend on the interface provider.
     */
    private Provider<TweaksDataSourceImpl> provideTweaksDataSourceImplProvider;

    private Provider<TweaksDataSource> provideTweaksDataSourceProvider;

    private Provider<FeatureFlagsStore> provideFeatureFlagsStoreProvider;

    private Provider<GetWebHost> provideWebHostProvider;

    private Provider<StartFeatureFlagClient> provideStartFeatureFlagProviderSplitIOProvider;

    private Provider<GetConfigFeatureFlag> provideGetConfigFeatureFlagsProvider;

    private Provider<TweaksStoreImpl> tweaksStoreImplProvider;

    private Provider<Tweaks> provideTweaksProvider;

    private Provider<GetPhoneInfo> provideGetPhoneInfoProvider;

    private Provider<ExperimentClient> provideExperimentClientProvider;

    /**
     * The Provider fields are resolved with get() at each call site, not when the component is
     * built. A helper that uses one sees whatever that provider hands out at that moment.
     */
    private Provider<GetFeatureFlagStatus> provideGetFeaturesFlagStatusProvider;

    /**
     * This is one of three fields of type DataStore<Preferences>; the others are
     * provideWiseposDataStoreProvider and provideTTPDataStoreProvider. Only the field and its id
     * tell them apart, so reading the wrong one compiles and hands out a different binding.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<Tracer> provideGlobalTracerProvider;

    private Provider<TrackRebrandingStatusShared> providesTrackRebrandingStatusSharedProvider;

    private Provider<CrashLogStrategy> provideCrashLogAdapterAdapterProvider;

    /**
     * The "$shared_old_organizerPlaystoreRelease" suffix follows Kotlin's name mangling for
     * internal members. The field name is therefore tied to the module name. The same suffix
     * appears on the user-location and user-state providers below.
     */
    private Provider<UserSelectedLocationStorageDataSource> provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider;

    private Provider<UserSelectedLocationRepository> provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider;

    private Provider<ExperimentLogger> provideExperimentLoggerProvider;

    private Provider<StatsigWrapper> provideStatsigWrapperProvider;

    private Provider<StartExperimentsClient> provideStartStatsigProvider;

    private Provider<ObserveExperimentClientInitializationStatus> provideExperimentClientInitializationStatusProvider;

    private Provider<GetAppVersionName> provideGetAppVersionNameProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<UserStateRepository> provideUserStateRepository$shared_old_organizerPlaystoreReleaseProvider;

    private Provider<SocialOnboardingRepository> provideSocialOnboardingRepositoryProvider;

    private Provider<LogDevelytics> provideLogDevelyticsProvider;

    private Provider<LogAnalyticsAdapter> provideLogAnalyticsAdapterProvider;

    private Provider<HeapAnalytics> provideHeapAnalyticsProvider;

    private Provider<DevelyticsDatadog> provideDevelyticsDatadogProvider;

    /**
     * Providers are resolved with get() at each use, so builders that read them may be called
     * before any value is first needed.
     */
    private Provider<Develytics> provideDevelyticsProvider;

    /**
     * The type argument binds the starter to OpenTracing's io.opentracing.Span, the same library
     * as the Tracer held in provideGlobalTracerProvider. A different span type would not fit this
     * field.
     */
    private Provider<SpanStarter<Span>> provideSpanStarterProvider;

    private Provider<AnalyticsEnvironmentMapper> provideAnalyticsEnvironmentMapperProvider;

    private Provider<GetAnalyticsEnvironment> provideGetAnalyticsEnvironmentProvider;

    /**
     * Every accessor reads these through get() at each call. Whether repeated calls return the
     * same object depends on the Provider stored here, not on anything in this class.
     */
    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<StripeM2ReaderCallback> provideStripeM2ReaderCallbackProvider;

    private Provider<SplitClientConfig> provideSplitIOConfigProvider;

    /**
     * The Split client is read lazily by case 13, but directly by cases 32 and 44.
     */
    private Provider<SplitClient> provideSplitIOClientProvider;

    /**
     * Same type as provideDataStoreProvider but a separate id, 121 against 112. It is wrapped and
     * cached on its own.
     */
    private Provider<DataStore<Preferences>> provideWiseposDataStoreProvider;

    private Provider<StripeCache> providesStripeCacheProvider;

    private Provider<StripeApi> providesStripeAPIProvider;

    private Provider<StripeDataStore> provideStripeDataStoreProvider;

    /**
     * The Stripe Terminal companion object and a Terminal instance are held in separate providers.
     * A consumer that needs the Terminal itself must take provideTerminalLazyInstanceProvider, not
     * this one.
     */
    private Provider<Terminal.Companion> provideTerminalInstanceProvider;

    /**
     * Typed Terminal, unlike provideTerminalInstanceProvider, which is typed Terminal.Companion.
     * Injection picks between them by type, not by name.
     */
    private Provider<Terminal> provideTerminalLazyInstanceProvider;

    private Provider<CardReaderApi> provideRegisterReaderApiProvider;

    private Provider<CardReaderRepository> provideRegisterReaderDataSourceProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<RemoteImageLoader> provideRemoteImageLoaderProvider;

    private Provider<GetAppBuildVersionAndroid> provideGetAppBuildVersionAndroidProvider;

    private Provider<GetAppBuildVersion> provideGetAppBuildVersionProvider;

    /**
     * This binding and the next depend on each other; only the lazy handle taken in case 13 lets
     * both be built.
     */
    private Provider<RemoteSamplingRateProvider> provideRemoteSamplingRateProvider;

    private Provider<GuestListServiceApi> provideGuestListApiProvider;

    private Provider<TimedEntryApi> provideTimedEntryReaderApiProvider;

    private Provider<PermissionsSyncStatus> providesPermissionsSyncStatusProvider;

    private Provider<GetAffiliateCode> providesGetAffiliateCodeProvider;

    private Provider<BarcodesSync> provideBarcodesSyncProvider;

    private Provider<OrganizerEventDataSource> provideOrganizerEventDataSourceProvider;

    private Provider<OrganizerEventRepository> provideOrganizerEventRepositoryProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    /**
     * The guest list Retrofit is layered over the BFF Retrofit and is separate from the push
     * notification Retrofit.
     */
    /**
     * Two Provider<Retrofit> fields share one type: this one and providesBFFRetrofitProvider. As
     * with the DataStore fields, only the name decides which Retrofit a service API is built from.
     * Swapping them compiles but sends calls through the other Retrofit instance.
     */
    private Provider<Retrofit> provideGuestListRetrofitProvider;

    private Provider<AgeSignalsRepository> provideAgeSignalsRepositoryProvider;

    private Provider<ShouldBlockContent> provideAgeSignalsContentProvider;

    private Provider<RemoteMessageParser> provideRemoteMessageParserProvider;

    private Provider<Retrofit> providesBFFRetrofitProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<PushApi> providePushApiProvider;

    private Provider<PushNotificationsVendor> provideOneSignalPushNotificationsVendorProvider;

    /**
     * Each field holds the provider for one binding. Consumers and other cases read through these
     * fields, so an instance is shared only as far as the provider assigned here caches.
     */
    private Provider<LocaleResolver> provideLocaleResolverProvider;

    private Provider<TimeZoneResolver> provideTimeZoneResolverProvider;

    private Provider<PushNotificationsRepository> providePushNotificationsRepositoryProvider;

    private Provider<DataStore<Preferences>> providesMultiSessionDataStoreProvider;

    private Provider<PushChannelsStorageDatasource> providePushChannelsStorageDatasourceProvider;

    /**
     * Must hold a caching provider, because DataStore allows only one active instance per file.
     */
    /**
     * Unlike the four Preferences stores, this DataStore is typed by PushChannelPreferencesDto.
     * The compiler therefore keeps it from being mixed up with them.
     */
    private Provider<DataStore<PushChannelPreferencesDto>> providePushChannelsStorageDataStoreProvider;

    private Provider<PushNotificationService.PushNotificationServiceLogic> providePushNotificationServiceProvider;

    private Provider<Statsig> provideStatsigProvider;

    private Provider<PushNotificationReceiver.PushNotificationReceiverDelegate> providePushNotificationReceiverDelegateProvider;

    /**
     * Holds a Hilt assisted factory for a WorkManager worker. The worker is built by that factory,
     * not by a no-argument constructor. The MultiSessionLoading, OrganizationPrefetch and
     * RegisterPushToken factories below follow the same pattern.
     */
    private Provider<SyncNotificationChannelsWorker_AssistedFactory> syncNotificationChannelsWorker_AssistedFactoryProvider;

    private Provider<IsWebViewDebuggingEnabled> providesIsWebViewDebuggingEnabledProvider;

    private Provider<NotificationPresenter> provideNotificationsPresenterProvider;

    private Provider<NotificationsJobManager> provideNotificationsJobManagerProvider;

    private Provider<PushNotificationsNetworkDatasource> providePushNotificationsNetworkDatasourceProvider;

    private Provider<StartupDataSource> provideStartupDataStoreProvider;

    private Provider<TrackStopStartupTime> providesTrackStopStartupTimeProvider;

    private Provider<IntegrityApi> providesIntegrityApiProvider;

    private Provider<IntegrityRepository> providesIntegrityRepositoryImplProvider;

    private Provider<MultiSessionDataSource> providesMultiSessionDataSourceProvider;

    private Provider<MultiSessionRepository> providedMultiSessionRepositoryProvider;

    private Provider<ReconcileMultiSessionOnEventChange> reconcileMultiSessionOnEventChangeProvider;

    private Provider<MultiSessionLoadingWorker_AssistedFactory> multiSessionLoadingWorker_AssistedFactoryProvider;

    private Provider<NotesCommonNavigation> notesCommonNavigationProvider;

    private Provider<OrganizationPrefetchWorker_AssistedFactory> organizationPrefetchWorker_AssistedFactoryProvider;

    private Provider<ClearAffiliateCode> providesClearAffiliateCodeProvider;

    private Provider<PermissionsSync.Companion> providesPermissionsSyncProvider;

    private Provider<RegisterPushTokenWorker_AssistedFactory> registerPushTokenWorker_AssistedFactoryProvider;

    /**
     * HiltWorkerFactory creates WorkManager workers through assisted factories registered per
     * worker class, of the kind held in the *_AssistedFactory fields. A worker class with no
     * registered factory cannot be built by it.
     */
    private Provider<HiltWorkerFactory> provideFactoryProvider;
  /**
   * Concrete singleton-scoped component for the organizer application. It keeps the module
   * instances it was built with and sets up its bindings in two ordered steps from the
   * constructor.
   */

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
         * Two unrelated classes are named FeatureFlagModule and two are named NetworkModule. These
         * fields and their factories use fully qualified names, and the numbered field names keep
         * them apart.
         */
    /**
     * This is the agesignals FeatureFlagModule, not the organizer one in the imports. Its flags
     * are merged with the listing module's flags in setOfFeatureFlag.
     */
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

    private final com.callevik.android.configuration.tweaks.di.TweaksModule tweaksModule;

    private final TweaksBindingModule tweaksBindingModule;

    /**
     * This field and tweaksModule share the simple name TweaksModule but come from different
     * packages. Keep the fully qualified types so the legacy and flavored tweak sources stay
     * separate.
     */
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
     * Two modules share the simple name InterceptorsModule. This one is spelled with its full
     * package so it stays apart from the shared-bindings one above, and the two are passed to
     * different factories.
     */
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
     * The push-notifications NetworkModule and JsonSerializationModule are separate types from the
     * network ones held above. The numeric suffixes only keep the field names apart.
     */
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

    private final AffiliateCodeRepositoryModule affiliateCodeRepositoryModule;

    private final FeatureFlagStoreModule featureFlagStoreModule;

    private final AgeSignalsModule ageSignalsModule;

    private final StripeDataStoreModule stripeDataStoreModule;

    private final com.callevik.android.integrations.stripe.di.ApiModule apiModule2;

    private final com.callevik.features.wiseposreader.data.di.ApiModule apiModule3;

    private final DataStoreModule dataStoreModule;

    private final TTPDataStoreModule tTPDataStoreModule;

    private final PermissionsSyncModule permissionsSyncModule;

    private final RepositoryModule repositoryModule;

    private final com.callevik.organizer.session.data.di.ApiModule apiModule4;

    private final TargetSettingsModule targetSettingsModule;

    private final LoginBindings loginBindings;

    private final MetricsModule metricsModule;

    private final MetricsDataStoreModule metricsDataStoreModule;

    private final com.callevik.organizer.sell.data.di.ApiModule apiModule5;

    private final PushNotificationServiceLogicModule pushNotificationServiceLogicModule;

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
  /**
   * Holds one instance of each module for the life of the component. Every private method here
   * passes those same module instances back into its factory, so module state is shared, but the
   * method itself builds a new result on each call.
   */

    private HeapWrapper heapWrapper() {
      return HeapModule_ProvideHeapWrapperFactory.provideHeapWrapper(heapModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The numbered namedString methods all return String and differ only in which module method
     * they call. Because they share one type, each caller must be wired to the right one by name.
     * Swapping two would compile but pass the wrong key or id.
     */
    private String namedString() {
      return HeapBindings_ProvideHeapEnvironmentIdFactory.provideHeapEnvironmentId(heapBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GenericTracer<Span> genericTracerOfSpan() {
      return new GenericTracer<>(provideSpanStarterProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    private String namedString2() {
      return DatadogModule_ProvideDatadogClientTokenFactory.provideDatadogClientToken(datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString3() {
      return DatadogModule_ProvideDatadogApplicationClientFactory.provideDatadogApplicationClient(datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString4() {
      return SplitIOModule_ProvideSplitIoApiKeyFactory.provideSplitIoApiKey(splitIOModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OrganizerRoom organizerRoom() {
      return OrganizerRoomModule_ProvidesOrganizerRoomInstanceFactory.providesOrganizerRoomInstance(organizerRoomModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The component keeps no reference to the room. Each DAO request calls the room module method
     * again, so any sharing of the database instance has to come from that module.
     */
    private OrganizerEventDao organizerEventDao() {
      return OrganizerRoomModule_ProvideOrganizerEventDaoFactory.provideOrganizerEventDao(organizerRoomModule, organizerRoom());
    }

    private GetCurrentOrganizerEvent getCurrentOrganizerEvent() {
      // Reads the repository provider on every call, so the use case wraps whatever repository
      // that provider returns at that time.
      return new GetCurrentOrganizerEvent(provideOrganizerEventRepositoryProvider.get());
    }

    private GetOrganizationId getOrganizationId() {
      return new GetOrganizationId(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GeoService geoService() {
      return GeoServiceApiModule_ProvidesGeoServiceFactory.providesGeoService(geoServiceApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private NotifyUserSelectedLocationChanged notifyUserSelectedLocationChanged() {
      return new NotifyUserSelectedLocationChanged(provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider.get());
    }

    /**
     * Merges the flags contributed by two modules into one immutable set. The expected size 2 is
     * only a sizing hint and does not limit the element count. Duplicates keep the first
     * insertion, and an empty contribution just adds nothing.
     */
    private Set<FeatureFlag> setOfFeatureFlag() {
      return ImmutableSet.<FeatureFlag>builderWithExpectedSize(2).addAll(FeatureFlagListingModule_ProvideFeatureFlagsFactory.provideFeatureFlags(featureFlagListingModule)).addAll(FeatureFlagModule_ProvideFeatureFlagsFactory.provideFeatureFlags(featureFlagModule2)).build();
    }

    private String namedString5() {
      return StatsigModule_ProvideStatsigApiKeyFactory.provideStatsigApiKey(statsigModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ObserveUserState observeUserState() {
      return new ObserveUserState(provideUserStateRepository$shared_old_organizerPlaystoreReleaseProvider.get());
    }

    private String namedString6() {
      return OneSignalBindings_ProvideOneSignalAppIdFactory.provideOneSignalAppId(oneSignalBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private com.callevik.android.integrations.onesignal.ObserveCurrentUserId observeCurrentUserId() {
      // Builds a fresh ObserveUserState on each call and hands it to the push bindings.
      return PushNotificationsBindings_ProvideObserveCurrentUserIdFactory.provideObserveCurrentUserId(pushNotificationsBindings, observeUserState());
    }

    /**
     * Same merge rule as setOfFeatureFlag: legacy tweaks are added first, then flavored tweaks.
     * When an equal tweak appears in both, the legacy entry is the one kept.
     */
    private Set<Tweak> setOfTweak() {
      return ImmutableSet.<Tweak>builderWithExpectedSize(2).addAll(TweaksModule_ProvideLegacyTweaksFactory.provideLegacyTweaks(tweaksModule)).addAll(TweaksModule_ProvideFlavoredTweaksFactory.provideFlavoredTweaks(tweaksModule2)).build();
    }

    private IsEnableMobileBffPhase2Enabled isEnableMobileBffPhase2Enabled() {
      // Each flag-check wrapper here is built around the current value from the shared feature
      // flag status provider. Creating several wrappers does not create several flag sources.
      return new IsEnableMobileBffPhase2Enabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private GetUserId getUserId() {
      return PushNotificationsBindings_ProvideGetUserIdFactory.provideGetUserId(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetOneSignalID getOneSignalID() {
      // Whether the OneSignal id getter follows the Braze vendor setting is decided by a static
      // provider with no module argument. That value is read at the moment this method runs.
      return PushNotificationsBindings_ProvideGetOneSignalIDFactory.provideGetOneSignalID(pushNotificationsBindings, OneSignalModule_ProvideIsBrazeVendorEnabledFactory.provideIsBrazeVendorEnabled());
    }

    /**
     * The player id depends on getOneSignalID, so each call builds a fresh OneSignal id getter
     * before wrapping it.
     */
    private GetPlayerId getPlayerId() {
      return PushNotificationsBindings_ProvideGetPlayerIdFactory.provideGetPlayerId(pushNotificationsBindings, getOneSignalID());
    }

    /**
     * Braze is built from the Application rather than the plain Context, unlike most helpers here.
     */
    private Braze braze() {
      return BrazeModule_Companion_ProvidesBrazeFactory.providesBraze(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private GetBrazeIDFromSDK getBrazeIDFromSDK() {
      // The enabled flag and the Braze instance are both obtained on every call. Nothing here
      // caches them.
      return new GetBrazeIDFromSDK(BrazeModule_Companion_ProvideIsBrazeEnabledFactory.provideIsBrazeEnabled(), braze());
    }

    private GetBrazeId getBrazeId() {
      return PushNotificationsBindings_ProvidesIGetBrazeIDFactory.providesIGetBrazeID(pushNotificationsBindings, getBrazeIDFromSDK());
    }

    private HasProfileImpl hasProfileImpl() {
      return new HasProfileImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SyncAllBarcodes syncAllBarcodes() {
      return new SyncAllBarcodes(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private EventSyncApi eventSyncApi() {
      return OrganizerAPIServicesModule_ProvideEventSyncApiFactory.provideEventSyncApi(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SharedPreferences defaultSharedPreferencesSharedPreferences(
        ) {
      return ServerSharedPreferencesDataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(serverSharedPreferencesDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ServerSharedPreferences serverSharedPreferences() {
      // The default server comes from provideDefaultServerProvider at call time. The preferences
      // object is rebuilt on each call, on top of the shared preferences returned by the module.
      return ServerSharedPreferencesDataModule_ProvideServerSharedPreferencesFactory.provideServerSharedPreferences(serverSharedPreferencesDataModule, defaultSharedPreferencesSharedPreferences(), provideDefaultServerProvider.get());
    }

    private EventSyncBffApi eventSyncBffApi() {
      // The host is taken from provideGetHostProvider when the API is built. An API created
      // earlier keeps the GetHost it received then.
      return OrganizerAPIServicesModule_ProvideAssociationsApiFactory.provideAssociationsApi(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGetHostProvider.get());
    }

    private IsEnableMobileBffPhase1Enabled isEnableMobileBffPhase1Enabled() {
      return new IsEnableMobileBffPhase1Enabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private OrganizerEventSyncService organizerEventSyncService() {
      // Choosing between the plain and BFF sync APIs is left to the module, based on the phase 1
      // flag check passed in. Both APIs are always constructed, even though only one may end up
      // being used.
      return OrganizerAPIServicesModule_ProvidesEventSyncServiceFactory.providesEventSyncService(organizerAPIServicesModule, eventSyncApi(), eventSyncBffApi(), isEnableMobileBffPhase1Enabled());
    }

    private PushAttendee pushAttendee() {
      // Builds its own OrganizerEventSyncService, so pushAttendee and pullAttendee never share one
      // instance through this component.
      return AttendeeModule_ProvidePushAttendeeFactory.providePushAttendee(attendeeModule, LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), organizerEventSyncService(), provideDevelyticsProvider.get());
    }

    private AttendeeSyncRoom attendeeSyncRoom() {
      return AttendeeSyncRoomModule_ProvidesAttendeeSyncRoomInstanceFactory.providesAttendeeSyncRoomInstance(attendeeSyncRoomModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AttendeeSyncDao attendeeSyncDao() {
      // As with organizerEventDao, every DAO request goes back through the room module for the
      // database instance.
      return AttendeeSyncRoomModule_ProvidesAttendeeSyncDaoFactory.providesAttendeeSyncDao(attendeeSyncRoomModule, attendeeSyncRoom());
    }

    private InsertAttendee insertAttendee() {
      // Every call builds a new DAO and takes a new IO dispatcher from the coroutine module.
      return AttendeeModule_ProvideInsertAttendeeFactory.provideInsertAttendee(attendeeModule, CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutineModule), attendeeSyncDao(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), provideDevelyticsProvider.get());
    }

    private PullAttendee pullAttendee() {
      // Builds a fresh insertAttendee and a fresh sync service on each call. A pull therefore does
      // not reuse the push side's service.
      return AttendeeModule_ProvideLikeEventFactory.provideLikeEvent(attendeeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), insertAttendee(), organizerEventSyncService(), provideDevelyticsProvider.get());
    }

    private IsEnableCheckinNextPagePrefetchEnabled isEnableCheckinNextPagePrefetchEnabled() {
      // Built the same way as the other flag checks, from the shared feature flag status provider.
      return new IsEnableCheckinNextPagePrefetchEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableCheckinSyncSkipDirtyEnabled isEnableCheckinSyncSkipDirtyEnabled() {
      // Built the same way as the other flag checks, from the shared feature flag status provider.
      return new IsEnableCheckinSyncSkipDirtyEnabled(provideGetFeaturesFlagStatusProvider.get());
    }
  /**
   * The Provider fields are read through get(). Every private builder method below calls its
   * module factory again on each call and keeps no result, so two callers of the same builder get
   * separately constructed values unless the module itself returns a shared one.
   */

    /**
     * Each call wraps whatever GetFeatureFlagStatus the provider returns at that moment in a new
     * flag object.
     */
    private IsEnableCheckinSyncKotlinxSerializationEnabled isEnableCheckinSyncKotlinxSerializationEnabled(
        ) {
      return new IsEnableCheckinSyncKotlinxSerializationEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableCheckinSyncInsertAllEnabled isEnableCheckinSyncInsertAllEnabled() {
      return new IsEnableCheckinSyncInsertAllEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    /**
     * Called from cache(), okHttpClient() and retrofit(), so building one Retrofit evaluates the
     * host, web host and CallevikNetwork providers several times.
     */
    private NetworkConfig networkConfig() {
      return NetworkConfigModule_ProvideNetworkConfigFactory.provideNetworkConfig(networkConfigModule, provideApiHostProvider.get(), provideWebHostProvider.get(), provideCallevikNetworkProvider.get());
    }

    /**
     * The cache is @Singleton: every client shares the one Cache over the cache directory.
     */
    private Cache cache() {
      return provideCacheProvider.get();
    }

    private Interceptor authorizationInterceptor() {
      return InterceptorsModule_ProvideAuthorizationInterceptorFactory.provideAuthorizationInterceptor(interceptorsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private Interceptor unauthorizedInterceptor() {
      return InterceptorsModule_ProvideUnauthorizedInterceptorFactory.provideUnauthorizedInterceptor(interceptorsModule2, provideNotifyUnauthorizedAccessProvider.get());
    }

    private Interceptor datadogInterceptor() {
      return InterceptorsModule_ProvideDatadogInterceptorFactory.provideDatadogInterceptor(interceptorsModule, provideGetHostProvider.get());
    }

    private ArrayList<Interceptor> commonArrayListOfInterceptor() {
      // Arguments go to provideCommonInterceptors in this order: shared authorization, user agent,
      // omit-description, deprecation tracker, network authorization, unauthorized, datadog. Both
      // InterceptorsModule types supply an authorization interceptor, so the two are distinct
      // arguments. Reordering them here changes what the factory receives in each position.
      return NetworkModule_ProvideCommonInterceptorsFactory.provideCommonInterceptors(networkModule2, authorizationInterceptor(), InterceptorsModule_ProvideUserAgentInterceptorFactory.provideUserAgentInterceptor(interceptorsModule), InterceptorsModule_ProvideOmitEventDescriptionInterceptorFactory.provideOmitEventDescriptionInterceptor(interceptorsModule), InterceptorsModule_ProvideApiDeprecationTrackerInterceptorFactory.provideApiDeprecationTrackerInterceptor(interceptorsModule), com.callevik.android.network.di.InterceptorsModule_ProvideAuthorizationInterceptorFactory.provideAuthorizationInterceptor(interceptorsModule2), unauthorizedInterceptor(), datadogInterceptor());
    }

    /**
     * Audience interceptors are passed apart from the common list rather than merged into it.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule2, networkConfig(), cache(), commonArrayListOfInterceptor(), AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory.provideAudienceInterceptors(audienceInterceptorsModule));
    }

    private Converter.Factory converterFactory() {
      return JsonSerializationModule_ProvideConverterFactoryFactory.provideConverterFactory(jsonSerializationModule, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule));
    }

    private LoggingCallWrapper loggingCallWrapper() {
      return LoggingModule_ProvideLoggingCallWrapperFactory.provideLoggingCallWrapper(loggingModule, getNetworkLogger());
    }

    private DefaultCallAdapterFactory defaultCallAdapterFactory() {
      return NetworkModule_ProvideDefaultCallAdapterFactory$network_android_organizerPlaystoreReleaseFactory.provideDefaultCallAdapterFactory$network_android_organizerPlaystoreRelease(networkModule2, loggingCallWrapper());
    }

    /**
     * Each call rebuilds the whole chain below it: config, cache, client, interceptors, converter
     * and call adapters. Only the EitherCallFactory comes from a provider.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofit$network_android_organizerPlaystoreReleaseFactory.provideRetrofit$network_android_organizerPlaystoreRelease(networkModule2, networkConfig(), okHttpClient(), converterFactory(), defaultCallAdapterFactory(), provideEitherCallAdapterFactoryProvider.get());
    }

    private CertificateTransparencyLogger certificateTransparencyLogger() {
      return LoggingModule_ProvideCertificateTransparencyLoggerFactory.provideCertificateTransparencyLogger(loggingModule, provideDevelyticsProvider.get());
    }

    /**
     * The chain runs Develytics, then CertificateTransparencyLogger, then CTLogger. Each
     * certificateTransparencyProvider() call builds all three again.
     */
    private CTLogger cTLogger() {
      return LoggingModule_ProvideCTLoggerFactory.provideCTLogger(loggingModule, certificateTransparencyLogger());
    }

    private CertificateTransparencyProvider certificateTransparencyProvider() {
      return new CertificateTransparencyProvider(cTLogger());
    }

    private IsEnableCertificateTransparencyEnabled isEnableCertificateTransparencyEnabled() {
      return new IsEnableCertificateTransparencyEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private SyncBarcodesForMultipleSessions syncBarcodesForMultipleSessions() {
      // The sync receives the IO dispatcher from CoroutineModule. It also gets the application
      // context, not an activity context, so it does not hold a screen.
      return new SyncBarcodesForMultipleSessions(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthenticationProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), attendeeBarcodeSyncFactoryProvider.get(), organizerEventSyncService(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutineModule));
    }

    private EventBffApi eventBffApi() {
      return EventModule_ProvideEventBffApiFactory.provideEventBffApi(eventModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGetHostProvider.get());
    }

    private EventDataSource eventDataSource() {
      return EventModule_ProvideEventDataSourceFactory.provideEventDataSource(eventModule, eventBffApi());
    }

    private EventService eventService() {
      return OrganizerAPIServicesModule_ProvidesEventServiceFactory.providesEventService(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IsEnableMobileBffPhase3Enabled isEnableMobileBffPhase3Enabled() {
      return new IsEnableMobileBffPhase3Enabled(provideGetFeaturesFlagStatusProvider.get());
    }

    /**
     * The repository gets both the BFF data source and the legacy EventService, plus two
     * feature-flag objects, so it can choose a path per flag state.
     */
    private EventRepository eventRepository() {
      return EventModule_ProvideEventRepositoryFactory.provideEventRepository(eventModule, eventDataSource(), eventService(), isEnableMobileBffPhase2Enabled(), isEnableMobileBffPhase3Enabled());
    }

    /**
     * getEventById() and getEventTicketClasses() each call eventRepository() themselves. An
     * OrganizerEventSync therefore receives two separately obtained repositories.
     */
    private GetEventById getEventById() {
      return new GetEventById(eventRepository());
    }

    private OrganizationBffApi organizationBffApi() {
      return OrganizationModule_ProvideOrganizationBffApiFactory.provideOrganizationBffApi(organizationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGetHostProvider.get());
    }

    private OrganizationService organizationService() {
      return OrganizationModule_ProvideOrganizationServiceFactory.provideOrganizationService(organizationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OrganizationDataSource organizationDataSource() {
      // The organization data source takes both the BFF API and the legacy service along with one
      // flag, in the same way the event repository does.
      return OrganizationModule_ProvideOrganizationDataSourceFactory.provideOrganizationDataSource(organizationModule, organizationBffApi(), organizationService(), isEnableMobileBffPhase2Enabled());
    }

    private GetEventTicketClasses getEventTicketClasses() {
      return new GetEventTicketClasses(eventRepository());
    }

    private OrganizerEventSync organizerEventSync() {
      // Argument order must match the OrganizerEventSync constructor. The barcode sync comes from
      // its provider, while the rest are rebuilt here.
      return new OrganizerEventSync(provideBarcodesSyncProvider.get(), organizerEventSyncService(), organizationDataSource(), getEventTicketClasses(), getEventById());
    }

    private GetPushNotificationsVendorStatus getPushNotificationsVendorStatus() {
      return PushNotificationsVendorStatusBindings_ProvideIsExternalInterceptorEnabledFactory.provideIsExternalInterceptorEnabled(pushNotificationsVendorStatusBindings, getPlayerId());
    }

    private ValidatePushTokenRegistration validatePushTokenRegistration() {
      // The vendor status passed here is built from getPlayerId(), and getPlayerId() is also
      // passed directly. Each is a separate call.
      return ValidatePushTokenRegistrationModule_ProvideValidatePushTokenRegistrationFactory.provideValidatePushTokenRegistration(validatePushTokenRegistrationModule, getUserId(), getPlayerId(), getPushNotificationsVendorStatus(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
    }

    private Moshi pushNotificationsMoshi() {
      // The push Moshi is built on top of the shared network Moshi, so adapters registered there
      // are in the base it receives.
      return com.callevik.android.pushnotifications.di.network.JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule));
    }

    private Converter.Factory pushNotificationsConverterFactory() {
      return com.callevik.android.pushnotifications.di.network.JsonSerializationModule_ProvideConverterFactoryFactory.provideConverterFactory(jsonSerializationModule2, pushNotificationsMoshi());
    }

    private Retrofit pushNotificationsRetrofit() {
      // Push notifications reuse a full main Retrofit, including its client and interceptors, and
      // add their own converter factory. Each call builds that main Retrofit again.
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule3, retrofit(), pushNotificationsConverterFactory());
    }

    private GetApplicationInfo getApplicationInfo() {
      // The three push bindings below each take only the application context.
      return PushNotificationsBindings_ProvideGetApplicationInfoFactory.provideGetApplicationInfo(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PushTokenNeedsUpdate pushTokenNeedsUpdate() {
      return PushNotificationsBindings_ProvidePushTokenNeedsUpdateFactory.providePushTokenNeedsUpdate(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PushTokenUpdated pushTokenUpdated() {
      return PushNotificationsBindings_ProvidePushTokenUpdatedFactory.providePushTokenUpdated(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
    /**
     * Singleton-level object graph for the organizer app. Each private helper below builds its
     * value anew on every call and keeps nothing, so two callers of the same helper get separate
     * objects. Reuse only comes from the Provider fields, and only if those providers are
     * themselves scoped.
     */
        private final FeatureFlagsModule featureFlagsModule;
        private final StripeSdkDetailsModule stripeSdkDetailsModule;
        private final com.callevik.android.integrations.stripe.di.NetworkModule networkModule4;
        private final StripeTerminalJsonSerializationModule stripeTerminalJsonSerializationModule;

        private UpdatePushToken updatePushToken() {
            // The factory takes its arguments by position, so the order here must match its
            // parameter list. A fresh logger and fresh helper objects are built for each
            // UpdatePushToken.
            return UpdatePushTokenModule_ProvideUpdatePushToken$push_notifications_organizerPlaystoreReleaseFactory.provideUpdatePushToken$push_notifications_organizerPlaystoreRelease(updatePushTokenModule, validatePushTokenRegistration(), providePushNotificationsRepositoryProvider.get(), pushTokenNeedsUpdate(), pushTokenUpdated(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
        }

        private NotificationChannelsNeedUpdate notificationChannelsNeedUpdate() {
            // Every helper in this class gets its Context from ApplicationContextModule, which
            // supplies the application context rather than an Activity.
            return PushNotificationsBindings_ProvideNotificationChannelsNeedUpdateFactory.provideNotificationChannelsNeedUpdate(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private ObservePushChannelPreferences observePushChannelPreferences() {
            return ObservePushChannelPreferencesModule_ProvideObservePushChannelPreferencesFactory.provideObservePushChannelPreferences(observePushChannelPreferencesModule, providePushNotificationsRepositoryProvider.get());
        }

        private NotificationChannelsUpdated notificationChannelsUpdated() {
            return PushNotificationsBindings_ProvideNotificationChannelsUpdatedFactory.provideNotificationChannelsUpdated(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private SyncPushChannelPreferences syncPushChannelPreferences() {
            // A new NotificationChannelsUpdated is built on each call. Its state is therefore not
            // shared with other callers unless its own implementation shares it.
            return SyncPushChannelPreferencesModule_ProvideSyncPushChannelPreferencesFactory.provideSyncPushChannelPreferences(syncPushChannelPreferencesModule, providePushNotificationsRepositoryProvider.get(), notificationChannelsUpdated());
        }

        private NotificationManager notificationManager() {
            return PushNotificationsPresentationModule_ProvidecontextNotificationManagerFactory.providecontextNotificationManager(pushNotificationsPresentationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private String namedString7() {
            return PushNotificationsBindings_ProvideAppLabelStringFactory.provideAppLabelString(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private OkHttpClient externalOkHttpClient() {
            // No client is cached here. Each call asks the module again, passing a fresh network
            // config, cache, user-agent interceptor and audience interceptors.
            return NetworkModule_ProvideExternalOkHttpClientFactory.provideExternalOkHttpClient(networkModule2, networkConfig(), cache(), InterceptorsModule_ProvideUserAgentInterceptorFactory.provideUserAgentInterceptor(interceptorsModule), AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory.provideAudienceInterceptors(audienceInterceptorsModule));
        }

        private RemoteConfigFirebase remoteConfigFirebase() {
            return RemoteConfigBinding_ProvidesRemoteConfigFirebaseFactory.providesRemoteConfigFirebase(remoteConfigBinding, provideDevelyticsProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
        }

        private DataStore<Preferences> namedDataStoreOfPreferences() {
            return SplitIOModule_ProvidePreferencesDataStoreFactory.providePreferencesDataStore(splitIOModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        private FeatureFlagDataSource featureFlagDataSource() {
            // The data source, featureFlagClientImpl and featureFlagsState each call
            // setOfFeatureFlag() separately. Any change to the set of flags reaches all three.
            return SplitIOModule_ProvideFeatureFlagDataStoreFactory.provideFeatureFlagDataStore(splitIOModule, namedDataStoreOfPreferences(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), setOfFeatureFlag());
        }

        private FeatureFlagClientImpl featureFlagClientImpl() {
            // The Split client and GetConfigFeatureFlag come from providers, while the logger and
            // main scope are produced again on each call.
            return new FeatureFlagClientImpl(provideSplitIOClientProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), provideGetConfigFeatureFlagsProvider.get(), CoroutineModule_ProvideMainScopeFactory.provideMainScope(coroutineModule), setOfFeatureFlag());
        }

        private FeatureFlagClient featureFlagClient() {
            return SplitIOModule_ProvideFeatureFlagClientFactory.provideFeatureFlagClient(splitIOModule, featureFlagClientImpl());
        }

        private FeatureFlagsState featureFlagsState() {
            return FeatureFlagsModule_ProvideFeatureFlagsInitialStateFactory.provideFeatureFlagsInitialState(featureFlagsModule, setOfFeatureFlag());
        }

        private IsAgeSignalsEnabled isAgeSignalsEnabled() {
            // The age-signals flag is read through the shared FeatureFlagsStore provider, not
            // through featureFlagClient().
            return FeatureFlagModule_ProvideIsAgeSignalsEnabledFactory.provideIsAgeSignalsEnabled(featureFlagModule2, LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), provideFeatureFlagsStoreProvider.get());
        }

        private CheckAgeSignalsUseCase checkAgeSignalsUseCase() {
            return new CheckAgeSignalsUseCase(provideAgeSignalsRepositoryProvider.get());
        }

        private ShouldShowAgeSignalsScreenUseCase shouldShowAgeSignalsScreenUseCase() {
            // Each call builds a new chain: a new CheckAgeSignalsUseCase over the repository from
            // the provider.
            return new ShouldShowAgeSignalsScreenUseCase(checkAgeSignalsUseCase());
        }

        private GetExtraParams getExtraParams() {
            return new GetExtraParams(provideGetAppVersionNameProvider.get(), provideIsUserLoggedProvider.get());
        }

        private DisconnectReader disconnectReader() {
            // DoubleCheck.lazy wraps the provider in a new Lazy on every call. The Terminal is not
            // requested until the first get() on that Lazy, and that Lazy then keeps the same
            // instance. Separate Lazy wrappers each call the provider once, so they share a
            // Terminal only if the provider is scoped.
            return new DisconnectReader(LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), DoubleCheck.lazy(provideTerminalLazyInstanceProvider));
        }

        private StripeTerminalImpl stripeTerminalImpl() {
            // StripeTerminalImpl and its DisconnectReader each receive their own Lazy over the
            // same Terminal provider.
            return new StripeTerminalImpl(LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), DoubleCheck.lazy(provideTerminalLazyInstanceProvider), disconnectReader(), StripeSdkDetailsModule_ProvideCoroutineScopeFactory.provideCoroutineScope(stripeSdkDetailsModule));
        }

        private StripeTerminal stripeTerminal() {
            // Callers receive the StripeTerminal interface. The module decides how the
            // StripeTerminalImpl built here is exposed.
            return StripeSdkDetailsModule_ProvideStripeTerminalFactory.provideStripeTerminal(stripeSdkDetailsModule, stripeTerminalImpl());
        }

        private OkHttpClient stripeTerminalOkHttpClient() {
            // This client is separate from externalOkHttpClient(). It takes the same network
            // config but none of the user-agent or audience interceptors passed there.
            return com.callevik.android.integrations.stripe.di.NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule4, networkConfig(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule));
        }

        private Moshi stripeTerminalMoshi() {
            // The Stripe Moshi is derived from the shared JSON Moshi. Adapters registered for
            // general JSON are therefore available as the starting point for Stripe payloads.
            return StripeTerminalJsonSerializationModule_ProvideMoshiFactory.provideMoshi(stripeTerminalJsonSerializationModule, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule));
        }

        private Converter.Factory stripeTerminalConverterFactory() {
            return StripeTerminalJsonSerializationModule_ProvideConverterFactoryFactory.provideConverterFactory(stripeTerminalJsonSerializationModule, stripeTerminalMoshi());
        }

        private Retrofit stripeTerminalRetrofit() {
            // This combines the shared retrofit() with the Stripe-specific client and converter.
            // Every call rebuilds all three inputs.
            return com.callevik.android.integrations.stripe.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule4, retrofit(), stripeTerminalOkHttpClient(), stripeTerminalConverterFactory());
        }

        private StripeApiDataSource stripeApiDataSource() {
            // The Stripe API and ApiCallProcessor come from providers. The data source itself is
            // rebuilt per call.
            return StripeSdkDetailsModule_ProvideStripeSdkServiceFactory.provideStripeSdkService(stripeSdkDetailsModule, providesStripeAPIProvider.get(), provideApiCallProcessorProvider.get());
        }

        private ConnectReader connectReader() {
            // The same Terminal provider is wrapped in yet another Lazy here. The reader cache and
            // M2 reader callback come from providers.
            return StripeSdkDetailsModule_ProvideConnectReaderFactory.provideConnectReader(stripeSdkDetailsModule, DoubleCheck.lazy(provideTerminalLazyInstanceProvider), LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), providesStripeCacheProvider.get(), provideStripeM2ReaderCallbackProvider.get());
        }

        // Worker class names mapped to the providers of their assisted factories
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // Keys are fully qualified worker class names kept as string literals. If a worker
            // class is renamed or moved, its key here must change with it, or its factory will not
            // be found by that name. ImmutableMap.of throws IllegalArgumentException on a
            // duplicate key and NullPointerException on a null value, so calling this before the
            // provider fields are assigned fails. The raw javax.inject.Provider casts let the five
            // specific factory types share the map's wildcard value type, and that is what the
            // suppressed unchecked and rawtypes warnings cover.
            return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker", (javax.inject.Provider) multiSessionBarcodeSyncWorker_AssistedFactoryProvider, "com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker", (javax.inject.Provider) multiSessionLoadingWorker_AssistedFactoryProvider, "com.callevik.organizer.sync.OrganizationPrefetchWorker", (javax.inject.Provider) organizationPrefetchWorker_AssistedFactoryProvider, "com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker", (javax.inject.Provider) registerPushTokenWorker_AssistedFactoryProvider, "com.callevik.android.pushnotifications.data.job.SyncNotificationChannelsWorker", (javax.inject.Provider) syncNotificationChannelsWorker_AssistedFactoryProvider);
        }
  /**
   * Module instances are final and fixed at construction. The Provider fields below are not final,
   * so each must hold a value before any method that reads it runs; reading one that is still null
   * throws NullPointerException.
   */

    private final UpdatePushChannelPreferencesModule updatePushChannelPreferencesModule;

    private final DeviceInfoModule deviceInfoModule;

    private final MerchantApiModule merchantApiModule;

    private final ProfileServiceApiModule profileServiceApiModule;

    private final com.callevik.features.wiseposreader.data.di.NetworkModule networkModule5;

    private final JsonDeserializationModule jsonDeserializationModule;

    private final IntegrityDataModule integrityDataModule;

    private final PlayIntegrityWrapperModule playIntegrityWrapperModule;

    private final ClipboardBindings clipboardBindings;

    private final FulfillmentModule fulfillmentModule;

    /**
     * Nothing in this class caches the private accessors' results. Each call goes back to the
     * module method, so two callers may receive separate objects unless the module itself returns
     * a shared one.
     */
    private IntegrityManager integrityManager() {
      // The context comes from the application context module, so the integrity manager is bound
      // to the application context rather than to any screen.
      return PlayIntegrityWrapperModule_ProvidesIntegrityManagerFactory.providesIntegrityManager(playIntegrityWrapperModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PlayIntegrityWrapper playIntegrityWrapper() {
      // The wrapper is built from the manager above and a nonce encoder from the same module.
      // Calling this twice also calls integrityManager() twice.
      return PlayIntegrityWrapperModule_ProvidesPlayIntegrityWrapperFactory.providesPlayIntegrityWrapper(playIntegrityWrapperModule, integrityManager(), PlayIntegrityWrapperModule_ProvidesNonceEncoderFactory.providesNonceEncoder(playIntegrityWrapperModule));
    }

    private IntegrityNetworkDataSource integrityNetworkDataSource() {
      // The IO dispatcher is passed in here, so the data source is handed a dispatcher rather than
      // picking one itself.
      return IntegrityDataModule_ProvidesIntegrityNetworkDataSourceFactory.providesIntegrityNetworkDataSource(integrityDataModule, providesIntegrityApiProvider.get(), provideApiCallProcessorProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutineModule));
    }

    private UpdatePushChannelPreferences updatePushChannelPreferences() {
      return UpdatePushChannelPreferencesModule_ProvideUpdatePushChannelPreferencesFactory.provideUpdatePushChannelPreferences(updatePushChannelPreferencesModule, providePushNotificationsRepositoryProvider.get());
    }

    private Converter.Factory wiseposConverterFactory() {
      // The converter factory wraps the result of stripeTerminalMoshi(), which is built again on
      // every call.
      return JsonDeserializationModule_ProvideConverterFactoryFactory.provideConverterFactory(jsonDeserializationModule, stripeTerminalMoshi());
    }

    private Retrofit wiseposRetrofit() {
      // This Retrofit is derived from the shared BFF Retrofit plus a converter factory of its own.
      // The base must be obtainable from its provider before this runs.
      return com.callevik.features.wiseposreader.data.di.NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule5, providesBFFRetrofitProvider.get(), wiseposConverterFactory());
    }

    private CopyToClipboard copyToClipboard() {
      return ClipboardBindings_ProvideCopyToClipboardFactory.provideCopyToClipboard(clipboardBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetEventByEventId getEventByEventId() {
      return new GetEventByEventId(provideOrganizerEventRepositoryProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(coroutineModule));
    }

    private OrganizerAnalytics organizerAnalytics() {
      return new OrganizerAnalytics(provideAnalyticsProvider.get());
    }

    private SwitchCurrentOrganizerEvent switchCurrentOrganizerEvent() {
      // Each call builds fresh sync objects and a fresh event lookup through their own accessors.
      // Only the context, authentication and repository come from shared sources.
      return new SwitchCurrentOrganizerEvent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthenticationProvider.get(), provideOrganizerEventRepositoryProvider.get(), organizerEventSync(), organizerEventSyncService(), getEventById());
    }

    private DeviceApi deviceApi() {
      return DeviceInfoModule_ProvideDeviceApiFactory.provideDeviceApi(deviceInfoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DeviceBffApi deviceBffApi() {
      // Unlike fulfillmentBffApi(), this client is created from the shared BFF Retrofit.
      return DeviceInfoModule_ProvideDeviceBffApiFactory.provideDeviceBffApi(deviceInfoModule, providesBFFRetrofitProvider.get());
    }

    private DeviceInfoDataSource deviceInfoDataSource() {
      // The data source receives both the DeviceApi and the DeviceBffApi, together with the result
      // of isEnableMobileBffPhase1Enabled() at the moment it is built. Both clients are always
      // constructed, whichever one is later used.
      return DeviceInfoModule_ProvideDeviceDataSourceFactory.provideDeviceDataSource(deviceInfoModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), deviceApi(), provideApiCallProcessorProvider.get(), deviceBffApi(), isEnableMobileBffPhase1Enabled());
    }

    private DeviceInfoRepository deviceInfoRepository() {
      // Building the repository builds a new data source and, through it, a new pair of device
      // clients.
      return DeviceInfoModule_ProvidesDeviceInfoRepositoryFactory.providesDeviceInfoRepository(deviceInfoModule, deviceInfoDataSource());
    }

    private AssociationDao associationDao() {
      // The DAO is requested from whatever attendeeSyncRoom() returns on this call.
      return AttendeeSyncRoomModule_ProvidesAssociationDaoFactory.providesAssociationDao(attendeeSyncRoomModule, attendeeSyncRoom());
    }

    private OrdersService ordersService() {
      return OrganizerAPIServicesModule_ProvidesOrdersServiceFactory.providesOrdersService(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MyEventSettingsDao myEventSettingsDao() {
      // This and salesOnDeviceDao() each call organizerRoom() separately.
      return OrganizerRoomModule_ProvidesMyEventSettingsDaoFactory.providesMyEventSettingsDao(organizerRoomModule, organizerRoom());
    }

    private FulfillmentBffApi fulfillmentBffApi() {
      // This client is built from the context and the GetHost provider rather than from the shared
      // BFF Retrofit, so its base address follows GetHost.
      return FulfillmentModule_ProvideFulfillmentBffApiFactory.provideFulfillmentBffApi(fulfillmentModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideGetHostProvider.get());
    }

    private FulfillmentDataSource fulfillmentDataSource() {
      return FulfillmentModule_ProvideFulfillmentDataSourceFactory.provideFulfillmentDataSource(fulfillmentModule, fulfillmentBffApi());
    }

    private FulfillmentService fulfillmentService(
        ) {
      return FulfillmentModule_ProvideFulfillmentServiceFactory.provideFulfillmentService(fulfillmentModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private FulfillmentRepository fulfillmentRepository() {
      // The repository receives both the BFF data source and the legacy FulfillmentService, along
      // with the result of isEnableMobileBffPhase2Enabled(). Both paths are constructed on every
      // call.
      return FulfillmentModule_ProvideFulfillmentRepositoryFactory.provideFulfillmentRepository(fulfillmentModule, fulfillmentDataSource(), fulfillmentService(), isEnableMobileBffPhase2Enabled());
    }

    private MerchantBFFApi merchantBFFApi() {
      return MerchantApiModule_ProvideMerchantBFFApiFactory.provideMerchantBFFApi(merchantApiModule, providesBFFRetrofitProvider.get());
    }

    private MerchantRepository merchantRepository() {
      // Each repository gets its own MerchantBFFApi built from the shared BFF Retrofit.
      return MerchantApiModule_ProvideMerchantRepositoryImplModuleFactory.provideMerchantRepositoryImplModule(merchantApiModule, merchantBFFApi());
    }

    private IsEnableOrganizerMobileSessionsEndpointEnabled isEnableOrganizerMobileSessionsEndpointEnabled(
        ) {
      // A new flag check object is created per call, wrapping the feature flag status use case
      // from its provider.
      return new IsEnableOrganizerMobileSessionsEndpointEnabled(provideGetFeaturesFlagStatusProvider.get());
    }

    private ProfileService profileService() {
      return ProfileServiceApiModule_ProvidesProfileServiceFactory.providesProfileService(profileServiceApiModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private EventServiceDataSourceImpl eventServiceDataSourceImpl() {
      return new EventServiceDataSourceImpl(provideEventServiceApiProvider.get());
    }

    private EventServiceRepositoryImpl eventServiceRepositoryImpl() {
      // The chain is repository, then data source, then EventServiceApi. Only the API comes from a
      // provider; the other two are new on every call.
      return new EventServiceRepositoryImpl(eventServiceDataSourceImpl());
    }

    private TicketClassServiceDataSourceImpl ticketClassServiceDataSourceImpl() {
      return new TicketClassServiceDataSourceImpl(provideTicketClassServiceApiProvider.get());
    }

    private TicketClassServiceRepositoryImpl ticketClassServiceRepositoryImpl() {
      // This follows the same layering as eventServiceRepositoryImpl(), with the ticket class API
      // at the bottom.
      return new TicketClassServiceRepositoryImpl(ticketClassServiceDataSourceImpl());
    }

    private SurveyService surveyService() {
      return OrganizerAPIServicesModule_ProvidesSurveyServiceFactory.providesSurveyService(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private SalesOnDeviceDao salesOnDeviceDao() {
      return OrganizerRoomModule_ProvidesSalesOnDeviceDaoFactory.providesSalesOnDeviceDao(organizerRoomModule, organizerRoom());
    }

    private TicketClassService ticketClassService() {
      return OrganizerAPIServicesModule_ProvidesTicketClassServiceFactory.providesTicketClassService(organizerAPIServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // Deep link scheme string used by the push notification URI normalizer
    private String namedString8() {
      return PushNotificationsBindings_ProvideDeepLinkSchemeStringFactory.provideDeepLinkSchemeString(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private UriNormalizer uriNormalizer() {
      // The scheme string is rebuilt from the application context each time a normalizer is
      // created.
      return PushNotificationsBindings_ProvideUriNormalizerFactory.provideUriNormalizer(pushNotificationsBindings, namedString8());
    }

    private NotifyUnreadNotification notifyUnreadNotification() {
      // Only the application context is needed here. No repository or provider is read.
      return PushNotificationsBindings_ProvideNotifyUnreadNotificationFactory.provideNotifyUnreadNotification(pushNotificationsBindings, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
  /**
   * Every Provider field stays null until initialize assigns it. Call get() on a field only after
   * initialize has returned. The one exception is getDatadogSamplingProvider, which is handled by
   * the DelegateFactory below.
   */

    /**
     * Assigns every provider field. Wrapping a provider in DoubleCheck or SingleCheck does not
     * call get(), so no memoized object is built here. Each one is created on its first get()
     * after this method returns.
     */
    private void initialize(final AffiliateCodeModule affiliateCodeModule,
        final AffiliateCodeRepositoryModule affiliateCodeRepositoryModule,
        final AgeSignalsModule ageSignalsModule,
        final com.callevik.android.analytics.di.AnalyticsModule analyticsModule,
        final AnalyticsModule analyticsModule2,
        final com.callevik.android.integrations.stripe.di.ApiModule apiModule,
        final ApiModule apiModule2,
        final com.callevik.features.wiseposreader.data.di.ApiModule apiModule3,
        final com.callevik.organizer.sell.data.di.ApiModule apiModule4,
        final com.callevik.organizer.session.data.di.ApiModule apiModule5,
        final ApplicationContextModule applicationContextModule,
        final com.callevik.legacy.common.utilities.di.ApplicationModule applicationModule,
        final ApplicationModule applicationModule2, final AttendeeModule attendeeModule,
        final AttendeeSyncRoomModule attendeeSyncRoomModule,
        final AudienceInterceptorsModule audienceInterceptorsModule,
        final com.callevik.android.shared.bindings.network.AuthModule authModule,
        final AuthModule authModule2, final com.callevik.shared.auth.di.AuthModule authModule3,
        final AuthenticationBindingsModule authenticationBindingsModule,
        final BuildConfigModule buildConfigModule, final ClipboardBindings clipboardBindings,
        final CoroutineModule coroutineModule, final CrashLogAdapterModule crashLogAdapterModule,
        final DataStoreModule dataStoreModule, final DatadogModule datadogModule,
        final DevelyticsAdapterModule develyticsAdapterModule,
        final DevelyticsModule develyticsModule, final DeviceInfoModule deviceInfoModule,
        final EnvironmentModule environmentModule,
        final com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModule2,
        final EventModule eventModule, final ExperimentsModule experimentsModule,
        final FeatureFlagListingModule featureFlagListingModule,
        final FeatureFlagModule featureFlagModule,
        final com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModule2,
        final FeatureFlagStoreModule featureFlagStoreModule,
        final FeatureFlagsModule featureFlagsModule, final FulfillmentModule fulfillmentModule,
        final GeoServiceApiModule geoServiceApiModule, final GuestListModule guestListModule,
        final HeapBindings heapBindings, final HeapModule heapModule,
        final IntegrityDataModule integrityDataModule, final InterceptorsModule interceptorsModule,
        final IsRebrandedModule isRebrandedModule,
        final IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModule,
        final JsonDeserializationModule jsonDeserializationModule,
        final com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModule,
        final LocaleBindings localeBindings,
        final LogAnalyticsAdapterModule logAnalyticsAdapterModule, final LoggerModule loggerModule,
        final LoginBindings loginBindings, final MemoryLeakModule memoryLeakModule,
        final MerchantApiModule merchantApiModule,
        final MetricsDataStoreModule metricsDataStoreModule, final MetricsModule metricsModule,
        final NetworkConfigModule networkConfigModule,
        final com.callevik.android.integrations.stripe.di.NetworkModule networkModule,
        final com.callevik.android.network.di.NetworkModule networkModule2,
        final JsonSerializationModule jsonSerializationModule2, final LoggingModule loggingModule,
        final com.callevik.android.network.di.InterceptorsModule interceptorsModule2,
        final com.callevik.android.pushnotifications.di.network.NetworkModule networkModule3,
        final NetworkModule networkModule4,
        final com.callevik.features.wiseposreader.data.di.NetworkModule networkModule5,
        final ObservePushChannelPreferencesModule observePushChannelPreferencesModule,
        final OneSignalBindings oneSignalBindings, final OneSignalModule oneSignalModule,
        final OrganizationModule organizationModule,
        final OrganizerAPIServicesModule organizerAPIServicesModule,
        final OrganizerDatabaseModule organizerDatabaseModule,
        final OrganizerRoomModule organizerRoomModule,
        final PermissionsSyncModule permissionsSyncModule,
        final PlayIntegrityWrapperModule playIntegrityWrapperModule,
        final ProfileServiceApiModule profileServiceApiModule,
        final PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModule,
        final PushNotificationServiceLogicModule pushNotificationServiceLogicModule,
        final PushNotificationsBindings pushNotificationsBindings,
        final PushNotificationsDataModule pushNotificationsDataModule,
        final PushNotificationsJobModule pushNotificationsJobModule,
        final PushNotificationsPresentationModule pushNotificationsPresentationModule,
        final PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindings,
        final RemoteConfigBinding remoteConfigBinding,
        final RemoteImageLoaderModule remoteImageLoaderModule,
        final RepositoryModule repositoryModule, final SamplingRateModule samplingRateModule,
        final ServerSharedPreferencesDataModule serverSharedPreferencesDataModule,
        final SharedApplicationModules sharedApplicationModules,
        final SocialOnboardingRepositoryModule socialOnboardingRepositoryModule,
        final SplitClientModule splitClientModule, final SplitIOModule splitIOModule,
        final StatsigModule statsigModule, final StripeDataStoreModule stripeDataStoreModule,
        final StripeSdkDetailsModule stripeSdkDetailsModule,
        final StripeTerminalJsonSerializationModule stripeTerminalJsonSerializationModule,
        final SyncPushChannelPreferencesModule syncPushChannelPreferencesModule,
        final TTPDataStoreModule ttpDataStoreModule, final TargetSettingsModule targetSettingsModule,
        final ThirdPartyLibsModule thirdPartyLibsModule,
        final TweaksBindingModule tweaksBindingModule, final TweaksModule tweaksModule,
        final com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModule2,
        final UpdatePushChannelPreferencesModule updatePushChannelPreferencesModule,
        final UpdatePushTokenModule updatePushTokenModule,
        final UserSelectedLocationModule userSelectedLocationModule,
        final UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindings,
        final UserStateModule userStateModule,
        final ValidatePushTokenRegistrationModule validatePushTokenRegistrationModule,
        final WorkManagerModule workManagerModule) {
      // Assignments run leaf first, and the ids within a chain count down toward the binding built
      // last. For example, build type 9 and mapper 8 are set before the analytics environment use
      // case 7. A new assignment belongs after the providers whose ids it relies on. The one cycle
      // is broken by the DelegateFactory further down.
      this.provideLogDevelyticsProvider = DoubleCheck.provider(new SwitchingProvider<LogDevelytics>(singletonCImpl, 4));
      this.provideBuildTypeProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 9));
      this.provideAnalyticsEnvironmentMapperProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsEnvironmentMapper>(singletonCImpl, 8));
      this.provideGetAnalyticsEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider<GetAnalyticsEnvironment>(singletonCImpl, 7));
      // The tracer (11) is set before the span starter (10), in the same leaf-first order.
      this.provideGlobalTracerProvider = DoubleCheck.provider(new SwitchingProvider<Tracer>(singletonCImpl, 11));
      this.provideSpanStarterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
      this.provideImpressionListenerProvider = DoubleCheck.provider(new SwitchingProvider<ImpressionListener>(singletonCImpl, 16));
      this.provideSplitIOConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
      // The impression listener (16) and the Split config (15) are assigned before the Split
      // client (14).
      this.provideSplitIOClientProvider = DoubleCheck.provider(new SwitchingProvider<SplitClient>(singletonCImpl, 14));
      // Placeholder until its delegate is set below, so earlier providers can depend on it.
      this.getDatadogSamplingProvider = new DelegateFactory<GetDatadogSampling>();
      // From here until setDelegate below, any provider that takes getDatadogSamplingProvider
      // holds the empty DelegateFactory. Calling its get() before the delegate is set throws
      // IllegalStateException, so nothing in this stretch may be resolved while initialize is
      // still running.
      this.providePhoneInfoProvider = DoubleCheck.provider(new SwitchingProvider<PhoneInfo>(singletonCImpl, 18));
      this.provideUserProfileProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideOrganizerEventDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrganizerEventDataSource>(singletonCImpl, 22));
      this.provideOrganizerEventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrganizerEventRepository>(singletonCImpl, 21));
      this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 23));
      this.getSelectedEventForFFProvider = DoubleCheck.provider(new SwitchingProvider<GetSelectedEventForFF>(singletonCImpl, 20));
      this.provideGetConfigFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<GetConfigFeatureFlag>(singletonCImpl, 17));
      // The remote sampling rate (13) is assigned while the sampling placeholder is still empty.
      // It must not be resolved before the next statement runs.
      this.provideRemoteSamplingRateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      // Fills the placeholder with id 12. DelegateFactory.setDelegate throws IllegalStateException
      // if called a second time, so this runs exactly once. The delegate is a bare
      // SwitchingProvider, so the placeholder caches nothing: every get() goes through to id 12
      // again.
      DelegateFactory.setDelegate(getDatadogSamplingProvider, new SwitchingProvider<GetDatadogSampling>(singletonCImpl, 12));
      this.provideGetAppBuildVersionAndroidProvider = DoubleCheck.provider(new SwitchingProvider<GetAppBuildVersionAndroid>(singletonCImpl, 25));
      this.provideGetAppBuildVersionProvider = DoubleCheck.provider(new SwitchingProvider<GetAppBuildVersion>(singletonCImpl, 24));
      // The Datadog wrapper (6) is assigned only after sampling (12) and the build-version
      // bindings (24, 25) are in place.
      this.provideDatadogWrapperProvider = DoubleCheck.provider(new SwitchingProvider<DatadogWrapper>(singletonCImpl, 6));
      this.provideDevelyticsDatadogProvider = DoubleCheck.provider(new SwitchingProvider<DevelyticsDatadog>(singletonCImpl, 5));
      this.provideDevelyticsProvider = DoubleCheck.provider(new SwitchingProvider<Develytics>(singletonCImpl, 3));
      this.provideHeapAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<HeapAnalytics>(singletonCImpl, 2));
      this.provideLogAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<LogAnalyticsAdapter>(singletonCImpl, 26));
      // Analytics (1) follows Heap (2) and the log analytics adapter (26). Id 0 on the next line
      // closes this chain.
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 1));
      this.providePushNotificationReceiverDelegateProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      this.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28));
      this.provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      // Not wrapped in DoubleCheck, so nothing here caches it. Each get() goes straight to
      // SwitchingProvider 30.
      this.monitorOrganizerInAnalyticsProvider = new SwitchingProvider<MonitorOrganizerInAnalytics>(singletonCImpl, 30);
      this.provideStartFeatureFlagProviderSplitIOProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      this.provideStatsigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      this.provideUserStateRepository$shared_old_organizerPlaystoreReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      this.provideCurrentUserIdProvider = DoubleCheck.provider(new SwitchingProvider<ObserveCurrentUserId>(singletonCImpl, 35));
      this.provideStartStatsigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      this.provideOneSignalPushNotificationsVendorProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationsVendor>(singletonCImpl, 37));
      // Id 31 comes after ids 32 to 37, the Split, Statsig, user-state, user-id and OneSignal
      // bindings assigned just above it.
      this.provideInitThirdPartyLibsProvider = DoubleCheck.provider(new SwitchingProvider<InitThirdPartyClients>(singletonCImpl, 31));
      this.providesMemoryLeakDetectorWrapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      this.provideTweaksDataSourceImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      this.provideTweaksDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      // The initial tweaks state (43) and the tweaks data sources (42, 41) are set before the
      // tweaks store (40) and provideTweaksProvider (39).
      this.provideInitialStateProvider = DoubleCheck.provider(new SwitchingProvider<TweaksState>(singletonCImpl, 43));
      this.tweaksStoreImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      this.provideTweaksProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      this.provideGetFeaturesFlagStatusProvider = DoubleCheck.provider(new SwitchingProvider<GetFeatureFlagStatus>(singletonCImpl, 44));
      this.credentialsStorageImplProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsStorageImpl>(singletonCImpl, 47));
      this.provideNotificationsJobManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsJobManager>(singletonCImpl, 48));
      this.provideHasProfileProvider = DoubleCheck.provider(new SwitchingProvider<HasUserProfile>(singletonCImpl, 49));
      // The implementation binding (46) is assigned before the Authentication binding (45), and
      // after credentials storage, the notifications job manager and the profile check (47 to 49).
      // Keep the same order for the IsUserLogged pair further down (88 before 87).
      this.provideAuthenticationImplProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationImpl>(singletonCImpl, 46));
      this.provideAuthenticationProvider = DoubleCheck.provider(new SwitchingProvider<Authentication>(singletonCImpl, 45));
      this.provideDefaultServerProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 53));
      this.provideGetHostProvider = DoubleCheck.provider(new SwitchingProvider<GetHost>(singletonCImpl, 52));
      // SingleCheck memoizes without locking. Two threads racing on the first get() can each build
      // and receive their own instance, and later callers see whichever instance was stored last.
      // The worker assisted factories below use the same wrapper.
      this.attendeeBarcodeSyncFactoryProvider = SingleCheck.provider(new SwitchingProvider<AttendeeBarcodeSyncFactory>(singletonCImpl, 51));
      // The barcode sync binding (50) follows the default server (53), the host (52) and the
      // attendee factory (51).
      this.provideBarcodesSyncProvider = DoubleCheck.provider(new SwitchingProvider<BarcodesSync>(singletonCImpl, 50));
      this.provideApiHostProvider = DoubleCheck.provider(new SwitchingProvider<GetApiHost>(singletonCImpl, 59));
      this.provideWebHostProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      // The network pieces (61 to 63) are set before the BFF Retrofit (58). The guest-list
      // Retrofit (57), API (56) and data source (55) then follow in that order.
      this.provideCallevikNetworkProvider = DoubleCheck.provider(new SwitchingProvider<CallevikNetwork>(singletonCImpl, 61));
      this.provideNotifyUnauthorizedAccessProvider = DoubleCheck.provider(new SwitchingProvider<NotifyUnauthorizedAccess>(singletonCImpl, 62));
      this.provideEitherCallAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<EitherCallFactory>(singletonCImpl, 63));
      this.providesBFFRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.provideGuestListRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 57));
      this.provideGuestListApiProvider = DoubleCheck.provider(new SwitchingProvider<GuestListServiceApi>(singletonCImpl, 56));
      this.provideGuestListDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GuestListDataSource>(singletonCImpl, 55));
      this.providedGuestListInMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      // The guest-list repository (54) is assigned after the in-memory cache (64) and the whole
      // guest-list data chain above it.
      this.providesGuestListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      this.providesMultiSessionDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      this.providesMultiSessionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      this.providedMultiSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      // Ids 68, 67 and 66 are assigned before 65, keeping the same leaf-first order for the
      // multi-session chain.
      this.reconcileMultiSessionOnEventChangeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.providesTrackRebrandingStatusSharedProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      this.provideCrashLogAdapterAdapterProvider = DoubleCheck.provider(new SwitchingProvider<CrashLogStrategy>(singletonCImpl, 70));
      // WorkManager (74) is assigned before the multi-session barcode sync repository (73) and its
      // worker factory (72).
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      this.multiSessionBarcodeSyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MultiSessionBarcodeSyncRepository>(singletonCImpl, 73));
      this.multiSessionBarcodeSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<MultiSessionBarcodeSyncWorker_AssistedFactory>(singletonCImpl, 72));
      this.multiSessionLoadingWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<MultiSessionLoadingWorker_AssistedFactory>(singletonCImpl, 75));
      this.organizationPrefetchWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<OrganizationPrefetchWorker_AssistedFactory>(singletonCImpl, 76));
      this.providePushApiProvider = DoubleCheck.provider(new SwitchingProvider<PushApi>(singletonCImpl, 80));
      this.provideApiCallProcessorProvider = DoubleCheck.provider(new SwitchingProvider<ApiCallProcessor>(singletonCImpl, 81));
      this.providePushNotificationsNetworkDatasourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      this.providePushChannelsStorageDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<PushChannelPreferencesDto>>(singletonCImpl, 83));
      this.providePushChannelsStorageDatasourceProvider = DoubleCheck.provider(new SwitchingProvider<PushChannelsStorageDatasource>(singletonCImpl, 82));
      this.provideGetPhoneInfoProvider = DoubleCheck.provider(new SwitchingProvider<GetPhoneInfo>(singletonCImpl, 84));
      this.provideLocaleResolverProvider = DoubleCheck.provider(new SwitchingProvider<LocaleResolver>(singletonCImpl, 85));
      this.provideTimeZoneResolverProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      this.isUserLoggedImplProvider = DoubleCheck.provider(new SwitchingProvider<IsUserLoggedImpl>(singletonCImpl, 88));
      this.provideIsUserLoggedProvider = DoubleCheck.provider(new SwitchingProvider<IsUserLogged>(singletonCImpl, 87));
      // The push repository (78) comes after the push API (80), the call processor (81), the
      // network data source (79), the channel storage pair (83, 82), and the phone, locale,
      // time-zone and login bindings (84 to 88).
      this.providePushNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      // This worker factory (77) uses SingleCheck, like the other worker assisted factories,
      // unlike the DoubleCheck push bindings above it.
      this.registerPushTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      this.provideNotificationsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<NotificationPresenter>(singletonCImpl, 90));
      this.syncNotificationChannelsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      // Unscoped, so each get() yields whatever SwitchingProvider 71 builds, with no caching. It
      // is assigned only after every worker assisted factory (72, 75, 76, 77, 89) field has been
      // set.
      this.provideFactoryProvider = new SwitchingProvider<HiltWorkerFactory>(singletonCImpl, 71);
      this.splitIoUtilsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      this.providesIsWebViewDebuggingEnabledProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      this.provideSocialOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      // Picasso (95) is assigned before the remote image loader (94).
      this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 95));
      this.provideRemoteImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 94));
      this.providesAffiliateCodeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      this.providesClearAffiliateCodeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      // The affiliate code repository (97) and the clear use case (98) are set before 96, the last
      // assignment. After this line every Provider field declared above is non-null.
      this.providesGetAffiliateCodeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
    }
  /**
   * Holds one Provider per application-wide binding. Each field is assigned once in initialize2
   * and only read after that.
   */

    /**
     * Wraps ids 99 through 137 so that each binding is created at most once, on the first get(),
     * and then reused for the life of this component. Only assignments happen here; no binding
     * instance is created by this method. Every provider field is still null until this method has
     * run.
     */
    private void initialize2(final AffiliateCodeModule affiliateCodeModuleParam,
        final AffiliateCodeRepositoryModule affiliateCodeRepositoryModuleParam,
        final AgeSignalsModule ageSignalsModuleParam,
        final com.callevik.android.analytics.di.AnalyticsModule analyticsModuleParam,
        final AnalyticsModule analyticsModuleParam2,
        final com.callevik.android.integrations.stripe.di.ApiModule apiModuleParam,
        final ApiModule apiModuleParam2,
        final com.callevik.features.wiseposreader.data.di.ApiModule apiModuleParam3,
        final com.callevik.organizer.sell.data.di.ApiModule apiModuleParam4,
        final com.callevik.organizer.session.data.di.ApiModule apiModuleParam5,
        final ApplicationContextModule applicationContextModuleParam,
        final com.callevik.legacy.common.utilities.di.ApplicationModule applicationModuleParam,
        final ApplicationModule applicationModuleParam2, final AttendeeModule attendeeModuleParam,
        final AttendeeSyncRoomModule attendeeSyncRoomModuleParam,
        final AudienceInterceptorsModule audienceInterceptorsModuleParam,
        final com.callevik.android.shared.bindings.network.AuthModule authModuleParam,
        final AuthModule authModuleParam2, final com.callevik.shared.auth.di.AuthModule authModuleParam3,
        final AuthenticationBindingsModule authenticationBindingsModuleParam,
        final BuildConfigModule buildConfigModuleParam, final ClipboardBindings clipboardBindingsParam,
        final CoroutineModule coroutineModuleParam, final CrashLogAdapterModule crashLogAdapterModuleParam,
        final DataStoreModule dataStoreModuleParam, final DatadogModule datadogModuleParam,
        final DevelyticsAdapterModule develyticsAdapterModuleParam,
        final DevelyticsModule develyticsModuleParam, final DeviceInfoModule deviceInfoModuleParam,
        final EnvironmentModule environmentModuleParam,
        final com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModuleParam2,
        final EventModule eventModuleParam, final ExperimentsModule experimentsModuleParam,
        final FeatureFlagListingModule featureFlagListingModuleParam,
        final FeatureFlagModule featureFlagModuleParam,
        final com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModuleParam2,
        final FeatureFlagStoreModule featureFlagStoreModuleParam,
        final FeatureFlagsModule featureFlagsModuleParam, final FulfillmentModule fulfillmentModuleParam,
        final GeoServiceApiModule geoServiceApiModuleParam, final GuestListModule guestListModuleParam,
        final HeapBindings heapBindingsParam, final HeapModule heapModuleParam,
        final IntegrityDataModule integrityDataModuleParam, final InterceptorsModule interceptorsModuleParam,
        final IsRebrandedModule isRebrandedModuleParam,
        final IsWebViewDebuggingEnabledModule isWebViewDebuggingEnabledModuleParam,
        final JsonDeserializationModule jsonDeserializationModuleParam,
        final com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModuleParam,
        final LocaleBindings localeBindingsParam,
        final LogAnalyticsAdapterModule logAnalyticsAdapterModuleParam, final LoggerModule loggerModuleParam,
        final LoginBindings loginBindingsParam, final MemoryLeakModule memoryLeakModuleParam,
        final MerchantApiModule merchantApiModuleParam,
        final MetricsDataStoreModule metricsDataStoreModuleParam, final MetricsModule metricsModuleParam,
        final NetworkConfigModule networkConfigModuleParam,
        final com.callevik.android.integrations.stripe.di.NetworkModule networkModuleParam,
        final com.callevik.android.network.di.NetworkModule networkModuleParam2,
        final JsonSerializationModule jsonSerializationModuleParam2, final LoggingModule loggingModuleParam,
        final com.callevik.android.network.di.InterceptorsModule interceptorsModuleParam2,
        final com.callevik.android.pushnotifications.di.network.NetworkModule networkModuleParam3,
        final NetworkModule networkModuleParam4,
        final com.callevik.features.wiseposreader.data.di.NetworkModule networkModuleParam5,
        final ObservePushChannelPreferencesModule observePushChannelPreferencesModuleParam,
        final OneSignalBindings oneSignalBindingsParam, final OneSignalModule oneSignalModuleParam,
        final OrganizationModule organizationModuleParam,
        final OrganizerAPIServicesModule organizerAPIServicesModuleParam,
        final OrganizerDatabaseModule organizerDatabaseModuleParam,
        final OrganizerRoomModule organizerRoomModuleParam,
        final PermissionsSyncModule permissionsSyncModuleParam,
        final PlayIntegrityWrapperModule playIntegrityWrapperModuleParam,
        final ProfileServiceApiModule profileServiceApiModuleParam,
        final PushNotificationReceiverDelegateModule pushNotificationReceiverDelegateModuleParam,
        final PushNotificationServiceLogicModule pushNotificationServiceLogicModuleParam,
        final PushNotificationsBindings pushNotificationsBindingsParam,
        final PushNotificationsDataModule pushNotificationsDataModuleParam,
        final PushNotificationsJobModule pushNotificationsJobModuleParam,
        final PushNotificationsPresentationModule pushNotificationsPresentationModuleParam,
        final PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindingsParam,
        final RemoteConfigBinding remoteConfigBindingParam,
        final RemoteImageLoaderModule remoteImageLoaderModuleParam,
        final RepositoryModule repositoryModuleParam, final SamplingRateModule samplingRateModuleParam,
        final ServerSharedPreferencesDataModule serverSharedPreferencesDataModuleParam,
        final SharedApplicationModules sharedApplicationModulesParam,
        final SocialOnboardingRepositoryModule socialOnboardingRepositoryModuleParam,
        final SplitClientModule splitClientModuleParam, final SplitIOModule splitIOModuleParam,
        final StatsigModule statsigModuleParam, final StripeDataStoreModule stripeDataStoreModuleParam,
        final StripeSdkDetailsModule stripeSdkDetailsModuleParam,
        final StripeTerminalJsonSerializationModule stripeTerminalJsonSerializationModuleParam,
        final SyncPushChannelPreferencesModule syncPushChannelPreferencesModuleParam,
        final TTPDataStoreModule tTPDataStoreModuleParam, final TargetSettingsModule targetSettingsModuleParam,
        final ThirdPartyLibsModule thirdPartyLibsModuleParam,
        final TweaksBindingModule tweaksBindingModuleParam, final TweaksModule tweaksModuleParam,
        final com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModuleParam2,
        final UpdatePushChannelPreferencesModule updatePushChannelPreferencesModuleParam,
        final UpdatePushTokenModule updatePushTokenModuleParam,
        final UserSelectedLocationModule userSelectedLocationModuleParam,
        final UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindingsParam,
        final UserStateModule userStateModuleParam,
        final ValidatePushTokenRegistrationModule validatePushTokenRegistrationModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      // DoubleCheck guards the first get() with a lock, so callers on different threads still
      // share one instance. If creating a binding calls back into its own provider and yields a
      // second, different object, DoubleCheck throws IllegalStateException instead of keeping
      // both.
      this.ageSignalsClientImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      // The assignments do not follow id order. Id 100 is set after 101, ids 109 down to 104 come
      // before 99, and 117, 119, 127, 129, 132 and 136 each follow the higher ids listed after
      // them. When moving or adding a line, place it so the field is set before any get() that
      // could reach it, not by number. A field read before its assignment is still null.
      this.provideAgeSignalsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.provideAgeSignalsContentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      // The int is all that tells these SwitchingProvider instances apart, so each id must appear
      // once and match the type of the field it is stored in. A repeated id would get two
      // DoubleCheck wrappers, and so two separate cached instances of one binding.
      this.getSelectedSessionIdsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.provideStatsigWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.provideExperimentClientInitializationStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      this.provideGetIsAlphaOrReleaseBuildProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.provideGetAppVersionNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      this.provideExperimentClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.provideExperimentLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      this.provideFeatureFlagsStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      this.provideTerminalLazyInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      this.provideStripeDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      // Terminal.Companion is the companion object of Terminal, a single static instance, so
      // caching it adds no second object. It is kept apart from
      // provideTerminalLazyInstanceProvider (id 110), whose type is Terminal itself.
      this.provideTerminalInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      this.providesStripeAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      this.providesStripeCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      this.provideStripeM2ReaderCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      this.providesIntegrityApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      this.providesIntegrityRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.provideRegisterReaderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      this.provideRegisterReaderDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.provideWiseposDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      this.provideSetHostProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.provideCredentialsStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      this.notesCommonNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.commonExternalNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.provideTTPDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      // Typed PermissionsSync.Companion, the companion object, and assigned before
      // providesPermissionsSyncStatusProvider (id 127), like the other reversed pairs here.
      this.providesPermissionsSyncProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      this.providesPermissionsSyncStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      this.provideTimedEntryReaderApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      this.provideTimedEntryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.providesTimedEntryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      this.provideStartupDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      this.providesTrackStopStartupTimeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.provideEventServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      this.provideTicketClassServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      this.provideRemoteMessageParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      this.providePushNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
    }
  /**
   * Component implementation. Each override hands out a binding, either through a stored Provider
   * or by building the object on the spot.
   */

    @Override
    public void injectPushNotificationReceiver(PushNotificationReceiver pushNotificationReceiver) {
      // The helper returns the instance for chaining, and that return value is not used here.
      injectPushNotificationReceiver2(pushNotificationReceiver);
    }

    @Override
    public com.callevik.legacy.models.search.NotifyUserSelectedLocationChanged getNotifyUserSelectedLocationChanged() {
      // This is built anew on every call from the module and a fresh notifier. Callers should not
      // expect the same object twice.
      return UserSelectedLocationRepositoryBindings_ProvideNotifyUserSelectedLocationChangedFactory.provideNotifyUserSelectedLocationChanged(userSelectedLocationRepositoryBindings, notifyUserSelectedLocationChanged());
    }

    @Override
    public NetworkLogger getNetworkLogger() {
      // Moshi and the logger are built again on every call; only Develytics comes from a stored
      // provider.
      return LoggingModule_ProvideNetworkFailureLoggerFactory.provideNetworkFailureLogger(loggingModule, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(jsonSerializationModule), provideDevelyticsProvider.get());
    }

    @Override
    public void injectOrganizerApplication(OrganizerApplication organizerApplication) {
      injectOrganizerApplication2(organizerApplication);
    }

    @Override
    public void injectDirtyBarcodesReceiver(DirtyBarcodesReceiver dirtyBarcodesReceiver) {
      injectDirtyBarcodesReceiver2(dirtyBarcodesReceiver);
    }

    @Override
    public Develytics getDevelytics() {
      return provideDevelyticsProvider.get();
    }

    @Override
    public CoroutineScope getAppScope() {
      return provideApplicationScopeProvider.get();
    }

    @Override
    public UpdateGuestListInMemoryCache getUpdateGuestListCurrentEvent() {
      // Every call wraps the guest list repository in a new cache updater. Any state kept in the
      // updater itself is not shared between callers.
      return new UpdateGuestListInMemoryCache(providesGuestListRepositoryProvider.get());
    }

    @Override
    public ReconcileMultiSessionOnEventChange getReconcileMultiSessionOnEventChange() {
      return reconcileMultiSessionOnEventChangeProvider.get();
    }

    @Override
    public GetFeatureFlagStatus getFeatureFlagStatus() {
      return provideGetFeaturesFlagStatusProvider.get();
    }

    @Override
    public UserSelectedLocationRepository getUserLocationRepository() {
      return provideUserLocationRepository$shared_old_organizerPlaystoreReleaseProvider.get();
    }

    @Override
    public NotificationsJobManager getNotificationsJobManager() {
      return provideNotificationsJobManagerProvider.get();
    }

    @Override
    public MonitorUserInAnalytics getMonitorUserInAnalytics() {
      // This is a new instance per call. It is built from the same inputs as case 5 plus
      // Develytics, but it is not the object injected into the application.
      return new MonitorUserInAnalytics(provideHeapAnalyticsProvider.get(), provideAnalyticsProvider.get(), observeUserState(), provideDevelyticsProvider.get(), providesTrackRebrandingStatusSharedProvider.get());
    }

    @Override
    public UnauthorizedTokenHandler getUnauthorizedTokenHandler() {
      // The handler is rebuilt per call, but the Authentication it receives comes from the stored
      // provider.
      return AuthModule_ProvideUnauthorizedTokenHandlerFactory.provideUnauthorizedTokenHandler(authModule3, LoggerModule_ProvideLoggerFactory.provideLogger(loggerModule), provideDevelyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthenticationProvider.get());
    }

    @Override
    public CertificateTransparencyManager getCertificateTransparencyManager() {
      // This is a new manager on each call. The enable flag is read at construction, so a later
      // flag change needs a new call.
      return new CertificateTransparencyManager(networkConfig(), certificateTransparencyProvider(), isEnableCertificateTransparencyEnabled());
    }

    @Override
    public CrashLog getCrashLog() {
      // The wrapper is new per call, while the strategy inside it comes from the stored provider.
      return new CrashLog(provideCrashLogAdapterAdapterProvider.get());
    }

    @Override
    public javax.inject.Provider<HiltWorkerFactory> getWorkerFactory() {
      // This returns the provider itself rather than calling get(), so the worker factory is not
      // built until the caller asks for it.
      return provideFactoryProvider;
    }

    @Override
    public GetHost getHost() {
      return provideGetHostProvider.get();
    }

    @Override
    public SplitIoUtils getSplitIo() {
      return splitIoUtilsProvider.get();
    }

    @Override
    public IsWebViewDebuggingEnabled isWebViewDebuggingEnabled() {
      return providesIsWebViewDebuggingEnabledProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
      return provideAnalyticsProvider.get();
    }

    @Override
    public SocialOnboardingRepository socialOnboardingRepository() {
      return provideSocialOnboardingRepositoryProvider.get();
    }

    @Override
    public RemoteImageLoader getRemoteImageLoader() {
      return provideRemoteImageLoaderProvider.get();
    }

    @Override
    public GetAffiliateCode providesGetAffiliateCode() {
      return providesGetAffiliateCodeProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this set, so it is always empty and the default behaviour
      // applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Child builders get this component so that the components they create read bindings from
      // it.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private OrganizerApplication injectOrganizerApplication2(OrganizerApplication instance) {
      // The first two members receive providers, not instances. They are built only when the
      // application calls get(), while the remaining members are resolved during this method.
      OrganizerApplication_MembersInjector.injectMonitorOrganizerInAnalytics(instance, monitorOrganizerInAnalyticsProvider);
      OrganizerApplication_MembersInjector.injectInitThirdPartyClients(instance, provideInitThirdPartyLibsProvider);
      // Building this binding, and the tweaks below, happens during injection, so any failure in
      // them surfaces here.
      OrganizerApplication_MembersInjector.injectMemoryLeakDetectorWrapper(instance, providesMemoryLeakDetectorWrapperProvider.get());
      OrganizerApplication_MembersInjector.injectTweaks(instance, provideTweaksProvider.get());
      // The flag is read once, at injection. The application keeps that value and does not see
      // later changes.
      OrganizerApplication_MembersInjector.injectIsEnableMobileBffPhase2Enabled(instance, isEnableMobileBffPhase2Enabled());
      return instance;
    }

    private DirtyBarcodesReceiver injectDirtyBarcodesReceiver2(DirtyBarcodesReceiver instance) {
      // All three members are resolved eagerly, in this order, before the receiver runs.
      // syncAllBarcodes() builds a fresh object for every injection.
      DirtyBarcodesReceiver_MembersInjector.injectAuthentication(instance, provideAuthenticationProvider.get());
      DirtyBarcodesReceiver_MembersInjector.injectSyncAllBarcodes(instance, syncAllBarcodes());
      DirtyBarcodesReceiver_MembersInjector.injectBarcodesSync(instance, provideBarcodesSyncProvider.get());
      return instance;
    }

    private PushNotificationReceiver injectPushNotificationReceiver2(
        PushNotificationReceiver instance) {
      // The delegate is taken from id 24, which also resolves the barcode sync binding (id 22) and
      // the user state.
      PushNotificationReceiver_MembersInjector.injectDelegate(instance, providePushNotificationReceiverDelegateProvider.get());
      return instance;
    }

    /**
     * Dependencies are read from the component's fields when get() runs, not when the provider is
     * built. A provider can therefore refer to a field assigned later, as long as get() is not
     * called before that field is set.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Provider ids are split into blocks of 100, one getter per block
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          // An unknown block is a wiring error, not a runtime condition, so it fails loudly
          // instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    /**
     * One provider class serves every binding below by switching on its numeric id, so a single
     * class stands in for one class per binding. Each holder field must be built with the id whose
     * case returns the type that field declares, because the casts are unchecked.
     */
      /**
       * Every call builds a new object; nothing in this method caches. A binding meant to exist
       * once per application must reach callers only through a caching wrapper around its
       * SwitchingProvider.
       */
      private T get0() {
        // Arguments are resolved in place, so one id can build its whole dependency tree in a
        // single call. For example, id 1 builds 2, which builds 3, which builds 4 and 5.
        switch (id) {
          // The logger here, and everywhere in this class, is fetched by a direct module call and
          // not through a provider field. Whether uses share one logger depends on that module.
          case 0: {
            // com.callevik.android.pushnotifications.di.PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory.providePushNotificationReceiverDelegate(singletonCImpl.pushNotificationReceiverDelegateModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAnalyticsProvider.get())
            return (T) PushNotificationReceiverDelegateModule_ProvidePushNotificationReceiverDelegateFactory.providePushNotificationReceiverDelegate(singletonCImpl.pushNotificationReceiverDelegateModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAnalyticsProvider.get());
          }

          // Heap (2) and the log adapter (26) each request Develytics on their own. Building
          // Analytics therefore asks for Develytics twice, and the two resolve to one object only
          // if that provider caches.
          case 1: {
            // com.callevik.android.shared.bindings.analytics.AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.analyticsModule, singletonCImpl.provideHeapAnalyticsProvider.get(), singletonCImpl.provideLogAnalyticsAdapterProvider.get())
            return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.analyticsModule, singletonCImpl.provideHeapAnalyticsProvider.get(), singletonCImpl.provideLogAnalyticsAdapterProvider.get());
          }

          // Heap takes Develytics as a direct get(), so Heap cannot be built before the whole
          // Datadog subgraph of case 6 is available.
          case 2: {
            // com.callevik.android.integrations.heap.di.HeapModule_ProvideHeapAnalyticsFactory.provideHeapAnalytics(singletonCImpl.heapModule, singletonCImpl.heapWrapper(), singletonCImpl.namedString(), singletonCImpl.provideDevelyticsProvider.get())
            return (T) HeapModule_ProvideHeapAnalyticsFactory.provideHeapAnalytics(singletonCImpl.heapModule, singletonCImpl.heapWrapper(), singletonCImpl.namedString(), singletonCImpl.provideDevelyticsProvider.get());
          }

          // Develytics combines the log sink (4) and the Datadog sink (5). Any binding that asks
          // for Develytics, which is most of the ones below, pulls in the Datadog branch on first
          // use.
          case 3: {
            // com.callevik.android.shared.bindings.analytics.DevelyticsModule_ProvideDevelyticsFactory.provideDevelytics(singletonCImpl.develyticsModule, singletonCImpl.provideLogDevelyticsProvider.get(), singletonCImpl.provideDevelyticsDatadogProvider.get())
            return (T) DevelyticsModule_ProvideDevelyticsFactory.provideDevelytics(singletonCImpl.develyticsModule, singletonCImpl.provideLogDevelyticsProvider.get(), singletonCImpl.provideDevelyticsDatadogProvider.get());
          }

          case 4: {
            // com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideLogDevelyticsFactory.provideLogDevelytics(singletonCImpl.develyticsAdapterModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) DevelyticsAdapterModule_ProvideLogDevelyticsFactory.provideLogDevelytics(singletonCImpl.develyticsAdapterModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 5: {
            // com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDevelyticsDatadogFactory.provideDevelyticsDatadog(singletonCImpl.datadogModule, singletonCImpl.provideDatadogWrapperProvider.get())
            return (T) DatadogModule_ProvideDevelyticsDatadogFactory.provideDevelyticsDatadog(singletonCImpl.datadogModule, singletonCImpl.provideDatadogWrapperProvider.get());
          }

          // This binding has the widest subgraph here: environment (7, 8, 9), span starter (10,
          // 11), sampling (12, 13) and build version (24, 25). Through 13 it also builds the
          // feature-flag config of case 17, while the Split client stays deferred behind a Lazy.
          // The first request for Develytics pays for all of this.
          case 6: {
            // com.callevik.android.integrations.datadog.di.DatadogModule_ProvideDatadogWrapperFactory.provideDatadogWrapper(singletonCImpl.datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAnalyticsEnvironmentProvider.get(), singletonCImpl.genericTracerOfSpan(), singletonCImpl.namedString2(), singletonCImpl.namedString3(), singletonCImpl.getDatadogSamplingProvider.get(), LocaleBindings_ProvideGetCurrentLocaleFactory.provideGetCurrentLocale(singletonCImpl.localeBindings), singletonCImpl.provideGetAppBuildVersionProvider.get())
            return (T) DatadogModule_ProvideDatadogWrapperFactory.provideDatadogWrapper(singletonCImpl.datadogModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAnalyticsEnvironmentProvider.get(), singletonCImpl.genericTracerOfSpan(), singletonCImpl.namedString2(), singletonCImpl.namedString3(), singletonCImpl.getDatadogSamplingProvider.get(), LocaleBindings_ProvideGetCurrentLocaleFactory.provideGetCurrentLocale(singletonCImpl.localeBindings), singletonCImpl.provideGetAppBuildVersionProvider.get());
          }

          case 7: {
            // com.callevik.android.analytics.di.AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory.provideGetAnalyticsEnvironment(singletonCImpl.analyticsModule2, singletonCImpl.provideAnalyticsEnvironmentMapperProvider.get())
            return (T) AnalyticsModule_ProvideGetAnalyticsEnvironmentFactory.provideGetAnalyticsEnvironment(singletonCImpl.analyticsModule2, singletonCImpl.provideAnalyticsEnvironmentMapperProvider.get());
          }

          case 8: {
            // com.callevik.android.analytics.di.AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory.provideAnalyticsEnvironmentMapper(singletonCImpl.analyticsModule2, singletonCImpl.provideBuildTypeProvider.get())
            return (T) AnalyticsModule_ProvideAnalyticsEnvironmentMapperFactory.provideAnalyticsEnvironmentMapper(singletonCImpl.analyticsModule2, singletonCImpl.provideBuildTypeProvider.get());
          }

          case 9: {
            // com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideBuildTypeFactory.provideBuildType(singletonCImpl.develyticsAdapterModule)
            return (T) DevelyticsAdapterModule_ProvideBuildTypeFactory.provideBuildType(singletonCImpl.develyticsAdapterModule);
          }

          case 10: {
            // com.callevik.android.integrations.datadog.di.DatadogModule_ProvideSpanStarterFactory.provideSpanStarter(singletonCImpl.datadogModule, singletonCImpl.provideGlobalTracerProvider.get())
            return (T) DatadogModule_ProvideSpanStarterFactory.provideSpanStarter(singletonCImpl.datadogModule, singletonCImpl.provideGlobalTracerProvider.get());
          }

          case 11: {
            // com.callevik.android.integrations.datadog.di.DatadogModule_ProvideGlobalTracerFactory.provideGlobalTracer(singletonCImpl.datadogModule)
            return (T) DatadogModule_ProvideGlobalTracerFactory.provideGlobalTracer(singletonCImpl.datadogModule);
          }

          // This side calls get() on the rate provider, while case 13 holds this binding only as a
          // Lazy. Keep that split: if both sides used get(), neither could finish building.
          case 12: {
            // com.callevik.android.integrations.datadog.usecase.GetDatadogSampling(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAnalyticsEnvironmentProvider.get(), singletonCImpl.provideRemoteSamplingRateProvider.get())
            return (T) new GetDatadogSampling(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGetAnalyticsEnvironmentProvider.get(), singletonCImpl.provideRemoteSamplingRateProvider.get());
          }

          // Sampling and the remote rate provider depend on each other. Case 12 calls get() on
          // this binding, and this binding needs the sampling provider back. DoubleCheck.lazy
          // defers that lookup until the Lazy is first read, which breaks the construction loop. A
          // plain get() here would recurse between 12 and 13 until the stack overflows. The object
          // built here must not read either Lazy in its constructor, or the loop comes back. The
          // Lazy caches its first result, so later reads return one object. The Split client is
          // passed the same way, so it is not built just to construct this binding.
          case 13: {
            // com.callevik.organizer.di.datadog.SamplingRateModule_ProvideRemoteSamplingRateProviderFactory.provideRemoteSamplingRateProvider(singletonCImpl.samplingRateModule, DoubleCheck.lazy(singletonCImpl.provideSplitIOClientProvider), DoubleCheck.lazy(singletonCImpl.getDatadogSamplingProvider), singletonCImpl.provideGetConfigFeatureFlagsProvider.get())
            return (T) SamplingRateModule_ProvideRemoteSamplingRateProviderFactory.provideRemoteSamplingRateProvider(singletonCImpl.samplingRateModule, DoubleCheck.lazy(singletonCImpl.provideSplitIOClientProvider), DoubleCheck.lazy(singletonCImpl.getDatadogSamplingProvider), singletonCImpl.provideGetConfigFeatureFlagsProvider.get());
          }

          // The Split client needs its config (15), which needs the impression listener (16).
          // namedString4() is also passed to SplitIoUtils in case 91, so both use the same named
          // string.
          case 14: {
            // com.callevik.android.integrations.splitio.di.SplitClientModule_ProvideSplitIOClientFactory.provideSplitIOClient(singletonCImpl.splitClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSplitIOConfigProvider.get(), singletonCImpl.namedString4(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) SplitClientModule_ProvideSplitIOClientFactory.provideSplitIOClient(singletonCImpl.splitClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSplitIOConfigProvider.get(), singletonCImpl.namedString4(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 15: {
            // com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideSplitIOConfigFactory.provideSplitIOConfig(singletonCImpl.splitIOModule, singletonCImpl.provideImpressionListenerProvider.get())
            return (T) SplitIOModule_ProvideSplitIOConfigFactory.provideSplitIOConfig(singletonCImpl.splitIOModule, singletonCImpl.provideImpressionListenerProvider.get());
          }

          case 16: {
            // com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideImpressionListenerFactory.provideImpressionListener(singletonCImpl.splitIOModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) SplitIOModule_ProvideImpressionListenerFactory.provideImpressionListener(singletonCImpl.splitIOModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          // Phone info, user profile, selected event and context come from other bindings.
          // getOrganizationId() is called fresh on every build of this config, so its value is
          // read once per build.
          case 17: {
            // com.callevik.organizer.di.FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory.provideGetConfigFeatureFlags(singletonCImpl.featureFlagModule, singletonCImpl.providePhoneInfoProvider.get(), singletonCImpl.provideUserProfileProvider.get(), singletonCImpl.getSelectedEventForFFProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getOrganizationId())
            return (T) FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory.provideGetConfigFeatureFlags(singletonCImpl.featureFlagModule, singletonCImpl.providePhoneInfoProvider.get(), singletonCImpl.provideUserProfileProvider.get(), singletonCImpl.getSelectedEventForFFProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getOrganizationId());
          }

          case 18: {
            // com.callevik.organizer.di.FeatureFlagModule_ProvidePhoneInfoFactory.providePhoneInfo(singletonCImpl.featureFlagModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) FeatureFlagModule_ProvidePhoneInfoFactory.providePhoneInfo(singletonCImpl.featureFlagModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // This is an instance call on the module the component holds, not a static factory. The
          // featureFlagModule field must be non-null before id 19 is first requested.
          case 19: {
            // singletonCImpl.featureFlagModule.provideUserProfile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) singletonCImpl.featureFlagModule.provideUserProfile(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // getCurrentOrganizerEvent() runs again each time this case builds. Case 30 calls it
          // separately, so the two consumers get their own results from it.
          case 20: {
            // com.callevik.organizer.database.usecase.GetSelectedEventForFF(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideApplicationScopeProvider.get())
            return (T) new GetSelectedEventForFF(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideApplicationScopeProvider.get());
          }

          case 21: {
            // com.callevik.organizer.database.di.OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory.provideOrganizerEventRepository(singletonCImpl.organizerDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOrganizerEventDataSourceProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) OrganizerDatabaseModule_ProvideOrganizerEventRepositoryFactory.provideOrganizerEventRepository(singletonCImpl.organizerDatabaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOrganizerEventDataSourceProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 22: {
            // com.callevik.organizer.database.di.OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory.provideOrganizerEventDataSource(singletonCImpl.organizerDatabaseModule, singletonCImpl.organizerEventDao())
            return (T) OrganizerDatabaseModule_ProvideOrganizerEventDataSourceFactory.provideOrganizerEventDataSource(singletonCImpl.organizerDatabaseModule, singletonCImpl.organizerEventDao());
          }

          // The application scope is derived from the IO scope. Bindings 20, 27, 31, 32, 33, 36
          // and 37 all receive this provider's result, so if it caches, cancelling that scope
          // affects all of them.
          case 23: {
            // com.callevik.shared.application.di.ApplicationModule_ProvideApplicationScopeFactory.provideApplicationScope(singletonCImpl.applicationModule, CoroutineModule_ProvideIoScopeFactory.provideIoScope(singletonCImpl.coroutineModule))
            return (T) ApplicationModule_ProvideApplicationScopeFactory.provideApplicationScope(singletonCImpl.applicationModule, CoroutineModule_ProvideIoScopeFactory.provideIoScope(singletonCImpl.coroutineModule));
          }

          case 24: {
            // com.callevik.attendee.legacy.bindings.environment.BuildConfigModule_ProvideGetAppBuildVersionFactory.provideGetAppBuildVersion(singletonCImpl.buildConfigModule, singletonCImpl.provideGetAppBuildVersionAndroidProvider.get())
            return (T) BuildConfigModule_ProvideGetAppBuildVersionFactory.provideGetAppBuildVersion(singletonCImpl.buildConfigModule, singletonCImpl.provideGetAppBuildVersionAndroidProvider.get());
          }

          case 25: {
            // com.callevik.attendee.legacy.bindings.environment.BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory.provideGetAppBuildVersionAndroid(singletonCImpl.buildConfigModule)
            return (T) BuildConfigModule_ProvideGetAppBuildVersionAndroidFactory.provideGetAppBuildVersionAndroid(singletonCImpl.buildConfigModule);
          }

          case 26: {
            // com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory.provideLogAnalyticsAdapter(singletonCImpl.logAnalyticsAdapterModule, singletonCImpl.provideDevelyticsProvider.get())
            return (T) LogAnalyticsAdapterModule_ProvideLogAnalyticsAdapterFactory.provideLogAnalyticsAdapter(singletonCImpl.logAnalyticsAdapterModule, singletonCImpl.provideDevelyticsProvider.get());
          }

          // The location repository takes its storage data source from case 28, which reads the
          // user preferences of case 29. Building the repository builds that whole chain.
          case 27: {
            // com.callevik.shared.location.di.UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory.provideUserLocationRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.userSelectedLocationModule, singletonCImpl.provideApplicationScopeProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.geoService())
            return (T) UserSelectedLocationModule_ProvideUserLocationRepository$shared_old_organizerPlaystoreReleaseFactory.provideUserLocationRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.userSelectedLocationModule, singletonCImpl.provideApplicationScopeProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.geoService());
          }

          case 28: {
            // com.callevik.shared.location.di.UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreRelease(singletonCImpl.userSelectedLocationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreRelease(singletonCImpl.userSelectedLocationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          // The SharedPreferences come from the context passed here. The location storage data
          // source of case 28 is their only consumer in this class.
          case 29: {
            // com.callevik.legacy.common.utilities.di.ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(singletonCImpl.applicationModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(singletonCImpl.applicationModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 30: {
            // com.callevik.organizer.analytics.MonitorOrganizerInAnalytics(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideAnalyticsProvider.get())
            return (T) new MonitorOrganizerInAnalytics(singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideAnalyticsProvider.get());
          }

          // Building the third-party init forces construction of the Split starter (32), the
          // Statsig starter (33) and the OneSignal vendor (37). That in turn builds the Split
          // client, the Statsig instance and the user state repository of case 36.
          case 31: {
            // com.callevik.organizer.di.ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory.provideInitThirdPartyLibs(singletonCImpl.thirdPartyLibsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideStartFeatureFlagProviderSplitIOProvider.get(), singletonCImpl.provideStartStatsigProvider.get(), singletonCImpl.provideOneSignalPushNotificationsVendorProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) ThirdPartyLibsModule_ProvideInitThirdPartyLibsFactory.provideInitThirdPartyLibs(singletonCImpl.thirdPartyLibsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideStartFeatureFlagProviderSplitIOProvider.get(), singletonCImpl.provideStartStatsigProvider.get(), singletonCImpl.provideOneSignalPushNotificationsVendorProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          // Unlike case 13, this case calls get() on the Split client directly, so the client is
          // created here if it does not yet exist. setOfFeatureFlag() is evaluated on each build
          // of this binding.
          case 32: {
            // com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory.provideStartFeatureFlagProviderSplitIO(singletonCImpl.splitIOModule, singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideSplitIOClientProvider.get(), singletonCImpl.setOfFeatureFlag(), singletonCImpl.provideGetConfigFeatureFlagsProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) SplitIOModule_ProvideStartFeatureFlagProviderSplitIOFactory.provideStartFeatureFlagProviderSplitIO(singletonCImpl.splitIOModule, singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.provideSplitIOClientProvider.get(), singletonCImpl.setOfFeatureFlag(), singletonCImpl.provideGetConfigFeatureFlagsProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          // This starter receives the Application object, not the plain Context used elsewhere.
          // The current-user-id stream (35) is resolved on each build, not taken from a stored
          // value.
          case 33: {
            // com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStartStatsigFactory.provideStartStatsig(singletonCImpl.statsigModule, singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.namedString5(), singletonCImpl.provideStatsigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCurrentUserIdProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) StatsigModule_ProvideStartStatsigFactory.provideStartStatsig(singletonCImpl.statsigModule, singletonCImpl.provideApplicationScopeProvider.get(), singletonCImpl.namedString5(), singletonCImpl.provideStatsigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCurrentUserIdProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 34: {
            // com.callevik.android.integrations.statsig.di.experiments.StatsigModule_ProvideStatsigFactory.provideStatsig(singletonCImpl.statsigModule)
            return (T) StatsigModule_ProvideStatsigFactory.provideStatsig(singletonCImpl.statsigModule);
          }

          // The current user id is derived from observeUserState(). That state comes from the
          // repository of case 36, which needs the profile sync and event bus modules.
          case 35: {
            // com.callevik.android.shared.bindings.experiments.ExperimentsModule_ProvideCurrentUserIdFactory.provideCurrentUserId(singletonCImpl.experimentsModule, singletonCImpl.observeUserState())
            return (T) ExperimentsModule_ProvideCurrentUserIdFactory.provideCurrentUserId(singletonCImpl.experimentsModule, singletonCImpl.observeUserState());
          }

          case 36: {
            // com.callevik.shared.user.di.UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory.provideUserStateRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.userStateModule, singletonCImpl.provideApplicationScopeProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), SharedApplicationModules_ProvideIProfileSyncFactory.provideIProfileSync(singletonCImpl.sharedApplicationModules), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), SharedApplicationModules_ProvideEventBusFactory.provideEventBus(singletonCImpl.sharedApplicationModules))
            return (T) UserStateModule_ProvideUserStateRepository$shared_old_organizerPlaystoreReleaseFactory.provideUserStateRepository$shared_old_organizerPlaystoreRelease(singletonCImpl.userStateModule, singletonCImpl.provideApplicationScopeProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), SharedApplicationModules_ProvideIProfileSyncFactory.provideIProfileSync(singletonCImpl.sharedApplicationModules), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), SharedApplicationModules_ProvideEventBusFactory.provideEventBus(singletonCImpl.sharedApplicationModules));
          }

          // The Braze vendor flag comes from a static call that takes no module instance.
          // observeCurrentUserId() is resolved on each build, separately from the provider of case
          // 35.
          case 37: {
            // com.callevik.android.shared.bindings.push.OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory.provideOneSignalPushNotificationsVendor(singletonCImpl.oneSignalModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.namedString6(), singletonCImpl.observeCurrentUserId(), OneSignalModule_ProvideIsBrazeVendorEnabledFactory.provideIsBrazeVendorEnabled(), singletonCImpl.provideApplicationScopeProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) OneSignalModule_ProvideOneSignalPushNotificationsVendorFactory.provideOneSignalPushNotificationsVendor(singletonCImpl.oneSignalModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.namedString6(), singletonCImpl.observeCurrentUserId(), OneSignalModule_ProvideIsBrazeVendorEnabledFactory.provideIsBrazeVendorEnabled(), singletonCImpl.provideApplicationScopeProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 38: {
            // com.callevik.integrations.leakcanary.di.MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory.providesMemoryLeakDetectorWrapper(singletonCImpl.memoryLeakModule)
            return (T) MemoryLeakModule_ProvidesMemoryLeakDetectorWrapperFactory.providesMemoryLeakDetectorWrapper(singletonCImpl.memoryLeakModule);
          }

          case 39: {
            // com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksFactory.provideTweaks(singletonCImpl.tweaksModule, singletonCImpl.tweaksStoreImplProvider.get())
            return (T) TweaksModule_ProvideTweaksFactory.provideTweaks(singletonCImpl.tweaksModule, singletonCImpl.tweaksStoreImplProvider.get());
          }

          // The store gets its data source (41), the main scope, the IO dispatcher and the initial
          // state (43). Building it builds the whole tweak data chain down to the DataStore of
          // case 42.
          case 40: {
            // com.callevik.android.configuration.tweaks.TweaksStoreImpl(singletonCImpl.provideTweaksDataSourceProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideMainScopeFactory.provideMainScope(singletonCImpl.coroutineModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideInitialStateProvider.get())
            return (T) new TweaksStoreImpl(singletonCImpl.provideTweaksDataSourceProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideMainScopeFactory.provideMainScope(singletonCImpl.coroutineModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideInitialStateProvider.get());
          }

          case 41: {
            // com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksDataSourceFactory.provideTweaksDataSource(singletonCImpl.tweaksModule, singletonCImpl.provideTweaksDataSourceImplProvider.get())
            return (T) TweaksModule_ProvideTweaksDataSourceFactory.provideTweaksDataSource(singletonCImpl.tweaksModule, singletonCImpl.provideTweaksDataSourceImplProvider.get());
          }

          // The data source and the initial state (43) each call setOfTweak() themselves. Both
          // receive the tweak set separately, so a tweak added to the set appears in both.
          case 42: {
            // com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideTweaksDataSourceImplFactory.provideTweaksDataSourceImpl(singletonCImpl.tweaksModule, TweaksBindingModule_ProvideDatastoreFactory.provideDatastore(singletonCImpl.tweaksBindingModule), singletonCImpl.setOfTweak())
            return (T) TweaksModule_ProvideTweaksDataSourceImplFactory.provideTweaksDataSourceImpl(singletonCImpl.tweaksModule, TweaksBindingModule_ProvideDatastoreFactory.provideDatastore(singletonCImpl.tweaksBindingModule), singletonCImpl.setOfTweak());
          }

          // The initial state is computed from setOfTweak() at build time. Tweaks added later do
          // not show up in a state already built.
          case 43: {
            // com.callevik.android.configuration.tweaks.di.TweaksModule_ProvideInitialStateFactory.provideInitialState(singletonCImpl.tweaksModule, singletonCImpl.setOfTweak())
            return (T) TweaksModule_ProvideInitialStateFactory.provideInitialState(singletonCImpl.tweaksModule, singletonCImpl.setOfTweak());
          }

          // Flag status reads the Split client directly, so this binding also creates the client
          // on first build.
          case 44: {
            // com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideGetFeaturesFlagStatusFactory.provideGetFeaturesFlagStatus(singletonCImpl.splitIOModule, singletonCImpl.provideSplitIOClientProvider.get(), singletonCImpl.provideGetConfigFeatureFlagsProvider.get())
            return (T) SplitIOModule_ProvideGetFeaturesFlagStatusFactory.provideGetFeaturesFlagStatus(singletonCImpl.splitIOModule, singletonCImpl.provideSplitIOClientProvider.get(), singletonCImpl.provideGetConfigFeatureFlagsProvider.get());
          }

          case 45: {
            // com.callevik.auth.di.AuthModule_ProvideAuthenticationFactory.provideAuthentication(singletonCImpl.authModule, singletonCImpl.provideAuthenticationImplProvider.get())
            return (T) AuthModule_ProvideAuthenticationFactory.provideAuthentication(singletonCImpl.authModule, singletonCImpl.provideAuthenticationImplProvider.get());
          }

          // Authentication needs credentials storage (47), the notifications job manager (48) and
          // the profile check (49). The job manager in turn starts from user id, player id and
          // Braze id.
          case 46: {
            // com.callevik.auth.di.AuthModule_ProvideAuthenticationImplFactory.provideAuthenticationImpl(singletonCImpl.authModule, singletonCImpl.credentialsStorageImplProvider.get(), singletonCImpl.provideNotificationsJobManagerProvider.get(), singletonCImpl.provideHasProfileProvider.get())
            return (T) AuthModule_ProvideAuthenticationImplFactory.provideAuthenticationImpl(singletonCImpl.authModule, singletonCImpl.credentialsStorageImplProvider.get(), singletonCImpl.provideNotificationsJobManagerProvider.get(), singletonCImpl.provideHasProfileProvider.get());
          }

          // Credentials storage depends only on the application context and is built new on every
          // call to this case.
          case 47: {
            // com.callevik.auth.CredentialsStorageImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) new CredentialsStorageImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // getUserId(), getPlayerId() and getBrazeId() are resolved on every build of this
          // manager, not stored once.
          case 48: {
            // com.callevik.android.pushnotifications.di.PushNotificationsJobModule_ProvideNotificationsJobManagerFactory.provideNotificationsJobManager(singletonCImpl.pushNotificationsJobModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.getUserId(), singletonCImpl.getPlayerId(), singletonCImpl.getBrazeId())
            return (T) PushNotificationsJobModule_ProvideNotificationsJobManagerFactory.provideNotificationsJobManager(singletonCImpl.pushNotificationsJobModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.getUserId(), singletonCImpl.getPlayerId(), singletonCImpl.getBrazeId());
          }

          case 49: {
            // com.callevik.android.shared.bindings.auth.AuthenticationBindingsModule_ProvideHasProfileFactory.provideHasProfile(singletonCImpl.authenticationBindingsModule, singletonCImpl.hasProfileImpl())
            return (T) AuthenticationBindingsModule_ProvideHasProfileFactory.provideHasProfile(singletonCImpl.authenticationBindingsModule, singletonCImpl.hasProfileImpl());
          }

          // The barcode sync takes the assisted factory of case 51 and
          // organizerEventSyncService(), which is resolved anew on each build.
          case 50: {
            // com.callevik.organizer.sync.BarcodesSyncModule_ProvideBarcodesSyncFactory.provideBarcodesSync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.attendeeBarcodeSyncFactoryProvider.get(), singletonCImpl.organizerEventSyncService())
            return (T) BarcodesSyncModule_ProvideBarcodesSyncFactory.provideBarcodesSync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.attendeeBarcodeSyncFactoryProvider.get(), singletonCImpl.organizerEventSyncService());
          }

          case 51: {
            // Assisted factory: the event, the reset flag and the callback arrive at call time,
            // and everything else comes from the component. The factory object holds no state of
            // its own.
            return (T) new AttendeeBarcodeSyncFactory() {
              @Override
              public AttendeeBarcodeSync create(OrganizerEvent oe, boolean reset,
                  Function2<? super AttendeeBarcodeSyncStatus, ? super Continuation<? super Unit>, ?> onUpdate) {
                // Each create() call builds a new sync object for the given event, reset flag and
                // update callback. Authentication and Develytics are fetched from their providers
                // at that moment. The four checkin flag methods are also queried on every
                // create(), not once when the factory is made. A flag change is therefore seen
                // only by syncs created after it.
                return new AttendeeBarcodeSync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthenticationProvider.get(), oe, reset, onUpdate, singletonCImpl.pushAttendee(), singletonCImpl.pullAttendee(), singletonCImpl.provideDevelyticsProvider.get(), singletonCImpl.isEnableCheckinNextPagePrefetchEnabled(), singletonCImpl.isEnableCheckinSyncSkipDirtyEnabled(), singletonCImpl.isEnableCheckinSyncKotlinxSerializationEnabled(), singletonCImpl.isEnableCheckinSyncInsertAllEnabled());
              }
            };
          }

          // GetHost is read from the server shared preferences. Cases 57, 58, 59 and 60 all take
          // GetHost from this provider, so they agree on the host only if it caches.
          case 52: {
            // com.callevik.android.configuration.di.EnvironmentModule_ProvideGetHostFactory.provideGetHost(singletonCImpl.environmentModule, singletonCImpl.serverSharedPreferences())
            return (T) EnvironmentModule_ProvideGetHostFactory.provideGetHost(singletonCImpl.environmentModule, singletonCImpl.serverSharedPreferences());
          }

          case 53: {
            // com.callevik.android.shared.bindings.environment.EnvironmentModule_ProvideDefaultServerFactory.provideDefaultServer(singletonCImpl.environmentModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) EnvironmentModule_ProvideDefaultServerFactory.provideDefaultServer(singletonCImpl.environmentModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          // Repository (54), data source (55), API (56), guest list Retrofit (57) and BFF Retrofit
          // (58) form one chain. Asking for the repository builds every link that is not already
          // cached.
          case 54: {
            // com.callevik.features.guestlist.data.di.GuestListModule_ProvidesGuestListRepositoryFactory.providesGuestListRepository(singletonCImpl.guestListModule, singletonCImpl.provideGuestListDataSourceProvider.get(), singletonCImpl.providedGuestListInMemoryCacheProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) GuestListModule_ProvidesGuestListRepositoryFactory.providesGuestListRepository(singletonCImpl.guestListModule, singletonCImpl.provideGuestListDataSourceProvider.get(), singletonCImpl.providedGuestListInMemoryCacheProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 55: {
            // com.callevik.features.guestlist.data.di.ApiModule_ProvideGuestListDataSourceFactory.provideGuestListDataSource(singletonCImpl.apiModule, singletonCImpl.provideGuestListApiProvider.get())
            return (T) ApiModule_ProvideGuestListDataSourceFactory.provideGuestListDataSource(singletonCImpl.apiModule, singletonCImpl.provideGuestListApiProvider.get());
          }

          case 56: {
            // com.callevik.features.guestlist.data.di.ApiModule_ProvideGuestListApiFactory.provideGuestListApi(singletonCImpl.apiModule, singletonCImpl.provideGuestListRetrofitProvider.get())
            return (T) ApiModule_ProvideGuestListApiFactory.provideGuestListApi(singletonCImpl.apiModule, singletonCImpl.provideGuestListRetrofitProvider.get());
          }

          // The guest list Retrofit is layered on the BFF Retrofit (58), which wraps retrofit().
          // Both layers also take GetHost.
          case 57: {
            // com.callevik.features.guestlist.data.di.NetworkModule_ProvideGuestListRetrofitFactory.provideGuestListRetrofit(singletonCImpl.networkModule, singletonCImpl.providesBFFRetrofitProvider.get(), singletonCImpl.provideGetHostProvider.get())
            return (T) NetworkModule_ProvideGuestListRetrofitFactory.provideGuestListRetrofit(singletonCImpl.networkModule, singletonCImpl.providesBFFRetrofitProvider.get(), singletonCImpl.provideGetHostProvider.get());
          }

          // retrofit() is called directly on each build here, not through a provider. Its result
          // is reused only as long as this provider's result is.
          case 58: {
            // com.callevik.android.network.di.NetworkModule_ProvidesBFFRetrofitFactory.providesBFFRetrofit(singletonCImpl.networkModule2, singletonCImpl.retrofit(), singletonCImpl.provideGetHostProvider.get())
            return (T) NetworkModule_ProvidesBFFRetrofitFactory.providesBFFRetrofit(singletonCImpl.networkModule2, singletonCImpl.retrofit(), singletonCImpl.provideGetHostProvider.get());
          }

          // API host and web host (60) are both derived from the same GetHost. Changing the stored
          // server changes both on their next build.
          case 59: {
            // com.callevik.android.configuration.di.EnvironmentModule_ProvideApiHostFactory.provideApiHost(singletonCImpl.environmentModule, singletonCImpl.provideGetHostProvider.get())
            return (T) EnvironmentModule_ProvideApiHostFactory.provideApiHost(singletonCImpl.environmentModule, singletonCImpl.provideGetHostProvider.get());
          }

          case 60: {
            // com.callevik.android.configuration.di.EnvironmentModule_ProvideWebHostFactory.provideWebHost(singletonCImpl.environmentModule, singletonCImpl.provideGetHostProvider.get())
            return (T) EnvironmentModule_ProvideWebHostFactory.provideWebHost(singletonCImpl.environmentModule, singletonCImpl.provideGetHostProvider.get());
          }

          // The network config reads Tweaks (39), so the first network config build also
          // constructs the tweaks store (40).
          case 61: {
            // com.callevik.android.shared.bindings.network.NetworkConfigModule_ProvideCallevikNetworkFactory.provideCallevikNetwork(singletonCImpl.networkConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTweaksProvider.get())
            return (T) NetworkConfigModule_ProvideCallevikNetworkFactory.provideCallevikNetwork(singletonCImpl.networkConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTweaksProvider.get());
          }

          case 62: {
            // com.callevik.android.shared.bindings.network.AuthModule_ProvideNotifyUnauthorizedAccessFactory.provideNotifyUnauthorizedAccess(singletonCImpl.authModule2)
            return (T) AuthModule_ProvideNotifyUnauthorizedAccessFactory.provideNotifyUnauthorizedAccess(singletonCImpl.authModule2);
          }

          // Moshi is fetched by a direct module call on each build, as it is in cases 67 and 81.
          // The call adapter and the API processor get their own calls to it.
          case 63: {
            // com.callevik.android.network.di.NetworkModule_ProvideEitherCallAdapterFactoryFactory.provideEitherCallAdapterFactory(singletonCImpl.networkModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule), singletonCImpl.getNetworkLogger())
            return (T) NetworkModule_ProvideEitherCallAdapterFactoryFactory.provideEitherCallAdapterFactory(singletonCImpl.networkModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule), singletonCImpl.getNetworkLogger());
          }

          // A new in-memory cache is built on every call. The guest list repository (54) and any
          // other user share cached entries only if this provider caches.
          case 64: {
            // com.callevik.features.guestlist.data.di.GuestListModule_ProvidedGuestListInMemoryCacheFactory.providedGuestListInMemoryCache(singletonCImpl.guestListModule)
            return (T) GuestListModule_ProvidedGuestListInMemoryCacheFactory.providedGuestListInMemoryCache(singletonCImpl.guestListModule);
          }

          // Reconcile, repository (66), data source (67) and DataStore (68) form one chain.
          // Building the reconcile use case builds all four unless the providers in between cache.
          case 65: {
            // com.callevik.organizer.multisession.domain.ReconcileMultiSessionOnEventChange(singletonCImpl.providedMultiSessionRepositoryProvider.get())
            return (T) new ReconcileMultiSessionOnEventChange(singletonCImpl.providedMultiSessionRepositoryProvider.get());
          }

          case 66: {
            // com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidedMultiSessionRepositoryFactory.providedMultiSessionRepository(singletonCImpl.providesMultiSessionDataSourceProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) MultiSessionModule_ProvidedMultiSessionRepositoryFactory.providedMultiSessionRepository(singletonCImpl.providesMultiSessionDataSourceProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 67: {
            // com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidesMultiSessionDataSourceFactory.providesMultiSessionDataSource(singletonCImpl.providesMultiSessionDataStoreProvider.get(), JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule))
            return (T) MultiSessionModule_ProvidesMultiSessionDataSourceFactory.providesMultiSessionDataSource(singletonCImpl.providesMultiSessionDataStoreProvider.get(), JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule));
          }

          // An androidx DataStore allows only one active instance per file in a process. This
          // binding must reach callers through one cached provider; a second instance on the same
          // file throws once both are read.
          case 68: {
            // com.callevik.organizer.multisession.data.di.MultiSessionModule_ProvidesMultiSessionDataStoreFactory.providesMultiSessionDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) MultiSessionModule_ProvidesMultiSessionDataStoreFactory.providesMultiSessionDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 69: {
            // com.callevik.organizer.di.datadog.IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory.providesTrackRebrandingStatusShared(singletonCImpl.isRebrandedModule)
            return (T) IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory.providesTrackRebrandingStatusShared(singletonCImpl.isRebrandedModule);
          }

          case 70: {
            // com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory.provideCrashLogAdapterAdapter(singletonCImpl.crashLogAdapterModule, singletonCImpl.provideDevelyticsProvider.get())
            return (T) CrashLogAdapterModule_ProvideCrashLogAdapterAdapterFactory.provideCrashLogAdapterAdapter(singletonCImpl.crashLogAdapterModule, singletonCImpl.provideDevelyticsProvider.get());
          }

          // The worker factory is built from a String-keyed map of worker assisted factories.
          // Cases 72, 75, 76, 77 and 89 are the factories in it. A worker type absent from the map
          // is not built through these factories.
          case 71: {
            // androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(singletonCImpl.mapOfStringAndProviderOfWorkerAssistedFactoryOf())
            return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(singletonCImpl.mapOfStringAndProviderOfWorkerAssistedFactoryOf());
          }

          case 72: {
            return (T) new MultiSessionBarcodeSyncWorker_AssistedFactory() {
              @Override
              public MultiSessionBarcodeSyncWorker create(Context appContext,
                  WorkerParameters workerParams) {
                // WorkManager supplies the context and parameters for each run.
                // syncBarcodesForMultipleSessions() and attendeeSyncDao() are resolved once per
                // worker instance, while the repository comes from case 73.
                return new MultiSessionBarcodeSyncWorker(appContext, workerParams, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.syncBarcodesForMultipleSessions(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get(), singletonCImpl.attendeeSyncDao());
              }
            };
          }

          // The barcode sync repository takes WorkManager from case 74 and the multi-session
          // repository from case 66. Both must be the same instances the workers of cases 72 and
          // 75 see for state to line up.
          case 73: {
            // com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncRepository(singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.providedMultiSessionRepositoryProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) new MultiSessionBarcodeSyncRepository(singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.providedMultiSessionRepositoryProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 74: {
            // com.callevik.organizer.di.datadog.WorkManagerModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.workManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) WorkManagerModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.workManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 75: {
            return (T) new MultiSessionLoadingWorker_AssistedFactory() {
              @Override
              public MultiSessionLoadingWorker create(Context appContext2,
                  WorkerParameters workerParams2) {
                // Each worker run gets new results from getEventById() and organizerEventSync(),
                // while Authentication comes from its shared provider.
                return new MultiSessionLoadingWorker(appContext2, workerParams2, singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.getEventById(), singletonCImpl.organizerEventSync());
              }
            };
          }

          case 76: {
            return (T) new OrganizationPrefetchWorker_AssistedFactory() {
              @Override
              public OrganizationPrefetchWorker create(Context appContext3,
                  WorkerParameters workerParams3) {
                // The prefetch worker reads the barcode sync of case 50. Building that sync builds
                // the assisted factory of case 51 and resolves organizerEventSyncService().
                return new OrganizationPrefetchWorker(appContext3, workerParams3, singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.organizerEventSync(), singletonCImpl.getEventById(), singletonCImpl.provideBarcodesSyncProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
              }
            };
          }

          case 77: {
            return (T) new RegisterPushTokenWorker_AssistedFactory() {
              @Override
              public RegisterPushTokenWorker create(Context context, WorkerParameters params) {
                // updatePushToken() is resolved once per worker instance, and the IO dispatcher
                // and logger are fetched the same way.
                return new RegisterPushTokenWorker(context, params, singletonCImpl.updatePushToken(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
              }
            };
          }

          // The repository takes twelve arguments. getApplicationInfo() is resolved here and again
          // in case 90 on each build.
          case 78: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory.providePushNotificationsRepository(singletonCImpl.pushNotificationsDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePushNotificationsNetworkDatasourceProvider.get(), singletonCImpl.providePushChannelsStorageDatasourceProvider.get(), singletonCImpl.getApplicationInfo(), singletonCImpl.provideGetPhoneInfoProvider.get(), singletonCImpl.provideLocaleResolverProvider.get(), singletonCImpl.provideTimeZoneResolverProvider.get(), singletonCImpl.provideIsUserLoggedProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideDevelyticsProvider.get())
            return (T) PushNotificationsDataModule_ProvidePushNotificationsRepositoryFactory.providePushNotificationsRepository(singletonCImpl.pushNotificationsDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePushNotificationsNetworkDatasourceProvider.get(), singletonCImpl.providePushChannelsStorageDatasourceProvider.get(), singletonCImpl.getApplicationInfo(), singletonCImpl.provideGetPhoneInfoProvider.get(), singletonCImpl.provideLocaleResolverProvider.get(), singletonCImpl.provideTimeZoneResolverProvider.get(), singletonCImpl.provideIsUserLoggedProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideDevelyticsProvider.get());
          }

          case 79: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory.providePushNotificationsNetworkDatasource(singletonCImpl.pushNotificationsDataModule, singletonCImpl.providePushApiProvider.get(), singletonCImpl.provideApiCallProcessorProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) PushNotificationsDataModule_ProvidePushNotificationsNetworkDatasourceFactory.providePushNotificationsNetworkDatasource(singletonCImpl.pushNotificationsDataModule, singletonCImpl.providePushApiProvider.get(), singletonCImpl.provideApiCallProcessorProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          // The push API is built from pushNotificationsRetrofit(), not from the guest list or BFF
          // Retrofit chain. Host changes seen by case 57 do not flow through this path.
          case 80: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushApiFactory.providePushApi(singletonCImpl.pushNotificationsDataModule, singletonCImpl.pushNotificationsRetrofit())
            return (T) PushNotificationsDataModule_ProvidePushApiFactory.providePushApi(singletonCImpl.pushNotificationsDataModule, singletonCImpl.pushNotificationsRetrofit());
          }

          case 81: {
            // com.callevik.android.network.di.NetworkModule_ProvideApiCallProcessorFactory.provideApiCallProcessor(singletonCImpl.networkModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule))
            return (T) NetworkModule_ProvideApiCallProcessorFactory.provideApiCallProcessor(singletonCImpl.networkModule2, JsonSerializationModule_ProvideMoshiFactory.provideMoshi(singletonCImpl.jsonSerializationModule));
          }

          case 82: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory.providePushChannelsStorageDatasource(singletonCImpl.pushNotificationsDataModule, singletonCImpl.providePushChannelsStorageDataStoreProvider.get())
            return (T) PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory.providePushChannelsStorageDatasource(singletonCImpl.pushNotificationsDataModule, singletonCImpl.providePushChannelsStorageDataStoreProvider.get());
          }

          // Same one-instance-per-file DataStore rule as the multi-session store. The push channel
          // data source (82) must get its store from this provider and never by calling the
          // factory directly.
          case 83: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory.providePushChannelsStorageDataStore(singletonCImpl.pushNotificationsDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
            return (T) PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory.providePushChannelsStorageDataStore(singletonCImpl.pushNotificationsDataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 84: {
            // com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule_ProvideGetPhoneInfoFactory.provideGetPhoneInfo(singletonCImpl.develyticsAdapterModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule))
            return (T) DevelyticsAdapterModule_ProvideGetPhoneInfoFactory.provideGetPhoneInfo(singletonCImpl.develyticsAdapterModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
          }

          case 85: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideLocaleResolverFactory.provideLocaleResolver(singletonCImpl.pushNotificationsDataModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule))
            return (T) PushNotificationsDataModule_ProvideLocaleResolverFactory.provideLocaleResolver(singletonCImpl.pushNotificationsDataModule, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 86: {
            // com.callevik.android.pushnotifications.di.PushNotificationsDataModule_ProvideTimeZoneResolverFactory.provideTimeZoneResolver(singletonCImpl.pushNotificationsDataModule)
            return (T) PushNotificationsDataModule_ProvideTimeZoneResolverFactory.provideTimeZoneResolver(singletonCImpl.pushNotificationsDataModule);
          }

          case 87: {
            // com.callevik.auth.di.AuthModule_ProvideIsUserLoggedFactory.provideIsUserLogged(singletonCImpl.authModule, singletonCImpl.isUserLoggedImplProvider.get())
            return (T) AuthModule_ProvideIsUserLoggedFactory.provideIsUserLogged(singletonCImpl.authModule, singletonCImpl.isUserLoggedImplProvider.get());
          }

          // The logged-in check wraps Authentication (45). The first push repository build (78)
          // therefore also builds the authentication chain of cases 46 to 49.
          case 88: {
            // com.callevik.auth.IsUserLoggedImpl(singletonCImpl.provideAuthenticationProvider.get())
            return (T) new IsUserLoggedImpl(singletonCImpl.provideAuthenticationProvider.get());
          }

          case 89: {
            return (T) new SyncNotificationChannelsWorker_AssistedFactory() {
              @Override
              public SyncNotificationChannelsWorker create(Context context2, WorkerParameters params2) {
                // The update check, the channel preferences stream and the sync use case are
                // resolved per worker instance. The presenter comes from case 90.
                return new SyncNotificationChannelsWorker(context2, params2, CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.notificationChannelsNeedUpdate(), singletonCImpl.observePushChannelPreferences(), singletonCImpl.syncPushChannelPreferences(), singletonCImpl.provideNotificationsPresenterProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
              }
            };
          }

          // A new deeplink intent factory is built with every presenter build; it does not come
          // from a provider. namedString7() and getApplicationInfo() are also resolved on each
          // build.
          case 90: {
            // com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory.provideNotificationsPresenter(singletonCImpl.pushNotificationsPresentationModule, new PushNotificationDeeplinkIntentFactory(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationManager(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.namedString7(), singletonCImpl.getApplicationInfo())
            return (T) PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory.provideNotificationsPresenter(singletonCImpl.pushNotificationsPresentationModule, new PushNotificationDeeplinkIntentFactory(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationManager(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.namedString7(), singletonCImpl.getApplicationInfo());
          }

          // Shares namedString4() with the Split client of case 14. Any change to that string
          // affects both.
          case 91: {
            // com.callevik.shared.utilities.SplitIoUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.namedString4())
            return (T) new SplitIoUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.namedString4());
          }

          case 92: {
            // com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory.providesIsWebViewDebuggingEnabled(singletonCImpl.isWebViewDebuggingEnabledModule)
            return (T) IsWebViewDebuggingEnabledModule_ProvidesIsWebViewDebuggingEnabledFactory.providesIsWebViewDebuggingEnabled(singletonCImpl.isWebViewDebuggingEnabledModule);
          }

          case 93: {
            // com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory.provideSocialOnboardingRepository(singletonCImpl.socialOnboardingRepositoryModule)
            return (T) SocialOnboardingRepositoryModule_ProvideSocialOnboardingRepositoryFactory.provideSocialOnboardingRepository(singletonCImpl.socialOnboardingRepositoryModule);
          }

          case 94: {
            // com.callevik.android.ui.image.di.RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory.provideRemoteImageLoader(singletonCImpl.remoteImageLoaderModule, singletonCImpl.providePicassoProvider.get(), singletonCImpl.provideDevelyticsProvider.get())
            return (T) RemoteImageLoaderModule_ProvideRemoteImageLoaderFactory.provideRemoteImageLoader(singletonCImpl.remoteImageLoaderModule, singletonCImpl.providePicassoProvider.get(), singletonCImpl.provideDevelyticsProvider.get());
          }

          // Picasso gets externalOkHttpClient() on each build. The remote image loader of case 94
          // gets Picasso through this provider.
          case 95: {
            // com.callevik.android.ui.image.di.RemoteImageLoaderModule_ProvidePicassoFactory.providePicasso(singletonCImpl.remoteImageLoaderModule, singletonCImpl.externalOkHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDevelyticsProvider.get())
            return (T) RemoteImageLoaderModule_ProvidePicassoFactory.providePicasso(singletonCImpl.remoteImageLoaderModule, singletonCImpl.externalOkHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDevelyticsProvider.get());
          }

          // GetAffiliateCode takes the repository (97) and the clear use case (98). Case 98 asks
          // for the repository again, so both see the same stored code only if the repository
          // provider caches.
          case 96: {
            // com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule_ProvidesGetAffiliateCodeFactory.providesGetAffiliateCode(singletonCImpl.affiliateCodeModule, singletonCImpl.providesAffiliateCodeRepositoryProvider.get(), singletonCImpl.providesClearAffiliateCodeProvider.get())
            return (T) AffiliateCodeModule_ProvidesGetAffiliateCodeFactory.providesGetAffiliateCode(singletonCImpl.affiliateCodeModule, singletonCImpl.providesAffiliateCodeRepositoryProvider.get(), singletonCImpl.providesClearAffiliateCodeProvider.get());
          }

          case 97: {
            // com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory.providesAffiliateCodeRepository(singletonCImpl.affiliateCodeRepositoryModule, singletonCImpl.provideAnalyticsProvider.get())
            return (T) AffiliateCodeRepositoryModule_ProvidesAffiliateCodeRepositoryFactory.providesAffiliateCodeRepository(singletonCImpl.affiliateCodeRepositoryModule, singletonCImpl.provideAnalyticsProvider.get());
          }

          case 98: {
            // com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule_ProvidesClearAffiliateCodeFactory.providesClearAffiliateCode(singletonCImpl.affiliateCodeModule, singletonCImpl.providesAffiliateCodeRepositoryProvider.get())
            return (T) AffiliateCodeModule_ProvidesClearAffiliateCodeFactory.providesClearAffiliateCode(singletonCImpl.affiliateCodeModule, singletonCImpl.providesAffiliateCodeRepositoryProvider.get());
          }

          // The feature flag store receives its data source, client and initial state from direct
          // method calls on each build. It runs on the main scope with the IO dispatcher.
          case 99: {
            // com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory.provideFeatureFlagsStore(singletonCImpl.featureFlagStoreModule, singletonCImpl.featureFlagDataSource(), singletonCImpl.featureFlagClient(), CoroutineModule_ProvideMainScopeFactory.provideMainScope(singletonCImpl.coroutineModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.featureFlagsState())
            return (T) FeatureFlagStoreModule_ProvideFeatureFlagsStoreFactory.provideFeatureFlagsStore(singletonCImpl.featureFlagStoreModule, singletonCImpl.featureFlagDataSource(), singletonCImpl.featureFlagClient(), CoroutineModule_ProvideMainScopeFactory.provideMainScope(singletonCImpl.coroutineModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.featureFlagsState());
          }

          // Ids without a case have no binding and fail here at the first get(), not at startup. A
          // new binding needs a new case and the same id passed where its provider is created.
          default: throw new AssertionError(id);
        }
      }
    /**
     * A single provider class serves many bindings, keyed by id, instead of one class per binding.
     */

      /**
       * Covers ids 100 to 137 only. Each case casts to T unchecked, so an id must only be used by
       * a provider of the matching type. A mismatch would not fail here; it would surface as a
       * ClassCastException wherever the caller first uses the value.
       */
      private T get1() {
        switch (id) {
          case 100: {
            // Dependencies come through other providers on singletonCImpl, so resolving one id can
            // recursively call get() for several others. Adding a dependency cycle here would
            // recurse without end.
            return (T) AgeSignalsModule_Companion_ProvideAgeSignalsRepositoryFactory.provideAgeSignalsRepository(singletonCImpl.ageSignalsClientImplProvider.get());
          }

          case 101: {
            return (T) new AgeSignalsClientImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 102: {
            return (T) AgeSignalsModule_ProvideAgeSignalsContentFactory.provideAgeSignalsContent(singletonCImpl.ageSignalsModule, singletonCImpl.isAgeSignalsEnabled(), singletonCImpl.shouldShowAgeSignalsScreenUseCase());
          }

          case 103: {
            // The logger needs a ready experiment client, so resolving this id also builds the
            // whole client chain below it.
            return (T) new GetSelectedSessionIds(singletonCImpl.providedMultiSessionRepositoryProvider.get());
          }

          case 104: {
            return (T) StatsigModule_ProvideExperimentLoggerFactory.provideExperimentLogger(singletonCImpl.statsigModule, singletonCImpl.provideExperimentClientProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 105: {
            // The client is built from the Statsig wrapper, analytics, the initialization status
            // and the build-type check, all of which must be resolvable first. getExtraParams() is
            // evaluated at the moment this id is resolved.
            return (T) StatsigModule_ProvideExperimentClientFactory.provideExperimentClient(singletonCImpl.statsigModule, singletonCImpl.provideStatsigWrapperProvider.get(), singletonCImpl.provideDevelyticsProvider.get(), singletonCImpl.provideExperimentClientInitializationStatusProvider.get(), singletonCImpl.provideGetIsAlphaOrReleaseBuildProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.getExtraParams());
          }

          case 106: {
            return (T) StatsigModule_ProvideStatsigWrapperFactory.provideStatsigWrapper(singletonCImpl.statsigModule, singletonCImpl.provideStatsigProvider.get(), singletonCImpl.provideCurrentUserIdProvider.get(), singletonCImpl.provideApplicationScopeProvider.get());
          }

          case 107: {
            // The initialization status is derived from the same Statsig provider the wrapper
            // uses, so both observe one client.
            return (T) StatsigModule_ProvideExperimentClientInitializationStatusFactory.provideExperimentClientInitializationStatus(singletonCImpl.statsigModule, singletonCImpl.provideStatsigProvider.get());
          }

          case 108: {
            return (T) StatsigModule_ProvideGetIsAlphaOrReleaseBuildFactory.provideGetIsAlphaOrReleaseBuild(singletonCImpl.statsigModule);
          }

          case 109: {
            return (T) StatsigModule_ProvideGetAppVersionNameFactory.provideGetAppVersionName(singletonCImpl.statsigModule);
          }

          case 110: {
            // The lazy terminal and the direct terminal at 113 are separate bindings with separate
            // providers; changing one does not change the other.
            return (T) StripeSdkDetailsModule_ProvideTerminalLazyInstanceFactory.provideTerminalLazyInstance(singletonCImpl.stripeSdkDetailsModule);
          }

          case 111: {
            return (T) StripeDataStoreModule_ProvideStripeDataStoreFactory.provideStripeDataStore(singletonCImpl.stripeDataStoreModule, singletonCImpl.provideDataStoreProvider.get());
          }

          case 112: {
            return (T) StripeDataStoreModule_ProvideDataStoreFactory.provideDataStore(singletonCImpl.stripeDataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 113: {
            return (T) StripeSdkDetailsModule_ProvideTerminalInstanceFactory.provideTerminalInstance(singletonCImpl.stripeSdkDetailsModule);
          }

          case 114: {
            return (T) ApiModule_ProvidesStripeAPIFactory.providesStripeAPI(singletonCImpl.apiModule2, singletonCImpl.stripeTerminalRetrofit());
          }

          case 115: {
            // The coroutine scope is taken straight from the module on each resolution rather than
            // through a stored provider, so this cache gets whatever scope the module hands out at
            // that moment.
            return (T) StripeDataStoreModule_ProvidesStripeCacheFactory.providesStripeCache(singletonCImpl.stripeDataStoreModule, StripeSdkDetailsModule_ProvideCoroutineScopeFactory.provideCoroutineScope(singletonCImpl.stripeSdkDetailsModule), singletonCImpl.provideStripeDataStoreProvider.get());
          }

          case 116: {
            return (T) StripeSdkDetailsModule_ProvideStripeM2ReaderCallbackFactory.provideStripeM2ReaderCallback(singletonCImpl.stripeSdkDetailsModule);
          }

          case 117: {
            return (T) IntegrityDataModule_ProvidesIntegrityRepositoryImplFactory.providesIntegrityRepositoryImpl(singletonCImpl.integrityDataModule, singletonCImpl.playIntegrityWrapper(), singletonCImpl.integrityNetworkDataSource(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
          }

          case 118: {
            return (T) IntegrityDataModule_ProvidesIntegrityApiFactory.providesIntegrityApi(singletonCImpl.integrityDataModule, singletonCImpl.retrofit());
          }

          case 119: {
            // The register-reader data source shares the Stripe cache provider with the Stripe
            // bindings above, so both read and write through that provider's instance.
            return (T) ApiModule_ProvideRegisterReaderDataSourceFactory.provideRegisterReaderDataSource(singletonCImpl.apiModule3, singletonCImpl.provideRegisterReaderApiProvider.get(), singletonCImpl.providesStripeCacheProvider.get());
          }

          case 120: {
            return (T) ApiModule_ProvideRegisterReaderApiFactory.provideRegisterReaderApi(singletonCImpl.apiModule3, singletonCImpl.wiseposRetrofit());
          }

          case 121: {
            return (T) DataStoreModule_ProvideWiseposDataStoreFactory.provideWiseposDataStore(singletonCImpl.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 122: {
            // The host setter is bound to the server shared preferences obtained when this id is
            // resolved.
            return (T) EnvironmentModule_ProvideSetHostFactory.provideSetHost(singletonCImpl.environmentModule, singletonCImpl.serverSharedPreferences());
          }

          case 123: {
            return (T) AuthModule_ProvideCredentialsStorageFactory.provideCredentialsStorage(singletonCImpl.authModule, singletonCImpl.provideAuthenticationImplProvider.get());
          }

          case 124: {
            return (T) new NotesCommonNavigation(singletonCImpl.getEventByEventId());
          }

          case 125: {
            return (T) new CommonExternalNavigation(singletonCImpl.organizerAnalytics(), singletonCImpl.switchCurrentOrganizerEvent(), singletonCImpl.provideApplicationScopeProvider.get());
          }

          case 126: {
            return (T) TTPDataStoreModule_ProvideTTPDataStoreFactory.provideTTPDataStore(singletonCImpl.tTPDataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 127: {
            return (T) PermissionsSyncModule_ProvidesPermissionsSyncStatusFactory.providesPermissionsSyncStatus(singletonCImpl.permissionsSyncModule, singletonCImpl.providesPermissionsSyncProvider.get());
          }

          case 128: {
            return (T) PermissionsSyncModule_ProvidesPermissionsSyncFactory.providesPermissionsSync(singletonCImpl.permissionsSyncModule);
          }

          case 129: {
            return (T) RepositoryModule_ProvidesTimedEntryRepositoryFactory.providesTimedEntryRepository(singletonCImpl.repositoryModule, singletonCImpl.provideTimedEntryDataSourceProvider.get());
          }

          case 130: {
            // The endpoint flag is read once, when this id is resolved, and passed to the data
            // source constructor. A later flag change reaches it only if this id is resolved
            // again.
            return (T) ApiModule_ProvideTimedEntryDataSourceFactory.provideTimedEntryDataSource(singletonCImpl.apiModule4, singletonCImpl.provideTimedEntryReaderApiProvider.get(), singletonCImpl.isEnableOrganizerMobileSessionsEndpointEnabled());
          }

          case 131: {
            return (T) ApiModule_ProvideTimedEntryReaderApiFactory.provideTimedEntryReaderApi(singletonCImpl.apiModule4, singletonCImpl.providesBFFRetrofitProvider.get());
          }

          case 132: {
            return (T) MetricsModule_ProvidesTrackStopStartupTimeFactory.providesTrackStopStartupTime(singletonCImpl.metricsModule, singletonCImpl.provideStartupDataStoreProvider.get());
          }

          case 133: {
            return (T) MetricsDataStoreModule_ProvideStartupDataStoreFactory.provideStartupDataStore(singletonCImpl.metricsDataStoreModule, singletonCImpl.provideDevelyticsProvider.get());
          }

          case 134: {
            return (T) ApiModule_ProvideEventServiceApiFactory.provideEventServiceApi(singletonCImpl.apiModule5, singletonCImpl.retrofit());
          }

          case 135: {
            return (T) ApiModule_ProvideTicketClassServiceApiFactory.provideTicketClassServiceApi(singletonCImpl.apiModule5, singletonCImpl.retrofit());
          }

          case 136: {
            // This delegate is what PushNotificationService receives. All of its collaborators
            // must be resolvable from the singleton scope, since a service injection cannot supply
            // anything else.
            return (T) PushNotificationServiceLogicModule_ProvidePushNotificationServiceFactory.providePushNotificationService(singletonCImpl.pushNotificationServiceLogicModule, singletonCImpl.provideNotificationsJobManagerProvider.get(), singletonCImpl.provideRemoteMessageParserProvider.get(), singletonCImpl.provideNotificationsPresenterProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideDevelyticsProvider.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.notifyUnreadNotification());
          }

          case 137: {
            return (T) PushNotificationsDataModule_ProvideRemoteMessageParserFactory.provideRemoteMessageParser(singletonCImpl.pushNotificationsDataModule, singletonCImpl.uriNormalizer());
          }

          case 138: {
            return (T) NetworkModule_ProvideCacheFactory.provideCache(singletonCImpl.networkModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkConfig());
          }

          default: throw new AssertionError(id);
        }
      }
    }
  /**
   * Owns the module instances and the provider fields. Every case below reads its dependencies
   * through the singletonCImpl reference.
   */
  }

  /**
   * Service-scoped component. Everything the services need is looked up on the singleton component
   * it holds.
   */
  private static final class ServiceCImpl extends OrganizerApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each public inject method forwards to a private helper that sets the fields and returns the
     * same instance.
     */
    @Override
    public void injectPushNotificationService(PushNotificationService pushNotificationService) {
      injectPushNotificationService2(pushNotificationService);
    }

    @Override
    public void injectMyEventsService(MyEventsService myEventsService) {
      injectMyEventsService2(myEventsService);
    }

    @Override
    public void injectBulkPrintingService(BulkPrintingService bulkPrintingService) {
      injectBulkPrintingService2(bulkPrintingService);
    }

    /**
     * Each call builds a new use case, so every injected BulkPrintingService gets its own
     * instance.
     */
    private StartForegroundServiceUseCase startForegroundServiceUseCase() {
      return new StartForegroundServiceUseCase(new IsSDKVersionGreaterOrEqualTiramisuUseCase());
    }

    private PushNotificationService injectPushNotificationService2(PushNotificationService instance) {
      PushNotificationService_MembersInjector.injectDelegate(instance, singletonCImpl.providePushNotificationServiceProvider.get());
      return instance;
    }

    /**
     * Fields are set one after another on the instance. If any lookup throws, the service is left
     * partly injected.
     */
    private MyEventsService injectMyEventsService2(MyEventsService instance) {
      MyEventsService_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      MyEventsService_MembersInjector.injectBarcodesSync(instance, singletonCImpl.provideBarcodesSyncProvider.get());
      MyEventsService_MembersInjector.injectOrganizerEventSync(instance, singletonCImpl.organizerEventSync());
      MyEventsService_MembersInjector.injectEventSyncService(instance, singletonCImpl.organizerEventSyncService());
      return instance;
    }

    private BulkPrintingService injectBulkPrintingService2(BulkPrintingService instance) {
      // The use case is built in this service component, while the event lookup comes from the
      // singleton component.
      BulkPrintingService_MembersInjector.injectStartForegroundServiceUseCase(instance, startForegroundServiceUseCase());
      BulkPrintingService_MembersInjector.injectGetEventById(instance, singletonCImpl.getEventById());
      return instance;
    }
  }

  /**
   * The builder must receive a non-null Service before build().
   */
  private static final class ServiceCBuilder implements OrganizerApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once here, not deferred to build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public OrganizerApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called, so a component is never built
      // without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-scoped providers of view model factories. The numeric suffixes only keep the names
   * distinct. The fields are sorted as text, so 10 through 19 come before 2.
   */
  private static final class FragmentCImpl extends OrganizerApplication_HiltComponents.FragmentC {
        /**
         * The numeric suffix on these fields is only a name. The binding each one serves is fixed
         * by the number passed to SwitchingProvider in initialize, and that number does not always
         * match the suffix.
         */
    private Provider<TTPDeviceSetupViewModel.Factory> factoryProvider;

    private Provider<DeviceSetupViewModel.Factory> factoryProvider10;

    private Provider<PayWithStripeM2ActivationViewModel.Factory> factoryProvider11;

    private Provider<StripeM2ActivationViewModel.Factory> factoryProvider12;

    private Provider<StripeM2ErrorViewModel.Factory> factoryProvider13;

    private Provider<PayWithWiseposViewModel.Factory> factoryProvider14;

    private Provider<RegisterWiseposViewModel.Factory> factoryProvider15;

    private Provider<AttendeeDetailViewModel.Factory> factoryProvider16;

    /**
     * The inject methods read these provider fields with get() at injection time. Each one must be
     * assigned before any fragment that uses it is injected, or injection fails with a
     * NullPointerException. Both ML Kit camera fragments share factoryProvider17.
     */
    /**
     * Not final and not set in any shown constructor, so it must be assigned before any scanner
     * fragment is injected. A null provider would throw NullPointerException at get().
     */
    private Provider<QRScanViewModel.Factory> factoryProvider17;

    /**
     * The provider must be assigned before guestOrderDetailViewModelFactory() runs. If the field
     * is still null, calling get() on it throws a NullPointerException.
     */
    private Provider<GuestOrderDetailViewModel.Factory> factoryProvider18;

    private Provider<MultiSessionLoadingViewModel.Factory> factoryProvider19;

    private Provider<PayWithTTPActivationViewModel.Factory> factoryProvider2;

    private Provider<AddNotesViewModel.Factory> factoryProvider20;
  /**
   * This is the fragment-level container. It holds references to the singleton, retained and
   * activity levels so a helper can reach wider-scoped bindings. The helpers below have no
   * provider field, so they return a new object on every call.
   */
    private Provider<OrderViewModel.Factory> factoryProvider21;

    private Provider<RefundOptionsViewModel.Factory> factoryProvider22;

    private Provider<SessionSelectionViewModel.Factory> factoryProvider23;

    private Provider<CardReaderSettingViewModel.Factory> factoryProvider24;

    private Provider<TokenProvider.Factory> factoryProvider3;

    private Provider<TTPActivationViewModel.Factory> factoryProvider4;

    private Provider<TTPErrorViewModel.Factory> factoryProvider5;

    private Provider<GuestAddViewModel.Factory> factoryProvider6;

    private Provider<GuestsListingViewModel.Factory> factoryProvider7;

    private Provider<GuestListAddViewModel.Factory> factoryProvider8;

        /**
         * Fully qualified because the imported DeviceSetupViewModel is the wisepos one. Two view
         * models share this simple name, and an import change here would silently swap which
         * Factory is provided.
         */
    private Provider<com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel.Factory> factoryProvider9;

    /**
     * Only the printer selection injector reads this provider.
     */
        /**
         * Built with DoubleCheck, not SingleCheck, so one fragment component hands out exactly one
         * instance of this use case.
         */
    private Provider<ContextRegisterBroadcastReceiverUseCase> provideContextRegisterBroadcastReceiverUseCaseProvider;

    /**
     * Not final, because it is assigned after construction. Case 5 depends on it being set.
     */
    /**
     * Read only by the guest order detail injection, and must be assigned before it runs.
     */
        /**
         * Also DoubleCheck: every consumer inside the same fragment component shares one
         * navigation instance.
         */
    private Provider<GuestListExternalNavigation> provideGuestListExternalNavigationModuleProvider;

    /**
     * This self-reference lets nested providers reach fragment-level methods the same way they
     * reach singletonCImpl and activityCImpl.
     */
    /**
     * Self-reference kept so the fragment component can be passed to SwitchingProvider the same
     * way as the wider components.
     */
    /**
     * This is an alias of this, held as a field so that child builders get the fragment component
     * the same way they get the parent components. Every view component built here is tied to this
     * one fragment component.
     */
        /**
         * Passed into every SwitchingProvider so a provider can reach this component's other
         * fields when it builds its value.
         */
    /**
     * This self reference lets objects built during initialize call back into this instance's
     * helpers.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * This field gives access to application-wide bindings. The inject methods read its provider
     * fields directly, so those fields must be set before any fragment is injected.
     */
    /**
     * Source of application-level bindings such as the DAO, sync repository, authentication and
     * the Develytics and navigation providers.
     */
        /**
         * Parent components, final, so they are set once at construction. Fragment bindings that
         * depend on wider-scoped objects reach them through these references.
         */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Activity-level values, such as the night-mode flag and the analytics objects, are requested
     * from this component once per injection. A fragment keeps what it received then.
     */
    /**
     * Source of the bindings tied to the enclosing activity: organizer analytics, the night-mode
     * flag and server data sync.
     */
    private final ActivityCImpl activityCImpl;

    private final TTPActivationExternalNavigationBindingModule tTPActivationExternalNavigationBindingModule;

    private final GuestListExternalNavigationModule guestListExternalNavigationModule;

    private final Fragment fragment;

    private final ExternalNavigationStripeM2ImplModule externalNavigationStripeM2ImplModule;

    private final ExternalNavigationWiseposBindingModule externalNavigationWiseposBindingModule;

    private final ExternalNavigationCardReaderListingBindingModule externalNavigationCardReaderListingBindingModule;

    private final BulkPrintModule bulkPrintModule;

    private final CardReaderSettingBindingModule cardReaderSettingBindingModule;

    /**
     * Module and fragment parameters are kept in final fields because helpers such as
     * externalNavigationTTP() and externalNavigationWisepos() read them on every call, long after
     * construction.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        BulkPrintModule bulkPrintModuleParam,
        CardReaderSettingBindingModule cardReaderSettingBindingModuleParam,
        ExternalNavigationCardReaderListingBindingModule externalNavigationCardReaderListingBindingModuleParam,
        ExternalNavigationStripeM2ImplModule externalNavigationStripeM2ImplModuleParam,
        ExternalNavigationWiseposBindingModule externalNavigationWiseposBindingModuleParam,
        GuestListExternalNavigationModule guestListExternalNavigationModuleParam,
        TTPActivationExternalNavigationBindingModule tTPActivationExternalNavigationBindingModuleParam,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.tTPActivationExternalNavigationBindingModule = tTPActivationExternalNavigationBindingModuleParam;
      this.guestListExternalNavigationModule = guestListExternalNavigationModuleParam;
      this.fragment = fragmentParam;
      this.externalNavigationStripeM2ImplModule = externalNavigationStripeM2ImplModuleParam;
      this.externalNavigationWiseposBindingModule = externalNavigationWiseposBindingModuleParam;
      this.externalNavigationCardReaderListingBindingModule = externalNavigationCardReaderListingBindingModuleParam;
      this.bulkPrintModule = bulkPrintModuleParam;
      this.cardReaderSettingBindingModule = cardReaderSettingBindingModuleParam;
      // initialize runs after every module field is set, so any helper below that reads a module
      // field already sees a non-null value.
      initialize(bulkPrintModuleParam, cardReaderSettingBindingModuleParam, externalNavigationCardReaderListingBindingModuleParam, externalNavigationStripeM2ImplModuleParam, externalNavigationWiseposBindingModuleParam, guestListExternalNavigationModuleParam, tTPActivationExternalNavigationBindingModuleParam, fragmentParam);

    }

    private TapToPayAnalytics tapToPayAnalytics() {
      return new TapToPayAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * This is bound to activityCImpl.activity, not the application context. The returned
     * navigation must not be kept beyond that activity's lifetime.
     */
    private ExternalNavigationTTP externalNavigationTTP() {
      return TTPActivationExternalNavigationBindingModule_ProvideEventDetailNavigationBindingFactory.provideEventDetailNavigationBinding(tTPActivationExternalNavigationBindingModule,
          activityCImpl.activity, new PlayServicesIntentUseCase());
    }

    /**
     * This creates two separate PlayServicesIntentUseCase instances, one inside
     * externalNavigationTTP() and one passed directly. Code that expects them to be the same
     * object will not get that.
     */
    private TTPsCommonEffectHandler tTPsCommonEffectHandler() {
      return new TTPsCommonEffectHandler(externalNavigationTTP(), new PlayServicesIntentUseCase());
    }

    private TTPActivateEffectHandler tTPActivateEffectHandler() {
      return new TTPActivateEffectHandler(tTPsCommonEffectHandler());
    }

    private com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler qRScanEffectHandler() {
      return new com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler(singletonCImpl.syncAllBarcodes(), activityCImpl.organizerAnalytics());
    }

    private IsTimedEntryEnabled isTimedEntryEnabled() {
      return new IsTimedEntryEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private com.callevik.organizer.dashboard.usecase.GetEventStatistics getEventStatistics() {
      return new com.callevik.organizer.dashboard.usecase.GetEventStatistics(getOrganizerEvent(), singletonCImpl.organizerEventSyncService(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private com.callevik.organizer.event.domain.GetCheckInCounts getCheckInCounts() {
      return new com.callevik.organizer.event.domain.GetCheckInCounts(singletonCImpl.eventRepository());
    }

    private com.callevik.organizer.printing.domain.GetFulfillmentSummary getFulfillmentSummary() {
      return new com.callevik.organizer.printing.domain.GetFulfillmentSummary(singletonCImpl.fulfillmentRepository());
    }

    private com.callevik.organizer.event.ui.contract.eventlist.EventsEffectHandler eventsEffectHandler() {
      return new com.callevik.organizer.event.ui.contract.eventlist.EventsEffectHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private com.callevik.organizer.event.usecase.IsTabletUseCase isTabletUseCase() {
      return new com.callevik.organizer.event.usecase.IsTabletUseCase(activityCImpl.activity);
    }

    private IsEnableWiseposForAusEnabled isEnableWiseposForAusEnabled() {
      return new IsEnableWiseposForAusEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableWiseposForUKEnabled isEnableWiseposForUKEnabled() {
      return new IsEnableWiseposForUKEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableWiseposForCAEnabled isEnableWiseposForCAEnabled() {
      return new IsEnableWiseposForCAEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetWiseposEligibility getWiseposEligibility() {
      return new GetWiseposEligibility(isEnableWiseposForAusEnabled(), isEnableWiseposForUKEnabled(), isEnableWiseposForCAEnabled());
    }

    private IsDisableManualCreditCardForFPPEnabled isDisableManualCreditCardForFPPEnabled() {
      return new IsDisableManualCreditCardForFPPEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private GetStripeEligibility getStripeEligibility() {
      return new GetStripeEligibility(singletonCImpl.merchantRepository(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getOrganizationId(), getWiseposEligibility(), singletonCImpl.provideStripeDataStoreProvider.get(), isDisableManualCreditCardForFPPEnabled());
    }

    private com.callevik.organizer.event.usecase.ShouldShowTapToPayBannerUseCase shouldShowTapToPayBannerUseCase() {
      return new com.callevik.organizer.event.usecase.ShouldShowTapToPayBannerUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), isTabletUseCase(), getStripeEligibility(), singletonCImpl.getOrganizationId(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private TTPDataStoreManager tTPDataStoreManager() {
      return new TTPDataStoreManager(singletonCImpl.provideTTPDataStoreProvider.get());
    }

    private com.callevik.organizer.event.domain.GetEventsWithOfflineFallback getEventsWithOfflineFallback() {
      return new com.callevik.organizer.event.domain.GetEventsWithOfflineFallback(singletonCImpl.provideOrganizerEventRepositoryProvider.get());
    }

    private com.callevik.organizer.guestlist.ui.contract.GuestListEffectHandler guestListEffectHandler() {
      return new com.callevik.organizer.guestlist.ui.contract.GuestListEffectHandler(singletonCImpl.commonExternalNavigationProvider.get(), guestListAnalytics());
    }

    private com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffectHandler guestOrderDetailEffectHandler() {
      return new com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffectHandler(guestListAnalytics());
    }

    private com.callevik.organizer.sell.ui.contract.SellEffectHandler sellEffectHandler() {
      return new com.callevik.organizer.sell.ui.contract.SellEffectHandler(singletonCImpl.syncAllBarcodes());
    }

    private com.callevik.organizer.settings.cardreaderlisting.ui.contract.ExternalNavigationCardReaderListing externalNavigationCardReaderListing() {
      return com.callevik.organizer.settings.cardreaderlisting.ui.contract.ExternalNavigationCardReaderListingBindingModule_ProvideExternalNavigationCardReaderListingFactory.provideExternalNavigationCardReaderListing(externalNavigationCardReaderListingBindingModule, fragment);
    }

    private com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEffectHandler cardReaderListingEffectHandler() {
      return new com.callevik.organizer.settings.cardreaderlisting.ui.contract.CardReaderListingEffectHandler(externalNavigationCardReaderListing(), activityCImpl.organizerAnalytics());
    }

    private com.callevik.organizer.devices.domain.SetDeviceInfo setDeviceInfo() {
      return new com.callevik.organizer.devices.domain.SetDeviceInfo(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.deviceInfoRepository());
    }

    private com.callevik.organizer.printing.IsEnableBocaExtendedCharPrintingEnabled isEnableBocaExtendedCharPrintingEnabled() {
      return new com.callevik.organizer.printing.IsEnableBocaExtendedCharPrintingEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingEffectHandler cardReaderSettingEffectHandler() {
      return com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingBindingModule_ProvideCardReaderSettingEffectHandlerFactory.provideCardReaderSettingEffectHandler(cardReaderSettingBindingModule, externalNavigationWisepos(), activityCImpl.organizerAnalytics());
    }

    /**
     * The application context is used, not the activity, so this check can outlive the fragment
     * without holding the activity.
     */
    private IsLocationSettingEnabled isLocationSettingEnabled() {
      return new IsLocationSettingEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private IsNfcSettingEnabled isNfcSettingEnabled() {
      return new IsNfcSettingEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private IsBluetoothSettingEnabled isBluetoothSettingEnabled() {
      return new IsBluetoothSettingEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private VerifyPermissionsForStripe verifyPermissionsForStripe() {
      return new VerifyPermissionsForStripe(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AppPermissionAnalytics appPermissionAnalytics() {
      return new AppPermissionAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * Tap to Pay checks the location, NFC and Bluetooth settings. The Stripe M2 variant below
     * checks only location and Bluetooth, so the two checks are not interchangeable.
     */
    private ShouldAskForTTPPermission shouldAskForTTPPermission() {
      return new ShouldAskForTTPPermission(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), isLocationSettingEnabled(), isNfcSettingEnabled(), isBluetoothSettingEnabled());
    }

    /**
     * The terminal is passed twice. DoubleCheck.lazy defers resolving it until first use and then
     * caches it, while the second argument resolves it now. Changing either argument changes when
     * the terminal instance is created.
     */
    private IsReaderConnected isReaderConnected() {
      return new IsReaderConnected(DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider), singletonCImpl.provideTerminalInstanceProvider.get());
    }

    private StripeApiRepository stripeApiRepository() {
      return new StripeApiRepository(singletonCImpl.stripeApiDataSource());
    }

    private ConnectionTokenAnalytics connectionTokenAnalytics() {
      return new ConnectionTokenAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * factoryProvider3 is a non-final field read here through get(). It must already be assigned
     * when this helper runs, or the call throws a NullPointerException.
     */
    private InitializeSdkConnectReader initializeSdkConnectReader() {
      return new InitializeSdkConnectReader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTerminalInstanceProvider.get(), factoryProvider3.get(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
    }

    private IsLocationPermissionGranted isLocationPermissionGranted() {
      return new IsLocationPermissionGranted(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * This is the same lazy-terminal pattern as isReaderConnected. It also builds a fresh
     * IsReaderConnected and IsLocationPermissionGranted, so no state is shared with any other
     * DiscoverReader.
     */
    private DiscoverReader discoverReader() {
      return new DiscoverReader(LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider), singletonCImpl.connectReader(), singletonCImpl.disconnectReader(), isLocationPermissionGranted(), isReaderConnected(), singletonCImpl.providesStripeCacheProvider.get());
    }

    private GetIntegrityAttestationToken getIntegrityAttestationToken() {
      return new GetIntegrityAttestationToken(singletonCImpl.providesIntegrityRepositoryImplProvider.get());
    }

    private GetStringFromStringRes getStringFromStringRes() {
      return new GetStringFromStringRes(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetGuestListCurrentEvent getGuestListCurrentEvent() {
      return new GetGuestListCurrentEvent(singletonCImpl.providesGuestListRepositoryProvider.get());
    }

    private AddGuestUseCase addGuestUseCase() {
      return new AddGuestUseCase(singletonCImpl.providesGuestListRepositoryProvider.get(), new GuestListValidator());
    }

    private GetOrganizerEvent getOrganizerEvent() {
      return new GetOrganizerEvent(singletonCImpl.provideOrganizerEventRepositoryProvider.get());
    }

    /**
     * A new GuestListAnalytics is built on each call. The three guest effect handlers and the
     * check-in handler each get their own instance around the same analytics provider lookup.
     */
    private GuestListAnalytics guestListAnalytics() {
      return new GuestListAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private GuestAddEffectHandler guestAddEffectHandler() {
      return new GuestAddEffectHandler(guestListAnalytics());
    }

    /**
     * Navigation comes from a provider field, not a fresh module call. Whether repeated calls
     * share one navigation object depends on how that provider was set up.
     */
    private GuestsListingEffectHandler guestsListingEffectHandler() {
      return new GuestsListingEffectHandler(provideGuestListExternalNavigationModuleProvider.get(), guestListAnalytics());
    }

    private GuestListAddEffectHandler guestListAddEffectHandler() {
      return new GuestListAddEffectHandler(guestListAnalytics());
    }

    private ExternalNavigationStripeM2 externalNavigationStripeM2() {
      return ExternalNavigationStripeM2ImplModule_ProvideExternalNavigationStripeM2Factory.provideExternalNavigationStripeM2(externalNavigationStripeM2ImplModule,
          activityCImpl.activity);
    }

    /**
     * Only this common handler gets the IO dispatcher. The TTP and Wisepos common handlers take
     * just navigation and a PlayServicesIntentUseCase.
     */
    private StripeM2CommonEffectHandler stripeM2CommonEffectHandler() {
      return new StripeM2CommonEffectHandler(externalNavigationStripeM2(), new PlayServicesIntentUseCase(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private StripeM2Analytics stripeM2Analytics() {
      return new StripeM2Analytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private WiseposAnalytics wiseposAnalytics() {
      return new WiseposAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    /**
     * Like the TTP and Stripe M2 navigation, this is tied to the current activity. Both
     * wiseposCommonEffectHandler and payWithWiseposEffectHandler build their own copy.
     */
    private ExternalNavigationWisepos externalNavigationWisepos() {
      return ExternalNavigationWiseposBindingModule_ProvideExternalNavigationWiseposFactory.provideExternalNavigationWisepos(externalNavigationWiseposBindingModule,
          activityCImpl.activity);
    }

    private WiseposCommonEffectHandler wiseposCommonEffectHandler() {
      return new WiseposCommonEffectHandler(externalNavigationWisepos(), new PlayServicesIntentUseCase());
    }

    /**
     * Unlike shouldAskForTTPPermission, NFC state is not consulted here.
     */
    private ShouldAskForStripeM2Permission shouldAskForStripeM2Permission() {
      return new ShouldAskForStripeM2Permission(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), isLocationSettingEnabled(), isBluetoothSettingEnabled());
    }

    private GetCurrentCountry getCurrentCountry() {
      return new GetCurrentCountry(singletonCImpl.provideStripeDataStoreProvider.get());
    }

    private PayWithWiseposEffectHandler payWithWiseposEffectHandler() {
      return new PayWithWiseposEffectHandler(externalNavigationWisepos());
    }

    /**
     * The terminal is taken both eagerly and lazily, as in isReaderConnected.
     */
    private ReaderInfo readerInfo() {
      return new ReaderInfo(singletonCImpl.provideTerminalInstanceProvider.get(), DoubleCheck.lazy(singletonCImpl.provideTerminalLazyInstanceProvider));
    }

    private WiseposDataStoreManager wiseposDataStoreManager() {
      return new WiseposDataStoreManager(singletonCImpl.provideWiseposDataStoreProvider.get());
    }

    /**
     * This uses the same terminal instance and stripe cache that DiscoverReader reads, so clearing
     * here affects later discovery.
     */
    private ClearCachedCredentials clearCachedCredentials() {
      return new ClearCachedCredentials(singletonCImpl.provideTerminalInstanceProvider.get(), singletonCImpl.disconnectReader(), singletonCImpl.providesStripeCacheProvider.get());
    }

    private CurrentOrganizerEventTools currentOrganizerEventTools() {
      return new CurrentOrganizerEventTools(singletonCImpl.organizerEventSync(), singletonCImpl.organizerEventSyncService(), singletonCImpl.getEventById());
    }

    private GetOneSignalPushToken getOneSignalPushToken() {
      return new GetOneSignalPushToken(singletonCImpl.getOneSignalID());
    }

    private Login login() {
      return new Login(singletonCImpl.profileService(), getIntegrityAttestationToken(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideAnalyticsProvider.get());
    }

    private com.callevik.organizer.checkin.IsEnableOnlineBarcodeCheckinEnabled isEnableOnlineBarcodeCheckinEnabled() {
      return new com.callevik.organizer.checkin.IsEnableOnlineBarcodeCheckinEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private com.callevik.organizer.checkin.usecase.OnlineBarcodeLookup onlineBarcodeLookup() {
      return new com.callevik.organizer.checkin.usecase.OnlineBarcodeLookup(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.ordersService(), singletonCImpl.attendeeSyncDao());
    }

    private com.callevik.organizer.checkin.usecase.GetAttendeeDetailsByBarcode getAttendeeDetailsByBarcode() {
      return new com.callevik.organizer.checkin.usecase.GetAttendeeDetailsByBarcode(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.organizerEventDao(), singletonCImpl.attendeeSyncDao(), singletonCImpl.associationDao(), isEnableOnlineBarcodeCheckinEnabled(), onlineBarcodeLookup(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private UpdateCheckInStatusAndCount updateCheckInStatusAndCount() {
      return new UpdateCheckInStatusAndCount(singletonCImpl.attendeeSyncDao(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private com.callevik.organizer.checkin.usecase.PrimaryQRCheckIn primaryQRCheckIn() {
      return new com.callevik.organizer.checkin.usecase.PrimaryQRCheckIn(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.organizerEventDao(), singletonCImpl.myEventSettingsDao(), updateCheckInStatusAndCount(), isCheckInBottomSheetFlowEnabled(), isEnableTimeBoundCheckinEnabled(), singletonCImpl.provideDevelyticsProvider.get());
    }

    private com.callevik.organizer.checkin.usecase.SecondaryQRCheckIn secondaryQRCheckIn() {
      return new com.callevik.organizer.checkin.usecase.SecondaryQRCheckIn(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.organizerEventDao(), singletonCImpl.attendeeSyncDao(), singletonCImpl.associationDao(), updateCheckInStatusAndCount(), isCheckInBottomSheetFlowEnabled(), isEnableTimeBoundCheckinEnabled());
    }

    private com.callevik.organizer.mlkit.client.GoogleMlkitAnalytics googleMlkitAnalytics() {
      return new com.callevik.organizer.mlkit.client.GoogleMlkitAnalytics(singletonCImpl.provideAnalyticsProvider.get());
    }

    private com.callevik.features.guestlist.domain.usecase.GetGuestByAttendeeId getGuestByAttendeeId() {
      return new com.callevik.features.guestlist.domain.usecase.GetGuestByAttendeeId(singletonCImpl.providesGuestListRepositoryProvider.get());
    }

    private com.callevik.organizer.guestlist.usecase.GetGuestOrderDetail getGuestOrderDetail() {
      return new com.callevik.organizer.guestlist.usecase.GetGuestOrderDetail(new GetOrderForGivenOrderId(), new GetAttendeesForGivenOrderId(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private com.callevik.organizer.guestlist.usecase.GetValidGuestAttendeeSyncDbos getValidGuestAttendeeSyncDbos() {
      return new com.callevik.organizer.guestlist.usecase.GetValidGuestAttendeeSyncDbos(singletonCImpl.attendeeSyncDao(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private com.callevik.features.guestlist.domain.usecase.DeleteGuestListByMainGuestId deleteGuestListByMainGuestId() {
      return new com.callevik.features.guestlist.domain.usecase.DeleteGuestListByMainGuestId(singletonCImpl.providesGuestListRepositoryProvider.get());
    }

    private CheckPermissionForEvent checkPermissionForEvent() {
      return new CheckPermissionForEvent(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private com.callevik.organizer.order.domain.usecase.GetValidAttendees getValidAttendees() {
      return new com.callevik.organizer.order.domain.usecase.GetValidAttendees(activityCImpl.getEventByEventId(), singletonCImpl.attendeeSyncDao());
    }

    private com.callevik.organizer.session.domain.usecase.GetTimedEntrySessionDates getTimedEntrySessionDates() {
      return new com.callevik.organizer.session.domain.usecase.GetTimedEntrySessionDates(singletonCImpl.providesTimedEntryRepositoryProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private com.callevik.organizer.session.domain.usecase.FetchInitialDataForTimedEntryEvent fetchInitialDataForTimedEntryEvent() {
      return new com.callevik.organizer.session.domain.usecase.FetchInitialDataForTimedEntryEvent(getTimedEntrySessionDates(), singletonCImpl.getSelectedSessionIdsProvider.get(), activityCImpl.isEnableMultiSessionCheckInEnabled(), activityCImpl.getEventByEventId(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private com.callevik.organizer.session.domain.usecase.GetTimedEntrySessionsForDate getTimedEntrySessionsForDate() {
      return new com.callevik.organizer.session.domain.usecase.GetTimedEntrySessionsForDate(singletonCImpl.providesTimedEntryRepositoryProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private com.callevik.organizer.multisession.domain.GetMultiSessionEventSalesStatistics getMultiSessionEventSalesStatistics() {
      return new com.callevik.organizer.multisession.domain.GetMultiSessionEventSalesStatistics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.organizerEventSyncService(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
    }

    private SaveSelectedSessions saveSelectedSessions() {
      return new SaveSelectedSessions(singletonCImpl.providedMultiSessionRepositoryProvider.get(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
    }

    private PaymentMethodSettingsRepository paymentMethodSettingsRepository() {
      return new PaymentMethodSettingsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private com.callevik.organizer.settings.wiseposcardreader.ui.ShouldEnableCardReaderDelete shouldEnableCardReaderDelete() {
      return new com.callevik.organizer.settings.wiseposcardreader.ui.ShouldEnableCardReaderDelete(singletonCImpl.getOrganizationId());
    }

    /**
     * This mixes scopes: organizerAnalytics comes from the activity level and guestListAnalytics
     * from this fragment level. A new CheckinExternalNavigation is created on each call.
     */
    private CheckInBottomSheetEffectHandler checkInBottomSheetEffectHandler() {
      return new CheckInBottomSheetEffectHandler(new CheckinExternalNavigation(), singletonCImpl.syncAllBarcodes(), activityCImpl.organizerAnalytics(), guestListAnalytics());
    }

    /**
     * The three feature-flag checks below share one flag-status source and differ only in the
     * wrapper type.
     */
    private IsEnableCheckinScanWhileSyncingEnabled isEnableCheckinScanWhileSyncingEnabled() {
      return new IsEnableCheckinScanWhileSyncingEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    /**
     * This receives the IO dispatcher, so its suspending work can run off the main thread if it
     * switches to it.
     */
    private GetDeviceInfo getDeviceInfo() {
      return new GetDeviceInfo(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.deviceInfoRepository());
    }

    private IsCheckInBottomSheetFlowEnabled isCheckInBottomSheetFlowEnabled() {
      return new IsCheckInBottomSheetFlowEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }

    private IsEnableTimeBoundCheckinEnabled isEnableTimeBoundCheckinEnabled() {
      return new IsEnableTimeBoundCheckinEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
    }
    /**
     * Fragment-level component. One instance serves one fragment injection. It holds a lazily
     * built provider for every Factory or use case the fragments below ask for.
     */

        /**
         * Assigns every provider field. Until this runs, each field is null, so nothing may call
         * get on them before it. Only wrappers are created here; each value is built on its first
         * get.
         */
        private void initialize(final BulkPrintModule bulkPrintModule,
            final CardReaderSettingBindingModule cardReaderSettingBindingModule,
            final ExternalNavigationCardReaderListingBindingModule externalNavigationCardReaderListingBindingModule,
            final ExternalNavigationStripeM2ImplModule externalNavigationStripeM2ImplModule,
            final ExternalNavigationWiseposBindingModule externalNavigationWiseposBindingModule,
            final GuestListExternalNavigationModule guestListExternalNavigationModule,
            final TTPActivationExternalNavigationBindingModule tTPActivationExternalNavigationBindingModule,
            final Fragment fragmentParam) {
            // SingleCheck caches the first value it returns. Under concurrent first calls it may
            // build the value more than once, so use it only where a duplicate Factory is
            // harmless.
            factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            // Note the swap: factoryProvider3 takes 3 and factoryProvider4 takes 2. Keep each
            // field paired with its own number. Renumbering to match the suffixes would hand a
            // field a provider of the wrong type and fail with a cast error at get time.
            factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
            factoryProvider4 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
            factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
            // DoubleCheck guarantees a single instance even under concurrent first calls, unlike
            // the SingleCheck wrappers around it. Switching this to SingleCheck would allow two
            // navigation objects within one fragment component.
            provideGuestListExternalNavigationModuleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
            // Set after the navigation provider above. The order of assignment does not change
            // which value either one returns, because neither provider builds anything here.
            factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
            factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
            factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
            factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
            factoryProvider10 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
            factoryProvider11 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
            factoryProvider12 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
            factoryProvider13 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
            factoryProvider14 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
            factoryProvider15 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
            factoryProvider16 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16));
            factoryProvider17 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
            factoryProvider18 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
            factoryProvider19 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
            factoryProvider20 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20));
            factoryProvider21 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
            factoryProvider22 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
            factoryProvider23 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23));
            // DoubleCheck again: this use case must stay one instance per fragment component.
            // Anything that registers through it would otherwise be split across copies.
            provideContextRegisterBroadcastReceiverUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
            // Binding 25 goes to factoryProvider24 because number 24 was taken by the use case
            // just above. The field suffix and the number are off by one from here on.
            factoryProvider24 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
        }

        /**
         * Each inject override only forwards to a private method of the same name plus a suffix,
         * which sets the fragment's fields. Keep these public signatures matching the FragmentC
         * methods they override.
         */
        @Override
        public void injectFeatureFlagsFragment(FeatureFlagsFragment featureFlagsFragment) {
            injectFeatureFlagsFragment2(featureFlagsFragment);
        }

        @Override
        public void injectTweaksFragment(TweaksFragment tweaksFragment) {
            injectTweaksFragment2(tweaksFragment);
        }

        @Override
        public void injectActivateFragment(ActivateFragment activateFragment) {
            injectActivateFragment2(activateFragment);
        }

        @Override
        public void injectTTPDeviceSetupFragment(TTPDeviceSetupFragment ttpDeviceSetupFragment) {
            injectTTPDeviceSetupFragment2(ttpDeviceSetupFragment);
        }

        @Override
        public void injectPayWithTTPActivationFragment(
            PayWithTTPActivationFragment payWithTTPActivationFragment) {
            injectPayWithTTPActivationFragment2(payWithTTPActivationFragment);
        }

        @Override
        public void injectReadyToUseFragment(ReadyToUseFragment readyToUseFragment) {
            injectReadyToUseFragment2(readyToUseFragment);
        }

        @Override
        public void injectTTPActivationFragment(TTPActivationFragment ttpActivationFragment) {
            injectTTPActivationFragment2(ttpActivationFragment);
        }

        @Override
        public void injectTTPErrorFragment(TTPErrorFragment ttpErrorFragment) {
            injectTTPErrorFragment2(ttpErrorFragment);
        }

        @Override
        public void injectGuestAddFragment(GuestAddFragment guestAddFragment) {
            injectGuestAddFragment2(guestAddFragment);
        }

        @Override
        public void injectGuestFragment(GuestFragment guestFragment) {
            injectGuestFragment2(guestFragment);
        }

        @Override
        public void injectGuestListAddFragment(GuestListAddFragment guestListAddFragment) {
            injectGuestListAddFragment2(guestListAddFragment);
        }

        @Override
        public void injectDeviceSetupFragment(DeviceSetupFragment deviceSetupFragment) {
            // The stripe_reader_m2 DeviceSetupFragment, chosen by the imported type. It goes to
            // injectDeviceSetupFragment2.
            injectDeviceSetupFragment2(deviceSetupFragment);
        }

        /**
         * Overload for the wisepos DeviceSetupFragment, which shares the simple name with the
         * imported stripe_reader_m2 class. Java picks the overload from the parameter type, so the
         * fully qualified name must stay. This overload routes to injectDeviceSetupFragment3 so
         * the two private methods do not collide.
         */
        @Override
        public void injectDeviceSetupFragment(
            com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment deviceSetupFragment) {
            injectDeviceSetupFragment3(deviceSetupFragment);
        }

        @Override
        public void injectPayWithStripeM2ActivationFragment(
            PayWithStripeM2ActivationFragment payWithStripeM2ActivationFragment) {
            injectPayWithStripeM2ActivationFragment2(payWithStripeM2ActivationFragment);
        }

        @Override
        public void injectStripeM2ActivationFragment(
            StripeM2ActivationFragment stripeM2ActivationFragment) {
            injectStripeM2ActivationFragment2(stripeM2ActivationFragment);
        }

        @Override
        public void injectStripeM2ErrorFragment(StripeM2ErrorFragment stripeM2ErrorFragment) {
            injectStripeM2ErrorFragment2(stripeM2ErrorFragment);
        }

        @Override
        public void injectPayWithWiseposFragment(PayWithWiseposFragment payWithWiseposFragment) {
            injectPayWithWiseposFragment2(payWithWiseposFragment);
        }

        @Override
        public void injectWiseposReaderRegistrationFragment(
            WiseposReaderRegistrationFragment wiseposReaderRegistrationFragment) {
            injectWiseposReaderRegistrationFragment2(wiseposReaderRegistrationFragment);
        }

        @Override
        public void injectAdminLookupEventFragment(
            AdminLookupEventFragment adminLookupEventFragment) {
            injectAdminLookupEventFragment2(adminLookupEventFragment);
        }

        @Override
        public void injectLoadingEventFragment(LoadingEventFragment loadingEventFragment) {
            injectLoadingEventFragment2(loadingEventFragment);
        }

        @Override
        public void injectNavigationFragment(NavigationFragment navigationFragment) {
            injectNavigationFragment2(navigationFragment);
        }

        @Override
        public void injectOrganizerDebugFragment(OrganizerDebugFragment organizerDebugFragment) {
            injectOrganizerDebugFragment2(organizerDebugFragment);
        }

        @Override
        public void injectPackageDetailsFragment(PackageDetailsFragment packageDetailsFragment) {
            injectPackageDetailsFragment2(packageDetailsFragment);
        }

        @Override
        public void injectPackageSelectionFragment(
            PackageSelectionFragment packageSelectionFragment) {
            injectPackageSelectionFragment2(packageSelectionFragment);
        }

        @Override
        public void injectAttendeeDetailFragment(AttendeeDetailFragment attendeeDetailFragment) {
            injectAttendeeDetailFragment2(attendeeDetailFragment);
        }

        @Override
        public void injectAttendeesFragment(AttendeesFragment attendeesFragment) {
            injectAttendeesFragment2(attendeesFragment);
        }

        @Override
        public void injectCheckInCameraMlKitFragment(
            CheckInCameraMlKitFragment checkInCameraMlKitFragment) {
            injectCheckInCameraMlKitFragment2(checkInCameraMlKitFragment);
        }

        @Override
        public void injectCheckInLaserFragment(CheckInLaserFragment checkInLaserFragment) {
            injectCheckInLaserFragment2(checkInLaserFragment);
        }

        @Override
        public void injectHistoryWebViewFragment(HistoryWebViewFragment historyWebViewFragment) {
            injectHistoryWebViewFragment2(historyWebViewFragment);
        }

        /**
         * The shared camera scanner base has its own entry point. A fragment of exactly this type
         * is injected through it. CheckInCameraMlKitFragment uses its own method above.
         */
        @Override
        public void injectCameraScannerMlKitBaseFragment(
            CameraScannerMlKitBaseFragment cameraScannerMlKitBaseFragment) {
            injectCameraScannerMlKitBaseFragment2(cameraScannerMlKitBaseFragment);
        }

        @Override
        public void injectMultiProgressOverlayFragment(
            MultiProgressOverlayFragment multiProgressOverlayFragment) {
            injectMultiProgressOverlayFragment2(multiProgressOverlayFragment);
        }

        /**
         * ProgressOverlayFragment and MultiProgressOverlayFragment each have a separate entry
         * point. A change to one overlay's injection does not reach the other.
         */
        @Override
        public void injectProgressOverlayFragment(ProgressOverlayFragment progressOverlayFragment) {
            injectProgressOverlayFragment2(progressOverlayFragment);
        }

        @Override
        public void injectDashboardFragment(DashboardFragment dashboardFragment) {
            injectDashboardFragment2(dashboardFragment);
        }

        @Override
        public void injectDashboard2Fragment(Dashboard2Fragment dashboard2Fragment) {
            injectDashboard2Fragment2(dashboard2Fragment);
        }

        @Override
        public void injectCheckoutSettingsFragment(
            CheckoutSettingsFragment checkoutSettingsFragment) {
            injectCheckoutSettingsFragment2(checkoutSettingsFragment);
        }

        @Override
        public void injectEditEventFragment(EditEventFragment editEventFragment) {
            injectEditEventFragment2(editEventFragment);
        }

        @Override
        public void injectEventSettingsFragment(EventSettingsFragment eventSettingsFragment) {
            injectEventSettingsFragment2(eventSettingsFragment);
        }

        @Override
        public void injectMyEventsFragment(MyEventsFragment myEventsFragment) {
            injectMyEventsFragment2(myEventsFragment);
        }
  /**
   * Fragment-level component. It keeps references to the singleton, activity-retained and activity
   * components it was created under, so a binding that this scope lacks can be taken from a
   * longer-lived one. Those parents must outlive every fragment injected here.
   */

    /**
     * Each public inject method hands off to a private method named with a "2" suffix. The private
     * method has the same parameter type, so it needs another name or the two signatures would
     * clash. The private one returns the instance it filled in.
     */
    @Override
    public void injectMyEventsListFragment(MyEventsListFragment myEventsListFragment) {
      injectMyEventsListFragment2(myEventsListFragment);
    }

    @Override
    public void injectMyEventsSearchFragment(MyEventsSearchFragment myEventsSearchFragment) {
      injectMyEventsSearchFragment2(myEventsSearchFragment);
    }

    @Override
    public void injectGuestListFragment(GuestListFragment guestListFragment) {
      injectGuestListFragment2(guestListFragment);
    }

    /**
     * This is handed out through the component, not field-injected, so the fragment can create its
     * view model with arguments known only at runtime. Every call reads the provider again.
     * Whether it returns one shared factory or a new one depends on how the provider was bound.
     */
    @Override
    public GuestOrderDetailViewModel.Factory guestOrderDetailViewModelFactory(
        ) {
      return factoryProvider18.get();
    }

    @Override
    public void injectGuestOrderDetailFragment(GuestOrderDetailFragment guestOrderDetailFragment) {
      injectGuestOrderDetailFragment2(guestOrderDetailFragment);
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
      injectIntroFragment2(introFragment);
    }

    @Override
    public void injectLoadingMultiSessionFragment(
        LoadingMultiSessionFragment loadingMultiSessionFragment) {
      injectLoadingMultiSessionFragment2(loadingMultiSessionFragment);
    }

    @Override
    public void injectMultiSessionAttendeesFragment(
        MultiSessionAttendeesFragment multiSessionAttendeesFragment) {
      injectMultiSessionAttendeesFragment2(multiSessionAttendeesFragment);
    }

    @Override
    public void injectNotesAddFragment(NotesAddFragment notesAddFragment) {
      injectNotesAddFragment2(notesAddFragment);
    }

    @Override
    public void injectNotesListFragment(NotesListFragment notesListFragment) {
      injectNotesListFragment2(notesListFragment);
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
      injectOrdersFragment2(ordersFragment);
    }

    @Override
    public void injectRefundConfirmationFragment(
        RefundConfirmationFragment refundConfirmationFragment) {
      injectRefundConfirmationFragment2(refundConfirmationFragment);
    }

    @Override
    public void injectRefundTicketsMlkitCameraFragment(
        RefundTicketsMlkitCameraFragment refundTicketsMlkitCameraFragment) {
      injectRefundTicketsMlkitCameraFragment2(refundTicketsMlkitCameraFragment);
    }

    @Override
    public void injectSearchAllOrdersCameraMlkitFragment(
        SearchAllOrdersCameraMlkitFragment searchAllOrdersCameraMlkitFragment) {
      injectSearchAllOrdersCameraMlkitFragment2(searchAllOrdersCameraMlkitFragment);
    }

    @Override
    public void injectSearchAllOrdersFragment(SearchAllOrdersFragment searchAllOrdersFragment) {
      injectSearchAllOrdersFragment2(searchAllOrdersFragment);
    }

    @Override
    public void injectSearchAllOrdersLaserFragment(
        SearchAllOrdersLaserFragment searchAllOrdersLaserFragment) {
      injectSearchAllOrdersLaserFragment2(searchAllOrdersLaserFragment);
    }

    @Override
    public void injectSearchLaserFragment(SearchLaserFragment searchLaserFragment) {
      injectSearchLaserFragment2(searchLaserFragment);
    }

    @Override
    public void injectRefundOptionsFragment(RefundOptionsFragment refundOptionsFragment) {
      injectRefundOptionsFragment2(refundOptionsFragment);
    }

    @Override
    public void injectOrganizationsListFragment(
        OrganizationsListFragment organizationsListFragment) {
      injectOrganizationsListFragment2(organizationsListFragment);
    }

    @Override
    public void injectAttendeeAssignmentCameraMlkitFragment(
        AttendeeAssignmentCameraMlkitFragment attendeeAssignmentCameraMlkitFragment) {
      injectAttendeeAssignmentCameraMlkitFragment2(attendeeAssignmentCameraMlkitFragment);
    }

    @Override
    public void injectAttendeeAssignmentLaserFragment(
        AttendeeAssignmentLaserFragment attendeeAssignmentLaserFragment) {
      injectAttendeeAssignmentLaserFragment2(attendeeAssignmentLaserFragment);
    }

    @Override
    public void injectMainSellFragment(MainSellFragment mainSellFragment) {
      injectMainSellFragment2(mainSellFragment);
    }

    @Override
    public void injectPayCreditCardWebviewFragment(
        PayCreditCardWebviewFragment payCreditCardWebviewFragment) {
      injectPayCreditCardWebviewFragment2(payCreditCardWebviewFragment);
    }

    @Override
    public void injectPickSeatsFragment(PickSeatsFragment pickSeatsFragment) {
      injectPickSeatsFragment2(pickSeatsFragment);
    }

    @Override
    public void injectPlaceOrderFragment(PlaceOrderFragment placeOrderFragment) {
      injectPlaceOrderFragment2(placeOrderFragment);
    }

    @Override
    public void injectPlaceOrderTicketsFragment(
        PlaceOrderTicketsFragment placeOrderTicketsFragment) {
      injectPlaceOrderTicketsFragment2(placeOrderTicketsFragment);
    }

    @Override
    public void injectTicketsFragment(TicketsFragment ticketsFragment) {
      injectTicketsFragment2(ticketsFragment);
    }

    @Override
    public void injectSessionSelectionFragment(SessionSelectionFragment sessionSelectionFragment) {
      injectSessionSelectionFragment2(sessionSelectionFragment);
    }

    @Override
    public void injectCardReaderListingFragment(
        CardReaderListingFragment cardReaderListingFragment) {
      injectCardReaderListingFragment2(cardReaderListingFragment);
    }

    @Override
    public void injectNameDeviceFragment(NameDeviceFragment nameDeviceFragment) {
      injectNameDeviceFragment2(nameDeviceFragment);
    }

    @Override
    public void injectPrinterSelectionFragment(PrinterSelectionFragment printerSelectionFragment) {
      injectPrinterSelectionFragment2(printerSelectionFragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
      injectPaymentFragment2(paymentFragment);
    }

    @Override
    public void injectCardReaderSettingFragment(
        CardReaderSettingFragment cardReaderSettingFragment) {
      injectCardReaderSettingFragment2(cardReaderSettingFragment);
    }

    @Override
    public void injectDeviceShopFragment(DeviceShopFragment deviceShopFragment) {
      injectDeviceShopFragment2(deviceShopFragment);
    }

    @Override
    public void injectAgeSignalsFragment(AgeSignalsFragment ageSignalsFragment) {
      injectAgeSignalsFragment2(ageSignalsFragment);
    }

    @Override
    public void injectFeatureFlagDebugFragment(
        FeatureFlagDebugFragment featureFlagDebugFragment) {
      injectFeatureFlagDebugFragment2(featureFlagDebugFragment);
    }

    @Override
    public void injectResetPasswordDeepLinkFragment(
        ResetPasswordDeepLinkFragment resetPasswordDeepLinkFragment) {
      injectResetPasswordDeepLinkFragment2(resetPasswordDeepLinkFragment);
    }

    @Override
    public void injectResetPasswordDeepLinkFragmentRebrand(
        ResetPasswordDeepLinkFragmentRebrand resetPasswordDeepLinkFragmentRebrand) {
      injectResetPasswordDeepLinkFragmentRebrand2(resetPasswordDeepLinkFragmentRebrand);
    }

    @Override
    public void injectSetPasswordDeepLinkFragmentRebrand(
        SetPasswordDeepLinkFragmentRebrand setPasswordDeepLinkFragmentRebrand) {
      injectSetPasswordDeepLinkFragmentRebrand2(setPasswordDeepLinkFragmentRebrand);
    }

    @Override
    public void injectEmailSentConfirmationFragmentRebrand(
        EmailSentConfirmationFragmentRebrand emailSentConfirmationFragmentRebrand) {
      injectEmailSentConfirmationFragmentRebrand2(emailSentConfirmationFragmentRebrand);
    }

    @Override
    public void injectEmailSentConfirmationFragment(
        EmailSentConfirmationFragment emailSentConfirmationFragment) {
      injectEmailSentConfirmationFragment2(emailSentConfirmationFragment);
    }

    /**
     * Nested fragment types get a public name joined with their outer class, such as
     * InnerSettingsPushFragment_SettingsPushFragment. The private method can then use the plain
     * inner name with no "2" suffix, because the names already differ.
     */
    @Override
    public void injectInnerSettingsPushFragment_SettingsPushFragment(
        InnerSettingsPushFragment.SettingsPushFragment settingsPushFragment) {
      injectSettingsPushFragment(settingsPushFragment);
    }

    @Override
    public void injectRateLimitFragment(RateLimitFragment rateLimitFragment) {
      injectRateLimitFragment2(rateLimitFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    @Override
    public void injectWelcomeBackDialogFragmentRebrand(
        WelcomeBackDialogFragmentRebrand welcomeBackDialogFragmentRebrand) {
      injectWelcomeBackDialogFragmentRebrand2(welcomeBackDialogFragmentRebrand);
    }

    @Override
    public void injectWelcomeBackDialogFragment(
        WelcomeBackDialogFragment welcomeBackDialogFragment) {
      injectWelcomeBackDialogFragment2(welcomeBackDialogFragment);
    }

    /**
     * The login and onboarding pages below follow the same nested-class naming. Each page has a
     * matching "Rebrand" variant with its own separate inject method, so the two variants never
     * share an injection path.
     */
    @Override
    public void injectInnerSplitLoginFragment_SplitLoginFragment(
        InnerSplitLoginFragment.SplitLoginFragment splitLoginFragment) {
      injectSplitLoginFragment(splitLoginFragment);
    }

    @Override
    public void injectInnerMagicLinkFragment_MagicLinkFragment(
        InnerMagicLinkFragment.MagicLinkFragment magicLinkFragment) {
      injectMagicLinkFragment(magicLinkFragment);
    }

    @Override
    public void injectInnerSplitEmailVerificationFragment_SplitEmailVerificationFragment(
        InnerSplitEmailVerificationFragment.SplitEmailVerificationFragment splitEmailVerificationFragment) {
      injectSplitEmailVerificationFragment(splitEmailVerificationFragment);
    }

    @Override
    public void injectInnerSplitLoginPasswordFragment_SplitLoginPasswordFragment(
        InnerSplitLoginPasswordFragment.SplitLoginPasswordFragment splitLoginPasswordFragment) {
      injectSplitLoginPasswordFragment(splitLoginPasswordFragment);
    }

    @Override
    public void injectInnerSplitLoginPasswordlessFragment_SplitLoginPasswordlessFragment(
        InnerSplitLoginPasswordlessFragment.SplitLoginPasswordlessFragment splitLoginPasswordlessFragment) {
      injectSplitLoginPasswordlessFragment(splitLoginPasswordlessFragment);
    }

    @Override
    public void injectInnerSplitOnboardingFragment_SplitOnboardingFragment(
        InnerSplitOnboardingFragment.SplitOnboardingFragment splitOnboardingFragment) {
      injectSplitOnboardingFragment(splitOnboardingFragment);
    }

    @Override
    public void injectInnerSplitSignUpFragment_SplitSignUpFragment(
        InnerSplitSignUpFragment.SplitSignUpFragment splitSignUpFragment) {
      injectSplitSignUpFragment(splitSignUpFragment);
    }

    @Override
    public void injectPasswordlessSetPasswordFragment(
        PasswordlessSetPasswordFragment passwordlessSetPasswordFragment) {
      injectPasswordlessSetPasswordFragment2(passwordlessSetPasswordFragment);
    }

    /**
     * Rebrand variants are distinct types, so each needs its own override here. Injecting a
     * variant through its non-rebrand method would not type-check.
     */
    @Override
    public void injectInnerSplitEmailVerificationFragmentRebrand_SplitEmailVerificationFragmentRebrand(
        InnerSplitEmailVerificationFragmentRebrand.SplitEmailVerificationFragmentRebrand splitEmailVerificationFragmentRebrand) {
      injectSplitEmailVerificationFragmentRebrand(splitEmailVerificationFragmentRebrand);
    }

    @Override
    public void injectInnerSplitLoginPasswordFragmentRebrand_SplitLoginPasswordFragmentRebrand(
        InnerSplitLoginPasswordFragmentRebrand.SplitLoginPasswordFragmentRebrand splitLoginPasswordFragmentRebrand) {
      injectSplitLoginPasswordFragmentRebrand(splitLoginPasswordFragmentRebrand);
    }

    @Override
    public void injectInnerSplitLoginPasswordlessFragmentRebrand_SplitLoginPasswordlessFragmentRebrand(
        InnerSplitLoginPasswordlessFragmentRebrand.SplitLoginPasswordlessFragmentRebrand splitLoginPasswordlessFragmentRebrand) {
      injectSplitLoginPasswordlessFragmentRebrand(splitLoginPasswordlessFragmentRebrand);
    }

    @Override
    public void injectInnerSplitOnboardingFragmentRebrand_SplitOnboardingFragmentRebrand(
        InnerSplitOnboardingFragmentRebrand.SplitOnboardingFragmentRebrand splitOnboardingFragmentRebrand) {
      injectSplitOnboardingFragmentRebrand(splitOnboardingFragmentRebrand);
    }

    @Override
    public void injectInnerSplitSignUpFragmentRebrand_SplitSignUpFragmentRebrand(
        InnerSplitSignUpFragmentRebrand.SplitSignUpFragmentRebrand splitSignUpFragmentRebrand) {
      injectSplitSignUpFragmentRebrand(splitSignUpFragmentRebrand);
    }

    /**
     * The fragment uses the activity's internal factory-factory and has none of its own. Its Hilt
     * view models are therefore built with the same factory setup as the host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is returned on every call, so each view that asks for a component gets its own
     * instance. Any view-scoped binding is never shared between two views, even under the same
     * fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The night-mode flag is set through SettingsFragment's members injector, not one of
     * FeatureFlagsFragment's own. The field therefore belongs to the SettingsFragment type, and
     * the instance must be assignable to it.
     */
    private FeatureFlagsFragment injectFeatureFlagsFragment2(FeatureFlagsFragment instance) {
      // The flag is read from the activity component at the moment of injection. This method does
      // not keep it in step afterwards, so a fragment holds whatever value was current when it was
      // injected.
      SettingsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    /**
     * This is the same injection path as FeatureFlagsFragment. Both fragments fill the one field
     * declared through SettingsFragment, from the same activity-level source.
     */
    private TweaksFragment injectTweaksFragment2(TweaksFragment instance) {
      SettingsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    /**
     * ActivateFragment has its own members injector and three fields, all set before the instance
     * is returned. The caller should not touch these fields until this method has finished.
     */
    private ActivateFragment injectActivateFragment2(ActivateFragment instance) {
      // Night mode again comes from the activity component. Fragments under the same activity
      // therefore see the same source as the settings fragments above.
      ActivateFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      // Analytics and the effect handler come from this component's own provision methods. Each
      // injection calls them again, and whether the result is a fresh object or a shared one
      // depends on how those methods are bound.
      ActivateFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      // The effect handler is set last. Nothing in this method reads one field while setting
      // another, so the order of these three calls has no effect on the result.
      ActivateFragment_MembersInjector.injectTtpActivateEffectHandler(instance, tTPActivateEffectHandler());
      return instance;
    }
  /**
   * Hilt fragment component that fills in the dependencies of each fragment after construction.
   * Nothing here builds a fragment, so the injected members stay unset until the matching inject
   * method has run on the instance.
   */

    /**
     * Each inject method writes into the instance passed in and returns that same object. It never
     * makes a new fragment.
     */
    private AttendeesFragment injectAttendeesFragment2(AttendeesFragment instance) {
      // A fresh ShouldEnableBarCodeScan is built for every injected fragment, so no state in it is
      // shared between screens.
      AttendeesFragment_MembersInjector.injectShouldEnableBarCodeScan(instance, new ShouldEnableBarCodeScan());
      AttendeesFragment_MembersInjector.injectIsScanWhileSyncingEnabled(instance, isEnableCheckinScanWhileSyncingEnabled());
      AttendeesFragment_MembersInjector.injectCheckinExternalNavigation(instance, new CheckinExternalNavigation());
      AttendeesFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      AttendeesFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      AttendeesFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      // The same check-in bottom sheet effect handler binding goes to the attendee lists, guest
      // order detail and order details. Changing it affects all four screens.
      AttendeesFragment_MembersInjector.injectEffectHandler(instance, checkInBottomSheetEffectHandler());
      AttendeesFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      AttendeesFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      return instance;
    }

    /**
     * The CameraScannerMlKitBaseFragment members are injected before the subclass members. If a
     * subclass injector later wrote a field the base also declares, the subclass value would win.
     */
    private CheckInCameraMlKitFragment injectCheckInCameraMlKitFragment2(
        CheckInCameraMlKitFragment instance) {
      // These three base calls must match injectCameraScannerMlKitBaseFragment2 exactly. Otherwise
      // the subclass and the bare base fragment would start with different dependencies.
      CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      // The subclass members add the device info, the event DAO and the multi-session barcode sync
      // repository on top of the base scanner dependencies.
      CheckInCameraMlKitFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      CheckInCameraMlKitFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      CheckInCameraMlKitFragment_MembersInjector.injectOrganizerEventDao(instance, singletonCImpl.organizerEventDao());
      CheckInCameraMlKitFragment_MembersInjector.injectMultiSessionBarcodeSyncRepository(instance, singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
      return instance;
    }

    /**
     * The Tap to Pay permission screen. It shares the effect handler and analytics bindings with
     * ActivateFragment and the activation screens below; each injection builds its own copies.
     */
    private TTPDeviceSetupFragment injectTTPDeviceSetupFragment2(TTPDeviceSetupFragment instance) {
      com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment_MembersInjector.injectEffectHandler(instance, tTPsCommonEffectHandler());
      com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment_MembersInjector.injectAppPermissionAnalytics(instance, appPermissionAnalytics());
      com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment_MembersInjector.injectTapToPayAnalytics(instance, tapToPayAnalytics());
      return instance;
    }

    private PayWithTTPActivationFragment injectPayWithTTPActivationFragment2(
        PayWithTTPActivationFragment instance) {
      com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment_MembersInjector.injectTtpsCommonEffectHandler(instance, tTPsCommonEffectHandler());
      return instance;
    }

    private ReadyToUseFragment injectReadyToUseFragment2(ReadyToUseFragment instance) {
      com.callevik.android.features.taptopay.ui.presentation.readytouse.ReadyToUseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.android.features.taptopay.ui.presentation.readytouse.ReadyToUseFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      return instance;
    }

    private TTPActivationFragment injectTTPActivationFragment2(TTPActivationFragment instance) {
      com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationFragment_MembersInjector.injectTtpsCommonEffectHandler(instance, tTPsCommonEffectHandler());
      return instance;
    }

    /**
     * The error screen's effect handler has a no-argument constructor and no provider method, so a
     * new one is made for each injection.
     */
    private TTPErrorFragment injectTTPErrorFragment2(TTPErrorFragment instance) {
      com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment_MembersInjector.injectTtpErrorEffectHandler(instance, new com.callevik.android.features.taptopay.ui.contract.error.TTPErrorEffectHandler());
      com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      return instance;
    }

    private GuestAddFragment injectGuestAddFragment2(GuestAddFragment instance) {
      com.callevik.features.guestlist.ui.presentation.view.GuestAddFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.guestlist.ui.presentation.view.GuestAddFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      com.callevik.features.guestlist.ui.presentation.view.GuestAddFragment_MembersInjector.injectEffectHandler(instance, guestAddEffectHandler());
      return instance;
    }

    private GuestFragment injectGuestFragment2(GuestFragment instance) {
      com.callevik.features.guestlist.ui.presentation.view.GuestFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.guestlist.ui.presentation.view.GuestFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      com.callevik.features.guestlist.ui.presentation.view.GuestFragment_MembersInjector.injectEffectHandler(instance, guestsListingEffectHandler());
      return instance;
    }

    private GuestListAddFragment injectGuestListAddFragment2(GuestListAddFragment instance) {
      com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider8.get());
      com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment_MembersInjector.injectEffectHandler(instance, guestListAddEffectHandler());
      return instance;
    }

    /**
     * The stripe_reader_m2 permission screen. Its view model factory is factoryProvider9, the
     * field typed with the stripe_reader_m2 DeviceSetupViewModel.
     */
    private DeviceSetupFragment injectDeviceSetupFragment2(DeviceSetupFragment instance) {
      com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
      com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment_MembersInjector.injectEffectHandler(instance, stripeM2CommonEffectHandler());
      com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment_MembersInjector.injectStripeM2Analytics(instance, stripeM2Analytics());
      com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment_MembersInjector.injectAppPermissionAnalytics(instance, appPermissionAnalytics());
      return instance;
    }

    /**
     * The wisepos permission screen, which shares its simple name with the stripe_reader_m2 one;
     * its view model factory is factoryProvider10, typed with the imported wisepos
     * DeviceSetupViewModel.
     */
    private com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment injectDeviceSetupFragment3(
        com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment instance) {
      com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider10.get());
      com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment_MembersInjector.injectEffectHandler(instance, wiseposCommonEffectHandler());
      com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment_MembersInjector.injectWiseposAnalytics(instance, wiseposAnalytics());
      com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment_MembersInjector.injectAppPermissionAnalytics(instance, appPermissionAnalytics());
      return instance;
    }

    private PayWithStripeM2ActivationFragment injectPayWithStripeM2ActivationFragment2(
        PayWithStripeM2ActivationFragment instance) {
      com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment_MembersInjector.injectAnalytics(instance, stripeM2Analytics());
      com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider11.get());
      com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment_MembersInjector.injectStripeM2CommonEffectHandler(instance, stripeM2CommonEffectHandler());
      return instance;
    }

    private StripeM2ActivationFragment injectStripeM2ActivationFragment2(
        StripeM2ActivationFragment instance) {
      com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.StripeM2ActivationFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.StripeM2ActivationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider12.get());
      com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.StripeM2ActivationFragment_MembersInjector.injectStripeM2sCommonEffectHandler(instance, stripeM2CommonEffectHandler());
      return instance;
    }

    private StripeM2ErrorFragment injectStripeM2ErrorFragment2(StripeM2ErrorFragment instance) {
      com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view.StripeM2ErrorFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view.StripeM2ErrorFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider13.get());
      com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view.StripeM2ErrorFragment_MembersInjector.injectStripeM2ErrorEffectHandler(instance, stripeM2CommonEffectHandler());
      com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view.StripeM2ErrorFragment_MembersInjector.injectAnalytics(instance, stripeM2Analytics());
      return instance;
    }

    private PayWithWiseposFragment injectPayWithWiseposFragment2(PayWithWiseposFragment instance) {
      com.callevik.features.wiseposreader.ui.presentation.view.payment.PayWithWiseposFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.wiseposreader.ui.presentation.view.payment.PayWithWiseposFragment_MembersInjector.injectPayWithWiseposEffectHandler(instance, payWithWiseposEffectHandler());
      com.callevik.features.wiseposreader.ui.presentation.view.payment.PayWithWiseposFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider14.get());
      return instance;
    }

    private WiseposReaderRegistrationFragment injectWiseposReaderRegistrationFragment2(
        WiseposReaderRegistrationFragment instance) {
      com.callevik.features.wiseposreader.ui.presentation.view.registration.WiseposReaderRegistrationFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.features.wiseposreader.ui.presentation.view.registration.WiseposReaderRegistrationFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider15.get());
      com.callevik.features.wiseposreader.ui.presentation.view.registration.WiseposReaderRegistrationFragment_MembersInjector.injectWiseposCommonEffectHandler(instance, wiseposCommonEffectHandler());
      return instance;
    }

    private AdminLookupEventFragment injectAdminLookupEventFragment2(
        AdminLookupEventFragment instance) {
      com.callevik.organizer.admin.fragments.AdminLookupEventFragment_MembersInjector.injectGetEventById(instance, singletonCImpl.getEventById());
      return instance;
    }

    /**
     * Clearing the cached reader credentials goes through the same terminal and stripe cache as
     * reader discovery; see clearCachedCredentials().
     */
    private LoadingEventFragment injectLoadingEventFragment2(LoadingEventFragment instance) {
      com.callevik.organizer.application.fragments.LoadingEventFragment_MembersInjector.injectClearCachedCredentials(instance, clearCachedCredentials());
      com.callevik.organizer.application.fragments.LoadingEventFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      com.callevik.organizer.application.fragments.LoadingEventFragment_MembersInjector.injectCurrentOrganizerEventTools(instance, currentOrganizerEventTools());
      return instance;
    }

    private NavigationFragment injectNavigationFragment2(NavigationFragment instance) {
      com.callevik.organizer.application.fragments.NavigationFragment_MembersInjector.injectSyncAllBarcodes(instance, singletonCImpl.syncAllBarcodes());
      return instance;
    }

    /**
     * OrganizerDebugFragment declares no injected field of its own; every field it gets is
     * declared by SharedDebugFragment and is set through that class's injector.
     */
    private OrganizerDebugFragment injectOrganizerDebugFragment2(OrganizerDebugFragment instance) {
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectNetworkLogger(instance, singletonCImpl.getNetworkLogger());
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectGetFirebasePushToken(instance, new com.callevik.shared.debug.usecase.GetFirebasePushToken());
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectGetOneSignalPushToken(instance, getOneSignalPushToken());
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectCopyToClipboard(instance, singletonCImpl.copyToClipboard());
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectMemoryLeakDetectorWrapper(instance, singletonCImpl.providesMemoryLeakDetectorWrapperProvider.get());
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectGetHost(instance, singletonCImpl.provideGetHostProvider.get());
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectSetHost(instance, singletonCImpl.provideSetHostProvider.get());
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectIoDispatcher(instance, CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
      com.callevik.shared.debug.SharedDebugFragment_MembersInjector.injectCredentialsStorage(instance, singletonCImpl.provideCredentialsStorageProvider.get());
      return instance;
    }

    private PackageDetailsFragment injectPackageDetailsFragment2(PackageDetailsFragment instance) {
      com.callevik.organizer.assortment.fragments.PackageDetailsFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    private PackageSelectionFragment injectPackageSelectionFragment2(
        PackageSelectionFragment instance) {
      com.callevik.organizer.assortment.fragments.PackageSelectionFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    /**
     * Shares the check-in bottom sheet effect handler binding with the attendee lists; notes
     * navigation comes from the singleton provider, as for the notes and order screens.
     */
    private AttendeeDetailFragment injectAttendeeDetailFragment2(AttendeeDetailFragment instance) {
      com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider16.get());
      com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment_MembersInjector.injectEffectHandler(instance, checkInBottomSheetEffectHandler());
      com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    /**
     * This uses its own injector rather than the ML Kit base injector, so it gets the QR factory,
     * night mode and effect handler through its own fields. It is the only scanner here that also
     * receives HandleCameraSwitch.
     */
    private CheckInLaserFragment injectCheckInLaserFragment2(CheckInLaserFragment instance) {
      CheckInLaserFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CheckInLaserFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      // A new HandleCameraSwitch is made per injection, so camera switching state is never carried
      // between fragment instances.
      CheckInLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, new HandleCameraSwitch());
      CheckInLaserFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      CheckInLaserFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      CheckInLaserFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      CheckInLaserFragment_MembersInjector.injectOrganizerEventDao(instance, singletonCImpl.organizerEventDao());
      CheckInLaserFragment_MembersInjector.injectMultiSessionBarcodeSyncRepository(instance, singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
      return instance;
    }

    /**
     * Needs only authentication; the web view relies on it to reach the user's check-in history.
     */
    private HistoryWebViewFragment injectHistoryWebViewFragment2(HistoryWebViewFragment instance) {
      HistoryWebViewFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    /**
     * Used when the base scanner fragment is injected on its own. Keep it in step with the base
     * calls inside the check-in camera injection.
     */
    private CameraScannerMlKitBaseFragment injectCameraScannerMlKitBaseFragment2(
        CameraScannerMlKitBaseFragment instance) {
      CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      return instance;
    }

    /**
     * The single and multi progress overlays each receive a ticket-class lookup built by the
     * singleton component, not one shared object.
     */
    private MultiProgressOverlayFragment injectMultiProgressOverlayFragment2(
        MultiProgressOverlayFragment instance) {
      MultiProgressOverlayFragment_MembersInjector.injectGetEventTicketClasses(instance, singletonCImpl.getEventTicketClasses());
      return instance;
    }

    private ProgressOverlayFragment injectProgressOverlayFragment2(ProgressOverlayFragment instance) {
      ProgressOverlayFragment_MembersInjector.injectGetEventTicketClasses(instance, singletonCImpl.getEventTicketClasses());
      return instance;
    }

    /**
     * Needs both isTimedEntryEnabled and the three statistics use cases. Dashboard2 below receives
     * only the check-in counts.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      DashboardFragment_MembersInjector.injectIsTimedEntryEnabled(instance, isTimedEntryEnabled());
      DashboardFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      DashboardFragment_MembersInjector.injectGetEventStatistics(instance, getEventStatistics());
      DashboardFragment_MembersInjector.injectGetCheckInCounts(instance, getCheckInCounts());
      DashboardFragment_MembersInjector.injectGetFulfillmentSummary(instance, getFulfillmentSummary());
      return instance;
    }

    /**
     * Only the check-in counts are supplied; any other dependency of this fragment has to be added
     * here.
     */
    private Dashboard2Fragment injectDashboard2Fragment2(Dashboard2Fragment instance) {
      Dashboard2Fragment_MembersInjector.injectGetCheckInCounts(instance, getCheckInCounts());
      return instance;
    }

    /**
     * Pairs the event sync service with the event lookup so checkout settings can read an event
     * and push changes back.
     */
    private CheckoutSettingsFragment injectCheckoutSettingsFragment2(
        CheckoutSettingsFragment instance) {
      CheckoutSettingsFragment_MembersInjector.injectEventSyncService(instance, singletonCImpl.organizerEventSyncService());
      CheckoutSettingsFragment_MembersInjector.injectGetEventById(instance, singletonCImpl.getEventById());
      return instance;
    }

    private EditEventFragment injectEditEventFragment2(EditEventFragment instance) {
      EditEventFragment_MembersInjector.injectGetEventTicketClasses(instance, singletonCImpl.getEventTicketClasses());
      EditEventFragment_MembersInjector.injectGetEventById(instance, singletonCImpl.getEventById());
      return instance;
    }

    private EventSettingsFragment injectEventSettingsFragment2(EventSettingsFragment instance) {
      EventSettingsFragment_MembersInjector.injectServerDataSync(instance, activityCImpl.serverDataSync());
      return instance;
    }

    /**
     * Receives only the events effect handler; the list and search children get their own
     * dependencies separately.
     */
    private MyEventsFragment injectMyEventsFragment2(MyEventsFragment instance) {
      MyEventsFragment_MembersInjector.injectEventsEffectHandler(instance, eventsEffectHandler());
      return instance;
    }

    /**
     * Carries the tap-to-pay pieces (analytics, banner use case, data store manager, Stripe data
     * store) next to the event list dependencies. The event list is loaded through the offline
     * fallback use case.
     */
    private MyEventsListFragment injectMyEventsListFragment2(MyEventsListFragment instance) {
      MyEventsListFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      MyEventsListFragment_MembersInjector.injectShouldShowTapToPayBannerUseCase(instance, shouldShowTapToPayBannerUseCase());
      MyEventsListFragment_MembersInjector.injectDataStoreManager(instance, tTPDataStoreManager());
      MyEventsListFragment_MembersInjector.injectStripeDataStore(instance, singletonCImpl.provideStripeDataStoreProvider.get());
      MyEventsListFragment_MembersInjector.injectIsTimedEntryEnabled(instance, isTimedEntryEnabled());
      MyEventsListFragment_MembersInjector.injectGetSelectedEvent(instance, singletonCImpl.getSelectedEventForFFProvider.get());
      MyEventsListFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      MyEventsListFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      MyEventsListFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      MyEventsListFragment_MembersInjector.injectGetEventsWithOfflineFallback(instance, getEventsWithOfflineFallback());
      return instance;
    }

    private MyEventsSearchFragment injectMyEventsSearchFragment2(MyEventsSearchFragment instance) {
      MyEventsSearchFragment_MembersInjector.injectIsTimedEntryEnabled(instance, isTimedEntryEnabled());
      MyEventsSearchFragment_MembersInjector.injectGetSelectedEvent(instance, singletonCImpl.getSelectedEventForFFProvider.get());
      MyEventsSearchFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      return instance;
    }

    /**
     * The guest list gets the effect handler and night mode, but no guest list navigation; only
     * the order detail below receives that.
     */
    private GuestListFragment injectGuestListFragment2(GuestListFragment instance) {
      GuestListFragment_MembersInjector.injectEffectHandler(instance, guestListEffectHandler());
      GuestListFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    /**
     * Gets two separate effect handlers: one for the order detail itself and one for the check-in
     * bottom sheet shown from it.
     */
    private GuestOrderDetailFragment injectGuestOrderDetailFragment2(
        GuestOrderDetailFragment instance) {
      GuestOrderDetailFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      GuestOrderDetailFragment_MembersInjector.injectEffectHandler(instance, guestOrderDetailEffectHandler());
      GuestOrderDetailFragment_MembersInjector.injectCheckInEffectHandler(instance, checkInBottomSheetEffectHandler());
      // Reads the field provider; if it is still null when this runs, injection fails with
      // NullPointerException.
      GuestOrderDetailFragment_MembersInjector.injectGuestListExternalNavigation(instance, provideGuestListExternalNavigationModuleProvider.get());
      return instance;
    }

    private IntroFragment injectIntroFragment2(IntroFragment instance) {
      IntroFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    /**
     * The view model factory comes from factoryProvider19, so the provider must be assigned before
     * this fragment attaches.
     */
    private LoadingMultiSessionFragment injectLoadingMultiSessionFragment2(
        LoadingMultiSessionFragment instance) {
      LoadingMultiSessionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider19.get());
      return instance;
    }

    /**
     * Takes the same nine dependencies, in the same order, as injectAttendeesFragment2. Adding a
     * dependency to one attendee list usually means adding it to the other.
     */
    private MultiSessionAttendeesFragment injectMultiSessionAttendeesFragment2(
        MultiSessionAttendeesFragment instance) {
      MultiSessionAttendeesFragment_MembersInjector.injectShouldEnableBarCodeScan(instance, new ShouldEnableBarCodeScan());
      MultiSessionAttendeesFragment_MembersInjector.injectIsScanWhileSyncingEnabled(instance, isEnableCheckinScanWhileSyncingEnabled());
      MultiSessionAttendeesFragment_MembersInjector.injectCheckinExternalNavigation(instance, new CheckinExternalNavigation());
      MultiSessionAttendeesFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      MultiSessionAttendeesFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      MultiSessionAttendeesFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      MultiSessionAttendeesFragment_MembersInjector.injectEffectHandler(instance, checkInBottomSheetEffectHandler());
      MultiSessionAttendeesFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      MultiSessionAttendeesFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      return instance;
    }

    /**
     * Adding a note needs the view model factory, but listing notes needs only the shared notes
     * navigation.
     */
    private NotesAddFragment injectNotesAddFragment2(NotesAddFragment instance) {
      NotesAddFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider20.get());
      NotesAddFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    private NotesListFragment injectNotesListFragment2(NotesListFragment instance) {
      NotesListFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    /**
     * Order details use the OrderViewModel factory from factoryProvider21 plus the shared check-in
     * bottom sheet handler.
     */
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      OrderDetailsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      OrderDetailsFragment_MembersInjector.injectEffectHandler(instance, checkInBottomSheetEffectHandler());
      OrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider21.get());
      OrderDetailsFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
      OrdersFragment_MembersInjector.injectIsTimedEntryEnabled(instance, isTimedEntryEnabled());
      OrdersFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      OrdersFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      return instance;
    }

    /**
     * Needs only Develytics; any other refund dependency must reach it another way.
     */
    private RefundConfirmationFragment injectRefundConfirmationFragment2(
        RefundConfirmationFragment instance) {
      RefundConfirmationFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    /**
     * Uses the same QRScanViewModel factory provider as the check-in scanners, so refund scans and
     * check-in scans make their view models through one factory binding.
     */
    private RefundTicketsMlkitCameraFragment injectRefundTicketsMlkitCameraFragment2(
        RefundTicketsMlkitCameraFragment instance) {
      RefundTicketsMlkitCameraFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      // Here the setter is named injectQrScanViewModelFactory rather than
      // injectQrCheckInViewModelFactory, but it takes the same factory.
      RefundTicketsMlkitCameraFragment_MembersInjector.injectQrScanViewModelFactory(instance, factoryProvider17.get());
      RefundTicketsMlkitCameraFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      return instance;
    }
  /**
   * Fragment-level injection helpers that fill in dependencies on organizer fragments,
   * using the singleton and activity component implementations for shared objects.
   */

    private SearchAllOrdersCameraMlkitFragment injectSearchAllOrdersCameraMlkitFragment2(
        SearchAllOrdersCameraMlkitFragment instance) {
      // The three CameraScannerMlKitBaseFragment calls come first because superclass members are
      // injected before subclass members. The fragment must keep extending that base for them to
      // compile. The attendee-assignment camera injector repeats the same block, so a new base
      // dependency has to be added to both.
      CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      SearchAllOrdersCameraMlkitFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      SearchAllOrdersCameraMlkitFragment_MembersInjector.injectCurrentOrganizerEventTools(instance, currentOrganizerEventTools());
      // Every inject method sets the members and then returns the same instance it was given.
      return instance;
    }

    private SearchAllOrdersFragment injectSearchAllOrdersFragment2(SearchAllOrdersFragment instance) {
      SearchAllOrdersFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      SearchAllOrdersFragment_MembersInjector.injectCurrentOrganizerEventTools(instance, currentOrganizerEventTools());
      return instance;
    }

    private SearchAllOrdersLaserFragment injectSearchAllOrdersLaserFragment2(
        SearchAllOrdersLaserFragment instance) {
      // SearchLaserFragment's injector runs on this instance, so SearchAllOrdersLaserFragment must
      // stay a subclass of SearchLaserFragment for this call to compile. The inherited
      // camera-switch member is set before the subclass's own members, and every fragment gets its
      // own new HandleCameraSwitch.
      SearchLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, new HandleCameraSwitch());
      SearchAllOrdersLaserFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      SearchAllOrdersLaserFragment_MembersInjector.injectCurrentOrganizerEventTools(instance, currentOrganizerEventTools());
      return instance;
    }

    private SearchLaserFragment injectSearchLaserFragment2(SearchLaserFragment instance) {
      SearchLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, new HandleCameraSwitch());
      return instance;
    }

    private RefundOptionsFragment injectRefundOptionsFragment2(RefundOptionsFragment instance) {
      RefundOptionsFragment_MembersInjector.injectRefundOptionsFactory(instance, factoryProvider22.get());
      // Effect handlers built with new here belong to one fragment instance, and no two fragments
      // share one.
      RefundOptionsFragment_MembersInjector.injectRefundOptionEffectHandler(instance, new RefundOptionEffectHandler());
      return instance;
    }

    private OrganizationsListFragment injectOrganizationsListFragment2(
        OrganizationsListFragment instance) {
      OrganizationsListFragment_MembersInjector.injectEffectHandler(instance, new OrganizationsListEffectHandler());
      return instance;
    }

    private AttendeeAssignmentCameraMlkitFragment injectAttendeeAssignmentCameraMlkitFragment2(
        AttendeeAssignmentCameraMlkitFragment instance) {
      // This base-class block matches the one in the search camera injector. Keep the two in step
      // whenever CameraScannerMlKitBaseFragment gains or drops a dependency.
      CameraScannerMlKitBaseFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CameraScannerMlKitBaseFragment_MembersInjector.injectQrCheckInViewModelFactory(instance, factoryProvider17.get());
      CameraScannerMlKitBaseFragment_MembersInjector.injectEffectHandler(instance, qRScanEffectHandler());
      AttendeeAssignmentCameraMlkitFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private AttendeeAssignmentLaserFragment injectAttendeeAssignmentLaserFragment2(
        AttendeeAssignmentLaserFragment instance) {
      AttendeeAssignmentLaserFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      AttendeeAssignmentLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, new HandleCameraSwitch());
      return instance;
    }

    private MainSellFragment injectMainSellFragment2(MainSellFragment instance) {
      MainSellFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      MainSellFragment_MembersInjector.injectOrganizerAnalytics(instance, activityCImpl.organizerAnalytics());
      // External navigation, the Stripe cache and the feature-flag lookup come from singleton
      // providers. Analytics comes from two sources: the tap-to-pay analytics object built by this
      // component, and the organizer analytics taken from the activity component.
      MainSellFragment_MembersInjector.injectCommonExternalNavigation(instance, singletonCImpl.commonExternalNavigationProvider.get());
      MainSellFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      MainSellFragment_MembersInjector.injectStripeCache(instance, singletonCImpl.providesStripeCacheProvider.get());
      MainSellFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      MainSellFragment_MembersInjector.injectGetFeatureFlagStatus(instance, singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
      return instance;
    }

    private PayCreditCardWebviewFragment injectPayCreditCardWebviewFragment2(
        PayCreditCardWebviewFragment instance) {
      PayCreditCardWebviewFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      PayCreditCardWebviewFragment_MembersInjector.injectGetWebHost(instance, singletonCImpl.provideWebHostProvider.get());
      return instance;
    }

    private PickSeatsFragment injectPickSeatsFragment2(PickSeatsFragment instance) {
      PickSeatsFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    private PlaceOrderFragment injectPlaceOrderFragment2(PlaceOrderFragment instance) {
      PlaceOrderFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      PlaceOrderFragment_MembersInjector.injectBarcodesSync(instance, singletonCImpl.provideBarcodesSyncProvider.get());
      PlaceOrderFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      PlaceOrderFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      PlaceOrderFragment_MembersInjector.injectAnalytics(instance, tapToPayAnalytics());
      // The sell and check-in effect handlers are built by helper methods of this component, not
      // by field providers. Their dependencies are therefore resolved on each call.
      PlaceOrderFragment_MembersInjector.injectSellEffectHandler(instance, sellEffectHandler());
      PlaceOrderFragment_MembersInjector.injectNotesCommonNavigation(instance, singletonCImpl.notesCommonNavigationProvider.get());
      return instance;
    }

    private PlaceOrderTicketsFragment injectPlaceOrderTicketsFragment2(
        PlaceOrderTicketsFragment instance) {
      PlaceOrderTicketsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      PlaceOrderTicketsFragment_MembersInjector.injectCheckInEffectHandler(instance, checkInBottomSheetEffectHandler());
      return instance;
    }

    private TicketsFragment injectTicketsFragment2(TicketsFragment instance) {
      TicketsFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      TicketsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    private SessionSelectionFragment injectSessionSelectionFragment2(
        SessionSelectionFragment instance) {
      SessionSelectionFragment_MembersInjector.injectEffectHandler(instance, new SessionSelectionEffectHandler());
      SessionSelectionFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      SessionSelectionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider23.get());
      return instance;
    }

    private CardReaderListingFragment injectCardReaderListingFragment2(
        CardReaderListingFragment instance) {
      CardReaderListingFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CardReaderListingFragment_MembersInjector.injectCardReaderListingEffectHandler(instance, cardReaderListingEffectHandler());
      CardReaderListingFragment_MembersInjector.injectAnalytics(instance, activityCImpl.organizerAnalytics());
      return instance;
    }

    private NameDeviceFragment injectNameDeviceFragment2(NameDeviceFragment instance) {
      // Device info reads and writes use two separate objects, each built by its own helper
      // method.
      NameDeviceFragment_MembersInjector.injectGetDeviceInfo(instance, getDeviceInfo());
      NameDeviceFragment_MembersInjector.injectSetDeviceInfo(instance, setDeviceInfo());
      return instance;
    }

    private PrinterSelectionFragment injectPrinterSelectionFragment2(
        PrinterSelectionFragment instance) {
      PrinterSelectionFragment_MembersInjector.injectContextRegisterBroadcastReceiverUseCase(instance, provideContextRegisterBroadcastReceiverUseCaseProvider.get());
      // The extended-character printing flag comes from a helper method of this component. It is
      // evaluated each time this fragment is injected.
      PrinterSelectionFragment_MembersInjector.injectIsEnableBocaExtendedCharPrintingEnabled(instance, isEnableBocaExtendedCharPrintingEnabled());
      return instance;
    }

    private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      PaymentFragment_MembersInjector.injectPaymentMethodSettingsEffectHandler(instance, new PaymentMethodSettingsEffectHandler());
      return instance;
    }

    private CardReaderSettingFragment injectCardReaderSettingFragment2(
        CardReaderSettingFragment instance) {
      CardReaderSettingFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider24.get());
      CardReaderSettingFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      CardReaderSettingFragment_MembersInjector.injectCardReaderEffectSettingHandler(instance, cardReaderSettingEffectHandler());
      return instance;
    }

    private DeviceShopFragment injectDeviceShopFragment2(DeviceShopFragment instance) {
      DeviceShopFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      DeviceShopFragment_MembersInjector.injectDeviceShopEffectHandler(instance, new DeviceShopEffectHandler());
      return instance;
    }

    private AgeSignalsFragment injectAgeSignalsFragment2(AgeSignalsFragment instance) {
      AgeSignalsFragment_MembersInjector.injectIsNightModeEnabled(instance, activityCImpl.isNightModeEnabled());
      return instance;
    }

    private FeatureFlagDebugFragment injectFeatureFlagDebugFragment2(
        FeatureFlagDebugFragment instance) {
      FeatureFlagDebugFragment_MembersInjector.injectGetFeatureFlagStatus(instance, singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
      // The logger and the target come straight from the module methods, called on the module
      // instances held by singletonCImpl. No provider sits in between, so each injection calls the
      // module method again.
      FeatureFlagDebugFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
      FeatureFlagDebugFragment_MembersInjector.injectTarget(instance, TargetSettingsModule_ProvidesTargetFactory.providesTarget(singletonCImpl.targetSettingsModule));
      return instance;
    }

    private ResetPasswordDeepLinkFragment injectResetPasswordDeepLinkFragment2(
        ResetPasswordDeepLinkFragment instance) {
      // Credentials storage and login come through different routes: credentials from a singleton
      // provider, login from a helper method of this component. Changing how one is obtained does
      // not change the other.
      ResetPasswordDeepLinkFragment_MembersInjector.injectCredentialsStorage(instance, singletonCImpl.provideCredentialsStorageProvider.get());
      ResetPasswordDeepLinkFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      ResetPasswordDeepLinkFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      ResetPasswordDeepLinkFragment_MembersInjector.injectLogin(instance, login());
      return instance;
    }

    private ResetPasswordDeepLinkFragmentRebrand injectResetPasswordDeepLinkFragmentRebrand2(
        ResetPasswordDeepLinkFragmentRebrand instance) {
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      // The rebrand variant takes a logger that the older reset-password fragment does not. Keep
      // both injectors in mind when the shared login flow gains a dependency.
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectCredentialsStorage(instance, singletonCImpl.provideCredentialsStorageProvider.get());
      ResetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLogin(instance, login());
      return instance;
    }
  /**
   * Fragment-level Hilt component. It is created per fragment from the singleton,
   * activity-retained and activity components it is given, and it reads bindings from the
   * singleton and activity components.
   */

    /**
     * Sets the rebranded set-password fragment's fields in place and returns the same instance so
     * the caller can keep using it.
     */
    private SetPasswordDeepLinkFragmentRebrand injectSetPasswordDeepLinkFragmentRebrand2(
        SetPasswordDeepLinkFragmentRebrand instance) {
      SetPasswordDeepLinkFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      SetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      // The logger comes from a direct LoggerModule call rather than a Provider, so the module
      // method runs on every injection of this fragment.
      SetPasswordDeepLinkFragmentRebrand_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
      SetPasswordDeepLinkFragmentRebrand_MembersInjector.injectCredentialsStorage(instance, singletonCImpl.provideCredentialsStorageProvider.get());
      return instance;
    }

    /**
     * The rebranded and plain email-sent fragments receive the same two dependencies through
     * separate injector classes. A change to one does not reach the other.
     */
    private EmailSentConfirmationFragmentRebrand injectEmailSentConfirmationFragmentRebrand2(
        EmailSentConfirmationFragmentRebrand instance) {
      EmailSentConfirmationFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      EmailSentConfirmationFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private EmailSentConfirmationFragment injectEmailSentConfirmationFragment2(
        EmailSentConfirmationFragment instance) {
      EmailSentConfirmationFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      EmailSentConfirmationFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    /**
     * The fragment type is nested inside InnerSettingsPushFragment, so its injector is named after
     * the outer class.
     */
    private InnerSettingsPushFragment.SettingsPushFragment injectSettingsPushFragment(
        InnerSettingsPushFragment.SettingsPushFragment instance) {
      InnerSettingsPushFragment_MembersInjector.injectNotificationPresenter(instance, singletonCImpl.provideNotificationsPresenterProvider.get());
      return instance;
    }

    /**
     * Login analytics is fetched from the activity component, so the value depends on the activity
     * hosting this fragment.
     */
    private RateLimitFragment injectRateLimitFragment2(RateLimitFragment instance) {
      RateLimitFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * Authentication is the only member set on the web view fragment; any other field it declares
     * is left untouched here.
     */
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
      return instance;
    }

    private WelcomeBackDialogFragmentRebrand injectWelcomeBackDialogFragmentRebrand2(
        WelcomeBackDialogFragmentRebrand instance) {
      WelcomeBackDialogFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    private WelcomeBackDialogFragment injectWelcomeBackDialogFragment2(
        WelcomeBackDialogFragment instance) {
      WelcomeBackDialogFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * The split login fragment needs five members. Each injector call assigns one field and reads
     * nothing set earlier, so the order of the calls has no visible effect.
     */
    private InnerSplitLoginFragment.SplitLoginFragment injectSplitLoginFragment(
        InnerSplitLoginFragment.SplitLoginFragment instance) {
      InnerSplitLoginFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitLoginFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitLoginFragment_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
      // The onboarding screen builder is built by a static call on the login bindings module, not
      // read from a cached provider. Each injection gets whatever that call returns at that
      // moment.
      InnerSplitLoginFragment_MembersInjector.injectOnboardingScreenBuilder(instance, LoginBindings_ProvidesOnboardingReactFragmentFactory.providesOnboardingReactFragment(singletonCImpl.loginBindings));
      // The startup-time tracker comes from a singleton-level provider and is fetched once per
      // injection.
      InnerSplitLoginFragment_MembersInjector.injectTrackStopStartupTime(instance, singletonCImpl.providesTrackStopStartupTimeProvider.get());
      return instance;
    }

    /**
     * This fragment is the only one here that gets profileService(), a method on the singleton
     * component rather than a Provider field.
     */
    private InnerMagicLinkFragment.MagicLinkFragment injectMagicLinkFragment(
        InnerMagicLinkFragment.MagicLinkFragment instance) {
      InnerMagicLinkFragment_MembersInjector.injectProfileService(instance, singletonCImpl.profileService());
      InnerMagicLinkFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    private InnerSplitEmailVerificationFragment.SplitEmailVerificationFragment injectSplitEmailVerificationFragment(
        InnerSplitEmailVerificationFragment.SplitEmailVerificationFragment instance) {
      InnerSplitEmailVerificationFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitEmailVerificationFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    /**
     * Both password-login variants get the attestation error dialog factory from the activity
     * component in addition to analytics.
     */
    private InnerSplitLoginPasswordFragment.SplitLoginPasswordFragment injectSplitLoginPasswordFragment(
        InnerSplitLoginPasswordFragment.SplitLoginPasswordFragment instance) {
      InnerSplitLoginPasswordFragment_MembersInjector.injectAttestationErrorDialogFactory(instance, activityCImpl.attestationErrorDialogFactory());
      InnerSplitLoginPasswordFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitLoginPasswordFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private InnerSplitLoginPasswordlessFragment.SplitLoginPasswordlessFragment injectSplitLoginPasswordlessFragment(
        InnerSplitLoginPasswordlessFragment.SplitLoginPasswordlessFragment instance) {
      InnerSplitLoginPasswordlessFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitLoginPasswordlessFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private InnerSplitOnboardingFragment.SplitOnboardingFragment injectSplitOnboardingFragment(
        InnerSplitOnboardingFragment.SplitOnboardingFragment instance) {
      InnerSplitOnboardingFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      InnerSplitOnboardingFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private InnerSplitSignUpFragment.SplitSignUpFragment injectSplitSignUpFragment(
        InnerSplitSignUpFragment.SplitSignUpFragment instance) {
      InnerSplitSignUpFragment_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      return instance;
    }

    private PasswordlessSetPasswordFragment injectPasswordlessSetPasswordFragment2(
        PasswordlessSetPasswordFragment instance) {
      PasswordlessSetPasswordFragment_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * The rebranded login pages set develytics before login analytics, the reverse of most
     * non-rebranded pages. The calls are independent, so either order gives the same result.
     */
    private InnerSplitEmailVerificationFragmentRebrand.SplitEmailVerificationFragmentRebrand injectSplitEmailVerificationFragmentRebrand(
        InnerSplitEmailVerificationFragmentRebrand.SplitEmailVerificationFragmentRebrand instance) {
      InnerSplitEmailVerificationFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitEmailVerificationFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * Three members are set here; this fragment and its non-rebranded twin are the only ones that
     * take the attestation dialog factory.
     */
    private InnerSplitLoginPasswordFragmentRebrand.SplitLoginPasswordFragmentRebrand injectSplitLoginPasswordFragmentRebrand(
        InnerSplitLoginPasswordFragmentRebrand.SplitLoginPasswordFragmentRebrand instance) {
      InnerSplitLoginPasswordFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitLoginPasswordFragmentRebrand_MembersInjector.injectAttestationErrorDialogFactory(instance, activityCImpl.attestationErrorDialogFactory());
      InnerSplitLoginPasswordFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    private InnerSplitLoginPasswordlessFragmentRebrand.SplitLoginPasswordlessFragmentRebrand injectSplitLoginPasswordlessFragmentRebrand(
        InnerSplitLoginPasswordlessFragmentRebrand.SplitLoginPasswordlessFragmentRebrand instance) {
      InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitLoginPasswordlessFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    private InnerSplitOnboardingFragmentRebrand.SplitOnboardingFragmentRebrand injectSplitOnboardingFragmentRebrand(
        InnerSplitOnboardingFragmentRebrand.SplitOnboardingFragmentRebrand instance) {
      InnerSplitOnboardingFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitOnboardingFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * Unlike its non-rebranded twin, which gets only develytics, the rebranded sign-up fragment
     * also receives login analytics.
     */
    private InnerSplitSignUpFragmentRebrand.SplitSignUpFragmentRebrand injectSplitSignUpFragmentRebrand(
        InnerSplitSignUpFragmentRebrand.SplitSignUpFragmentRebrand instance) {
      InnerSplitSignUpFragmentRebrand_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
      InnerSplitSignUpFragmentRebrand_MembersInjector.injectLoginAnalytics(instance, activityCImpl.loginAnalytics());
      return instance;
    }

    /**
     * Every override from here down has an empty body. Nothing is set on these fragments, but each
     * method must exist because FragmentC declares it.
     */
    @Override
    public void injectAttendeesFragment(
        com.callevik.organizer.sell.fragments.AttendeesFragment attendeesFragment) {

    }

    @Override
    public void injectAssignFragment(AssignFragment assignFragment) {

    }

    @Override
    public void injectRefundTicketsFragment(RefundTicketsFragment refundTicketsFragment) {

    }

    @Override
    public void injectConfirmationFragment(ConfirmationFragment confirmationFragment) {

    }

    @Override
    public void injectOrderReceiptFragment(
        com.callevik.organizer.sell.fragments.OrderReceiptFragment orderReceiptFragment) {

    }

    /**
     * The survey fragments are named by full package path even though they are also imported; both
     * forms refer to the same types.
     */
    @Override
    public void injectSurveyEditAddressFragment(
        com.callevik.organizer.sell.fragments.SurveyEditAddressFragment surveyEditAddressFragment) {

    }

    @Override
    public void injectSurveyEditParagraphFragment(
        com.callevik.organizer.sell.fragments.SurveyEditParagraphFragment surveyEditParagraphFragment) {

    }

    @Override
    public void injectSurveyEditWaiverFragment(
        com.callevik.organizer.sell.fragments.SurveyEditWaiverFragment surveyEditWaiverFragment) {

    }

    @Override
    public void injectTicketNumberSelectorFragment(
        com.callevik.organizer.sell.fragments.TicketNumberSelectorFragment ticketNumberSelectorFragment) {

    }

    @Override
    public void injectSurveyMultipleOptionsFragment(
        com.callevik.organizer.sell.fragments.SurveyMultipleOptionsFragment surveyMultipleOptionsFragment) {

    }

    @Override
    public void injectSurveyOptionsFragment(
        com.callevik.organizer.sell.fragments.SurveyOptionsFragment surveyOptionsFragment) {

    }

    @Override
    public void injectSurveyQuestionsFragment(
        com.callevik.organizer.sell.fragments.SurveyQuestionsFragment surveyQuestionsFragment) {

    }

    @Override
    public void injectShowCartFragment(com.callevik.organizer.sell.fragments.ShowCartFragment showCartFragment) {

    }

    @Override
    public void injectPlaceOrderDetailsFragment(
        com.callevik.organizer.sell.fragments.PlaceOrderDetailsFragment placeOrderDetailsFragment) {

    }

    @Override
    public void injectFeesFragment(com.callevik.organizer.sell.fragments.FeesFragment feesFragment) {

    }

    @Override
    public void injectDiscountListFragment(
        com.callevik.organizer.sell.fragments.DiscountListFragment discountListFragment) {

    }

    /**
     * The payment fragments get no members from this component, so any dependencies they use must
     * be obtained some other way.
     */
    @Override
    public void injectPayCreditCardFragment(
        com.callevik.organizer.sell.fragments.PayCreditCardFragment payCreditCardFragment) {

    }

    @Override
    public void injectPayMercadoPagoPointFragment(
        com.callevik.organizer.sell.fragments.PayMercadoPagoPointFragment payMercadoPagoPointFragment) {

    }

    @Override
    public void injectPayCCSignatureFragment(
        com.callevik.organizer.sell.fragments.PayCCSignatureFragment payCCSignatureFragment) {

    }

    @Override
    public void injectPayManualFragment(
        com.callevik.organizer.sell.fragments.PayManualFragment payManualFragment) {

    }

    @Override
    public void injectPayCashFragment(
        com.callevik.organizer.sell.fragments.PayCashFragment payCashFragment) {

    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {

    }

    @Override
    public void injectPrintAndModFragment(PrintAndModFragment printAndModFragment) {

    }

    @Override
    public void injectRecurringEventListingFragment(
        RecurringEventListingFragment recurringEventListingFragment) {

    }

    /**
     * A single provider class that picks the binding by integer id, rather than one class per
     * binding. It keeps references to all four component levels so any case could reach any of
     * them.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Selects which binding get() produces. No id has a matching case in this class.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Every case runs again on each get() call. The factory cases return a fresh anonymous
        // factory each time, and dependencies are resolved inside create(), not when the factory
        // is built. So each view model gets dependencies looked up at the moment it is created.
        switch (id) {
          case 0: // com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.TTPDeviceSetupViewModel.Factory 
          // Assisted factory: only the source is given by the caller. The permission and setting
          // checks, analytics and default dispatcher are filled in from the fragment and singleton
          // components.
          return (T) new TTPDeviceSetupViewModel.Factory() {
            @Override
            public TTPDeviceSetupViewModel create(TTPSource source) {
              return new TTPDeviceSetupViewModel(source, fragmentCImpl.isLocationSettingEnabled(), fragmentCImpl.isNfcSettingEnabled(), fragmentCImpl.isBluetoothSettingEnabled(), fragmentCImpl.verifyPermissionsForStripe(), fragmentCImpl.appPermissionAnalytics(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 1: // com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel.PayWithTTPActivationViewModel.Factory 
          // The charge amount and currency are passed through unchanged from the caller. Night
          // mode comes from the activity component, so it follows the hosting activity.
          return (T) new PayWithTTPActivationViewModel.Factory() {
            @Override
            public PayWithTTPActivationViewModel create(long chargeAmount, String currency) {
              return new PayWithTTPActivationViewModel(fragmentCImpl.tapToPayAnalytics(), singletonCImpl.stripeTerminal(), chargeAmount, currency, singletonCImpl.provideStripeDataStoreProvider.get(), fragmentCImpl.shouldAskForTTPPermission(), fragmentCImpl.isReaderConnected(), activityCImpl.isNightModeEnabled());
            }
          };

          case 2: // com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel.TTPActivationViewModel.Factory 
          return (T) new TTPActivationViewModel.Factory() {
            @Override
            public TTPActivationViewModel create(TTPSource source2) {
              return new TTPActivationViewModel(fragmentCImpl.initializeSdkConnectReader(), fragmentCImpl.discoverReader(), singletonCImpl.provideStripeDataStoreProvider.get(), fragmentCImpl.tapToPayAnalytics(), fragmentCImpl.getIntegrityAttestationToken(), fragmentCImpl.getStringFromStringRes(), source2);
            }
          };

          case 3: // com.callevik.android.integrations.stripe.usecase.TokenProvider.Factory 
          // The nonce token and reader type vary per request. The coroutine scope comes from the
          // Stripe SDK module and work runs on the IO dispatcher, not the default one used by most
          // view models here.
          return (T) new TokenProvider.Factory() {
            @Override
            public TokenProvider create(String nonceToken, StripeReaderType readerType) {
              return new TokenProvider(StripeSdkDetailsModule_ProvideCoroutineScopeFactory.provideCoroutineScope(singletonCImpl.stripeSdkDetailsModule), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), fragmentCImpl.stripeApiRepository(), fragmentCImpl.connectionTokenAnalytics(), nonceToken, readerType, singletonCImpl.providesStripeCacheProvider.get());
            }
          };

          case 4: // com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorViewModel.Factory 
          // All five error details are plain strings, including the amount, so no number
          // formatting happens at this point.
          return (T) new TTPErrorViewModel.Factory() {
            @Override
            public TTPErrorViewModel create(String errorCode, String errorMessage, String amount,
                String currency, String countryCode) {
              return new TTPErrorViewModel(errorCode, errorMessage, amount, currency, countryCode, fragmentCImpl.tapToPayAnalytics());
            }
          };

          case 5: // com.callevik.features.guestlist.ui.presentation.viewmodel.GuestAddViewModel.Factory 
          return (T) new GuestAddViewModel.Factory() {
            @Override
            public GuestAddViewModel create(String guestListId, GuestListOperationSource source,
                boolean isPostGuestListCreation) {
              // This reads the navigation binding through the fragment's stored provider field,
              // which is set up separately. That field must be assigned before any
              // GuestAddViewModel is created, or this line dereferences null.
              return new GuestAddViewModel(guestListId, source, isPostGuestListCreation, fragmentCImpl.getGuestListCurrentEvent(), fragmentCImpl.addGuestUseCase(), fragmentCImpl.provideGuestListExternalNavigationModuleProvider.get(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 6: // com.callevik.features.guestlist.ui.GuestListExternalNavigation 
          // This passes the fragment held by this component, so the navigation object is bound to
          // the fragment this component was built for. The other arguments come from singleton and
          // fragment scope on every call.
          return (T) GuestListExternalNavigationModule_ProvideGuestListExternalNavigationModuleFactory.provideGuestListExternalNavigationModule(fragmentCImpl.guestListExternalNavigationModule, fragmentCImpl.fragment, singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get(), fragmentCImpl.getOrganizerEvent(), singletonCImpl.updatePushChannelPreferences());

          case 7: // com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel.Factory 
          return (T) new GuestsListingViewModel.Factory() {
            @Override
            public GuestsListingViewModel create(String guestListId, String guestListName) {
              return new GuestsListingViewModel(guestListId, guestListName, fragmentCImpl.getGuestListCurrentEvent(), singletonCImpl.providesGuestListRepositoryProvider.get(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 8: // com.callevik.features.guestlist.ui.presentation.viewmodel.GuestListAddViewModel.Factory 
          // The create() parameters arrive as (source, id, name) but the constructor takes (id,
          // name, source). Both ids are Strings, so swapping guestListId and guestListName would
          // still compile. Keep this order in step with the constructor by hand.
          return (T) new GuestListAddViewModel.Factory() {
            @Override
            public GuestListAddViewModel create(GuestListOperationSource source,
                String guestListId, String guestListName) {
              return new GuestListAddViewModel(guestListId, guestListName, source, singletonCImpl.providesGuestListRepositoryProvider.get(), fragmentCImpl.getGuestListCurrentEvent(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 9: // com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel.Factory 
          // Written with its full package name because two classes are called
          // DeviceSetupViewModel. The imported one is the wisepos version used in case 10.
          return (T) new com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel.Factory() {
            @Override
            public com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel create(
                ) {
              return new com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.viewModel.DeviceSetupViewModel(fragmentCImpl.isLocationSettingEnabled(), fragmentCImpl.isBluetoothSettingEnabled(), fragmentCImpl.verifyPermissionsForStripe(), fragmentCImpl.appPermissionAnalytics(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 10: // com.callevik.features.wiseposreader.ui.presentation.viewmodel.devicesetup.DeviceSetupViewModel.Factory 
          return (T) new DeviceSetupViewModel.Factory() {
            @Override
            public DeviceSetupViewModel create(String organizationId, String serialNumber) {
              return new DeviceSetupViewModel(organizationId, serialNumber, fragmentCImpl.isLocationSettingEnabled(), fragmentCImpl.isBluetoothSettingEnabled(), fragmentCImpl.verifyPermissionsForStripe(), fragmentCImpl.initializeSdkConnectReader(), fragmentCImpl.getIntegrityAttestationToken(), fragmentCImpl.wiseposAnalytics(), fragmentCImpl.appPermissionAnalytics(), fragmentCImpl.getStringFromStringRes(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 11: // com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel.PayWithStripeM2ActivationViewModel.Factory 
          return (T) new PayWithStripeM2ActivationViewModel.Factory() {
            // Besides what the tap-to-pay variant gets, this also receives the shared M2 reader
            // callback and the application context.
            @Override
            public PayWithStripeM2ActivationViewModel create(long chargeAmount,
                String currency) {
              return new PayWithStripeM2ActivationViewModel(fragmentCImpl.stripeM2Analytics(), singletonCImpl.stripeTerminal(), chargeAmount, currency, singletonCImpl.provideStripeDataStoreProvider.get(), fragmentCImpl.shouldAskForStripeM2Permission(), fragmentCImpl.isReaderConnected(), activityCImpl.isNightModeEnabled(), singletonCImpl.provideStripeM2ReaderCallbackProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            }
          };

          case 12: // com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.viewmodel.StripeM2ActivationViewModel.Factory 
          return (T) new StripeM2ActivationViewModel.Factory() {
            @Override
            public StripeM2ActivationViewModel create(StripeM2Source source) {
              // The M2 reader callback here comes from the same singleton provider used in case
              // 11. Activation and payment therefore share whatever that provider returns.
              return new StripeM2ActivationViewModel(fragmentCImpl.initializeSdkConnectReader(), fragmentCImpl.discoverReader(), singletonCImpl.connectReader(), fragmentCImpl.getCurrentCountry(), fragmentCImpl.stripeM2Analytics(), fragmentCImpl.getIntegrityAttestationToken(), fragmentCImpl.getStringFromStringRes(), singletonCImpl.provideStripeM2ReaderCallbackProvider.get(), source);
            }
          };

          case 13: // com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.viewmodel.StripeM2ErrorViewModel.Factory 
          return (T) new StripeM2ErrorViewModel.Factory() {
            @Override
            public StripeM2ErrorViewModel create(String errorCode, String errorMessage,
                String amount, String currency, String countryCode) {
              return new StripeM2ErrorViewModel(errorCode, errorMessage, amount, currency, countryCode, fragmentCImpl.stripeM2Analytics(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 14: // com.callevik.features.wiseposreader.ui.presentation.viewmodel.PayWithWiseposViewModel.Factory 
          return (T) new PayWithWiseposViewModel.Factory() {
            @Override
            public PayWithWiseposViewModel create(long chargeAmount, String currency) {
              // This takes fewer dependencies than the other payment view models: reader info from
              // the fragment and the shared terminal.
              return new PayWithWiseposViewModel(chargeAmount, currency, fragmentCImpl.readerInfo(), singletonCImpl.stripeTerminal(), activityCImpl.isNightModeEnabled());
            }
          };

          case 15: // com.callevik.features.wiseposreader.ui.presentation.viewmodel.register.RegisterWiseposViewModel.Factory 
          return (T) new RegisterWiseposViewModel.Factory() {
            @Override
            public RegisterWiseposViewModel create(RegisterReaderViewState initialState) {
              // The initial view state is supplied by the caller, so the screen can start from a
              // state other than the view model's own default.
              return new RegisterWiseposViewModel(initialState, singletonCImpl.provideRegisterReaderDataSourceProvider.get(), fragmentCImpl.wiseposDataStoreManager(), fragmentCImpl.discoverReader(), fragmentCImpl.wiseposAnalytics(), fragmentCImpl.getStringFromStringRes());
            }
          };

          case 16: // com.callevik.organizer.attendee.ui.viewmodel.AttendeeDetailViewModel.Factory 
          return (T) new AttendeeDetailViewModel.Factory() {
            @Override
            public AttendeeDetailViewModel create(String eventId, String barcode,
                BarcodeSync.CheckInMethod checkInMethod) {
              // GetAttendee, GetOrderForGivenOrderId and GetNotesForGivenAttendeeId are built
              // directly with no injected arguments. Each view model gets its own instances.
              return new AttendeeDetailViewModel(singletonCImpl.getCurrentOrganizerEvent(), new GetAttendee(), new GetOrderForGivenOrderId(), new GetNotesForGivenAttendeeId(), activityCImpl.getEventByEventId(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), eventId, barcode, checkInMethod, singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get());
            }
          };

          case 17: // com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel.Factory 
          return (T) new QRScanViewModel.Factory() {
            @Override
            public QRScanViewModel create(ScanScope scanScope) {
              // The scan scope is the only value from the caller. Logging, device analytics and
              // barcode sync come from singleton scope, and the IO dispatcher is used.
              return new QRScanViewModel(scanScope, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), fragmentCImpl.isCheckInBottomSheetFlowEnabled(), fragmentCImpl.isEnableTimeBoundCheckinEnabled(), fragmentCImpl.getAttendeeDetailsByBarcode(), fragmentCImpl.primaryQRCheckIn(), fragmentCImpl.secondaryQRCheckIn(), fragmentCImpl.updateCheckInStatusAndCount(), LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideDevelyticsProvider.get(), fragmentCImpl.googleMlkitAnalytics(), singletonCImpl.provideAuthenticationProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), singletonCImpl.provideBarcodesSyncProvider.get(), singletonCImpl.organizerEventDao(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get());
            }
          };

          case 18: // com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestOrderDetailViewModel.Factory 
          return (T) new GuestOrderDetailViewModel.Factory() {
            @Override
            public GuestOrderDetailViewModel create(
                    GuestOrderDetailViewModel.GuestOrderEntryPoint guestOrderEntryPoint) {
              // The entry point decides what this screen opens for. Permission sync status and the
              // permission check are both injected so the view model can consult them together.
              return new GuestOrderDetailViewModel(guestOrderEntryPoint, singletonCImpl.getCurrentOrganizerEvent(), singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get(), fragmentCImpl.getGuestByAttendeeId(), fragmentCImpl.getGuestOrderDetail(), fragmentCImpl.getValidGuestAttendeeSyncDbos(), fragmentCImpl.deleteGuestListByMainGuestId(), singletonCImpl.providesPermissionsSyncStatusProvider.get(), fragmentCImpl.checkPermissionForEvent(), activityCImpl.getEventByEventId(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 19: // com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel.Factory 
          return (T) new MultiSessionLoadingViewModel.Factory() {
            @Override
            public MultiSessionLoadingViewModel create(String primaryEventId) {
              // This receives both the IO and the default dispatcher. The work manager and the
              // selected-session store are shared singletons.
              return new MultiSessionLoadingViewModel(primaryEventId, singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.getSelectedSessionIdsProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          case 20: // com.callevik.organizer.notes.viewmodel.AddNotesViewModel.Factory 
          return (T) new AddNotesViewModel.Factory() {
            @Override
            public AddNotesViewModel create(
                    AddNotesViewModel.NoteEntryPoint noteEntryPoint) {
              // This takes only the entry point, with nothing injected from any component.
              return new AddNotesViewModel(noteEntryPoint);
            }
          };

          case 21: // com.callevik.organizer.order.OrderViewModel.Factory 
          return (T) new OrderViewModel.Factory() {
            @Override
            public OrderViewModel create(String eventId, String orderId) {
              // The order use cases and DeleteGuest are constructed inline per view model. The
              // DAOs and authentication come from singleton scope.
              return new OrderViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), eventId, orderId, activityCImpl.getEventByEventId(), new GetOrderForGivenOrderId(), new GetGuestForGivenOrderId(), new GetNotesForGivenOrderId(), new GetAttendeesForGivenOrderId(), fragmentCImpl.getValidAttendees(), new DeleteGuest(), singletonCImpl.associationDao(), singletonCImpl.myEventSettingsDao(), singletonCImpl.provideAuthenticationProvider.get(), singletonCImpl.provideBarcodesSyncProvider.get());
            }
          };

          case 22: // com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel.Factory 
          return (T) new RefundOptionsViewModel.Factory() {
            @Override
            public RefundOptionsViewModel create(RefundState refundState) {
              return new RefundOptionsViewModel(refundState, singletonCImpl.organizerEventDao(), activityCImpl.organizerAnalytics());
            }
          };

          case 23: // com.callevik.organizer.session.ui.presentation.viewmodel.SessionSelectionViewModel.Factory 
          return (T) new SessionSelectionViewModel.Factory() {
            @Override
            public SessionSelectionViewModel create(String eventId, SessionSelectionViewState initialState,
                NavigationSource navigationSource, boolean forceSingleSessionMode) {
              // The four values from the caller come last, after all injected dependencies.
              // forceSingleSessionMode is passed as given, alongside the activity-level
              // multi-session flag.
              return new SessionSelectionViewModel(fragmentCImpl.fetchInitialDataForTimedEntryEvent(), fragmentCImpl.getTimedEntrySessionsForDate(), fragmentCImpl.getMultiSessionEventSalesStatistics(), fragmentCImpl.saveSelectedSessions(), singletonCImpl.getSelectedSessionIdsProvider.get(), new SavedSessionIdsToSessionTimeUiModel(), activityCImpl.isEnableMultiSessionCheckInEnabled(), singletonCImpl.providedMultiSessionRepositoryProvider.get(), singletonCImpl.multiSessionBarcodeSyncRepositoryProvider.get(), activityCImpl.organizerAnalytics(), eventId, initialState, navigationSource, forceSingleSessionMode);
            }
          };

          case 24: // context register broadcast receiver use case
          // The SDK-version check is obtained from the same module and handed in. The receiver use
          // case does not read the version itself. The activity, not the fragment, is passed as
          // the registering context.
          return (T) BulkPrintModule_ProvideContextRegisterBroadcastReceiverUseCaseFactory.provideContextRegisterBroadcastReceiverUseCase(fragmentCImpl.bulkPrintModule, activityCImpl.activity, BulkPrintModule_ProvideIsSDKVersionGreaterOrEqualTiramisuUseCaseFactory.provideIsSDKVersionGreaterOrEqualTiramisuUseCase(fragmentCImpl.bulkPrintModule));

          case 25: // com.callevik.organizer.settings.wiseposcardreader.ui.presentation.viewmodel.CardReaderSettingViewModel.Factory 
          return (T) new CardReaderSettingViewModel.Factory() {
            @Override
            public CardReaderSettingViewModel create(String organizerId) {
              // The organizer id comes from the caller. Disconnecting uses the singleton-level
              // operation, while the connected check and delete flag are fragment-level.
              return new CardReaderSettingViewModel(organizerId, fragmentCImpl.paymentMethodSettingsRepository(), singletonCImpl.provideRegisterReaderDataSourceProvider.get(), fragmentCImpl.isReaderConnected(), singletonCImpl.disconnectReader(), fragmentCImpl.shouldEnableCardReaderDelete(), CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(singletonCImpl.coroutineModule));
            }
          };

          // An id with no matching case is a wiring error, not a runtime condition. It fails
          // loudly with the id in the message rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    /**
     * One provider class serves every fragment-level binding and picks the one to build by its
     * integer id. Each id maps to exactly one case below, so the number stored when a provider is
     * created must match the case for the type that provider promises to return.
     */

    }
  /**
   * Fragment-scoped component. It keeps references to the singleton and activity components so its
   * bindings can draw from all three scopes.
   */
  }
  /**
   * Collects one instance per module type before the component is built. Every setter throws
   * NullPointerException on null, overwrites any earlier value so the last call wins, and returns
   * this so calls can be chained. A field stays null until its setter is called.
   */
  public static final class Builder {
    private CoroutineModule coroutineModule;

    private NetworkConfigModule networkConfigModule;

    /**
     * environmentModule uses the imported configuration EnvironmentModule. This second one is the
     * shared-bindings variant.
     */
    /**
     * This field holds the shared.bindings.environment type. The one named environmentModule holds
     * the configuration.di type. The numeric suffixes follow neither the import order nor the
     * setter order, so match on the declared type and not the name.
     */
    private com.callevik.android.shared.bindings.environment.EnvironmentModule environmentModule2;

    private InterceptorsModule interceptorsModule;

    /**
     * interceptorsModule uses the imported shared-bindings network type. This one is the
     * network.di type and is defaulted later in build() than its alphabetical position would
     * suggest.
     */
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

    /**
     * jsonSerializationModule is the push-notifications network type. jsonSerializationModule2 is
     * the imported network.di type.
     */
    private com.callevik.android.pushnotifications.di.network.JsonSerializationModule jsonSerializationModule;

    private ObservePushChannelPreferencesModule observePushChannelPreferencesModule;

    private com.callevik.android.shared.bindings.push.OneSignalModule oneSignalModule;

    private com.callevik.android.shared.bindings.logger.LoggerModule loggerModule;

    private com.callevik.android.shared.bindings.analytics.DevelyticsModule develyticsModule;

    private HeapModule heapModule;

    private DatadogModule datadogModule;

    private FeatureFlagListingModule featureFlagListingModule;

    /**
     * featureFlagModule uses the imported organizer FeatureFlagModule. This second one belongs to
     * the age-signals domain package.
     */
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

    /**
     * Five NetworkModule types are held here. Only networkModule4 uses the imported guest-list
     * NetworkModule; the others are qualified by package (stripe, network.di, push-notifications,
     * wiseposreader).
     */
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

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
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
  /**
   * Every setter returns this so calls can be chained. A later call for the same module replaces
   * the earlier value. Fields stay null until their setter is called, and no setter ever sets one
   * back to null.
   */
    /**
     * There is one field per module a setter can store. The two no-op setters have no field behind
     * them.
     */
    private PushNotificationsBindings pushNotificationsBindings;

    private PushNotificationsDataModule pushNotificationsDataModule;

    private PushNotificationsJobModule pushNotificationsJobModule;

    private PushNotificationsPresentationModule pushNotificationsPresentationModule;

    private PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindings;

    private RemoteConfigBinding remoteConfigBinding;

    private RemoteImageLoaderModule remoteImageLoaderModule;

    private RepositoryModule repositoryModule;

    private SamplingRateModule samplingRateModule;

    private ServerSharedPreferencesDataModule serverSharedPreferencesDataModule;

    private SharedApplicationModules sharedApplicationModules;

    private SocialOnboardingRepositoryModule socialOnboardingRepositoryModule;

    private SplitClientModule splitClientModule;

    private SplitIOModule splitIOModule;

    private StatsigModule statsigModule;

    private StripeDataStoreModule stripeDataStoreModule;

    private StripeSdkDetailsModule stripeSdkDetailsModule;

    private StripeTerminalJsonSerializationModule stripeTerminalJsonSerializationModule;

    private SyncPushChannelPreferencesModule syncPushChannelPreferencesModule;

    private TTPDataStoreModule tTPDataStoreModule;

    private TargetSettingsModule targetSettingsModule;

    private ThirdPartyLibsModule thirdPartyLibsModule;

    private TweaksBindingModule tweaksBindingModule;

    private TweaksModule tweaksModule;

    /**
     * This is fully qualified because the imported TweaksModule already uses that simple name in
     * this file.
     */
    private com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModule2;

    private UpdatePushChannelPreferencesModule updatePushChannelPreferencesModule;

    private UpdatePushTokenModule updatePushTokenModule;

    private UserSelectedLocationModule userSelectedLocationModule;

    private UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindings;

    private UserStateModule userStateModule;

    private ValidatePushTokenRegistrationModule validatePushTokenRegistrationModule;

    private WorkManagerModule workManagerModule;

    public Builder pushNotificationsBindings(
        PushNotificationsBindings pushNotificationsBindings) {
      // checkNotNull throws NullPointerException before the assignment, so a failed call leaves
      // the field as it was. The same holds for each storing setter below.
      this.pushNotificationsBindings = Preconditions.checkNotNull(pushNotificationsBindings);
      return this;
    }

    public Builder pushNotificationsDataModule(
        PushNotificationsDataModule pushNotificationsDataModule) {
      this.pushNotificationsDataModule = Preconditions.checkNotNull(pushNotificationsDataModule);
      return this;
    }

    public Builder pushNotificationsJobModule(
        PushNotificationsJobModule pushNotificationsJobModule) {
      this.pushNotificationsJobModule = Preconditions.checkNotNull(pushNotificationsJobModule);
      return this;
    }

    public Builder pushNotificationsPresentationModule(
        PushNotificationsPresentationModule pushNotificationsPresentationModule) {
      this.pushNotificationsPresentationModule = Preconditions.checkNotNull(pushNotificationsPresentationModule);
      return this;
    }

    public Builder pushNotificationsVendorStatusBindings(
        PushNotificationsVendorStatusBindings pushNotificationsVendorStatusBindings) {
      this.pushNotificationsVendorStatusBindings = Preconditions.checkNotNull(pushNotificationsVendorStatusBindings);
      return this;
    }

    public Builder remoteConfigBinding(RemoteConfigBinding remoteConfigBinding) {
      this.remoteConfigBinding = Preconditions.checkNotNull(remoteConfigBinding);
      return this;
    }

    public Builder remoteImageLoaderModule(RemoteImageLoaderModule remoteImageLoaderModule) {
      this.remoteImageLoaderModule = Preconditions.checkNotNull(remoteImageLoaderModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder samplingRateModule(SamplingRateModule samplingRateModule) {
      this.samplingRateModule = Preconditions.checkNotNull(samplingRateModule);
      return this;
    }

    public Builder serverSharedPreferencesDataModule(
        ServerSharedPreferencesDataModule serverSharedPreferencesDataModule) {
      this.serverSharedPreferencesDataModule = Preconditions.checkNotNull(serverSharedPreferencesDataModule);
      return this;
    }

    public Builder sharedApplicationModules(SharedApplicationModules sharedApplicationModules) {
      this.sharedApplicationModules = Preconditions.checkNotNull(sharedApplicationModules);
      return this;
    }

    public Builder socialOnboardingRepositoryModule(
        SocialOnboardingRepositoryModule socialOnboardingRepositoryModule) {
      this.socialOnboardingRepositoryModule = Preconditions.checkNotNull(socialOnboardingRepositoryModule);
      return this;
    }

    public Builder splitClientModule(SplitClientModule splitClientModule) {
      this.splitClientModule = Preconditions.checkNotNull(splitClientModule);
      return this;
    }

    public Builder splitIOModule(SplitIOModule splitIOModule) {
      this.splitIOModule = Preconditions.checkNotNull(splitIOModule);
      return this;
    }

    public Builder statsigModule(StatsigModule statsigModule) {
      this.statsigModule = Preconditions.checkNotNull(statsigModule);
      return this;
    }

    public Builder stripeDataStoreModule(StripeDataStoreModule stripeDataStoreModule) {
      this.stripeDataStoreModule = Preconditions.checkNotNull(stripeDataStoreModule);
      return this;
    }

    public Builder stripeSdkDetailsModule(StripeSdkDetailsModule stripeSdkDetailsModule) {
      this.stripeSdkDetailsModule = Preconditions.checkNotNull(stripeSdkDetailsModule);
      return this;
    }

    public Builder stripeTerminalJsonSerializationModule(
        StripeTerminalJsonSerializationModule stripeTerminalJsonSerializationModule) {
      this.stripeTerminalJsonSerializationModule = Preconditions.checkNotNull(stripeTerminalJsonSerializationModule);
      return this;
    }

    public Builder syncPushChannelPreferencesModule(
        SyncPushChannelPreferencesModule syncPushChannelPreferencesModule) {
      this.syncPushChannelPreferencesModule = Preconditions.checkNotNull(syncPushChannelPreferencesModule);
      return this;
    }

    public Builder tTPDataStoreModule(TTPDataStoreModule tTPDataStoreModule) {
      this.tTPDataStoreModule = Preconditions.checkNotNull(tTPDataStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder tTPJsonDeserializationModule(
        TTPJsonDeserializationModule tTPJsonDeserializationModule) {
      // The argument is still checked, so null fails here with NullPointerException even though
      // nothing is stored. Any other value is dropped and the builder comes back unchanged.
      Preconditions.checkNotNull(tTPJsonDeserializationModule);
      return this;
    }

    public Builder targetSettingsModule(TargetSettingsModule targetSettingsModule) {
      this.targetSettingsModule = Preconditions.checkNotNull(targetSettingsModule);
      return this;
    }

    public Builder thirdPartyLibsModule(ThirdPartyLibsModule thirdPartyLibsModule) {
      this.thirdPartyLibsModule = Preconditions.checkNotNull(thirdPartyLibsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder timeBindings(TimeBindings timeBindings) {
      // Like the other no-op setter, this rejects null and discards any other value without
      // touching builder state.
      Preconditions.checkNotNull(timeBindings);
      return this;
    }

    public Builder tweaksBindingModule(TweaksBindingModule tweaksBindingModule) {
      this.tweaksBindingModule = Preconditions.checkNotNull(tweaksBindingModule);
      return this;
    }

    /**
     * This overload takes the imported TweaksModule and writes only tweaksModule. The overload
     * below writes only tweaksModule2.
     */
    public Builder tweaksModule(TweaksModule tweaksModule) {
      this.tweaksModule = Preconditions.checkNotNull(tweaksModule);
      return this;
    }

    /**
     * This overloads tweaksModule with a second type that has the same simple name but lives in
     * another package. The argument's static type picks the overload, so a bare null literal is
     * ambiguous and needs a cast to compile.
     */
    public Builder tweaksModule(
        com.callevik.android.shared.bindings.configuration.TweaksModule tweaksModule) {
      // This is stored in tweaksModule2, not tweaksModule, so setting one of the two same-named
      // modules never overwrites the other.
      this.tweaksModule2 = Preconditions.checkNotNull(tweaksModule);
      return this;
    }

    public Builder updatePushChannelPreferencesModule(
        UpdatePushChannelPreferencesModule updatePushChannelPreferencesModule) {
      this.updatePushChannelPreferencesModule = Preconditions.checkNotNull(updatePushChannelPreferencesModule);
      return this;
    }

    public Builder updatePushTokenModule(UpdatePushTokenModule updatePushTokenModule) {
      this.updatePushTokenModule = Preconditions.checkNotNull(updatePushTokenModule);
      return this;
    }

    public Builder userSelectedLocationModule(
        UserSelectedLocationModule userSelectedLocationModule) {
      this.userSelectedLocationModule = Preconditions.checkNotNull(userSelectedLocationModule);
      return this;
    }

    public Builder userSelectedLocationRepositoryBindings(
        UserSelectedLocationRepositoryBindings userSelectedLocationRepositoryBindings) {
      this.userSelectedLocationRepositoryBindings = Preconditions.checkNotNull(userSelectedLocationRepositoryBindings);
      return this;
    }

    public Builder userStateModule(UserStateModule userStateModule) {
      this.userStateModule = Preconditions.checkNotNull(userStateModule);
      return this;
    }

    public Builder validatePushTokenRegistrationModule(
        ValidatePushTokenRegistrationModule validatePushTokenRegistrationModule) {
      this.validatePushTokenRegistrationModule = Preconditions.checkNotNull(validatePushTokenRegistrationModule);
      return this;
    }

    public Builder workManagerModule(WorkManagerModule workManagerModule) {
      this.workManagerModule = Preconditions.checkNotNull(workManagerModule);
      return this;
    }
  /**
   * Builds the application's singleton component: holds one optional module per slot,
   * creates a default for any slot left empty, and passes them all on to the
   * singleton implementation.
   */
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

    private static final class ActivityRetainedCImpl extends OrganizerApplication_HiltComponents.ActivityRetainedC {
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private final SingletonCImpl singletonCImpl;

        /**
         * Keeps a reference to this instance so the providers and builders made here share the
         * same retained component.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            // Runs inside the constructor, after singletonCImpl is assigned, so the provider field
            // is set before any caller can reach getActivityRetainedLifecycle.
            initialize(savedStateHandleHolderParam);

        }

        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck caches the first result, so every call to getActivityRetainedLifecycle
            // on this retained component returns the same lifecycle object, even when called from
            // several threads.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck
                    .provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call. Every activity built from it shares this retained
            // component and its single lifecycle.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * One class serves every binding of this component and picks what to build by id. Each id
         * must match the type T the provider was created with.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            /**
             * The cast is unchecked. It holds only because id 0 is created as a
             * SwitchingProvider<ActivityRetainedLifecycle>.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                            .provideActivityRetainedLifecycle();

                // An id without a case means a provider was made with a number this switch does
                // not know. It fails at the first get() rather than returning null. Adding a
                // binding needs a new case here.
                default:
                    throw new AssertionError(id);
                }
            }
        }
    }

    private static final class ActivityRetainedCBuilder
            implements OrganizerApplication_HiltComponents.ActivityRetainedC.Builder {
        private SavedStateHandleHolder savedStateHandleHolder;

        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolderParam) {
            // Rejects null when the value is set, not later when build() runs.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolderParam);
            return this;
        }

        @Override
        public OrganizerApplication_HiltComponents.ActivityRetainedC build() {
            // Throws IllegalStateException if build() is called before savedStateHandleHolder(...)
            // has been set.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    private static final class ActivityCImpl extends OrganizerApplication_HiltComponents.ActivityC {
        private final NightModeModule nightModeModule;

        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl = this;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Held for attestationErrorDialogFactory(), which needs the concrete activity rather than
         * the application context.
         */
        private final Activity activity;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                NightModeModule nightModuleParam, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activity = activityParam;
            this.nightModeModule = nightModuleParam;
        }

        /**
         * Delegates to a private method that returns the instance, so the public method can keep a
         * void signature.
         */
        @Override
        public void injectOrganizerActivity(OrganizerActivity organizerActivity) {
            injectOrganizerActivity2(organizerActivity);
        }

        @Override
        public void injectSharedDeepLinkActivity(SharedDeepLinkActivity sharedDeepLinkActivity) {
            injectSharedDeepLinkActivity2(sharedDeepLinkActivity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the key set with a new ViewModelCBuilder. The builder is tied to this
            // component's singleton and retained scope, not to this activity.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory
                    .newInstance(getViewModelKeys(),
                            new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // The set holds only these keys, in this order, with duplicates dropped. A view model
            // whose key is missing here is not created through the injected factory.
            return ImmutableSet
                    .<String>of(ActivateViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            AgeSignalsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            AttendeesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            CardReaderListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            CheckInViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            DeviceShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            EventViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            GoogleLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            GuestListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            LookupViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            MagicLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            MultiSessionAttendeesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            NavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            OrganizationsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            OrganizerActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            PasswordLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            PaymentMethodsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            RecurringEventListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            SellViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            SettingsPushViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            SharedLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            SmartLockSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                            TweaksViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns a new builder on every call. Callers should not expect to get the same
            // builder twice.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment builder gets this activity component, so fragments can use bindings
            // scoped to this activity.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Views also receive this activity component, so the dependencies they get match the
            // hosting activity's.
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Like the other private factory methods below, this builds a new object on every call.
         * Two injections never share the result, but singleton-provided dependencies still come
         * from the same providers.
         */
        private AttestationErrorDialogFactory attestationErrorDialogFactory() {
            return new AttestationErrorDialogFactory(activity, new PlayServicesIntentUseCase());
        }

        private KillSwitchDialog killSwitchDialog() {
            // The logger comes straight from the module on each call. Develytics goes through a
            // provider held by singletonCImpl.
            return new KillSwitchDialog(LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule), singletonCImpl.provideDevelyticsProvider.get(), new VersionUpdatePolicy());
        }

        private OrganizerAnalytics organizerAnalytics() {
            return new OrganizerAnalytics(singletonCImpl.provideAnalyticsProvider.get());
        }

        private ServerDataSync serverDataSync() {
            return new ServerDataSync(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }

        private IsAndroid8AndAboveSupportEnabled isAndroid8AndAboveSupportEnabled() {
            return new IsAndroid8AndAboveSupportEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
        }

        private CheckAndroidVersionSupport checkAndroidVersionSupport() {
            // Builds its own IsAndroid8AndAboveSupportEnabled instead of reusing another instance.
            // Both read the same feature-flag status provider.
            return new CheckAndroidVersionSupport(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule), isAndroid8AndAboveSupportEnabled());
        }

        private CheckAgeSignalsUseCase checkAgeSignalsUseCase() {
            return new CheckAgeSignalsUseCase(singletonCImpl.provideAgeSignalsRepositoryProvider.get());
        }

        private ShouldShowAgeSignalsScreenUseCase shouldShowAgeSignalsScreenUseCase() {
            return new ShouldShowAgeSignalsScreenUseCase(checkAgeSignalsUseCase());
        }

        private AgeSignalsScreenBuilderUseCase ageSignalsScreenBuilderUseCase() {
            // Chain of construction: AgeSignalsScreenBuilderUseCase needs
            // ShouldShowAgeSignalsScreenUseCase, which needs CheckAgeSignalsUseCase, which needs
            // the singleton repository. Each link is new per injection.
            return new AgeSignalsScreenBuilderUseCase(singletonCImpl.isAgeSignalsEnabled(), shouldShowAgeSignalsScreenUseCase());
        }

        private IsEnableMultiSessionCheckInEnabled isEnableMultiSessionCheckInEnabled() {
            return new IsEnableMultiSessionCheckInEnabled(singletonCImpl.provideGetFeaturesFlagStatusProvider.get());
        }

        private GetEventByEventId getEventByEventId() {
            return new GetEventByEventId(singletonCImpl.provideOrganizerEventRepositoryProvider.get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher(singletonCImpl.coroutineModule));
        }

        private LoginAnalytics loginAnalytics() {
            return new LoginAnalytics(singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideExperimentLoggerProvider.get());
        }

        private IsNightModeEnabled isNightModeEnabled() {
            // Combines this activity's NightModeModule with the application context, not the
            // activity itself.
            return NightModeModule_ProvidesNightModeImplFactory.providesNightModeImpl(nightModeModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
        }

        /**
         * Fills fields on an activity that already exists. The SimpleWrapperActivity members go in
         * first, then the OrganizerActivity ones, and the same instance is returned. Every field
         * here must be set before the activity reads it, so this has to run before that use.
         */
        private OrganizerActivity injectOrganizerActivity2(OrganizerActivity instance) {
            SimpleWrapperActivity_MembersInjector.injectAttestationErrorDialogFactory(instance, attestationErrorDialogFactory());
            SimpleWrapperActivity_MembersInjector.injectNotificationsJobManager(instance, singletonCImpl.provideNotificationsJobManagerProvider.get());
            SimpleWrapperActivity_MembersInjector.injectAuthentication(instance, singletonCImpl.provideAuthenticationProvider.get());
            SimpleWrapperActivity_MembersInjector.injectSplitIo(instance, singletonCImpl.splitIoUtilsProvider.get());
            SimpleWrapperActivity_MembersInjector.injectFirebaseRemoteConfig(instance, singletonCImpl.remoteConfigFirebase());
            SimpleWrapperActivity_MembersInjector.injectKillSwitchDialog(instance, killSwitchDialog());
            SimpleWrapperActivity_MembersInjector.injectLogger(instance, LoggerModule_ProvideLoggerFactory.provideLogger(singletonCImpl.loggerModule));
            OrganizerActivity_MembersInjector.injectAnalytics(instance, organizerAnalytics());
            OrganizerActivity_MembersInjector.injectServerDataSync(instance, serverDataSync());
            OrganizerActivity_MembersInjector.injectSyncAllBarcodes(instance, singletonCImpl.syncAllBarcodes());
            OrganizerActivity_MembersInjector.injectDevelytics(instance, singletonCImpl.provideDevelyticsProvider.get());
            OrganizerActivity_MembersInjector.injectCheckAndroidVersionSupport(instance, checkAndroidVersionSupport());
            OrganizerActivity_MembersInjector.injectAgeSignalsScreenBuilderUseCase(instance, ageSignalsScreenBuilderUseCase());
            // The age-signals content flag comes from a singleton provider, separate from the
            // per-injection screen builder set just above.
            OrganizerActivity_MembersInjector.injectShouldBlockContent(instance, singletonCImpl.provideAgeSignalsContentProvider.get());
            OrganizerActivity_MembersInjector.injectMultiSessionRepository(instance, singletonCImpl.providedMultiSessionRepositoryProvider.get());
            OrganizerActivity_MembersInjector.injectIsEnableMultiSessionCheckInEnabled(instance, isEnableMultiSessionCheckInEnabled());
            OrganizerActivity_MembersInjector.injectGetEventByEventId(instance, getEventByEventId());
            OrganizerActivity_MembersInjector.injectGetSelectedSessionIds(instance, singletonCImpl.getSelectedSessionIdsProvider.get());
            return instance;
        }

        /**
         * SharedDeepLinkActivity receives only a LoginAnalytics. Each injection gets a new one,
         * built from the singleton analytics and experiment-logger providers.
         */
        private SharedDeepLinkActivity injectSharedDeepLinkActivity2(SharedDeepLinkActivity instance) {
            SharedDeepLinkActivity_MembersInjector.injectLoginAnalytics(instance, loginAnalytics());
            return instance;
        }
    }

    private static final class ActivityCBuilder implements OrganizerApplication_HiltComponents.ActivityC.Builder {
        private Activity activity;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            // Null is refused here. A missing call is caught separately in build().
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public OrganizerApplication_HiltComponents.ActivityC build() {
            // build() throws IllegalStateException if activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each activity component gets its own NightModeModule. isNightModeEnabled() reads
            // only this instance.
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new NightModeModule(), activity);
        }
    }
}
