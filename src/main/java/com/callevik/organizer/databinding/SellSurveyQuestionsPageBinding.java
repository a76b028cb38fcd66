/*
 * Gives typed access to the single RecyclerView in the sell_survey_questions_page layout. Every
 * inflate and bind overload ends in the data binding library, which builds the binding and hands
 * the looked-up view to the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.organizer.R;

public abstract class SellSurveyQuestionsPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass passes recyclerView after finding it in the inflated tree, and it is stored without
   * checks.
   */
  protected SellSurveyQuestionsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SellSurveyQuestionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. It inflates
   * R.layout.sell_survey_questions_page and adds the result to root only when attachToRoot is
   * true.
   */
  @Deprecated
  @NonNull
  public static SellSurveyQuestionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellSurveyQuestionsPageBinding>inflateInternal(inflater, R.layout.sell_survey_questions_page, root, attachToRoot, component);
  }

  @NonNull
  public static SellSurveyQuestionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @Deprecated
  @NonNull
  public static SellSurveyQuestionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellSurveyQuestionsPageBinding>inflateInternal(inflater, R.layout.sell_survey_questions_page, null, false, component);
  }

  @NonNull
  public static SellSurveyQuestionsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellSurveyQuestionsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding to this type. view must be the root of a
    // sell_survey_questions_page tree for the cast to hold.
    return (SellSurveyQuestionsPageBinding)bind(component, view, R.layout.sell_survey_questions_page);
  }
}
