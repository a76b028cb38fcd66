/*
 * Holds no state; its one static method leaves the given extension registry unchanged.
 */
package com.callevik.android.pushnotifications.data.datasource.storage.dto;

import com.google.protobuf.ExtensionRegistryLite;

public final class PushChannel {
  private PushChannel() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
