/*
 * Declares one method that fills the injected fields of a given AdminLookupEventFragment.
 */
package com.callevik.organizer.admin.fragments;

public interface AdminLookupEventFragment_GeneratedInjector {
  void injectAdminLookupEventFragment(AdminLookupEventFragment adminLookupEventFragment);
}
