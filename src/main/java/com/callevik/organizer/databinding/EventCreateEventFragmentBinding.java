/*
 * Holds typed references to the views of the event_create_event_fragment layout and offers static
 * methods that inflate that layout or wrap a view tree already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The class is abstract: a subclass finds each view and passes it to the protected
 * constructor, which stores it in a final field, so each reference stays fixed for the life of the
 * binding.
 */
package com.callevik.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callevik.legacy.components.ui.ArcProgressBar;
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;
import com.callevik.organizer.R;
import com.callevik.shared.ui.StateLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EventCreateEventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressBar arcProgressBar;

  /**
   * The end date and time are split over five text views (ampm, day, month, time, year), so
   * showing one value touches each of them; the start fields below use the same split.
   */
  @NonNull
  public final CustomTypeFaceTextView endDateAmpm;

  @NonNull
  public final CustomTypeFaceTextView endDateDay;

  @NonNull
  public final CustomTypeFaceTextView endDateMonth;

  @NonNull
  public final CustomTypeFaceTextView endDateTime;

  @NonNull
  public final CustomTypeFaceTextView endDateYear;

  /**
   * Paired with eventDescriptionCount, a separate view; nothing in this class links the two, so
   * any update between them is up to the caller.
   */
  @NonNull
  public final CustomTypeFaceEditText eventDescription;

  @NonNull
  public final CustomTypeFaceTextView eventDescriptionCount;

  @NonNull
  public final LinearLayout eventEndDate;

  @NonNull
  public final LinearLayout eventEndTime;

  @NonNull
  public final CustomTypeFaceEditText eventName;

  @NonNull
  public final CustomTypeFaceTextView eventNameCount;

  @NonNull
  public final LinearLayout eventStartDate;

  @NonNull
  public final LinearLayout eventStartTime;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LoadingView locationSearchCpb;

  @NonNull
  public final CustomTypeFaceEditText locationSearchEdittext;

  @NonNull
  public final CustomTypeFaceTextView locationSearchTitle;

  @NonNull
  public final StateLayout locationStateLayout;

  @NonNull
  public final LinearLayout locationTypeSelector;

  @NonNull
  public final CustomTypeFaceTextView locationTypeText;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTypeFaceTextView startDateAmpm;

  @NonNull
  public final CustomTypeFaceTextView startDateDay;

  @NonNull
  public final CustomTypeFaceTextView startDateMonth;

  @NonNull
  public final CustomTypeFaceTextView startDateTime;

  @NonNull
  public final CustomTypeFaceTextView startDateYear;

  /**
   * Filled from slot 0 of the subclass's binding array, which is the layout root, so this is the
   * same view the base class keeps as its root.
   */
  @NonNull
  public final StateLayout state;

  /**
   * step1 to step4 are separate containers; only step3 is a NestedScrollView rather than a
   * LinearLayout, so only its content can scroll.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final NestedScrollView step3;

  @NonNull
  public final LinearLayout step4;

  @NonNull
  public final ImageView venueIcon;

  @NonNull
  public final LinearLayout venueSearch;

  /**
   * Parameters come in alphabetical field order, not layout order. Many share a type such as
   * CustomTypeFaceTextView, so two swapped arguments still compile but bind the wrong view.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected EventCreateEventFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressBar arcProgressBar, CustomTypeFaceTextView endDateAmpm,
      CustomTypeFaceTextView endDateDay, CustomTypeFaceTextView endDateMonth,
      CustomTypeFaceTextView endDateTime, CustomTypeFaceTextView endDateYear,
      CustomTypeFaceEditText eventDescription, CustomTypeFaceTextView eventDescriptionCount,
      LinearLayout eventEndDate, LinearLayout eventEndTime, CustomTypeFaceEditText eventName,
      CustomTypeFaceTextView eventNameCount, LinearLayout eventStartDate,
      LinearLayout eventStartTime, FloatingActionButton fab, LoadingView locationSearchCpb,
      CustomTypeFaceEditText locationSearchEdittext, CustomTypeFaceTextView locationSearchTitle,
      StateLayout locationStateLayout, LinearLayout locationTypeSelector,
      CustomTypeFaceTextView locationTypeText, View overlay, RecyclerView recyclerView,
      CustomTypeFaceTextView startDateAmpm, CustomTypeFaceTextView startDateDay,
      CustomTypeFaceTextView startDateMonth, CustomTypeFaceTextView startDateTime,
      CustomTypeFaceTextView startDateYear, StateLayout state, LinearLayout step1,
      LinearLayout step2, NestedScrollView step3, LinearLayout step4, ImageView venueIcon,
      LinearLayout venueSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgressBar = arcProgressBar;
    this.endDateAmpm = endDateAmpm;
    this.endDateDay = endDateDay;
    this.endDateMonth = endDateMonth;
    this.endDateTime = endDateTime;
    this.endDateYear = endDateYear;
    this.eventDescription = eventDescription;
    this.eventDescriptionCount = eventDescriptionCount;
    this.eventEndDate = eventEndDate;
    this.eventEndTime = eventEndTime;
    this.eventName = eventName;
    this.eventNameCount = eventNameCount;
    this.eventStartDate = eventStartDate;
    this.eventStartTime = eventStartTime;
    this.fab = fab;
    this.locationSearchCpb = locationSearchCpb;
    this.locationSearchEdittext = locationSearchEdittext;
    this.locationSearchTitle = locationSearchTitle;
    this.locationStateLayout = locationStateLayout;
    this.locationTypeSelector = locationTypeSelector;
    this.locationTypeText = locationTypeText;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.startDateAmpm = startDateAmpm;
    this.startDateDay = startDateDay;
    this.startDateMonth = startDateMonth;
    this.startDateTime = startDateTime;
    this.startDateYear = startDateYear;
    this.state = state;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.venueIcon = venueIcon;
    this.venueSearch = venueSearch;
  }

  /**
   * The parent and attachToRoot act as in LayoutInflater.inflate: passing a parent with false
   * builds the root's layout params from that parent without adding the view to it.
   */
  @NonNull
  public static EventCreateEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the binding that comes back is typed as this
    // class.
    return ViewDataBinding.<EventCreateEventFragmentBinding>inflateInternal(inflater, R.layout.event_create_event_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EventCreateEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the view stays
    // unattached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCreateEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventCreateEventFragmentBinding>inflateInternal(inflater, R.layout.event_create_event_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from event_create_event_fragment instead of inflating a new
   * one.
   */
  public static EventCreateEventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCreateEventFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type; the cast narrows it to this class.
    return (EventCreateEventFragmentBinding)bind(component, view, R.layout.event_create_event_fragment);
  }
}
