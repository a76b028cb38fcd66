/*
 * Builds the data-binding object for each of this module's 32 layouts, and checks the tag on each
 * inflated root before doing so. A layout resource id is first turned into a dense internal number
 * (1 to 32) through a SparseIntArray. A switch on that number then picks the binding constructor,
 * after the root's tag has been compared with the expected "layout/<name>_0" string. A second
 * overload takes the roots as a View array and serves the five layouts whose bindings are built
 * from an array; a reverse HashMap turns a tag back into a layout id, and a one-entry table turns
 * a binding variable id into its name. All tables are static, filled once during class
 * initialization and afterwards only read by the methods here.
 */
package com.callevik.legacy.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.databinding.CommonGreySeparatorBindingImpl;
import com.callevik.legacy.components.databinding.CommonPaginatedAdapterLoadMoreHolderBindingImpl;
import com.callevik.legacy.components.databinding.CommonTopButtonNotificationBindingImpl;
import com.callevik.legacy.components.databinding.CommonTopLinkNotificationBindingImpl;
import com.callevik.legacy.components.databinding.CommonTopNotificationBindingImpl;
import com.callevik.legacy.components.databinding.ComponentCustomCircularBackgroundViewBindingImpl;
import com.callevik.legacy.components.databinding.CustomFabMenuBindingImpl;
import com.callevik.legacy.components.databinding.CustomLoadingButtonBindingImpl;
import com.callevik.legacy.components.databinding.CustomLoadingButtonRebrandBindingImpl;
import com.callevik.legacy.components.databinding.CustomTypefaceCheckboxBindingImpl;
import com.callevik.legacy.components.databinding.FabActionBindingImpl;
import com.callevik.legacy.components.databinding.FabBindingImpl;
import com.callevik.legacy.components.databinding.IconButtonBindingImpl;
import com.callevik.legacy.components.databinding.IconToggleBindingImpl;
import com.callevik.legacy.components.databinding.LabeledValueBindingImpl;
import com.callevik.legacy.components.databinding.ProgressBarBindingImpl;
import com.callevik.legacy.components.databinding.SettingsCheckboxHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsGearHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsIntFieldBindingImpl;
import com.callevik.legacy.components.databinding.SettingsLinkHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsLinkLoadingHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsLinkRadioHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsLoadingHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsRadioHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsSectionHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsTitleHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsToggleHolderBindingImpl;
import com.callevik.legacy.components.databinding.SettingsVersionSectionBindingImpl;
import com.callevik.legacy.components.databinding.SocialLoginButtonBindingImpl;
import com.callevik.legacy.components.databinding.SocialLoginButtonRebrandBindingImpl;
import com.callevik.legacy.components.databinding.ToastMessageBindingImpl;
import com.callevik.legacy.components.databinding.ToastMessageLegacyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. An id or tag that belongs to no layout here
 * gives null or 0 rather than an exception. A known layout whose root has a missing or mismatched
 * tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 32 with no gaps, and none of them is 0. Zero is kept free
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not one
   * of these layouts". A new layout needs a new unique positive constant, a put in the static
   * block, a case in each relevant switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_COMMONGREYSEPARATOR = 1;

  private static final int LAYOUT_COMMONPAGINATEDADAPTERLOADMOREHOLDER = 2;

  private static final int LAYOUT_COMMONTOPBUTTONNOTIFICATION = 3;

  private static final int LAYOUT_COMMONTOPLINKNOTIFICATION = 4;

  private static final int LAYOUT_COMMONTOPNOTIFICATION = 5;

  private static final int LAYOUT_COMPONENTCUSTOMCIRCULARBACKGROUNDVIEW = 6;

  private static final int LAYOUT_CUSTOMFABMENU = 7;

  private static final int LAYOUT_CUSTOMLOADINGBUTTON = 8;

  private static final int LAYOUT_CUSTOMLOADINGBUTTONREBRAND = 9;

  private static final int LAYOUT_CUSTOMTYPEFACECHECKBOX = 10;

  private static final int LAYOUT_FAB = 11;

  private static final int LAYOUT_FABACTION = 12;

  private static final int LAYOUT_ICONBUTTON = 13;

  private static final int LAYOUT_ICONTOGGLE = 14;

  private static final int LAYOUT_LABELEDVALUE = 15;

  private static final int LAYOUT_PROGRESSBAR = 16;

  private static final int LAYOUT_SETTINGSCHECKBOXHOLDER = 17;

  private static final int LAYOUT_SETTINGSGEARHOLDER = 18;

  private static final int LAYOUT_SETTINGSINTFIELD = 19;

  private static final int LAYOUT_SETTINGSLINKHOLDER = 20;

  private static final int LAYOUT_SETTINGSLINKLOADINGHOLDER = 21;

  private static final int LAYOUT_SETTINGSLINKRADIOHOLDER = 22;

  private static final int LAYOUT_SETTINGSLOADINGHOLDER = 23;

  private static final int LAYOUT_SETTINGSRADIOHOLDER = 24;

  private static final int LAYOUT_SETTINGSSECTIONHOLDER = 25;

  private static final int LAYOUT_SETTINGSTITLEHOLDER = 26;

  private static final int LAYOUT_SETTINGSTOGGLEHOLDER = 27;

  private static final int LAYOUT_SETTINGSVERSIONSECTION = 28;

  private static final int LAYOUT_SOCIALLOGINBUTTON = 29;

  private static final int LAYOUT_SOCIALLOGINBUTTONREBRAND = 30;

  private static final int LAYOUT_TOASTMESSAGE = 31;

  /**
   * The highest internal number equals the entry count, which matches the initial capacity of 32
   * given to both lookup tables.
   */
  private static final int LAYOUT_TOASTMESSAGELEGACY = 32;

  /**
   * Maps real R.layout ids, which are arbitrary resource integers, to the compact 1..32 numbers so
   * the switches can use small constant cases. Putting an id that is already present would
   * overwrite its earlier number, so each R.layout id must appear only once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. The order of the puts does not matter, because SparseIntArray keeps its keys
    // sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_grey_separator, LAYOUT_COMMONGREYSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_paginated_adapter_load_more_holder, LAYOUT_COMMONPAGINATEDADAPTERLOADMOREHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_top_button_notification, LAYOUT_COMMONTOPBUTTONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_top_link_notification, LAYOUT_COMMONTOPLINKNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_top_notification, LAYOUT_COMMONTOPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_custom_circular_background_view, LAYOUT_COMPONENTCUSTOMCIRCULARBACKGROUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_fab_menu, LAYOUT_CUSTOMFABMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loading_button, LAYOUT_CUSTOMLOADINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_loading_button_rebrand, LAYOUT_CUSTOMLOADINGBUTTONREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_typeface_checkbox, LAYOUT_CUSTOMTYPEFACECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab, LAYOUT_FAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_action, LAYOUT_FABACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_button, LAYOUT_ICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_toggle, LAYOUT_ICONTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_value, LAYOUT_LABELEDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_checkbox_holder, LAYOUT_SETTINGSCHECKBOXHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_gear_holder, LAYOUT_SETTINGSGEARHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_int_field, LAYOUT_SETTINGSINTFIELD);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_login_button_rebrand, LAYOUT_SOCIALLOGINBUTTONREBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_message, LAYOUT_TOASTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_message_legacy, LAYOUT_TOASTMESSAGELEGACY);
  }

  /**
   * Builds the binding for a single root view. Example: for R.layout.fab the lookup yields 11, the
   * root's tag must equal "layout/fab_0", and a FabBindingImpl over that view is returned. An
   * R.layout id that is not in the table yields 0, and the method returns null without ever
   * reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. For 0 the tag is never read, so a view without
    // a tag is not an error in that case.
    if(localizedLayoutId > 0) {
      // The tag is read from the passed view itself, so the caller must pass the view that carries
      // the layout's tag, not one of its children.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper knows, a missing tag is a hard error instead of a null result.
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers all 32 internal numbers, and every case either returns or throws.
      // Control reaches the final return only for unknown layout ids.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. An exact match on the "_0" tag returns a new
        // binding; anything else throws with the received tag in the message. No case falls
        // through to the next one.
        case  LAYOUT_COMMONGREYSEPARATOR: {
          // equals is called on the string literal, so the tag may be any Object. A non-String tag
          // simply fails the comparison and ends in the IllegalArgumentException.
          if ("layout/common_grey_separator_0".equals(tag)) {
            return new CommonGreySeparatorBindingImpl(component, view);
          }
          // The message includes the received tag, which tells apart a root that was inflated from
          // a different layout from one whose tag has the wrong suffix.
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
        case  LAYOUT_CUSTOMLOADINGBUTTONREBRAND: {
          if ("layout/custom_loading_button_rebrand_0".equals(tag)) {
            return new CustomLoadingButtonRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_loading_button_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTYPEFACECHECKBOX: {
          if ("layout/custom_typeface_checkbox_0".equals(tag)) {
            // This binding's constructor takes a View array, so the lone root is wrapped in a
            // one-element array. The five layouts handled this way are exactly the five the array
            // overload accepts.
            return new CustomTypefaceCheckboxBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for custom_typeface_checkbox is invalid. Received: " + tag);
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
            // Wrapped in a one-element array for the same reason as custom_typeface_checkbox
            // above.
            return new IconButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for icon_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONTOGGLE: {
          if ("layout/icon_toggle_0".equals(tag)) {
            // Same one-element array wrapping; icon_toggle also has a case in the array overload.
            return new IconToggleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for icon_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDVALUE: {
          if ("layout/labeled_value_0".equals(tag)) {
            // Same wrapping. With views of length 1 this gives the same binding as the array
            // overload would.
            return new LabeledValueBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for labeled_value is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            // Last of the five array-based layouts, again wrapped in a one-element array.
            return new ProgressBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCHECKBOXHOLDER: {
          if ("layout/settings_checkbox_holder_0".equals(tag)) {
            // From here on, each layout's binding takes the single view directly.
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
        case  LAYOUT_SETTINGSINTFIELD: {
          if ("layout/settings_int_field_0".equals(tag)) {
            return new SettingsIntFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_int_field is invalid. Received: " + tag);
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
        case  LAYOUT_SOCIALLOGINBUTTONREBRAND: {
          if ("layout/social_login_button_rebrand_0".equals(tag)) {
            return new SocialLoginButtonRebrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_login_button_rebrand is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTMESSAGE: {
          if ("layout/toast_message_0".equals(tag)) {
            return new ToastMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_message is invalid. Received: " + tag);
        }
        // Final case; its tag string must match the "layout/toast_message_legacy_0" key registered
        // in InnerLayoutIdLookup.
        case  LAYOUT_TOASTMESSAGELEGACY: {
          if ("layout/toast_message_legacy_0".equals(tag)) {
            return new ToastMessageLegacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_message_legacy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP has no entry for layoutId.
    return null;
  }

  /**
   * Overload for bindings whose constructor takes several root views. Example:
   * R.layout.labeled_value maps to 15, so if views[0] is tagged "layout/labeled_value_0", a
   * LabeledValueBindingImpl over the whole array is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so reading views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same SparseIntArray lookup as in the single-view overload, so 0 again means an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the result; the later array elements are passed to the
      // constructor without being checked here.
      final Object tag = views[0].getTag();
      // This check comes before the switch, so a null tag on views[0] throws for all 32 known
      // layouts, not only the five handled below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the five array-constructor layouts have cases here. For the other 27 known layouts
      // nothing matches, and control falls through to return null even when views[0] carries a
      // correct tag.
      switch(localizedLayoutId) {
        // The tag string is identical to the one checked for this layout in the single-view
        // overload; both must be changed together.
        case  LAYOUT_CUSTOMTYPEFACECHECKBOX: {
          if ("layout/custom_typeface_checkbox_0".equals(tag)) {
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
    // Returned for unknown layout ids and for known layouts that have no case in the switch above.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id, with 0 for null or unknown tags. Example:
   * "layout/fab_0" returns R.layout.fab, while "layout/fab_1" returns 0, because only the "_0"
   * form is registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means a null tag never touches InnerLayoutIdLookup, so it does not
    // trigger that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys here is what builds its 32-entry map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unregistered tag yields 0 instead of
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. The table holds only id 0, so 0 returns "_all" and
   * every other id returns null, which is what SparseArray.get gives for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. It holds two other mappers in a fixed order: the library's
   * base-adapters mapper first, then the one from the com.callevik.legacy.common package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. Java initializes a nested class only on its first use, so this table is
   * built the first time convertBrIdToString reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString returns a non-null name for 0 alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same deferred initialization for the tag-to-layout map, which is built on the first
   * getLayoutId call with a non-null tag. Its 32 keys are the same tag strings the getDataBinder
   * switches compare against. A tag changed in one place but not the other would make getLayoutId
   * and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 32 matches the number of puts. The default load factor of 0.75 still leads
     * to one resize while the table is filled, and only then.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // All 32 keys are distinct strings, so no put overwrites another. Each value is an R.layout
      // id that is also a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here can be turned into
      // an internal number there.
      sKeys.put("layout/common_grey_separator_0", R.layout.common_grey_separator);
      sKeys.put("layout/common_paginated_adapter_load_more_holder_0", R.layout.common_paginated_adapter_load_more_holder);
      sKeys.put("layout/common_top_button_notification_0", R.layout.common_top_button_notification);
      sKeys.put("layout/common_top_link_notification_0", R.layout.common_top_link_notification);
      sKeys.put("layout/common_top_notification_0", R.layout.common_top_notification);
      sKeys.put("layout/component_custom_circular_background_view_0", R.layout.component_custom_circular_background_view);
      sKeys.put("layout/custom_fab_menu_0", R.layout.custom_fab_menu);
      sKeys.put("layout/custom_loading_button_0", R.layout.custom_loading_button);
      sKeys.put("layout/custom_loading_button_rebrand_0", R.layout.custom_loading_button_rebrand);
      sKeys.put("layout/custom_typeface_checkbox_0", R.layout.custom_typeface_checkbox);
      sKeys.put("layout/fab_0", R.layout.fab);
      sKeys.put("layout/fab_action_0", R.layout.fab_action);
      sKeys.put("layout/icon_button_0", R.layout.icon_button);
      sKeys.put("layout/icon_toggle_0", R.layout.icon_toggle);
      sKeys.put("layout/labeled_value_0", R.layout.labeled_value);
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
      sKeys.put("layout/settings_checkbox_holder_0", R.layout.settings_checkbox_holder);
      sKeys.put("layout/settings_gear_holder_0", R.layout.settings_gear_holder);
      sKeys.put("layout/settings_int_field_0", R.layout.settings_int_field);
      sKeys.put("layout/settings_link_holder_0", R.layout.settings_link_holder);
      sKeys.put("layout/settings_link_loading_holder_0", R.layout.settings_link_loading_holder);
      sKeys.put("layout/settings_link_radio_holder_0", R.layout.settings_link_radio_holder);
      sKeys.put("layout/settings_loading_holder_0", R.layout.settings_loading_holder);
      sKeys.put("layout/settings_radio_holder_0", R.layout.settings_radio_holder);
      sKeys.put("layout/settings_section_holder_0", R.layout.settings_section_holder);
      sKeys.put("layout/settings_title_holder_0", R.layout.settings_title_holder);
      sKeys.put("layout/settings_toggle_holder_0", R.layout.settings_toggle_holder);
      sKeys.put("layout/settings_version_section_0", R.layout.settings_version_section);
      sKeys.put("layout/social_login_button_0", R.layout.social_login_button);
      sKeys.put("layout/social_login_button_rebrand_0", R.layout.social_login_button_rebrand);
      sKeys.put("layout/toast_message_0", R.layout.toast_message);
      // Last entry. Its tag and its layout id must stay in step with the LAYOUT_TOASTMESSAGELEGACY
      // put and the final switch case in getDataBinder.
      sKeys.put("layout/toast_message_legacy_0", R.layout.toast_message_legacy);
    }
  }
}
