/*
 * Declares one method that accepts a PackageDetailsFragment for field injection.
 */
package com.callevik.organizer.assortment.fragments;

public interface PackageDetailsFragment_GeneratedInjector {
  void injectPackageDetailsFragment(PackageDetailsFragment packageDetailsFragment);
}
