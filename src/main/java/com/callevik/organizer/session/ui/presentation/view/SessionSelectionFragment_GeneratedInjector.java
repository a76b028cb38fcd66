/*
 * Declares the one method through which a component injects fields into a
 * SessionSelectionFragment.
 */
package com.callevik.organizer.session.ui.presentation.view;

public interface SessionSelectionFragment_GeneratedInjector {
  void injectSessionSelectionFragment(SessionSelectionFragment sessionSelectionFragment);
}
