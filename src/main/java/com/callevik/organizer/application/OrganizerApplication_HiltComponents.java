/*
 * Builds the Dagger component tree that supplies dependencies to the organizer app. It has one
 * application-wide root, plus child components for activity-retained state, view models,
 * activities, fragments, plain views, views inside fragments, and services. Each small builder
 * module names one child in its subcomponents attribute and binds that child's Builder to the
 * generic builder type the Hilt managers request. Installing that module in a parent is what makes
 * the child a descendant of that parent, and a child sees every binding of its ancestors, so the
 * component that lists a module decides which injection sites can use it. The components also
 * implement injector and entry-point interfaces: the first kind gives each listed Android class an
 * inject method, and the second lets code that is not injected pull bindings out directly.
 */
package com.callevik.organizer.application;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.callevik.android.analytics.di.AnalyticsModule;
import com.callevik.android.configuration.di.EnvironmentModule;
import com.callevik.android.configuration.featureflag.di.FeatureFlagStoreModule;
import com.callevik.android.configuration.tweaks.di.TweaksModule;
import com.callevik.android.di.CoroutineModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsBindingModule;
import com.callevik.android.features.settings.featureflags.di.FeatureFlagsModule;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsFragment_GeneratedInjector;
import com.callevik.android.features.settings.featureflags.presentation.FeatureFlagsViewModel_HiltModules;
import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule;
import com.callevik.android.features.settings.tweaks.di.TweaksBindingModule;
import com.callevik.android.features.settings.tweaks.presentation.TweaksFragment_GeneratedInjector;
import com.callevik.android.features.settings.tweaks.presentation.TweaksViewModel_HiltModules;
import com.callevik.android.features.taptopay.data.di.NetworkModule;
import com.callevik.android.features.taptopay.data.di.TTPDataStoreModule;
import com.callevik.android.features.taptopay.data.di.TTPJsonDeserializationModule;
import com.callevik.android.features.taptopay.ui.presentation.TTPActivationExternalNavigationBindingModule;
import com.callevik.android.features.taptopay.ui.presentation.activate.ActivateFragment_GeneratedInjector;
import com.callevik.android.features.taptopay.ui.presentation.activate.TTPDeviceSetupFragment_GeneratedInjector;
import com.callevik.android.features.taptopay.ui.presentation.activate.viewModel.ActivateViewModel_HiltModules;
import com.callevik.android.features.taptopay.ui.presentation.paywithttp.PayWithTTPActivationFragment_GeneratedInjector;
import com.callevik.android.features.taptopay.ui.presentation.readytouse.ReadyToUseFragment_GeneratedInjector;
import com.callevik.android.features.taptopay.ui.presentation.ttpactivate.TTPActivationFragment_GeneratedInjector;
import com.callevik.android.features.taptopay.ui.presentation.ttperror.TTPErrorFragment_GeneratedInjector;
import com.callevik.android.integrations.braze.di.BrazeModule;
import com.callevik.android.integrations.datadog.di.DatadogModule;
import com.callevik.android.integrations.heap.di.HeapModule;
import com.callevik.android.integrations.onesignal.di.OneSignalModule;
import com.callevik.android.integrations.splitio.di.SplitClientModule;
import com.callevik.android.integrations.splitio.di.SplitIOModule;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule;
import com.callevik.android.integrations.stripe.di.ApiModule;
import com.callevik.android.integrations.stripe.di.MerchantApiModule;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule;
import com.callevik.android.integrity.di.IntegrityDataModule;
import com.callevik.android.integrity.di.PlayIntegrityWrapperModule;
import com.callevik.android.language.core.di.LocaleBindings;
import com.callevik.android.language.core.di.TimeBindings;
import com.callevik.android.network.di.AudienceInterceptorsModule;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule;
import com.callevik.android.pushnotifications.data.job.RegisterPushTokenWorker_HiltModule;
import com.callevik.android.pushnotifications.data.job.SyncNotificationChannelsWorker_HiltModule;
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver_GeneratedInjector;
import com.callevik.android.pushnotifications.data.service.PushNotificationService_GeneratedInjector;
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
import com.callevik.android.pushnotifications.di.network.JsonSerializationModule;
import com.callevik.android.shared.bindings.analytics.CrashLogAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsAdapterModule;
import com.callevik.android.shared.bindings.analytics.DevelyticsModule;
import com.callevik.android.shared.bindings.analytics.HeapBindings;
import com.callevik.android.shared.bindings.analytics.LogAnalyticsAdapterModule;
import com.callevik.android.shared.bindings.auth.AuthenticationBindingsModule;
import com.callevik.android.shared.bindings.auth.CurrentUserIdBinding;
import com.callevik.android.shared.bindings.clipboard.ClipboardBindings;
import com.callevik.android.shared.bindings.experiments.ExperimentsModule;
import com.callevik.android.shared.bindings.location.di.UserSelectedLocationRepositoryBindings;
import com.callevik.android.shared.bindings.logger.LoggerModule;
import com.callevik.android.shared.bindings.navigation.di.ExternalNavigationModule;
import com.callevik.android.shared.bindings.network.AuthModule;
import com.callevik.android.shared.bindings.network.InterceptorsModule;
import com.callevik.android.shared.bindings.network.NetworkConfigModule;
import com.callevik.android.shared.bindings.nightmode.NightModeModule;
import com.callevik.android.shared.bindings.push.BrazeBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsVendorStatusBindings;
import com.callevik.android.shared.bindings.remoteconfig.RemoteConfigBinding;
import com.callevik.android.ui.carousel.HeroCarouselView_GeneratedInjector;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule;
import com.callevik.android.ui.time.di.DateTimeFormatterModule;
import com.callevik.attendee.legacy.bindings.environment.BuildConfigModule;
import com.callevik.features.guestlist.data.di.GuestListModule;
import com.callevik.features.guestlist.ui.presentation.view.GuestAddFragment_GeneratedInjector;
import com.callevik.features.guestlist.ui.presentation.view.GuestFragment_GeneratedInjector;
import com.callevik.features.guestlist.ui.presentation.view.GuestListAddFragment_GeneratedInjector;
import com.callevik.features.stripe_reader_m2.ui.contract.common.mapper.ExternalNavigationStripeM2ImplModule;
import com.callevik.features.stripe_reader_m2.ui.presentation.devicesetup.views.DeviceSetupFragment_GeneratedInjector;
import com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.view.PayWithStripeM2ActivationFragment_GeneratedInjector;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2activation.StripeM2ActivationFragment_GeneratedInjector;
import com.callevik.features.stripe_reader_m2.ui.presentation.stripem2error.view.StripeM2ErrorFragment_GeneratedInjector;
import com.callevik.features.wiseposreader.data.di.DataStoreModule;
import com.callevik.features.wiseposreader.data.di.JsonDeserializationModule;
import com.callevik.features.wiseposreader.ui.presentation.view.payment.PayWithWiseposFragment_GeneratedInjector;
import com.callevik.features.wiseposreader.ui.presentation.view.registration.WiseposReaderRegistrationFragment_GeneratedInjector;
import com.callevik.integrations.leakcanary.di.MemoryLeakModule;
import com.callevik.legacy.common.utilities.di.ApplicationModule;
import com.callevik.legacy.models.search.UserSelectedLocationInterface;
import com.callevik.legacy.network.utilities.HiltWrapper_NetworkLoggerEntryPoint;
import com.callevik.organizer.admin.fragments.AdminLookupEventFragment_GeneratedInjector;
import com.callevik.organizer.application.activities.OrganizerActivityViewModel_HiltModules;
import com.callevik.organizer.application.activities.OrganizerActivity_GeneratedInjector;
import com.callevik.organizer.application.fragments.LoadingEventFragment_GeneratedInjector;
import com.callevik.organizer.application.fragments.NavigationFragment_GeneratedInjector;
import com.callevik.organizer.application.fragments.OrganizerDebugFragment_GeneratedInjector;
import com.callevik.organizer.application.receivers.DirtyBarcodesReceiver_GeneratedInjector;
import com.callevik.organizer.application.services.MyEventsService_GeneratedInjector;
import com.callevik.organizer.assortment.fragments.PackageDetailsFragment_GeneratedInjector;
import com.callevik.organizer.assortment.fragments.PackageSelectionFragment_GeneratedInjector;
import com.callevik.organizer.attendee.ui.fragments.AttendeeDetailFragment_GeneratedInjector;
import com.callevik.organizer.attendee.ui.fragments.AttendeesFragment_GeneratedInjector;
import com.callevik.organizer.attendee.ui.fragments.CheckInCameraMlKitFragment_GeneratedInjector;
import com.callevik.organizer.attendee.ui.fragments.CheckInLaserFragment_GeneratedInjector;
import com.callevik.organizer.attendee.ui.fragments.HistoryWebViewFragment_GeneratedInjector;
import com.callevik.organizer.attendee.ui.viewmodel.AttendeesViewModel_HiltModules;
import com.callevik.organizer.checkin.ui.presentation.viewmodel.CheckInViewModel_HiltModules;
import com.callevik.organizer.common.fragments.CameraScannerMlKitBaseFragment_GeneratedInjector;
import com.callevik.organizer.common.fragments.MultiProgressOverlayFragment_GeneratedInjector;
import com.callevik.organizer.common.fragments.ProgressOverlayFragment_GeneratedInjector;
import com.callevik.organizer.common.utilities.OrganizerDateUtils;
import com.callevik.organizer.dashboard.fragments.DashboardFragment_GeneratedInjector;
import com.callevik.organizer.dashboard2.fragments.Dashboard2Fragment_GeneratedInjector;
import com.callevik.organizer.database.di.OrganizerDatabaseModule;
import com.callevik.organizer.database.di.OrganizerEventEntryPoint;
import com.callevik.organizer.dependencyinjection.apimodules.OrganizerAPIServicesModule;
import com.callevik.organizer.dependencyinjection.daomodules.AttendeeSyncRoomModule;
import com.callevik.organizer.dependencyinjection.daomodules.OrganizerRoomModule;
import com.callevik.organizer.devices.data.di.DeviceInfoModule;
import com.callevik.organizer.di.BulkPrintModule;
import com.callevik.organizer.di.CoroutineDispatchersModule;
import com.callevik.organizer.di.FeatureFlagModule;
import com.callevik.organizer.di.LoginBindings;
import com.callevik.organizer.di.OneSignalBindings;
import com.callevik.organizer.di.ThirdPartyLibsModule;
import com.callevik.organizer.di.datadog.IsRebrandedModule;
import com.callevik.organizer.di.datadog.SamplingRateModule;
import com.callevik.organizer.di.datadog.WorkManagerModule;
import com.callevik.organizer.event.data.di.EventModule;
import com.callevik.organizer.event.ui.EventViewModel_HiltModules;
import com.callevik.organizer.event.ui.fragments.CheckoutSettingsFragment_GeneratedInjector;
import com.callevik.organizer.event.ui.fragments.EditEventFragment_GeneratedInjector;
import com.callevik.organizer.event.ui.fragments.EventSettingsFragment_GeneratedInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsFragment_GeneratedInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsListFragment_GeneratedInjector;
import com.callevik.organizer.event.ui.fragments.MyEventsSearchFragment_GeneratedInjector;
import com.callevik.organizer.guestlist.di.GuestListExternalNavigationModule;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestListFragment_GeneratedInjector;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment;
import com.callevik.organizer.guestlist.ui.presentation.view.GuestOrderDetailFragment_GeneratedInjector;
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel_HiltModules;
import com.callevik.organizer.intro.fragments.IntroFragment_GeneratedInjector;
import com.callevik.organizer.multisession.data.di.MultiSessionModule;
import com.callevik.organizer.multisession.ui.fragments.LoadingMultiSessionFragment_GeneratedInjector;
import com.callevik.organizer.multisession.ui.fragments.MultiSessionAttendeesFragment_GeneratedInjector;
import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionAttendeesViewModel_HiltModules;
import com.callevik.organizer.multisession.utilities.MultiSessionBarcodeSyncWorker_HiltModule;
import com.callevik.organizer.multisession.utilities.MultiSessionLoadingWorker_HiltModule;
import com.callevik.organizer.notes.fragments.NotesAddFragment_GeneratedInjector;
import com.callevik.organizer.notes.fragments.NotesListFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.AssignFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.ConfirmationFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.OrderDetailsFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.OrdersFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.RefundConfirmationFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.RefundTicketsFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.RefundTicketsMlkitCameraFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersCameraMlkitFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.SearchAllOrdersLaserFragment_GeneratedInjector;
import com.callevik.organizer.order.fragments.SearchLaserFragment_GeneratedInjector;
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment_GeneratedInjector;
import com.callevik.organizer.order.viewmodel.ConfirmationViewModel_HiltModules;
import com.callevik.organizer.organization.data.di.OrganizationModule;
import com.callevik.organizer.organization.fragments.OrganizationsListFragment_GeneratedInjector;
import com.callevik.organizer.organization.viewmodel.OrganizationsListViewModel_HiltModules;
import com.callevik.organizer.printing.data.di.FulfillmentModule;
import com.callevik.organizer.printing.services.BulkPrintingService_GeneratedInjector;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentCameraMlkitFragment_GeneratedInjector;
import com.callevik.organizer.scanner.fragments.AttendeeAssignmentLaserFragment_GeneratedInjector;
import com.callevik.organizer.scanner.utilities.ScannerMultiScanProcessor;
import com.callevik.organizer.sell.data.di.EventServiceModule;
import com.callevik.organizer.sell.data.di.TicketClassServiceModule;
import com.callevik.organizer.sell.fragments.DiscountListFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.FeesFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.MainSellFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.OrderReceiptFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PayCCSignatureFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PayCashFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PayCreditCardFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PayCreditCardWebviewFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PayManualFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PayMercadoPagoPointFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PickSeatsFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PlaceOrderDetailsFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PlaceOrderFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.PlaceOrderTicketsFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.ShowCartFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.SurveyEditAddressFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.SurveyEditParagraphFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.SurveyEditWaiverFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.SurveyMultipleOptionsFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.SurveyOptionsFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.SurveyQuestionsFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.TicketNumberSelectorFragment_GeneratedInjector;
import com.callevik.organizer.sell.fragments.TicketsFragment_GeneratedInjector;
import com.callevik.organizer.sell.model.SellViewModel_HiltModules;
import com.callevik.organizer.session.data.di.RepositoryModule;
import com.callevik.organizer.session.ui.presentation.view.RecurringEventListingFragment_GeneratedInjector;
import com.callevik.organizer.session.ui.presentation.view.SessionSelectionFragment_GeneratedInjector;
import com.callevik.organizer.session.ui.presentation.viewmodel.RecurringEventListingViewModel_HiltModules;
import com.callevik.organizer.settings.cardreaderlisting.ui.contract.ExternalNavigationCardReaderListingBindingModule;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.view.CardReaderListingFragment_GeneratedInjector;
import com.callevik.organizer.settings.cardreaderlisting.ui.presentation.viewmodel.CardReaderListingViewModel_HiltModules;
import com.callevik.organizer.settings.fragments.NameDeviceFragment_GeneratedInjector;
import com.callevik.organizer.settings.fragments.PrintAndModFragment_GeneratedInjector;
import com.callevik.organizer.settings.fragments.PrinterSelectionFragment_GeneratedInjector;
import com.callevik.organizer.settings.fragments.SettingsFragment_GeneratedInjector;
import com.callevik.organizer.settings.payment.ui.presentation.view.PaymentFragment_GeneratedInjector;
import com.callevik.organizer.settings.payment.ui.presentation.viewmodel.PaymentMethodsSettingsViewModel_HiltModules;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.CardReaderSettingBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.contract.ExternalNavigationWiseposBindingModule;
import com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view.CardReaderSettingFragment_GeneratedInjector;
import com.callevik.organizer.shop.ui.presentation.view.DeviceShopFragment_GeneratedInjector;
import com.callevik.organizer.shop.ui.presentation.viewmodel.DeviceShopViewModel_HiltModules;
import com.callevik.organizer.sync.BarcodesSyncModule;
import com.callevik.organizer.sync.OrganizationPrefetchWorker_HiltModule;
import com.callevik.organizer.sync.di.AttendeeModule;
import com.callevik.organizer.sync.di.PermissionsSyncModule;
import com.callevik.platform.affiliatecode.data.di.AffiliateCodeRepositoryModule;
import com.callevik.platform.affiliatecode.domain.di.AffiliateCodeModule;
import com.callevik.platform.agesignals.data.di.AgeSignalsModule;
import com.callevik.platform.agesignals.ui.presentation.fragment.AgeSignalsFragment_GeneratedInjector;
import com.callevik.platform.agesignals.ui.presentation.viewmodel.AgeSignalsViewModel_HiltModules;
import com.callevik.platform.data.di.AnalyticsWebViewDataSourceModule;
import com.callevik.platform.domain.di.AnalyticsWebViewModule;
import com.callevik.platform.engagement.data.di.EngagementApiModule;
import com.callevik.platform.engagement.data.di.EngagementCacheDatasourceModule;
import com.callevik.platform.engagement.data.di.EngagementNetworkDatasourceModule;
import com.callevik.platform.engagement.data.di.EngagementQueueManagerModule;
import com.callevik.platform.engagement.data.di.EngagementRepositoryModule;
import com.callevik.platform.engagement.data.di.EngagementUseCasesModule;
import com.callevik.platform.engagement.data.di.HiltWrapper_EngagementNetworkModule;
import com.callevik.platform.metrics.data.di.MetricsDataStoreModule;
import com.callevik.platform.metrics.domain.di.MetricsModule;
import com.callevik.platform.wallet.domain.di.FeatureFlagListingModule;
import com.callevik.shared.activities.HiltWrapper_SimpleWrapperActivity_LocationViewModelFactoryInterface;
import com.callevik.shared.activities.SharedApplication;
import com.callevik.shared.activities.SharedDeepLinkActivity;
import com.callevik.shared.activities.SharedDeepLinkActivity_GeneratedInjector;
import com.callevik.shared.debug.FeatureFlagDebugFragment_GeneratedInjector;
import com.callevik.shared.debug.di.IsWebViewDebuggingEnabledModule;
import com.callevik.shared.deeplink.ResetPasswordDeepLinkFragment_GeneratedInjector;
import com.callevik.shared.deeplinkrebrand.ResetPasswordDeepLinkFragmentRebrand_GeneratedInjector;
import com.callevik.shared.deeplinkrebrand.SetPasswordDeepLinkFragmentRebrand_GeneratedInjector;
import com.callevik.shared.dependencyinjection.apimodules.GeoServiceApiModule;
import com.callevik.shared.dependencyinjection.apimodules.ProfileServiceApiModule;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules;
import com.callevik.shared.fragments.EmailSentConfirmationFragmentRebrand_GeneratedInjector;
import com.callevik.shared.fragments.EmailSentConfirmationFragment_GeneratedInjector;
import com.callevik.shared.fragments.InnerSettingsPushFragment_SettingsPushFragment_GeneratedInjector;
import com.callevik.shared.fragments.RateLimitFragment_GeneratedInjector;
import com.callevik.shared.fragments.SettingsPushViewModel_HiltModules;
import com.callevik.shared.fragments.WebViewFragment_GeneratedInjector;
import com.callevik.shared.fragments.WelcomeBackDialogFragmentRebrand_GeneratedInjector;
import com.callevik.shared.fragments.WelcomeBackDialogFragment_GeneratedInjector;
import com.callevik.shared.location.di.UserSelectedLocationModule;
import com.callevik.shared.login.InnerSplitLoginFragment_SplitLoginFragment_GeneratedInjector;
import com.callevik.shared.login.di.SignUpModule;
import com.callevik.shared.login.pages.InnerMagicLinkFragment_MagicLinkFragment_GeneratedInjector;
import com.callevik.shared.login.pages.InnerSplitEmailVerificationFragment_SplitEmailVerificationFragment_GeneratedInjector;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordFragment_SplitLoginPasswordFragment_GeneratedInjector;
import com.callevik.shared.login.pages.InnerSplitLoginPasswordlessFragment_SplitLoginPasswordlessFragment_GeneratedInjector;
import com.callevik.shared.login.pages.InnerSplitOnboardingFragment_SplitOnboardingFragment_GeneratedInjector;
import com.callevik.shared.login.pages.InnerSplitSignUpFragment_SplitSignUpFragment_GeneratedInjector;
import com.callevik.shared.login.pages.PasswordlessSetPasswordFragment_GeneratedInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitEmailVerificationFragmentRebrand_SplitEmailVerificationFragmentRebrand_GeneratedInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordFragmentRebrand_SplitLoginPasswordFragmentRebrand_GeneratedInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitLoginPasswordlessFragmentRebrand_SplitLoginPasswordlessFragmentRebrand_GeneratedInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitOnboardingFragmentRebrand_SplitOnboardingFragmentRebrand_GeneratedInjector;
import com.callevik.shared.login.rebranding.pages.InnerSplitSignUpFragmentRebrand_SplitSignUpFragmentRebrand_GeneratedInjector;
import com.callevik.shared.login.viewModel.FacebookLoginViewModel_HiltModules;
import com.callevik.shared.login.viewModel.GoogleLoginViewModel_HiltModules;
import com.callevik.shared.login.viewModel.LookupViewModel_HiltModules;
import com.callevik.shared.login.viewModel.MagicLinkViewModel_HiltModules;
import com.callevik.shared.login.viewModel.OnboardingViewModel_HiltModules;
import com.callevik.shared.login.viewModel.PasswordLoginViewModel_HiltModules;
import com.callevik.shared.login.viewModel.SharedLoginViewModel_HiltModules;
import com.callevik.shared.login.viewModel.SignUpViewModel_HiltModules;
import com.callevik.shared.navigation.viewmodels.NavigationViewModel_HiltModules;
import com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule;
import com.callevik.shared.user.di.UserStateModule;
import com.callevik.shared.utilities.AnalyticsEarlyEntryPoint;
import com.callevik.shared.utilities.HiltWrapper_AuthUtils_AuthUtilsFactoryInterface;
import com.callevik.shared.utilities.RemoteImageEntryPoint;
import com.callevik.shared.utilities.SharedShareUtils;
import com.callevik.shared.utilities.smartlock.SmartLockSharedViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested modules and components. It holds no fields and no
 * behaviour, so callers always reach the root and child components through their nested names,
 * such as OrganizerApplication_HiltComponents.SingletonC. Because every nested component is
 * declared here, one file shows the whole parent and child chain: SingletonC, then
 * ActivityRetainedC, then ActivityC, then FragmentC, with ServiceC, ViewModelC, ViewC and
 * ViewWithFragmentC attached at the points set by the builder modules below.
 */
public final class OrganizerApplication_HiltComponents {
  /**
   * The constructor is private so the holder can never be instantiated. Only the nested types
   * matter, and Dagger creates the components from them, not from an instance of this class.
   */
  private OrganizerApplication_HiltComponents() {
  }

  /**
   * SingletonC lists this module, which makes ServiceC a direct child of the application-wide
   * component. Services can therefore inject anything bound at application level, but nothing
   * bound in the activity, fragment or view-model components. SingletonC also implements
   * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which asks for a
   * ServiceComponentBuilder. If this module were dropped from SingletonC's list, that request
   * would have no binding and the Dagger graph would fail to build.
   */
  @dagger.Module(
      subcomponents = OrganizerApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC also lists this module, so ActivityRetainedC hangs directly under the root. It is
   * the only path from the application level to the activity and view-model components, because
   * those two are children of ActivityRetainedC and not of SingletonC. The root's
   * ActivityRetainedComponentBuilderEntryPoint needs the binding below to resolve. Installing this
   * module in a different parent would cut every activity, fragment and view model off from the
   * application-wide bindings they currently inherit.
   */
  @dagger.Module(
      subcomponents = OrganizerApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Returns the ActivityRetainedC.Builder under the Hilt interface type. Code that asks for
     * ActivityRetainedComponentBuilder never names ActivityRetainedC, so changes to the concrete
     * component leave its callers untouched as long as the Builder keeps extending that interface.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, so ActivityC sits two levels below the root: SingletonC,
   * then ActivityRetainedC, then ActivityC. An activity therefore sees both application-wide and
   * activity-retained bindings. ActivityRetainedC implements
   * ActivityComponentManager.ActivityComponentBuilderEntryPoint, and that interface is satisfied
   * only because this module makes an ActivityComponentBuilder available in that component.
   */
  @dagger.Module(
      subcomponents = OrganizerApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to the Hilt ActivityComponentBuilder type. The alias is valid only
     * while ActivityC.Builder extends that interface; if the Builder stopped extending it, this
     * method would no longer compile.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC also lists this module, which makes ViewModelC a sibling of ActivityC rather
   * than its child. A view model can therefore inject application-wide and activity-retained
   * bindings, but nothing from NightModeModule, the fragment modules or any other binding that
   * lives only in ActivityC or FragmentC. ActivityC can still reach the ViewModelComponentBuilder
   * bound below because that binding sits in its parent, and ActivityC implements the view-model
   * creator entry point that relies on it.
   */
  @dagger.Module(
      subcomponents = OrganizerApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to ViewModelComponentBuilder. This is the type Hilt's view-model
     * factory asks for when it needs a fresh ViewModelC before it creates a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC lists this module, so ViewC is a child of the activity component. A view can see
   * activity, activity-retained and application bindings, but no fragment bindings. ActivityC
   * implements ViewComponentManager.ViewComponentBuilderEntryPoint, and that interface resolves
   * through the binding below.
   */
  @dagger.Module(
      subcomponents = OrganizerApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to ViewComponentBuilder, the type the view entry point on ActivityC
     * hands out.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC also lists this module, which makes FragmentC a child of the activity component.
   * Fragment injection therefore inherits NightModeModule and the other activity-level modules, as
   * well as everything above them. ActivityC implements
   * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which needs the
   * FragmentComponentBuilder bound below.
   */
  @dagger.Module(
      subcomponents = OrganizerApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder. The fragment entry point on ActivityC
     * returns this builder whenever a fragment needs its own component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC lists this module, so ViewWithFragmentC sits below the fragment component instead of
   * below the activity. As a result, a view hosted in a fragment can see the fragment-level
   * bindings, such as BulkPrintModule or CurrentUserIdBinding, that a ViewC view under the
   * activity cannot. FragmentC implements
   * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which depends on the binding
   * below.
   */
  @dagger.Module(
      subcomponents = OrganizerApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, the type returned by
     * the fragment-level view entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Sits between the root and the activity and view-model components, and its bindings are shared
   * by everything below it. For each view model, its KeyModule is listed here and the matching
   * BindsModule is listed in ViewModelC; the two lists name the same 29 view models. Adding a view
   * model therefore means adding its KeyModule here and its BindsModule to ViewModelC. If only one
   * of the pair is added, the view model is missing either from the keys that Hilt's factory
   * consults or from the bindings the factory builds from. The lifecycle and saved-state wrapper
   * modules are installed here as well, which makes them visible to both ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivateViewModel_HiltModules.KeyModule.class,
          AgeSignalsViewModel_HiltModules.KeyModule.class,
          AttendeesViewModel_HiltModules.KeyModule.class,
          CardReaderListingViewModel_HiltModules.KeyModule.class,
          CheckInViewModel_HiltModules.KeyModule.class,
          ConfirmationViewModel_HiltModules.KeyModule.class,
          DeviceShopViewModel_HiltModules.KeyModule.class,
          EventViewModel_HiltModules.KeyModule.class,
          FacebookLoginViewModel_HiltModules.KeyModule.class,
          FeatureFlagsViewModel_HiltModules.KeyModule.class,
          GoogleLoginViewModel_HiltModules.KeyModule.class,
          GuestListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LookupViewModel_HiltModules.KeyModule.class,
          MagicLinkViewModel_HiltModules.KeyModule.class,
          MultiSessionAttendeesViewModel_HiltModules.KeyModule.class,
          NavigationDrawerViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OrganizationsListViewModel_HiltModules.KeyModule.class,
          OrganizerActivityViewModel_HiltModules.KeyModule.class,
          PasswordLoginViewModel_HiltModules.KeyModule.class,
          PaymentMethodsSettingsViewModel_HiltModules.KeyModule.class,
          RecurringEventListingViewModel_HiltModules.KeyModule.class,
          SellViewModel_HiltModules.KeyModule.class,
          SettingsPushViewModel_HiltModules.KeyModule.class,
          SharedLoginViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SmartLockSharedViewModel_HiltModules.KeyModule.class,
          TweaksViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    // Adds nothing of its own. Every method comes from ActivityRetainedComponentBuilder, and
    // Dagger implements them. Extending that interface is what lets ActivityRetainedCBuilderModule
    // return this Builder under the Hilt type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule half of each view-model pair, along with the Hilt view-model factory
   * module that gathers those bindings. Hilt builds a separate ViewModelC for each view model it
   * creates, so anything unscoped that is bound here is created again for every view model.
   * SignUpModule is listed only in this component, which makes its bindings injectable into view
   * models and nowhere else. An activity or fragment that asks for one of those types directly
   * would find no binding. The component implements
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint, which gives the factory its way to read the
   * view-model bindings back out.
   */
  @Subcomponent(
      modules = {
          ActivateViewModel_HiltModules.BindsModule.class,
          AgeSignalsViewModel_HiltModules.BindsModule.class,
          AttendeesViewModel_HiltModules.BindsModule.class,
          CardReaderListingViewModel_HiltModules.BindsModule.class,
          CheckInViewModel_HiltModules.BindsModule.class,
          ConfirmationViewModel_HiltModules.BindsModule.class,
          DeviceShopViewModel_HiltModules.BindsModule.class,
          EventViewModel_HiltModules.BindsModule.class,
          FacebookLoginViewModel_HiltModules.BindsModule.class,
          FeatureFlagsViewModel_HiltModules.BindsModule.class,
          GoogleLoginViewModel_HiltModules.BindsModule.class,
          GuestListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LookupViewModel_HiltModules.BindsModule.class,
          MagicLinkViewModel_HiltModules.BindsModule.class,
          MultiSessionAttendeesViewModel_HiltModules.BindsModule.class,
          NavigationDrawerViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OrganizationsListViewModel_HiltModules.BindsModule.class,
          OrganizerActivityViewModel_HiltModules.BindsModule.class,
          PasswordLoginViewModel_HiltModules.BindsModule.class,
          PaymentMethodsSettingsViewModel_HiltModules.BindsModule.class,
          RecurringEventListingViewModel_HiltModules.BindsModule.class,
          SellViewModel_HiltModules.BindsModule.class,
          SettingsPushViewModel_HiltModules.BindsModule.class,
          SharedLoginViewModel_HiltModules.BindsModule.class,
          SignUpModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SmartLockSharedViewModel_HiltModules.BindsModule.class,
          TweaksViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Inherits all its methods from ViewModelComponentBuilder. That subtype relation is the only
    // thing ViewModelCBuilderModule relies on to expose this Builder under the Hilt type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Provides per-activity bindings and inject methods for OrganizerActivity and
   * SharedDeepLinkActivity, plus entry points for default view-model factories and for creating
   * fragment and view components. NightModeModule is installed here, so its bindings reach the
   * activities, the fragments in FragmentC, the views in ViewC and ViewWithFragmentC, but not view
   * models or services, which hang from other branches. Listing FragmentCBuilderModule and
   * ViewCBuilderModule here is what places the fragment and view components under each activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          NightModeModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements OrganizerActivity_GeneratedInjector, SharedDeepLinkActivity_GeneratedInjector, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    // Takes its methods from ActivityComponentBuilder. The @Binds in ActivityCBuilderModule
    // depends on this extends clause, so the clause must stay in place for that alias to compile.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Gives each listed fragment its own inject method and makes the modules listed here available
   * only to fragments and to views placed inside them. Two fragments share a simple name with
   * other listed injectors: DeviceSetupFragment_GeneratedInjector and
   * AttendeesFragment_GeneratedInjector. Java can import only one class per simple name, so the
   * wisepos DeviceSetupFragment and the sell AttendeesFragment injectors are written fully
   * qualified. GuestOrderDetailFragment.ViewModelFactoryProvider is an entry point, which gives
   * that fragment a way to look up a binding as well as its ordinary inject method. Moving a
   * module from this list to an ancestor would widen the set of classes that can inject its
   * bindings.
   */
  @Subcomponent(
      modules = {
          BulkPrintModule.class,
          CardReaderSettingBindingModule.class,
          CurrentUserIdBinding.class,
          ExternalNavigationCardReaderListingBindingModule.class,
          ExternalNavigationStripeM2ImplModule.class,
          ExternalNavigationWiseposBindingModule.class,
          GuestListExternalNavigationModule.class,
          ViewWithFragmentCBuilderModule.class,
          TTPActivationExternalNavigationBindingModule.class
      }
  )
  public abstract static class FragmentC implements FeatureFlagsFragment_GeneratedInjector, TweaksFragment_GeneratedInjector, ActivateFragment_GeneratedInjector, TTPDeviceSetupFragment_GeneratedInjector, PayWithTTPActivationFragment_GeneratedInjector, ReadyToUseFragment_GeneratedInjector, TTPActivationFragment_GeneratedInjector, TTPErrorFragment_GeneratedInjector, GuestAddFragment_GeneratedInjector, GuestFragment_GeneratedInjector, GuestListAddFragment_GeneratedInjector, DeviceSetupFragment_GeneratedInjector, PayWithStripeM2ActivationFragment_GeneratedInjector, StripeM2ActivationFragment_GeneratedInjector, StripeM2ErrorFragment_GeneratedInjector, com.callevik.features.wiseposreader.ui.presentation.view.devicesetup.DeviceSetupFragment_GeneratedInjector, PayWithWiseposFragment_GeneratedInjector, WiseposReaderRegistrationFragment_GeneratedInjector, AdminLookupEventFragment_GeneratedInjector, LoadingEventFragment_GeneratedInjector, NavigationFragment_GeneratedInjector, OrganizerDebugFragment_GeneratedInjector, PackageDetailsFragment_GeneratedInjector, PackageSelectionFragment_GeneratedInjector, AttendeeDetailFragment_GeneratedInjector, AttendeesFragment_GeneratedInjector, CheckInCameraMlKitFragment_GeneratedInjector, CheckInLaserFragment_GeneratedInjector, HistoryWebViewFragment_GeneratedInjector, CameraScannerMlKitBaseFragment_GeneratedInjector, MultiProgressOverlayFragment_GeneratedInjector, ProgressOverlayFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, Dashboard2Fragment_GeneratedInjector, CheckoutSettingsFragment_GeneratedInjector, EditEventFragment_GeneratedInjector, EventSettingsFragment_GeneratedInjector, MyEventsFragment_GeneratedInjector, MyEventsListFragment_GeneratedInjector, MyEventsSearchFragment_GeneratedInjector, GuestListFragment_GeneratedInjector, GuestOrderDetailFragment.ViewModelFactoryProvider, GuestOrderDetailFragment_GeneratedInjector, IntroFragment_GeneratedInjector, LoadingMultiSessionFragment_GeneratedInjector, MultiSessionAttendeesFragment_GeneratedInjector, NotesAddFragment_GeneratedInjector, NotesListFragment_GeneratedInjector, AssignFragment_GeneratedInjector, ConfirmationFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector, OrdersFragment_GeneratedInjector, RefundConfirmationFragment_GeneratedInjector, RefundTicketsFragment_GeneratedInjector, RefundTicketsMlkitCameraFragment_GeneratedInjector, SearchAllOrdersCameraMlkitFragment_GeneratedInjector, SearchAllOrdersFragment_GeneratedInjector, SearchAllOrdersLaserFragment_GeneratedInjector, SearchLaserFragment_GeneratedInjector, RefundOptionsFragment_GeneratedInjector, OrganizationsListFragment_GeneratedInjector, AttendeeAssignmentCameraMlkitFragment_GeneratedInjector, AttendeeAssignmentLaserFragment_GeneratedInjector, com.callevik.organizer.sell.fragments.AttendeesFragment_GeneratedInjector, DiscountListFragment_GeneratedInjector, FeesFragment_GeneratedInjector, MainSellFragment_GeneratedInjector, OrderReceiptFragment_GeneratedInjector, PayCCSignatureFragment_GeneratedInjector, PayCashFragment_GeneratedInjector, PayCreditCardFragment_GeneratedInjector, PayCreditCardWebviewFragment_GeneratedInjector, PayManualFragment_GeneratedInjector, PayMercadoPagoPointFragment_GeneratedInjector, PickSeatsFragment_GeneratedInjector, PlaceOrderDetailsFragment_GeneratedInjector, PlaceOrderFragment_GeneratedInjector, PlaceOrderTicketsFragment_GeneratedInjector, ShowCartFragment_GeneratedInjector, SurveyEditAddressFragment_GeneratedInjector, SurveyEditParagraphFragment_GeneratedInjector, SurveyEditWaiverFragment_GeneratedInjector, SurveyMultipleOptionsFragment_GeneratedInjector, SurveyOptionsFragment_GeneratedInjector, SurveyQuestionsFragment_GeneratedInjector, TicketNumberSelectorFragment_GeneratedInjector, TicketsFragment_GeneratedInjector, RecurringEventListingFragment_GeneratedInjector, SessionSelectionFragment_GeneratedInjector, CardReaderListingFragment_GeneratedInjector, NameDeviceFragment_GeneratedInjector, PrintAndModFragment_GeneratedInjector, PrinterSelectionFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, PaymentFragment_GeneratedInjector, CardReaderSettingFragment_GeneratedInjector, DeviceShopFragment_GeneratedInjector, AgeSignalsFragment_GeneratedInjector, FeatureFlagDebugFragment_GeneratedInjector, ResetPasswordDeepLinkFragment_GeneratedInjector, ResetPasswordDeepLinkFragmentRebrand_GeneratedInjector, SetPasswordDeepLinkFragmentRebrand_GeneratedInjector, EmailSentConfirmationFragmentRebrand_GeneratedInjector, EmailSentConfirmationFragment_GeneratedInjector, InnerSettingsPushFragment_SettingsPushFragment_GeneratedInjector, RateLimitFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, WelcomeBackDialogFragmentRebrand_GeneratedInjector, WelcomeBackDialogFragment_GeneratedInjector, InnerSplitLoginFragment_SplitLoginFragment_GeneratedInjector, InnerMagicLinkFragment_MagicLinkFragment_GeneratedInjector, InnerSplitEmailVerificationFragment_SplitEmailVerificationFragment_GeneratedInjector, InnerSplitLoginPasswordFragment_SplitLoginPasswordFragment_GeneratedInjector, InnerSplitLoginPasswordlessFragment_SplitLoginPasswordlessFragment_GeneratedInjector, InnerSplitOnboardingFragment_SplitOnboardingFragment_GeneratedInjector, InnerSplitSignUpFragment_SplitSignUpFragment_GeneratedInjector, PasswordlessSetPasswordFragment_GeneratedInjector, InnerSplitEmailVerificationFragmentRebrand_SplitEmailVerificationFragmentRebrand_GeneratedInjector, InnerSplitLoginPasswordFragmentRebrand_SplitLoginPasswordFragmentRebrand_GeneratedInjector, InnerSplitLoginPasswordlessFragmentRebrand_SplitLoginPasswordlessFragmentRebrand_GeneratedInjector, InnerSplitOnboardingFragmentRebrand_SplitOnboardingFragmentRebrand_GeneratedInjector, InnerSplitSignUpFragmentRebrand_SplitSignUpFragmentRebrand_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // All of its methods come from FragmentComponentBuilder. FragmentCBuilderModule aliases this
    // Builder to that interface, so the extends clause must remain.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules, so every binding available to the single injected view, HeroCarouselView,
   * comes from ActivityC, ActivityRetainedC or SingletonC. If that view needs a binding that only
   * fragments have, it would have to move to ViewWithFragmentC, because ViewC sits beside
   * FragmentC rather than under it.
   */
  @Subcomponent
  public abstract static class ViewC implements HeroCarouselView_GeneratedInjector, ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder so that ViewCBuilderModule can return this Builder under that
     * type. Dagger supplies the inherited methods.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces. It is still required: FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint and ViewWithFragmentCBuilderModule both refer to
   * it, so removing it would leave those references with nothing to resolve. Any view later given
   * an injector here would see fragment, activity and application bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Inherits its methods from ViewWithFragmentComponentBuilder. This is the type under which
     * ViewWithFragmentCBuilderModule exposes the Builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Gives inject methods to three services: PushNotificationService, MyEventsService and
   * BulkPrintingService. It installs no modules of its own, so every binding a service receives is
   * bound in SingletonC. BulkPrintModule is listed only in FragmentC, so its bindings are not
   * available to these services.
   */
  @Subcomponent
  public abstract static class ServiceC implements PushNotificationService_GeneratedInjector, MyEventsService_GeneratedInjector, BulkPrintingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Takes its methods from ServiceComponentBuilder. ServiceCBuilderModule binds this Builder to
     * that type, so the inheritance must stay in place.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AffiliateCodeModule.class,
          AffiliateCodeRepositoryModule.class,
          AgeSignalsModule.class,
          com.callevik.platform.agesignals.ui.presentation.di.AgeSignalsModule.class,
          AnalyticsModule.class,
          com.callevik.android.shared.bindings.analytics.AnalyticsModule.class,
          AnalyticsWebViewDataSourceModule.class,
          AnalyticsWebViewModule.class,
          ApiModule.class,
          com.callevik.features.guestlist.data.di.ApiModule.class,
          com.callevik.features.wiseposreader.data.di.ApiModule.class,
          com.callevik.organizer.sell.data.di.ApiModule.class,
          com.callevik.organizer.session.data.di.ApiModule.class,
          com.callevik.platform.wallet.data.datasource.di.ApiModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          com.callevik.shared.application.di.ApplicationModule.class,
          AttendeeModule.class,
          AttendeeSyncRoomModule.class,
          AudienceInterceptorsModule.class,
          AuthModule.class,
          com.callevik.auth.di.AuthModule.class,
          com.callevik.shared.auth.di.AuthModule.class,
          AuthenticationBindingsModule.class,
          BarcodesSyncModule.class,
          BrazeBindings.class,
          com.callevik.organizer.di.BrazeBindings.class,
          BrazeModule.class,
          BuildConfigModule.class,
          ClipboardBindings.class,
          CoroutineDispatchersModule.class,
          CoroutineModule.class,
          CrashLogAdapterModule.class,
          DataStoreModule.class,
          DatadogModule.class,
          DateTimeFormatterModule.class,
          DevelyticsAdapterModule.class,
          DevelyticsModule.class,
          DeviceInfoModule.class,
          EngagementApiModule.class,
          EngagementCacheDatasourceModule.class,
          EngagementNetworkDatasourceModule.class,
          EngagementQueueManagerModule.class,
          EngagementRepositoryModule.class,
          EngagementUseCasesModule.class,
          EnvironmentModule.class,
          com.callevik.android.shared.bindings.environment.EnvironmentModule.class,
          EventModule.class,
          EventServiceModule.class,
          ExperimentsModule.class,
          ExternalNavigationModule.class,
          FeatureFlagListingModule.class,
          FeatureFlagModule.class,
          com.callevik.platform.agesignals.domain.di.FeatureFlagModule.class,
          FeatureFlagStoreModule.class,
          FeatureFlagsBindingModule.class,
          FeatureFlagsModule.class,
          FulfillmentModule.class,
          GeoServiceApiModule.class,
          GuestListModule.class,
          HeapBindings.class,
          HeapModule.class,
          HiltWrapper_EngagementNetworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          IntegrityDataModule.class,
          InterceptorsModule.class,
          IsRebrandedModule.class,
          IsWebViewDebuggingEnabledModule.class,
          JsonDeserializationModule.class,
          JsonSerializationModule.class,
          LocaleBindings.class,
          LogAnalyticsAdapterModule.class,
          LoggerModule.class,
          LoginBindings.class,
          MemoryLeakModule.class,
          MerchantApiModule.class,
          MetricsDataStoreModule.class,
          MetricsModule.class,
          MultiSessionBarcodeSyncWorker_HiltModule.class,
          MultiSessionLoadingWorker_HiltModule.class,
          MultiSessionModule.class,
          NetworkConfigModule.class,
          NetworkModule.class,
          com.callevik.android.integrations.stripe.di.NetworkModule.class,
          com.callevik.android.network.di.NetworkModule.class,
          com.callevik.android.pushnotifications.di.network.NetworkModule.class,
          com.callevik.features.guestlist.data.di.NetworkModule.class,
          com.callevik.features.wiseposreader.data.di.NetworkModule.class,
          ObservePushChannelPreferencesModule.class,
          OneSignalBindings.class,
          OneSignalModule.class,
          com.callevik.android.shared.bindings.push.OneSignalModule.class,
          OrganizationModule.class,
          OrganizationPrefetchWorker_HiltModule.class,
          OrganizerAPIServicesModule.class,
          OrganizerApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          OrganizerApplication_HiltComponents.ServiceCBuilderModule.class,
          OrganizerDatabaseModule.class,
          OrganizerRoomModule.class,
          PermissionsSyncModule.class,
          PlayIntegrityWrapperModule.class,
          ProfileServiceApiModule.class,
          PushNotificationReceiverDelegateModule.class,
          PushNotificationServiceLogicModule.class,
          PushNotificationsBindings.class,
          PushNotificationsDataModule.class,
          PushNotificationsJobModule.class,
          PushNotificationsPresentationModule.class,
          PushNotificationsVendorStatusBindings.class,
          RegisterPushTokenWorker_HiltModule.class,
          RemoteConfigBinding.class,
          RemoteImageLoaderModule.class,
          RepositoryModule.class,
          SamplingRateModule.class,
          ServerSharedPreferencesDataModule.class,
          SharedApplicationModules.class,
          SocialOnboardingRepositoryModule.class,
          SplitClientModule.class,
          SplitIOModule.class,
          StatsigModule.class,
          StripeDataStoreModule.class,
          StripeSdkDetailsModule.class,
          StripeTerminalJsonSerializationModule.class,
          SyncNotificationChannelsWorker_HiltModule.class,
          SyncPushChannelPreferencesModule.class,
          TTPDataStoreModule.class,
          TTPJsonDeserializationModule.class,
          TargetSettingsModule.class,
          ThirdPartyLibsModule.class,
          TicketClassServiceModule.class,
          TimeBindings.class,
          TweaksBindingModule.class,
          TweaksModule.class,
          com.callevik.android.shared.bindings.configuration.TweaksModule.class,
          UpdatePushChannelPreferencesModule.class,
          UpdatePushTokenModule.class,
          UserSelectedLocationModule.class,
          UserSelectedLocationRepositoryBindings.class,
          UserStateModule.class,
          ValidatePushTokenRegistrationModule.class,
          WorkManagerModule.class
      }
  )
  public abstract static class SingletonC implements OrganizerApplication_GeneratedInjector, PushNotificationReceiver_GeneratedInjector, DirtyBarcodesReceiver_GeneratedInjector, HiltWrapper_NetworkLoggerEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, OrganizerDateUtils.DevelyticsInterface, OrganizerEventEntryPoint, ScannerMultiScanProcessor.OnlineBarcodeCheckinEntryPoint, HiltWrapper_SimpleWrapperActivity_LocationViewModelFactoryInterface, SharedApplication.AppEarlyEntryPoint, SharedDeepLinkActivity.DevelyticsInterface, AnalyticsEarlyEntryPoint, HiltWrapper_AuthUtils_AuthUtilsFactoryInterface, RemoteImageEntryPoint, SharedShareUtils.Companion.AffiliateCodeProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, UserSelectedLocationInterface, SingletonComponent, GeneratedComponent {
  }
}
