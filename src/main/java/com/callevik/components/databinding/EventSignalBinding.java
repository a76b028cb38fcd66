/*
 * Gives typed access to the wrapper LinearLayout and the CustomTypeFaceTextView of the
 * event_signal layout. All inflate overloads pass R.layout.event_signal to
 * ViewDataBinding.inflateInternal, and both bind overloads pass it to ViewDataBinding.bind. The
 * library then decides which concrete binding instance is returned. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * forms.
 */
package com.callevik.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.R;
import com.callevik.components.ui.CustomTypeFaceTextView;

public abstract class EventSignalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eventSignalLayoutWrapper;

  @NonNull
  public final CustomTypeFaceTextView eventSignalText;

  /**
   * Only a subclass calls this once it has found the wrapper and the text view. Both are stored in
   * final fields that never change afterwards.
   */
  protected EventSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eventSignalLayoutWrapper, CustomTypeFaceTextView eventSignalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSignalLayoutWrapper = eventSignalLayoutWrapper;
    this.eventSignalText = eventSignalText;
  }

  @NonNull
  public static EventSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root, when non-null, only provides layout params and the view is
    // not added to it.
    return ViewDataBinding.<EventSignalBinding>inflateInternal(inflater, R.layout.event_signal, root, attachToRoot, component);
  }

  @NonNull
  public static EventSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the result to a
    // container.
    return ViewDataBinding.<EventSignalBinding>inflateInternal(inflater, R.layout.event_signal, null, false, component);
  }

  public static EventSignalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from event_signal, since the layout id determines which
    // binding class is produced.
    return (EventSignalBinding)bind(component, view, R.layout.event_signal);
  }
}
