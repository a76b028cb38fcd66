package com.callevik.android.ui.carousel;

import android.content.Context;
import android.util.AttributeSet;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Fills the injected fields of HeroCarouselView from the app's Hilt component.
 */
public abstract class Hilt_HeroCarouselView extends androidx.compose.ui.platform.AbstractComposeView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_HeroCarouselView(Context context) {
    super(context);
    inject();
  }

  Hilt_HeroCarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_HeroCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HeroCarouselView_GeneratedInjector) this.generatedComponent()).injectHeroCarouselView(UnsafeCasts.<HeroCarouselView>unsafeCast(this));
    }
  }
}
