/*
 * Maps data-binding layout ids and view tags to binding classes for three guest list layouts, and
 * lists the mappers of other modules. A layout resource id is first turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * against the expected layout tag before building the matching binding. getLayoutId goes from a
 * tag back to a resource id, and convertBrIdToString turns a property id into its name.
 */
package com.callevik.features.guestlist.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.features.guestlist.ui.databinding.GuestAddFragmentBindingImpl;
import com.callevik.features.guestlist.ui.databinding.GuestListAddFragmentBindingImpl;
import com.callevik.features.guestlist.ui.databinding.GuestsListingFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GUESTADDFRAGMENT = 1;

  private static final int LAYOUT_GUESTLISTADDFRAGMENT = 2;

  private static final int LAYOUT_GUESTSLISTINGFRAGMENT = 3;

  /**
   * SparseIntArray.get gives 0 for a missing key, so the local constants start at 1 and the
   * callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.features.guestlist.ui.R.layout.guest_add_fragment, LAYOUT_GUESTADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.features.guestlist.ui.R.layout.guest_list_add_fragment, LAYOUT_GUESTLISTADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.features.guestlist.ui.R.layout.guests_listing_fragment, LAYOUT_GUESTSLISTINGFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table reads as 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GUESTADDFRAGMENT: {
          // Only the _0 tag is accepted: for example, a guest_add_fragment view with any other tag
          // throws instead of returning null.
          if ("layout/guest_add_fragment_0".equals(tag)) {
            return new GuestAddFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_add_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUESTLISTADDFRAGMENT: {
          if ("layout/guest_list_add_fragment_0".equals(tag)) {
            return new GuestListAddFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guest_list_add_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUESTSLISTINGFRAGMENT: {
          if ("layout/guests_listing_fragment_0".equals(tag)) {
            return new GuestsListingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guests_listing_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and only for presence. No binding
    // is built here, so this method returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 16 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, and each call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.app.ui.DataBinderMapperImpl());
    result.add(new com.callevik.features.guestlist.data.DataBinderMapperImpl());
    result.add(new com.callevik.features.guestlist.domain.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.common.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.components.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.models.DataBinderMapperImpl());
    result.add(new com.callevik.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is built only when convertBrIdToString first reads it, since a nested class is
   * initialised on first use.
   */
  private static class InnerBrLookup {
    /**
     * This table runs to id 16 with the same numbering as BR; for example BR.note is 9, and 9
     * here reads "note".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonListener");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "country");
      sKeys.put(4, "currency");
      sKeys.put(5, "email");
      sKeys.put(6, "enabled");
      sKeys.put(7, "helper");
      sKeys.put(8, "html");
      sKeys.put(9, "note");
      sKeys.put(10, "plainText");
      sKeys.put(11, "showAnswerSection");
      sKeys.put(12, "showSecondarySection");
      sKeys.put(13, "shutterTranslation");
      sKeys.put(14, "state");
      sKeys.put(15, "subtitle");
      sKeys.put(16, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag:
     * "layout/guest_add_fragment_0" maps to R.layout.guest_add_fragment, so getLayoutId and
     * getDataBinder agree on the same three tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);
    static {
      sKeys.put("layout/guest_add_fragment_0", com.callevik.features.guestlist.ui.R.layout.guest_add_fragment);
      sKeys.put("layout/guest_list_add_fragment_0", com.callevik.features.guestlist.ui.R.layout.guest_list_add_fragment);
      sKeys.put("layout/guests_listing_fragment_0", com.callevik.features.guestlist.ui.R.layout.guests_listing_fragment);
    }
  }
}
