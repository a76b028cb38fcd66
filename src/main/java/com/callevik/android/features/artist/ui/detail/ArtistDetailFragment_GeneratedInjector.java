/*
 * Declares the single method through which an ArtistDetailFragment receives its injected members.
 */
package com.callevik.android.features.artist.ui.detail;

public interface ArtistDetailFragment_GeneratedInjector {
  void injectArtistDetailFragment(ArtistDetailFragment artistDetailFragment);
}
