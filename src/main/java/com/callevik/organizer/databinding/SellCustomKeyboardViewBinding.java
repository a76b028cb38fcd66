/*
 * Holds the twelve views of the sell_custom_keyboard_view layout as final fields: ten digit keys,
 * a decimal separator key and a backspace image. A subclass looks these views up and passes them
 * to the protected constructor, which assigns each one once. The static inflate overloads delegate
 * to ViewDataBinding.inflateInternal with this layout's id. The bind overloads delegate to
 * ViewDataBinding.bind with the same id, and overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;

public abstract class SellCustomKeyboardViewBinding extends ViewDataBinding {
  /**
   * keypad0 to keypad9 hold one digit key each, and the number in each field name matches its
   * digit.
   */
  @NonNull
  public final CustomTypeFaceTextView keypad0;

  @NonNull
  public final CustomTypeFaceTextView keypad1;

  @NonNull
  public final CustomTypeFaceTextView keypad2;

  @NonNull
  public final CustomTypeFaceTextView keypad3;

  @NonNull
  public final CustomTypeFaceTextView keypad4;

  @NonNull
  public final CustomTypeFaceTextView keypad5;

  @NonNull
  public final CustomTypeFaceTextView keypad6;

  @NonNull
  public final CustomTypeFaceTextView keypad7;

  @NonNull
  public final CustomTypeFaceTextView keypad8;

  @NonNull
  public final CustomTypeFaceTextView keypad9;

  /**
   * This is the only key declared as an ImageView; the other eleven keys are
   * CustomTypeFaceTextView instances.
   */
  @NonNull
  public final ImageView keypadBackspace;

  /**
   * Declared last among the fields and passed last to the constructor, after keypadBackspace.
   */
  @NonNull
  public final CustomTypeFaceTextView keypadDecimalSeparator;

  /**
   * The parameter order must match what the subclass passes, since all twelve views share one
   * constructor call and eleven of them have the same type, so swapped arguments still compile.
   */
  protected SellCustomKeyboardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTypeFaceTextView keypad0, CustomTypeFaceTextView keypad1,
      CustomTypeFaceTextView keypad2, CustomTypeFaceTextView keypad3,
      CustomTypeFaceTextView keypad4, CustomTypeFaceTextView keypad5,
      CustomTypeFaceTextView keypad6, CustomTypeFaceTextView keypad7,
      CustomTypeFaceTextView keypad8, CustomTypeFaceTextView keypad9, ImageView keypadBackspace,
      CustomTypeFaceTextView keypadDecimalSeparator) {
    // The base class receives the component, the root and the count of observable fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.keypad0 = keypad0;
    this.keypad1 = keypad1;
    this.keypad2 = keypad2;
    this.keypad3 = keypad3;
    this.keypad4 = keypad4;
    this.keypad5 = keypad5;
    this.keypad6 = keypad6;
    this.keypad7 = keypad7;
    this.keypad8 = keypad8;
    this.keypad9 = keypad9;
    this.keypadBackspace = keypadBackspace;
    this.keypadDecimalSeparator = keypadDecimalSeparator;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout parameters to the
   * inflated keyboard.
   */
  @NonNull
  public static SellCustomKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The type argument makes inflateInternal return this binding type directly for the keyboard
   * layout id.
   */
  @Deprecated
  @NonNull
  public static SellCustomKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SellCustomKeyboardViewBinding>inflateInternal(inflater, R.layout.sell_custom_keyboard_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static SellCustomKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellCustomKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellCustomKeyboardViewBinding>inflateInternal(inflater, R.layout.sell_custom_keyboard_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from sell_custom_keyboard_view, for example one placed inside
   * another layout, instead of inflating a new one.
   */
  public static SellCustomKeyboardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellCustomKeyboardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for the given view.
    return (SellCustomKeyboardViewBinding)bind(component, view, R.layout.sell_custom_keyboard_view);
  }
}
