/*
 * A typed binding for the event_signal layout that exposes the wrapper LinearLayout and the text
 * view as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.event_signal. The bind overloads attach to a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class EventSignalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eventSignalLayoutWrapper;

  @NonNull
  public final CustomTypeFaceTextView eventSignalText;

  /**
   * The concrete binding calls this once it has found both views, so each field is set exactly
   * once and never reassigned.
   */
  protected EventSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eventSignalLayoutWrapper, CustomTypeFaceTextView eventSignalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSignalLayoutWrapper = eventSignalLayoutWrapper;
    this.eventSignalText = eventSignalText;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static EventSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventSignalBinding>inflateInternal(inflater, R.layout.event_signal, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the root is inflated on its own and the
   * caller has to add it to a container.
   */
  @NonNull
  public static EventSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventSignalBinding>inflateInternal(inflater, R.layout.event_signal, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout instead of inflating a new one, then casts the
   * result to this type.
   */
  public static EventSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSignalBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventSignalBinding)bind(component, view, R.layout.event_signal);
  }
}
