package com.callevik.android.ui.carousel;

/**
 * Declares a single method that accepts a HeroCarouselView for member injection.
 */
public interface HeroCarouselView_GeneratedInjector {
  void injectHeroCarouselView(HeroCarouselView heroCarouselView);
}
