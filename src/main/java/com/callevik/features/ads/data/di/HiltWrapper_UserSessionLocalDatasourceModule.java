/*
 * Declares a Dagger module whose only role is including UserSessionLocalDatasourceModule.
 */
package com.callevik.features.ads.data.di;

@dagger.Module(includes = UserSessionLocalDatasourceModule.class)
public final class HiltWrapper_UserSessionLocalDatasourceModule {
}
