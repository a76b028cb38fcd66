package com.callevik.android.shared.bindings.clipboard;

import android.content.Context;
import com.callevik.shared.utilities.CopyToClipboard;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CopyToClipboard from ClipboardBindings.provideCopyToClipboard(), with each argument read from its provider on get().
 */
public final class ClipboardBindings_ProvideCopyToClipboardFactory implements Factory<CopyToClipboard> {
  private final ClipboardBindings module;

  private final Provider<Context> contextProvider;

  public ClipboardBindings_ProvideCopyToClipboardFactory(ClipboardBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyToClipboard get() {
    return provideCopyToClipboard(module, contextProvider.get());
  }

  public static ClipboardBindings_ProvideCopyToClipboardFactory create(ClipboardBindings module, Provider<Context> contextProvider) {
    return new ClipboardBindings_ProvideCopyToClipboardFactory(module, contextProvider);
  }

  public static CopyToClipboard provideCopyToClipboard(ClipboardBindings instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopyToClipboard(context));
  }
}
