/*
 * Declares typed view references for the email_sent_confirmation_fragment_rebrand layout and the
 * static factories that produce them. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default one to its deprecated twin. The twin calls
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies the final view
 * fields through the protected constructor, and callers then read those fields directly.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceButton;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.shared.R;

public abstract class EmailSentConfirmationFragmentRebrandBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView changeEmail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTypeFaceButton openEmailButton;

  /**
   * Typed as a button, like openEmailButton, while changeEmail, subtitle and title are text views.
   */
  @NonNull
  public final CustomTypeFaceButton resendEmailVerification;

  @NonNull
  public final CustomTypeFaceTextView subtitle;

  @NonNull
  public final CustomTypeFaceTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is assigned once into a final field. The fields are marked NonNull, so a null
   * argument would break that contract for every caller reading them.
   */
  protected EmailSentConfirmationFragmentRebrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView changeEmail, ImageView image,
      CustomTypeFaceButton openEmailButton, CustomTypeFaceButton resendEmailVerification,
      CustomTypeFaceTextView subtitle, CustomTypeFaceTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmail = changeEmail;
    this.image = image;
    this.openEmailButton = openEmailButton;
    this.resendEmailVerification = resendEmailVerification;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EmailSentConfirmationFragmentRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailSentConfirmationFragmentRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the view is added to root.
    return ViewDataBinding.<EmailSentConfirmationFragmentRebrandBinding>inflateInternal(inflater, R.layout.email_sent_confirmation_fragment_rebrand, root, attachToRoot, component);
  }

  @NonNull
  public static EmailSentConfirmationFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailSentConfirmationFragmentRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no layout parameters
    // from a parent and is returned unattached.
    return ViewDataBinding.<EmailSentConfirmationFragmentRebrandBinding>inflateInternal(inflater, R.layout.email_sent_confirmation_fragment_rebrand, null, false, component);
  }

  public static EmailSentConfirmationFragmentRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailSentConfirmationFragmentRebrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated email_sent_confirmation_fragment_rebrand layout;
    // the result of bind is cast to this type.
    return (EmailSentConfirmationFragmentRebrandBinding)bind(component, view, R.layout.email_sent_confirmation_fragment_rebrand);
  }
}
