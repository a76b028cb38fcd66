package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ApplicationOrganizerOnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTypeFaceEditText organizerName;

  @NonNull
  public final CustomTypeFaceTextView organizerNameCount;

  protected ApplicationOrganizerOnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab,
      ImageView image,
      CustomTypeFaceEditText organizerName,
      CustomTypeFaceTextView organizerNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.image = image;
    this.organizerName = organizerName;
    this.organizerNameCount = organizerNameCount;
  }

  @NonNull
  public static ApplicationOrganizerOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.application_organizer_onboarding_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ApplicationOrganizerOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplicationOrganizerOnboardingFragmentBinding>inflateInternal(inflater, R.layout.application_organizer_onboarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationOrganizerOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.application_organizer_onboarding_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ApplicationOrganizerOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplicationOrganizerOnboardingFragmentBinding>inflateInternal(inflater, R.layout.application_organizer_onboarding_fragment, null, false, component);
  }

  public static ApplicationOrganizerOnboardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ApplicationOrganizerOnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApplicationOrganizerOnboardingFragmentBinding)bind(component, view, R.layout.application_organizer_onboarding_fragment);
  }
}
