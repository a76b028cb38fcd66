package com.callevik.organizer.application;

import android.app.NotificationManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.configuration.featureflag.FeatureFlagClient;
import com.callevik.android.configuration.featureflag.FeatureFlagsState;
import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSource;
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.di.CoroutineModule_ProvideMainScopeFactory;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule_ProvideFeatureFlagsInitialStateFactory;
import com.callevik.android.integrations.splitio.FeatureFlagClientImpl;
import com.callevik.android.integrations.splitio.di.SplitIOModule;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideFeatureFlagClientFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvideFeatureFlagDataStoreFactory;
import com.callevik.android.integrations.splitio.di.SplitIOModule_ProvidePreferencesDataStoreFactory;
import com.callevik.android.integrations.statsig.usecase.GetAppVersionName;
import com.callevik.android.integrations.statsig.usecase.GetExtraParams;
import com.callevik.android.integrations.stripe.data.api.StripeApi;
import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.integrations.stripe.data.datasources.StripeApiDataSource;
import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal;
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;
import com.callevik.android.integrations.stripe.data.repository.StripeTerminalImpl;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideConnectReaderFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideCoroutineScopeFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideStripeSdkServiceFactory;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule_ProvideStripeTerminalFactory;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule_ProvideConverterFactoryFactory;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule_ProvideMoshiFactory;
import com.callevik.android.integrations.stripe.usecase.ConnectReader;
import com.callevik.android.integrations.stripe.usecase.DisconnectReader;
import com.callevik.android.network.di.AudienceInterceptorsModule;
import com.callevik.android.network.di.AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory;
import com.callevik.android.network.di.JsonSerializationModule;
import com.callevik.android.network.di.JsonSerializationModule_ProvideMoshiFactory;
import com.callevik.android.network.di.NetworkModule_ProvideExternalOkHttpClientFactory;
import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker_AssistedFactory;
import com.callevik.android.pushnotifications.data.job.SyncNotificationChannelsWorker_AssistedFactory;
import com.callevik.android.pushnotifications.di.ObservePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.ObservePushChannelPreferencesModule_ProvideObservePushChannelPreferencesFactory;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule_ProvidecontextNotificationManagerFactory;
import com.callevik.android.pushnotifications.di.SyncPushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.SyncPushChannelPreferencesModule_ProvideSyncPushChannelPreferencesFactory;
import com.callevik.android.pushnotifications.di.UpdatePushTokenModule;
import com.callevik.android.pushnotifications.di.UpdatePushTokenModule_ProvideUpdatePushToken$push_notifications_organizerPlaystoreReleaseFactory;
import com.callevik.android.pushnotifications.domain.repository.PushNotificationsRepository;
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsNeedUpdate;
import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsUpdated;
import com.callevik.android.pushnotifications.domain.usecase.ObservePushChannelPreferences;
import com.callevik.android.pushnotifications.domain.usecase.SyncPushChannelPreferences;
import com.callevik.android.pushnotifications.domain.usecase.UpdatePushToken;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.android.shared.bindings.network.InterceptorsModule;
import com.callevik.android.shared.bindings.network.InterceptorsModule_ProvideUserAgentInterceptorFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideAppLabelStringFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideNotificationChannelsNeedUpdateFactory;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings_ProvideNotificationChannelsUpdatedFactory;
import com.callevik.android.shared.bindings.remoteconfig.RemoteConfigBinding;
import com.callevik.android.shared.bindings.remoteconfig.RemoteConfigBinding_ProvidesRemoteConfigFirebaseFactory;
import com.callevik.auth.IsUserLogged;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker_AssistedFactory;
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker_AssistedFactory;
import com.callevik.organizer.sync.OrganizationPrefetchWorker_AssistedFactory;
import com.callevik.platform.agesignals.domain.AgeSignalsRepository;
import com.callevik.platform.agesignals.domain.di.FeatureFlagModule_ProvideIsAgeSignalsEnabledFactory;
import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled;
import com.callevik.platform.agesignals.domain.usecase.CheckAgeSignalsUseCase;
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase;
import com.callevik.shared.utilities.RemoteConfigFirebase;
import com.google.common.collect.ImmutableMap;
import com.squareup.moshi.Moshi;
import com.stripe.stripeterminal.Terminal;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.split.android.client.SplitClient;
import java.util.Map;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

    /**
     * Singleton-level object graph for the organizer app. Each private helper below builds its
     * value anew on every call and keeps nothing, so two callers of the same helper get separate
     * objects. Reuse only comes from the Provider fields, and only if those providers are
     * themselves scoped.
     */
    private static final class SingletonCImpl extends OrganizerApplication_HiltComponents.SingletonC {
        /**
         * The Provider fields are not final and have no initializer, so they stay null until
         * assigned. Any helper that reads them, including the worker map, must run only after they
         * are set.
         */
        private Provider<MultiSessionBarcodeSyncWorker_AssistedFactory> multiSessionBarcodeSyncWorker_AssistedFactoryProvider;
        private Provider<MultiSessionLoadingWorker_AssistedFactory> multiSessionLoadingWorker_AssistedFactoryProvider;
        private Provider<OrganizationPrefetchWorker_AssistedFactory> organizationPrefetchWorker_AssistedFactoryProvider;
        private Provider<AgeSignalsRepository> provideAgeSignalsRepositoryProvider;
        private Provider<ApiCallProcessor> provideApiCallProcessorProvider;
        private Provider<Develytics> provideDevelyticsProvider;
        private Provider<FeatureFlagsStore> provideFeatureFlagsStoreProvider;
        private Provider<GetAppVersionName> provideGetAppVersionNameProvider;
        private Provider<GetConfigFeatureFlag> provideGetConfigFeatureFlagsProvider;
        private Provider<IsUserLogged> provideIsUserLoggedProvider;
        private Provider<PushNotificationsRepository> providePushNotificationsRepositoryProvider;
        private Provider<SplitClient> provideSplitIOClientProvider;
        private Provider<StripeM2ReaderCallback> provideStripeM2ReaderCallbackProvider;
        private Provider<Terminal> provideTerminalLazyInstanceProvider;
        private Provider<StripeApi> providesStripeAPIProvider;
        private Provider<StripeCache> providesStripeCacheProvider;
        private Provider<RegisterPushTokenWorker_AssistedFactory> registerPushTokenWorker_AssistedFactoryProvider;
        private Provider<SyncNotificationChannelsWorker_AssistedFactory> syncNotificationChannelsWorker_AssistedFactoryProvider;
        /**
         * Module instances are final and fixed for the life of this component. The factories below
         * read their bindings from these same instances.
         */
        private final LoggerModule loggerModule;
        private final ApplicationContextModule applicationContextModule;
        private final SplitIOModule splitIOModule;
        private final CoroutineModule coroutineModule;
        private final JsonSerializationModule jsonSerializationModule;
        /**
         * Two unrelated classes are named FeatureFlagModule and two are named NetworkModule. These
         * fields and their factories use fully qualified names, and the numbered field names keep
         * them apart.
         */
        private final com.callevik.platform.agesignals.domain.di.FeatureFlagModule featureFlagModule2;
        private final PushNotificationsBindings pushNotificationsBindings;
        private final com.callevik.android.network.di.NetworkModule networkModule2;
        private final InterceptorsModule interceptorsModule;
        private final AudienceInterceptorsModule audienceInterceptorsModule;
        private final UpdatePushTokenModule updatePushTokenModule;
        private final ObservePushChannelPreferencesModule observePushChannelPreferencesModule;
        private final SyncPushChannelPreferencesModule syncPushChannelPreferencesModule;
        private final PushNotificationsPresentationModule pushNotificationsPresentationModule;
        private final RemoteConfigBinding remoteConfigBinding;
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
    }
}
