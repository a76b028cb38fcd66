/*
 * An empty Dagger module whose only role is to include EngagementNetworkModule's bindings.
 */
package com.callevik.platform.engagement.data.di;

@dagger.Module(
    includes = EngagementNetworkModule.class
)
public final class HiltWrapper_EngagementNetworkModule {
}
