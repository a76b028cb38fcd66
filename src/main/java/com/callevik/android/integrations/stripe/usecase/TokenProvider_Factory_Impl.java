/*
 * Adapts TokenProvider_Factory to the TokenProvider.Factory interface. Callers ask for a
 * TokenProvider by passing only the SDK version and reader type, while the delegate supplies the
 * injected dependencies.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.callevik.android.integrations.stripe.data.model.StripeReaderType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenProvider_Factory_Impl implements TokenProvider.Factory {
  private final TokenProvider_Factory delegateFactory;

  TokenProvider_Factory_Impl(TokenProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TokenProvider create(String sdkVersion, StripeReaderType readerType) {
    return delegateFactory.get(sdkVersion, readerType);
  }

  // Wraps a single adapter in an InstanceFactory, so every get on the returned provider hands back
  // that same adapter. createFactoryProvider does the same for the dagger.internal Provider type.
  public static Provider<TokenProvider.Factory> create(TokenProvider_Factory delegateFactory) {
    return InstanceFactory.create(new TokenProvider_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TokenProvider.Factory> createFactoryProvider(
      TokenProvider_Factory delegateFactory) {
    return InstanceFactory.create(new TokenProvider_Factory_Impl(delegateFactory));
  }
}
