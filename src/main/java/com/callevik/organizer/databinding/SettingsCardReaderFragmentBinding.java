/*
 * Holds typed references to sixteen views of the card reader settings layout and gives the usual
 * ways to create or attach the binding. Every inflate overload ends in inflateInternal with
 * R.layout.settings_card_reader_fragment, and every bind overload resolves a binding for a view
 * that already exists. The overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, which stores each one once in a final field.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.legacy.components.ui.ModalLayout;
import com.callevik.organizer.R;

public abstract class SettingsCardReaderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTypeFaceTextView cardReaderDisabledButtonTextView;

  @NonNull
  public final CustomTypeFaceTextView cardReaderDisabledTextView;

  @NonNull
  public final CustomTypeFaceTextView cardReaderGetReaderLink;

  @NonNull
  public final CustomTypeFaceTextView cardReaderGoToAppInfo;

  @NonNull
  public final LinearLayout cardReaderLayoutAttachReader;

  /**
   * The payment container is typed as ModalLayout, not as a plain LinearLayout like the other
   * state containers. Changing its tag in the layout therefore also means changing this type and
   * the cast in the subclass.
   */
  @NonNull
  public final ModalLayout cardReaderLayoutCardPayment;

  @NonNull
  public final LinearLayout cardReaderLayoutCardReaderDisabled;

  @NonNull
  public final LinearLayout cardReaderLayoutNoPermissions;

  @NonNull
  public final LinearLayout cardReaderLayoutReaderDetected;

  @NonNull
  public final CustomTypeFaceTextView cardReaderLayoutReady;

  @NonNull
  public final ImageView cardReaderNoProgressImageView;

  @NonNull
  public final ImageView cardReaderPaymentMethodsCloseButton;

  @NonNull
  public final CustomTypeFaceTextView cardReaderPaymentMethodsLink;

  @NonNull
  public final LoadingView cardReaderProcessing;

  @NonNull
  public final ImageView cardReaderStateImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order is the contract with SettingsCardReaderFragmentBindingImpl, which passes
   * its mapped slots in exactly this order (slot 14 first, slot 1 last). Reordering here without
   * reordering there would put views into the wrong fields.
   */
  protected SettingsCardReaderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView cardReaderDisabledButtonTextView,
      CustomTypeFaceTextView cardReaderDisabledTextView,
      CustomTypeFaceTextView cardReaderGetReaderLink,
      CustomTypeFaceTextView cardReaderGoToAppInfo, LinearLayout cardReaderLayoutAttachReader,
      ModalLayout cardReaderLayoutCardPayment, LinearLayout cardReaderLayoutCardReaderDisabled,
      LinearLayout cardReaderLayoutNoPermissions, LinearLayout cardReaderLayoutReaderDetected,
      CustomTypeFaceTextView cardReaderLayoutReady, ImageView cardReaderNoProgressImageView,
      ImageView cardReaderPaymentMethodsCloseButton,
      CustomTypeFaceTextView cardReaderPaymentMethodsLink, LoadingView cardReaderProcessing,
      ImageView cardReaderStateImage, Toolbar toolbar) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardReaderDisabledButtonTextView = cardReaderDisabledButtonTextView;
    this.cardReaderDisabledTextView = cardReaderDisabledTextView;
    this.cardReaderGetReaderLink = cardReaderGetReaderLink;
    this.cardReaderGoToAppInfo = cardReaderGoToAppInfo;
    this.cardReaderLayoutAttachReader = cardReaderLayoutAttachReader;
    this.cardReaderLayoutCardPayment = cardReaderLayoutCardPayment;
    this.cardReaderLayoutCardReaderDisabled = cardReaderLayoutCardReaderDisabled;
    this.cardReaderLayoutNoPermissions = cardReaderLayoutNoPermissions;
    this.cardReaderLayoutReaderDetected = cardReaderLayoutReaderDetected;
    this.cardReaderLayoutReady = cardReaderLayoutReady;
    this.cardReaderNoProgressImageView = cardReaderNoProgressImageView;
    this.cardReaderPaymentMethodsCloseButton = cardReaderPaymentMethodsCloseButton;
    this.cardReaderPaymentMethodsLink = cardReaderPaymentMethodsLink;
    this.cardReaderProcessing = cardReaderProcessing;
    this.cardReaderStateImage = cardReaderStateImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsCardReaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view. When attachToRoot is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCardReaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component. inflateInternal builds the view tree from
    // the fixed layout id and returns the binding created for it.
    return ViewDataBinding.<SettingsCardReaderFragmentBinding>inflateInternal(inflater, R.layout.settings_card_reader_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCardReaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCardReaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters are not generated
    // from any container.
    return ViewDataBinding.<SettingsCardReaderFragmentBinding>inflateInternal(inflater, R.layout.settings_card_reader_fragment, null, false, component);
  }

  public static SettingsCardReaderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCardReaderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type. Passing a view from another
    // layout breaks that assumption.
    return (SettingsCardReaderFragmentBinding)bind(component, view, R.layout.settings_card_reader_fragment);
  }
}
