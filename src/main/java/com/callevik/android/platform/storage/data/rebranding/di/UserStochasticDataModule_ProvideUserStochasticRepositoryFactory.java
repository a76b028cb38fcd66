/*
 * Supplies a UserStochasticRepository of the domain package through UserStochasticDataModule
 * instead of by direct construction. get() resolves the UUID data source and the invitation data
 * source from their providers, then passes both with the module to the static
 * provideUserStochasticRepository. That method lets the module build the repository and rejects
 * null. create only stores the module and both providers; nothing is resolved until get() is
 * called, so a missing or failing dependency surfaces at injection time, not at wiring time.
 */
package com.callevik.android.platform.storage.data.rebranding.di;

import com.callevik.android.platform.storage.data.rebranding.UserStochasticInvitationDataSource;
import com.callevik.android.platform.storage.data.rebranding.UserStochasticUUIDDataSource;
import com.callevik.android.platform.storage.domain.rebranding.UserStochasticRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike a plain constructor factory, the module decides how the repository is built, so the
 * module may return a shared or decorated instance.
 */
public final class UserStochasticDataModule_ProvideUserStochasticRepositoryFactory implements Factory<UserStochasticRepository> {
  private final UserStochasticDataModule module;

  private final Provider<UserStochasticUUIDDataSource> userStochasticUUIDDataSourceProvider;

  private final Provider<UserStochasticInvitationDataSource> userStochasticInvitationDataSourceProvider;

  public UserStochasticDataModule_ProvideUserStochasticRepositoryFactory(UserStochasticDataModule module,
      Provider<UserStochasticUUIDDataSource> userStochasticUUIDDataSourceProvider,
      Provider<UserStochasticInvitationDataSource> userStochasticInvitationDataSourceProvider) {
    this.module = module;
    this.userStochasticUUIDDataSourceProvider = userStochasticUUIDDataSourceProvider;
    this.userStochasticInvitationDataSourceProvider = userStochasticInvitationDataSourceProvider;
  }

  @Override
  public UserStochasticRepository get() {
    // Java evaluates arguments left to right, so the UUID source is obtained first and the
    // invitation source second, before the module method is entered; an exception from either
    // provider aborts the call before the module runs.
    return provideUserStochasticRepository(module, userStochasticUUIDDataSourceProvider.get(), userStochasticInvitationDataSourceProvider.get());
  }

  public static UserStochasticDataModule_ProvideUserStochasticRepositoryFactory create(
      UserStochasticDataModule module,
      Provider<UserStochasticUUIDDataSource> userStochasticUUIDDataSourceProvider,
      Provider<UserStochasticInvitationDataSource> userStochasticInvitationDataSourceProvider) {
    return new UserStochasticDataModule_ProvideUserStochasticRepositoryFactory(module, userStochasticUUIDDataSourceProvider, userStochasticInvitationDataSourceProvider);
  }

  public static UserStochasticRepository provideUserStochasticRepository(
      UserStochasticDataModule instance, UserStochasticUUIDDataSource userStochasticUUIDDataSource,
      UserStochasticInvitationDataSource userStochasticInvitationDataSource) {
    // The module method receives both data sources in the same order as the parameters; a null
    // return raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStochasticRepository(userStochasticUUIDDataSource, userStochasticInvitationDataSource));
  }
}
