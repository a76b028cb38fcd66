package com.callevik.organizer.application;
import com.callevik.android.configuration.tweaks.di.TweaksModule;
import com.callevik.android.features.settings.tweaks.di.TargetSettingsModule;
import com.callevik.android.features.settings.tweaks.di.TweaksBindingModule;
import com.callevik.android.features.taptopay.data.di.TTPDataStoreModule;
import com.callevik.android.features.taptopay.data.di.TTPJsonDeserializationModule;
import com.callevik.android.integrations.splitio.di.SplitClientModule;
import com.callevik.android.integrations.splitio.di.SplitIOModule;
import com.callevik.android.integrations.statsig.di.experiments.StatsigModule;
import com.callevik.android.integrations.stripe.di.StripeDataStoreModule;
import com.callevik.android.integrations.stripe.di.StripeSdkDetailsModule;
import com.callevik.android.integrations.stripe.di.StripeTerminalJsonSerializationModule;
import com.callevik.android.language.core.di.TimeBindings;
import com.callevik.android.platform.storage.data.di.ServerSharedPreferencesDataModule;
import com.callevik.android.pushnotifications.di.PushNotificationsDataModule;
import com.callevik.android.pushnotifications.di.PushNotificationsJobModule;
import com.callevik.android.pushnotifications.di.PushNotificationsPresentationModule;
import com.callevik.android.pushnotifications.di.SyncPushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.UpdatePushChannelPreferencesModule;
import com.callevik.android.pushnotifications.di.UpdatePushTokenModule;
import com.callevik.android.pushnotifications.di.ValidatePushTokenRegistrationModule;
import com.callevik.android.shared.bindings.location.di.UserSelectedLocationRepositoryBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsBindings;
import com.callevik.android.shared.bindings.push.PushNotificationsVendorStatusBindings;
import com.callevik.android.shared.bindings.remoteconfig.RemoteConfigBinding;
import com.callevik.android.ui.image.di.RemoteImageLoaderModule;
import com.callevik.organizer.di.ThirdPartyLibsModule;
import com.callevik.organizer.di.datadog.SamplingRateModule;
import com.callevik.organizer.di.datadog.WorkManagerModule;
import com.callevik.organizer.session.data.di.RepositoryModule;
import com.callevik.shared.dependencyinjection.applicationmodules.SharedApplicationModules;
import com.callevik.shared.location.di.UserSelectedLocationModule;
import com.callevik.shared.onboarding.di.SocialOnboardingRepositoryModule;
import com.callevik.shared.user.di.UserStateModule;
import dagger.internal.Preconditions;

/**
 * The nested Builder collects the modules used to assemble the application's
 * singleton component and validates each one as it is supplied.
 */
public final class DaggerOrganizerApplication_HiltComponents_SingletonC {
  /**
   * Every setter returns this so calls can be chained. A later call for the same module replaces
   * the earlier value. Fields stay null until their setter is called, and no setter ever sets one
   * back to null.
   */
  public static final class Builder {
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

  }
}
