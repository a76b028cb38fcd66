/*
 * Declares one method that accepts a PackageSelectionFragment for field injection.
 */
package com.callevik.organizer.assortment.fragments;

public interface PackageSelectionFragment_GeneratedInjector {
  void injectPackageSelectionFragment(PackageSelectionFragment packageSelectionFragment);
}
