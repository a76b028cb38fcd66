/*
 * Gives typed access to the views of the event_event_share_fragment layout and carries a bindable
 * Helper that receives the screen's clicks. Callers get an instance from inflate, which builds the
 * layout, or from bind, which wraps a view already inflated from it. Every overload ends in
 * ViewDataBinding with this layout's resource id, using the default binding component when none is
 * passed. A concrete subclass supplies the located views to the constructor and implements
 * setHelper, storing the value in mHelper, which getHelper returns.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.organizer.R;
import com.callevik.organizer.event.ui.fragments.EventShareFragment;

public abstract class EventEventShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final CustomTypeFaceTextView copiedLink;

  @NonNull
  public final CustomTypeFaceTextView copiedLinkHeading;

  @NonNull
  public final RelativeLayout copiedLinkLayout;

  @NonNull
  public final LinearLayout copyLinkItem;

  @NonNull
  public final LinearLayout emailItem;

  @NonNull
  public final ImageView eventBackgroundImage;

  @NonNull
  public final LinearLayout eventCard;

  @NonNull
  public final CustomTypeFaceTextView eventDate;

  @NonNull
  public final ImageView eventLogo;

  @NonNull
  public final CustomTypeFaceTextView eventName;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final LinearLayout shareItem;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setHelper runs, and while it is null the subclass's click handlers skip the
   * call, so taps on the rows do nothing.
   */
  @Bindable
  protected EventShareFragment.Helper mHelper;

  /**
   * Each view arrives already located by the subclass and is stored once in a final field;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected EventEventShareFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkmark, CustomTypeFaceTextView copiedLink,
      CustomTypeFaceTextView copiedLinkHeading, RelativeLayout copiedLinkLayout,
      LinearLayout copyLinkItem, LinearLayout emailItem, ImageView eventBackgroundImage,
      LinearLayout eventCard, CustomTypeFaceTextView eventDate, ImageView eventLogo,
      CustomTypeFaceTextView eventName, View separator1, View separator2, LinearLayout shareItem,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.copiedLink = copiedLink;
    this.copiedLinkHeading = copiedLinkHeading;
    this.copiedLinkLayout = copiedLinkLayout;
    this.copyLinkItem = copyLinkItem;
    this.emailItem = emailItem;
    this.eventBackgroundImage = eventBackgroundImage;
    this.eventCard = eventCard;
    this.eventDate = eventDate;
    this.eventLogo = eventLogo;
    this.eventName = eventName;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.shareItem = shareItem;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass so that storing the helper can also mark bindings dirty and request a
   * rebind.
   */
  public abstract void setHelper(@Nullable EventShareFragment.Helper helper);

  @Nullable
  public EventShareFragment.Helper getHelper() {
    return mHelper;
  }

  @NonNull
  public static EventEventShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEventShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return ViewDataBinding.<EventEventShareFragmentBinding>inflateInternal(inflater, R.layout.event_event_share_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventEventShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventEventShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return ViewDataBinding.<EventEventShareFragmentBinding>inflateInternal(inflater, R.layout.event_event_share_fragment, null, false, component);
  }

  @NonNull
  public static EventEventShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventEventShareFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (EventEventShareFragmentBinding)bind(component, view, R.layout.event_event_share_fragment);
  }
}
