/*
 * Declares one method, injectSurveyOptionsFragment, that receives a SurveyOptionsFragment
 * instance.
 */
package com.callevik.organizer.sell.fragments;

public interface SurveyOptionsFragment_GeneratedInjector {
  void injectSurveyOptionsFragment(SurveyOptionsFragment surveyOptionsFragment);
}
