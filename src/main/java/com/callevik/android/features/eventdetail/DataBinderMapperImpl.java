/*
 * Answers data-binding lookups for this module and lists the mappers of the modules it depends on.
 * Both layout tables start empty and nothing here fills them. As a result, getDataBinder returns
 * null for every layout and getLayoutId returns 0 for every tag. Bindings for any real layout must
 * therefore come from the mappers returned by collectDependencies. The only filled table turns
 * binding-variable ids 0 to 16 into their names for convertBrIdToString.
 */
package com.callevik.android.features.eventdetail;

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
  private static class InnerBrLookup {
    /**
     * The key is the variable id, and the 17 entries fill slots 0 to 16 without gaps, so any id in
     * that range resolves to a name.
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
     * Created empty, so every tag lookup misses and getLayoutId falls back to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * Empty, so get returns its default 0 for every layout id and the tag checks in both
   * getDataBinder overloads never throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A tag is required only for layouts registered with a positive value. With the table empty,
    // this branch is skipped and the method falls through to null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)>0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below, so a null or empty array yields null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)>0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit and maps a miss to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for an id outside 0..16.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below. The list and every mapper in it are created
    // anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.android.features.artist.ui.DataBinderMapperImpl());
    result.add(new com.callevik.android.features.eventsignal.DataBinderMapperImpl());
    result.add(new com.callevik.android.features.orderconfirmation.DataBinderMapperImpl());
    result.add(new com.callevik.app.ui.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.common.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.components.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.models.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.network.DataBinderMapperImpl());
    result.add(new com.callevik.shared.DataBinderMapperImpl());
    return result;
  }
}
