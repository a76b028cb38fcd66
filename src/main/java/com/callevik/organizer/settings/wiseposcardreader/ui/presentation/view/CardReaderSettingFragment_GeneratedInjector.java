/*
 * Declares the method a Dagger component implements to inject CardReaderSettingFragment.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.view;

public interface CardReaderSettingFragment_GeneratedInjector {
  void injectCardReaderSettingFragment(CardReaderSettingFragment cardReaderSettingFragment);
}
