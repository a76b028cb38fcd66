/*
 * Maps data-binding layout and binding-variable ids for this feature module. Its own layout tables
 * are empty, so the binder lookups fall through to null and getLayoutId answers 0.
 * convertBrIdToString resolves variable ids through a fixed 17-entry table. collectDependencies
 * returns six other module mappers.
 */
package com.callevik.android.features.share_event;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put here, and SparseIntArray.get returns 0 for a missing key, so every lookup
   * below yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag check runs only for a positive localized id; with the lookup yielding 0, control
    // reaches the null return.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // A missing layoutId maps to 0, which skips the tag check; for example, id 5 gives 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map is empty, so get returns null, and unboxing it directly would throw a
    // NullPointerException; the ternary turns that miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds. Each call builds a new list and new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.app.ui.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.common.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.components.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.models.DataBinderMapperImpl());
    result.add(new com.callevik.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes this nested class, running its static block, the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run 0 to 16 with no gaps, so 17 entries; id 0 is "_all".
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

  /**
   * No entries are ever added, so getLayoutId misses for every non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
