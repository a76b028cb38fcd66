/*
 * Declares one method, injectSurveyEditAddressFragment, that receives a SurveyEditAddressFragment.
 */
package com.callevik.organizer.sell.fragments;

public interface SurveyEditAddressFragment_GeneratedInjector {
  void injectSurveyEditAddressFragment(SurveyEditAddressFragment surveyEditAddressFragment);
}
