/*
 * Lets a component inject dependencies into the nested
 * InnerSettingsPushFragment.SettingsPushFragment class.
 */
package com.callevik.shared.fragments;

public interface InnerSettingsPushFragment_SettingsPushFragment_GeneratedInjector {
  void injectInnerSettingsPushFragment_SettingsPushFragment(
      InnerSettingsPushFragment.SettingsPushFragment settingsPushFragment);
}
