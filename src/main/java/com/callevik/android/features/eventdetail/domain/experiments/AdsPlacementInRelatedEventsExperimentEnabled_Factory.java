/*
 * Creates AdsPlacementInRelatedEventsExperimentEnabled from a GetExperiment obtained through a
 * provider. get resolves the provider and passes the result to newInstance, which invokes the
 * constructor. create and newInstance let callers build the factory or the object without using
 * the constructor.
 */
package com.callevik.android.features.eventdetail.domain.experiments;

import com.callevik.android.configuration.experiment.usecase.GetExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsPlacementInRelatedEventsExperimentEnabled_Factory implements Factory<AdsPlacementInRelatedEventsExperimentEnabled> {
  private final Provider<GetExperiment> getExperimentProvider;

  public AdsPlacementInRelatedEventsExperimentEnabled_Factory(
      Provider<GetExperiment> getExperimentProvider) {
    this.getExperimentProvider = getExperimentProvider;
  }

  @Override
  public AdsPlacementInRelatedEventsExperimentEnabled get() {
    // A fresh object is built on every call, with GetExperiment fetched from its provider each
    // time.
    return newInstance(getExperimentProvider.get());
  }

  public static AdsPlacementInRelatedEventsExperimentEnabled_Factory create(
      Provider<GetExperiment> getExperimentProvider) {
    return new AdsPlacementInRelatedEventsExperimentEnabled_Factory(getExperimentProvider);
  }

  public static AdsPlacementInRelatedEventsExperimentEnabled newInstance(
      GetExperiment getExperiment) {
    return new AdsPlacementInRelatedEventsExperimentEnabled(getExperiment);
  }
}
