package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.DotProgressIndicatorView;
import com.callevik.organizer.R;

public abstract class IntroIntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep1b;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep2b;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView imgStep3b;

  @NonNull
  public final ImageView introCardImage1b;

  @NonNull
  public final ImageView introCardImage2;

  @NonNull
  public final ImageView introCardImage2b;

  @NonNull
  public final ImageView introCardImage3;

  @NonNull
  public final ImageView introCardImage3b;

  @NonNull
  public final CustomTypeFaceButton introGetStartedButton;

  @NonNull
  public final CustomTypeFaceButton introNextButton;

  @NonNull
  public final FrameLayout introNextLayout;

  @NonNull
  public final CustomTypeFaceButton introSkipButton;

  @NonNull
  public final LinearLayout introText1;

  @NonNull
  public final LinearLayout introText2;

  @NonNull
  public final LinearLayout introText3;

  @NonNull
  public final DotProgressIndicatorView progressButtons;

  protected IntroIntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStep1,
      ImageView imgStep1b,
      ImageView imgStep2,
      ImageView imgStep2b,
      ImageView imgStep3,
      ImageView imgStep3b,
      ImageView introCardImage1b,
      ImageView introCardImage2,
      ImageView introCardImage2b,
      ImageView introCardImage3,
      ImageView introCardImage3b,
      CustomTypeFaceButton introGetStartedButton,
      CustomTypeFaceButton introNextButton,
      FrameLayout introNextLayout,
      CustomTypeFaceButton introSkipButton,
      LinearLayout introText1,
      LinearLayout introText2,
      LinearLayout introText3,
      DotProgressIndicatorView progressButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStep1 = imgStep1;
    this.imgStep1b = imgStep1b;
    this.imgStep2 = imgStep2;
    this.imgStep2b = imgStep2b;
    this.imgStep3 = imgStep3;
    this.imgStep3b = imgStep3b;
    this.introCardImage1b = introCardImage1b;
    this.introCardImage2 = introCardImage2;
    this.introCardImage2b = introCardImage2b;
    this.introCardImage3 = introCardImage3;
    this.introCardImage3b = introCardImage3b;
    this.introGetStartedButton = introGetStartedButton;
    this.introNextButton = introNextButton;
    this.introNextLayout = introNextLayout;
    this.introSkipButton = introSkipButton;
    this.introText1 = introText1;
    this.introText2 = introText2;
    this.introText3 = introText3;
    this.progressButtons = progressButtons;
  }

  @NonNull
  public static IntroIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.intro_intro_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IntroIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroIntroFragmentBinding>inflateInternal(inflater, R.layout.intro_intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IntroIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.intro_intro_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IntroIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroIntroFragmentBinding>inflateInternal(inflater, R.layout.intro_intro_fragment, null, false, component);
  }

  public static IntroIntroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IntroIntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroIntroFragmentBinding)bind(component, view, R.layout.intro_intro_fragment);
  }
}
