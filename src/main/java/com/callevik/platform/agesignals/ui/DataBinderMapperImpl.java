/*
 * Tells the data binding runtime how to turn views inflated from this module's single layout,
 * fragment_age_signals, into a binding object. It also translates between layout tags, layout ids
 * and BR names. A layout resource id is first mapped to a small local index, and the view's tag
 * then confirms the variant before a FragmentAgeSignalsBindingImpl is created. Layouts this mapper
 * does not know yield null. collectDependencies lists the mappers of other modules and the base
 * adapters.
 */
package com.callevik.platform.agesignals.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.platform.agesignals.ui.databinding.FragmentAgeSignalsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("all")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * reads 0 as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTAGESIGNALS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.platform.agesignals.ui.R.layout.fragment_age_signals, LAYOUT_FRAGMENTAGESIGNALS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_age_signals maps to 1 and enters the switch, while any other
    // layout id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the inflated layout variant; without a tag no binding can be
      // chosen, so this fails with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAGESIGNALS: {
          // Only this one variant tag is accepted; any other tag under this layout id throws
          // rather than returning null.
          if ("layout/fragment_age_signals_0".equals(tag)) {
            return new FragmentAgeSignalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_age_signals is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null. Otherwise the first view must carry a tag, and the method
    // then returns null for every layout id.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // Null and unknown tags both give 0, the same marker used for a missing layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 16 return null, since SparseArray.get gives null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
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
     * Names here are indexed by the BR constants, so each id maps to its own name.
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
     * Maps the variant tag back to the layout resource id for getLayoutId. It is the reverse
     * direction of the tag check in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_age_signals_0", com.callevik.platform.agesignals.ui.R.layout.fragment_age_signals);
    }
  }
}
