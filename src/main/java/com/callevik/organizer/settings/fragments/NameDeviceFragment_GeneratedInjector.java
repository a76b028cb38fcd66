/*
 * Declares one method for injecting a NameDeviceFragment instance.
 */
package com.callevik.organizer.settings.fragments;

public interface NameDeviceFragment_GeneratedInjector {
  void injectNameDeviceFragment(NameDeviceFragment nameDeviceFragment);
}
