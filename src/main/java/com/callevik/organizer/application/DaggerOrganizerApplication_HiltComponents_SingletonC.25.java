package com.callevik.organizer.application;

import android.app.Activity;
import com.callevik.android.di.CoroutineModule_ProvideIoDispatcherFactory;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.android.integrity.domain.usecase.PlayServicesIntentUseCase;
import com.callevik.android.integrity.ui.AttestationErrorDialogFactory;
import com.callevik.android.shared.bindings.logger.LoggerModule_ProvideLoggerFactory;
import com.callevik.android.shared.bindings.nightmode.NightModeModule;
import com.callevik.android.shared.bindings.nightmode.NightModeModule_ProvidesNightModeImplFactory;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;
import com.callevik.organizer.analytics.OrganizerAnalytics;
import com.callevik.organizer.application.activities.OrganizerActivity;
import com.callevik.organizer.application.activities.OrganizerActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.application.activities.OrganizerActivity_MembersInjector;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.checkin.IsEnableMultiSessionCheckInEnabled;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.dashboard.usecase.CheckAndroidVersionSupport;
import com.callevik.organizer.dashboard.usecase.IsAndroid8AndAboveSupportEnabled;
import com.callevik.organizer.database.usecase.GetEventByEventId;
import com.callevik.organizer.event.ui.EventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.order.viewmodel.ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.sell.model.SellViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.organizer.sync.ServerDataSync;
import com.callevik.platform.agesignals.domain.usecase.CheckAgeSignalsUseCase;
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase;
import com.callevik.platform.agesignals.ui.presentation.usecase.AgeSignalsScreenBuilderUseCase;
import com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.activities.SharedDeepLinkActivity;
import com.callevik.shared.activities.SharedDeepLinkActivity_MembersInjector;
import com.callevik.shared.activities.SimpleWrapperActivity_MembersInjector;
import com.callevik.shared.fragments.SettingsPushViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.analytics.LoginAnalytics;
import com.callevik.shared.login.viewModel.FacebookLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.GoogleLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.LookupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.MagicLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.PasswordLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.SharedLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.login.viewModel.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.navigation.viewmodels.NavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.callevik.shared.utilities.forceupdate.KillSwitchDialog;
import com.callevik.shared.utilities.forceupdate.VersionUpdatePolicy;
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;

/**
 * The switch in SwitchingProvider casts to T, and some providers are raw, so these warnings are
 * silenced for the whole class.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {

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
