/*
 * A Dagger factory for GetTTPEligibility, which needs one UK and one AUS Stripe TTP check. get()
 * resolves both providers in that order and hands them to newInstance, which calls the constructor
 * directly. The static create and newInstance methods let callers build a factory or an instance
 * without going through the other.
 */
package com.callevik.organizer.settings.cardreaderlisting.domain.usecase;

import com.callevik.android.integrations.stripe.IsEnableStripeTTPForAUSEnabled;
import com.callevik.android.integrations.stripe.IsEnableStripeTTPForUKEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTTPEligibility_Factory implements Factory<GetTTPEligibility> {
  /**
   * Both providers are held unresolved, so each get() fetches the two dependencies afresh. Whether
   * that yields new or shared objects depends on how those providers are scoped.
   */
  private final Provider<IsEnableStripeTTPForUKEnabled> isEnableStripeTTPForUKEnabledProvider;

  private final Provider<IsEnableStripeTTPForAUSEnabled> isEnableStripeTTPForAUSEnabledProvider;

  public GetTTPEligibility_Factory(
      Provider<IsEnableStripeTTPForUKEnabled> isEnableStripeTTPForUKEnabledProvider,
      Provider<IsEnableStripeTTPForAUSEnabled> isEnableStripeTTPForAUSEnabledProvider) {
    this.isEnableStripeTTPForUKEnabledProvider = isEnableStripeTTPForUKEnabledProvider;
    this.isEnableStripeTTPForAUSEnabledProvider = isEnableStripeTTPForAUSEnabledProvider;
  }

  @Override
  public GetTTPEligibility get() {
    return newInstance(isEnableStripeTTPForUKEnabledProvider.get(), isEnableStripeTTPForAUSEnabledProvider.get());
  }

  public static GetTTPEligibility_Factory create(
      Provider<IsEnableStripeTTPForUKEnabled> isEnableStripeTTPForUKEnabledProvider,
      Provider<IsEnableStripeTTPForAUSEnabled> isEnableStripeTTPForAUSEnabledProvider) {
    return new GetTTPEligibility_Factory(isEnableStripeTTPForUKEnabledProvider, isEnableStripeTTPForAUSEnabledProvider);
  }

  public static GetTTPEligibility newInstance(
      IsEnableStripeTTPForUKEnabled isEnableStripeTTPForUKEnabled,
      IsEnableStripeTTPForAUSEnabled isEnableStripeTTPForAUSEnabled) {
    return new GetTTPEligibility(isEnableStripeTTPForUKEnabled, isEnableStripeTTPForAUSEnabled);
  }
}
