/*
 * Declares the hook through which a DirtyBarcodesReceiver receives its injected dependencies.
 */
package com.callevik.organizer.application.receivers;

public interface DirtyBarcodesReceiver_GeneratedInjector {
  void injectDirtyBarcodesReceiver(DirtyBarcodesReceiver dirtyBarcodesReceiver);
}
