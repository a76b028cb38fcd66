/*
 * Turns an inflated view plus its layout resource id into the matching binding class for this
 * package's three fragment layouts, and answers reverse lookups from tag to layout id and from BR
 * id to property name. A resource id is first mapped to a small local key through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag must equal the expected tag string before a
 * binding is built. collectDependencies lists six other mappers the caller can consult.
 */
package com.callevik.android.features.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.search.databinding.FragmentDateDetailBindingImpl;
import com.callevik.android.features.search.databinding.FragmentDateSelectionBindingImpl;
import com.callevik.android.features.search.databinding.FragmentFilterDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean the layout is not one of these three.
   */
  private static final int LAYOUT_FRAGMENTDATEDETAIL = 1;

  private static final int LAYOUT_FRAGMENTDATESELECTION = 2;

  private static final int LAYOUT_FRAGMENTFILTERDETAIL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.android.features.search.R.layout.fragment_date_detail, LAYOUT_FRAGMENTDATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.android.features.search.R.layout.fragment_date_selection, LAYOUT_FRAGMENTDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.android.features.search.R.layout.fragment_filter_detail, LAYOUT_FRAGMENTFILTERDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids of other modules' layouts give 0, so null is returned and a dependency mapper gets a
    // chance.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this class owns, a missing tag is an error and throws, unlike an unknown
      // layout id, which returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDATEDETAIL: {
          // The tag must match this exact string; for example, a fragment_date_detail view tagged
          // with another layout's string throws IllegalArgumentException naming the tag received.
          if ("layout/fragment_date_detail_0".equals(tag)) {
            return new FragmentDateDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATESELECTION: {
          if ("layout/fragment_date_selection_0".equals(tag)) {
            return new FragmentDateSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERDETAIL: {
          if ("layout/fragment_filter_detail_0".equals(tag)) {
            return new FragmentFilterDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No binding is built from a view array: a known id with an untagged first view throws, and
    // every other case returns null.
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
    // Keys are the same tag strings getDataBinder compares against, so a tag that builds a binding
    // also resolves to its R.layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For any id missing from InnerBrLookup, negatives included, the null from SparseArray.get is
    // returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new mapper instances is built on every call; the capacity of 6 matches the
    // six adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.app.ui.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.common.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.components.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.models.DataBinderMapperImpl());
    result.add(new com.callevik.shared.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The index-to-name table has 17 entries, 0 to 16, one per BR id; asking for a higher id
     * returns null.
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
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; its three entries must stay in
     * step with the tag checks in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);
    static {
      sKeys.put("layout/fragment_date_detail_0", com.callevik.android.features.search.R.layout.fragment_date_detail);
      sKeys.put("layout/fragment_date_selection_0", com.callevik.android.features.search.R.layout.fragment_date_selection);
      sKeys.put("layout/fragment_filter_detail_0", com.callevik.android.features.search.R.layout.fragment_filter_detail);
    }
  }
}
