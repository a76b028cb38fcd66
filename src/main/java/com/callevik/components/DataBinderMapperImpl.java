/*
 * Resolves data-binding objects for the 29 layouts of this module by turning an Android layout
 * resource id into a binding instance for an inflated view. A static table first maps each
 * resource id to a local constant from 1 to 29, and the switch in each getDataBinder overload
 * checks the root view's tag before choosing a binding class. getLayoutId runs the reverse path,
 * from a tag string back to a resource id, through a separate lazily built map. A null result or a
 * zero id tells the caller that this mapper does not handle the input, and collectDependencies
 * names the two other mappers that can be asked as well.
 */
package com.callevik.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.components.databinding.CommonGreySeparatorBindingImpl;
import com.callevik.components.databinding.CommonPaginatedAdapterLoadMoreHolderBindingImpl;
import com.callevik.components.databinding.CommonTopButtonNotificationBindingImpl;
import com.callevik.components.databinding.CommonTopLinkNotificationBindingImpl;
import com.callevik.components.databinding.CommonTopNotificationBindingImpl;
import com.callevik.components.databinding.ComponentCustomCircularBackgroundViewBindingImpl;
import com.callevik.components.databinding.CustomFabMenuBindingImpl;
import com.callevik.components.databinding.CustomLoadingButtonBindingImpl;
import com.callevik.components.databinding.CustomTypefaceCheckboxBindingImpl;
import com.callevik.components.databinding.EventSignalBindingImpl;
import com.callevik.components.databinding.FabActionBindingImpl;
import com.callevik.components.databinding.FabBindingImpl;
import com.callevik.components.databinding.IconButtonBindingImpl;
import com.callevik.components.databinding.IconToggleBindingImpl;
import com.callevik.components.databinding.LabeledValueBindingImpl;
import com.callevik.components.databinding.ProgressBarBindingImpl;
import com.callevik.components.databinding.SettingsCheckboxHolderBindingImpl;
import com.callevik.components.databinding.SettingsGearHolderBindingImpl;
import com.callevik.components.databinding.SettingsLinkHolderBindingImpl;
import com.callevik.components.databinding.SettingsLinkLoadingHolderBindingImpl;
import com.callevik.components.databinding.SettingsLinkRadioHolderBindingImpl;
import com.callevik.components.databinding.SettingsLoadingHolderBindingImpl;
import com.callevik.components.databinding.SettingsRadioHolderBindingImpl;
import com.callevik.components.databinding.SettingsSectionHolderBindingImpl;
import com.callevik.components.databinding.SettingsTitleHolderBindingImpl;
import com.callevik.components.databinding.SettingsToggleHolderBindingImpl;
import com.callevik.components.databinding.SettingsVersionSectionBindingImpl;
import com.callevik.components.databinding.SocialLoginButtonBindingImpl;
import com.callevik.components.databinding.ToastMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup table is a static field filled by a static initializer, and no instance state is
 * kept, so one instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 29 with no gaps and none equal to 0, because
   * SparseIntArray.get returns 0 for a missing key, and the getDataBinder methods rely on 0 to
   * mean "not one of ours".
   */
  private static final int LAYOUT_COMMONGREYSEPARATOR = 1;

  private static final int LAYOUT_COMMONPAGINATEDADAPTERLOADMOREHOLDER = 2;

  private static final int LAYOUT_COMMONTOPBUTTONNOTIFICATION = 3;

  private static final int LAYOUT_COMMONTOPLINKNOTIFICATION = 4;

  private static final int LAYOUT_COMMONTOPNOTIFICATION = 5;

  private static final int LAYOUT_COMPONENTCUSTOMCIRCULARBACKGROUNDVIEW = 6;

  private static final int LAYOUT_CUSTOMFABMENU = 7;

  private static final int LAYOUT_CUSTOMLOADINGBUTTON = 8;

  private static final int LAYOUT_CUSTOMTYPEFACECHECKBOX = 9;

  private static final int LAYOUT_EVENTSIGNAL = 10;

  private static final int LAYOUT_FAB = 11;

  private static final int LAYOUT_FABACTION = 12;

  private static final int LAYOUT_ICONBUTTON = 13;

  private static final int LAYOUT_ICONTOGGLE = 14;

  private static final int LAYOUT_LABELEDVALUE = 15;

  private static final int LAYOUT_PROGRESSBAR = 16;

  private static final int LAYOUT_SETTINGSCHECKBOXHOLDER = 17;

  private static final int LAYOUT_SETTINGSGEARHOLDER = 18;

  private static final int LAYOUT_SETTINGSLINKHOLDER = 19;

  private static final int LAYOUT_SETTINGSLINKLOADINGHOLDER = 20;

  private static final int LAYOUT_SETTINGSLINKRADIOHOLDER = 21;

  private static final int LAYOUT_SETTINGSLOADINGHOLDER = 22;

  private static final int LAYOUT_SETTINGSRADIOHOLDER = 23;

  private static final int LAYOUT_SETTINGSSECTIONHOLDER = 24;

  private static final int LAYOUT_SETTINGSTITLEHOLDER = 25;

  private static final int LAYOUT_SETTINGSTOGGLEHOLDER = 26;

  private static final int LAYOUT_SETTINGSVERSIONSECTION = 27;

  private static final int LAYOUT_SOCIALLOGINBUTTON = 28;

  private static final int LAYOUT_TOASTMESSAGE = 29;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the initial capacity
   * of 29 equals the number of entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each resource id must map to a distinct local constant, and every constant used here also
    // needs a matching case in the switch below, or a known layout would fall through to the null
    // return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_grey_separator, LAYOUT_COMMONGREYSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_paginated_adapter_load_more_holder, LAYOUT_COMMONPAGINATEDADAPTERLOADMOREHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_top_button_notification, LAYOUT_COMMONTOPBUTTONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_top_link_notification, LAYOUT_COMMONTOPLINKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_top_notification, LAYOUT_COMMONTOPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_custom_circular_background_view, LAYOUT_COMPONENTCUSTOMCIRCULARBACKGROUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_fab_menu, LAYOUT_CUSTOMFABMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loading_button, LAYOUT_CUSTOMLOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_typeface_checkbox, LAYOUT_CUSTOMTYPEFACECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_signal, LAYOUT_EVENTSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab, LAYOUT_FAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_action, LAYOUT_FABACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_button, LAYOUT_ICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_toggle, LAYOUT_ICONTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_value, LAYOUT_LABELEDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_checkbox_holder, LAYOUT_SETTINGSCHECKBOXHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_gear_holder, LAYOUT_SETTINGSGEARHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_link_holder, LAYOUT_SETTINGSLINKHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_link_loading_holder, LAYOUT_SETTINGSLINKLOADINGHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_link_radio_holder, LAYOUT_SETTINGSLINKRADIOHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_loading_holder, LAYOUT_SETTINGSLOADINGHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_radio_holder, LAYOUT_SETTINGSRADIOHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_section_holder, LAYOUT_SETTINGSSECTIONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_title_holder, LAYOUT_SETTINGSTITLEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_toggle_holder, LAYOUT_SETTINGSTOGGLEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_version_section, LAYOUT_SETTINGSVERSIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_login_button, LAYOUT_SOCIALLOGINBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_message, LAYOUT_TOASTMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids from other modules are absent from the table, so get returns 0, the check below
    // fails and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout that was inflated; it is compared with the expected
      // string in each case before a binding is built.
      final Object tag = view.getTag();
      // An untagged view is rejected even when the layout id is known, since no case could match a
      // null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every branch of this switch either returns a binding or throws, so control reaches the
      // final return only for an id that is not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONGREYSEPARATOR: {
          // The tag must equal this exact string; it is the same string that InnerLayoutIdLookup
          // maps to R.layout.common_grey_separator, which keeps the two lookup directions in step.
          if ("layout/common_grey_separator_0".equals(tag)) {
            return new CommonGreySeparatorBindingImpl(component, view);
          }
          // A known layout id paired with a mismatched tag, such as "layout/fab_0" passed with the
          // separator's id, is treated as a caller error and throws instead of returning null.
          throw new IllegalArgumentException("The tag for common_grey_separator is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPAGINATEDADAPTERLOADMOREHOLDER: {
          if ("layout/common_paginated_adapter_load_more_holder_0".equals(tag)) {
            return new CommonPaginatedAdapterLoadMoreHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_paginated_adapter_load_more_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOPBUTTONNOTIFICATION: {
          if ("layout/common_top_button_notification_0".equals(tag)) {
            return new CommonTopButtonNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_top_button_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOPLINKNOTIFICATION: {
          if ("layout/common_top_link_notification_0".equals(tag)) {
            return new CommonTopLinkNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_top_link_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOPNOTIFICATION: {
          if ("layout/common_top_notification_0".equals(tag)) {
            return new CommonTopNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_top_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCUSTOMCIRCULARBACKGROUNDVIEW: {
          if ("layout/component_custom_circular_background_view_0".equals(tag)) {
            return new ComponentCustomCircularBackgroundViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_custom_circular_background_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMFABMENU: {
          if ("layout/custom_fab_menu_0".equals(tag)) {
            return new CustomFabMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_fab_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLOADINGBUTTON: {
          if ("layout/custom_loading_button_0".equals(tag)) {
            return new CustomLoadingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_loading_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTYPEFACECHECKBOX: {
          if ("layout/custom_typeface_checkbox_0".equals(tag)) {
            // This binding class is constructed from a View array, so the single root view is
            // wrapped in a one-element array; the same wrapping appears for icon_button,
            // icon_toggle, labeled_value and progress_bar.
            return new CustomTypefaceCheckboxBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for custom_typeface_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTSIGNAL: {
          if ("layout/event_signal_0".equals(tag)) {
            return new EventSignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_FAB: {
          if ("layout/fab_0".equals(tag)) {
            return new FabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab is invalid. Received: " + tag);
        }
        case  LAYOUT_FABACTION: {
          if ("layout/fab_action_0".equals(tag)) {
            return new FabActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONBUTTON: {
          if ("layout/icon_button_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as custom_typeface_checkbox, and
            // the array overload below handles this layout too.
            return new IconButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for icon_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONTOGGLE: {
          if ("layout/icon_toggle_0".equals(tag)) {
            return new IconToggleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for icon_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDVALUE: {
          if ("layout/labeled_value_0".equals(tag)) {
            // Another of the five layouts whose binding takes a View array, so the root view is
            // again wrapped.
            return new LabeledValueBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for labeled_value is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCHECKBOXHOLDER: {
          if ("layout/settings_checkbox_holder_0".equals(tag)) {
            return new SettingsCheckboxHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_checkbox_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSGEARHOLDER: {
          if ("layout/settings_gear_holder_0".equals(tag)) {
            return new SettingsGearHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_gear_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLINKHOLDER: {
          if ("layout/settings_link_holder_0".equals(tag)) {
            return new SettingsLinkHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_link_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLINKLOADINGHOLDER: {
          if ("layout/settings_link_loading_holder_0".equals(tag)) {
            return new SettingsLinkLoadingHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_link_loading_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLINKRADIOHOLDER: {
          if ("layout/settings_link_radio_holder_0".equals(tag)) {
            return new SettingsLinkRadioHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_link_radio_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLOADINGHOLDER: {
          if ("layout/settings_loading_holder_0".equals(tag)) {
            return new SettingsLoadingHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_loading_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSRADIOHOLDER: {
          if ("layout/settings_radio_holder_0".equals(tag)) {
            return new SettingsRadioHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_radio_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSECTIONHOLDER: {
          if ("layout/settings_section_holder_0".equals(tag)) {
            return new SettingsSectionHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_section_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTITLEHOLDER: {
          if ("layout/settings_title_holder_0".equals(tag)) {
            return new SettingsTitleHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_title_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSTOGGLEHOLDER: {
          if ("layout/settings_toggle_holder_0".equals(tag)) {
            return new SettingsToggleHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_toggle_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSVERSIONSECTION: {
          if ("layout/settings_version_section_0".equals(tag)) {
            return new SettingsVersionSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_version_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALLOGINBUTTON: {
          if ("layout/social_login_button_0".equals(tag)) {
            return new SocialLoginButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_login_button is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTMESSAGE: {
          if ("layout/toast_message_0".equals(tag)) {
            return new ToastMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, for example when a layout from another module is passed
    // in.
    return null;
  }

  /**
   * Array form of getDataBinder for a layout inflated as more than one root view; it covers only
   * the five layouts whose bindings take a View array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload is used, so an unknown id again comes back as 0
    // and leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are handed to the
      // binding constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts without a case here fall through to null instead of throwing. For example,
      // R.layout.fab maps to local id 11, no case matches 11, and the method returns null even
      // when the tag is valid.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTYPEFACECHECKBOX: {
          if ("layout/custom_typeface_checkbox_0".equals(tag)) {
            // The full array is passed through unchanged, unlike the single-view overload, which
            // builds a one-element array.
            return new CustomTypefaceCheckboxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for custom_typeface_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONBUTTON: {
          if ("layout/icon_button_0".equals(tag)) {
            return new IconButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for icon_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONTOGGLE: {
          if ("layout/icon_toggle_0".equals(tag)) {
            return new IconToggleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for icon_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDVALUE: {
          if ("layout/labeled_value_0".equals(tag)) {
            return new LabeledValueBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for labeled_value is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout id, and also for a known layout whose binding is not built
    // from a View array.
    return null;
  }

  /**
   * Converts a root tag string back into a layout resource id, the reverse of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching InnerLayoutIdLookup, so that holder class is not loaded
    // for a null argument.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys causes the JVM to initialize InnerLayoutIdLookup on its first use, so the map
    // is built only when this method first runs with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present; a missing tag returns 0 instead of raising a
    // NullPointerException. For example, "layout/fab_0" gives R.layout.fab and "layout/unknown_0"
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 maps to a name ("_all") and
    // every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the library's base-adapter mapper and the mapper from
   * the com.callevik.common package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with two new mapper instances is built on each call, so callers do not share one
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString; as a static nested class it is
   * initialized on its first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The table holds a single entry, id 0 named "_all"; no other ids are registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId, built lazily on the first access
   * like InnerBrLookup; the capacity of 29 equals the number of entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must be the same string that the matching case in getDataBinder compares against,
      // so that a tag accepted there resolves here to the same R.layout id.
      sKeys.put("layout/common_grey_separator_0", com.callevik.components.R.layout.common_grey_separator);
      sKeys.put("layout/common_paginated_adapter_load_more_holder_0", com.callevik.components.R.layout.common_paginated_adapter_load_more_holder);
      sKeys.put("layout/common_top_button_notification_0", com.callevik.components.R.layout.common_top_button_notification);
      sKeys.put("layout/common_top_link_notification_0", com.callevik.components.R.layout.common_top_link_notification);
      sKeys.put("layout/common_top_notification_0", com.callevik.components.R.layout.common_top_notification);
      sKeys.put("layout/component_custom_circular_background_view_0", com.callevik.components.R.layout.component_custom_circular_background_view);
      sKeys.put("layout/custom_fab_menu_0", com.callevik.components.R.layout.custom_fab_menu);
      sKeys.put("layout/custom_loading_button_0", com.callevik.components.R.layout.custom_loading_button);
      sKeys.put("layout/custom_typeface_checkbox_0", com.callevik.components.R.layout.custom_typeface_checkbox);
      sKeys.put("layout/event_signal_0", com.callevik.components.R.layout.event_signal);
      sKeys.put("layout/fab_0", com.callevik.components.R.layout.fab);
      sKeys.put("layout/fab_action_0", com.callevik.components.R.layout.fab_action);
      sKeys.put("layout/icon_button_0", com.callevik.components.R.layout.icon_button);
      sKeys.put("layout/icon_toggle_0", com.callevik.components.R.layout.icon_toggle);
      sKeys.put("layout/labeled_value_0", com.callevik.components.R.layout.labeled_value);
      sKeys.put("layout/progress_bar_0", com.callevik.components.R.layout.progress_bar);
      sKeys.put("layout/settings_checkbox_holder_0", com.callevik.components.R.layout.settings_checkbox_holder);
      sKeys.put("layout/settings_gear_holder_0", com.callevik.components.R.layout.settings_gear_holder);
      sKeys.put("layout/settings_link_holder_0", com.callevik.components.R.layout.settings_link_holder);
      sKeys.put("layout/settings_link_loading_holder_0", com.callevik.components.R.layout.settings_link_loading_holder);
      sKeys.put("layout/settings_link_radio_holder_0", com.callevik.components.R.layout.settings_link_radio_holder);
      sKeys.put("layout/settings_loading_holder_0", com.callevik.components.R.layout.settings_loading_holder);
      sKeys.put("layout/settings_radio_holder_0", com.callevik.components.R.layout.settings_radio_holder);
      sKeys.put("layout/settings_section_holder_0", com.callevik.components.R.layout.settings_section_holder);
      sKeys.put("layout/settings_title_holder_0", com.callevik.components.R.layout.settings_title_holder);
      sKeys.put("layout/settings_toggle_holder_0", com.callevik.components.R.layout.settings_toggle_holder);
      sKeys.put("layout/settings_version_section_0", com.callevik.components.R.layout.settings_version_section);
      sKeys.put("layout/social_login_button_0", com.callevik.components.R.layout.social_login_button);
      // Last of the 29 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs an entry
      // here, or getLayoutId would return 0 for its tag.
      sKeys.put("layout/toast_message_0", com.callevik.components.R.layout.toast_message);
    }
  }
}
