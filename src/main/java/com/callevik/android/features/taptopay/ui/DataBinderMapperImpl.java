/*
 * Maps this module's seven data-binding layouts to their binding classes. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 7. The root
 * view's tag must then equal the expected "layout/<name>_0" string before the matching binding is
 * built. Unknown layout ids return null, while a missing or wrong tag throws. getLayoutId maps a
 * tag back to a resource id, convertBrIdToString maps BR ids to names, and collectDependencies
 * lists other modules' mappers for layouts defined outside this one.
 */
package com.callevik.android.features.taptopay.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateBindingImpl;
import com.callevik.android.features.taptopay.ui.databinding.FragmentActivateTtpBindingImpl;
import com.callevik.android.features.taptopay.ui.databinding.FragmentErrorBindingImpl;
import com.callevik.android.features.taptopay.ui.databinding.FragmentPayWithTtpBindingImpl;
import com.callevik.android.features.taptopay.ui.databinding.FragmentReadyToUseBindingImpl;
import com.callevik.android.features.taptopay.ui.databinding.FragmentTtpErrorBindingImpl;
import com.callevik.android.features.taptopay.ui.databinding.TtpFragmentPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for absent keys. getDataBinder
   * treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTACTIVATE = 1;

  private static final int LAYOUT_FRAGMENTACTIVATETTP = 2;

  private static final int LAYOUT_FRAGMENTERROR = 3;

  private static final int LAYOUT_FRAGMENTPAYWITHTTP = 4;

  private static final int LAYOUT_FRAGMENTREADYTOUSE = 5;

  private static final int LAYOUT_FRAGMENTTTPERROR = 6;

  private static final int LAYOUT_TTPFRAGMENTPERMISSION = 7;

  /**
   * The capacity of 7 matches the seven layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate, LAYOUT_FRAGMENTACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_ttp, LAYOUT_FRAGMENTACTIVATETTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_with_ttp, LAYOUT_FRAGMENTPAYWITHTTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ready_to_use, LAYOUT_FRAGMENTREADYTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ttp_error, LAYOUT_FRAGMENTTTPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ttp_fragment_permission, LAYOUT_TTPFRAGMENTPERMISSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_error maps to 3 and reaches the fragment_error case. A layout id
    // from another module yields the default 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout variant, so it is treated as an error
      // rather than skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. Any other tag throws an
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACTIVATE: {
          if ("layout/fragment_activate_0".equals(tag)) {
            return new FragmentActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATETTP: {
          if ("layout/fragment_activate_ttp_0".equals(tag)) {
            return new FragmentActivateTtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_ttp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROR: {
          if ("layout/fragment_error_0".equals(tag)) {
            return new FragmentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWITHTTP: {
          if ("layout/fragment_pay_with_ttp_0".equals(tag)) {
            return new FragmentPayWithTtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_with_ttp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADYTOUSE: {
          if ("layout/fragment_ready_to_use_0".equals(tag)) {
            return new FragmentReadyToUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ready_to_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTTPERROR: {
          if ("layout/fragment_ttp_error_0".equals(tag)) {
            return new FragmentTtpErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ttp_error is invalid. Received: " + tag);
        }
        case  LAYOUT_TTPFRAGMENTPERMISSION: {
          if ("layout/ttp_fragment_permission_0".equals(tag)) {
            return new TtpFragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ttp_fragment_permission is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so it returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts bind from several root views. After confirming that the first view has
    // a tag, every path here returns null.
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
    // A null tag gets 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_activate_0" returns R.layout.fragment_activate, and any string not
    // in the map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 16, so an unknown BR id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base adapters' mapper plus six other modules' mappers; the capacity of 7 matches
    // that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.callevik.app.ui.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.common.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.components.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.models.DataBinderMapperImpl());
    result.add(new com.callevik.legacy.network.DataBinderMapperImpl());
    result.add(new com.callevik.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested static class, its table is built only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The ids and names here match BR: for example 7 is "helper" both here and in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // A property added to BR but not listed here would make convertBrIdToString return null for
      // its id.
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
   * The keys are the same tag strings getDataBinder compares against, and the values are the
   * matching layout resource ids. This lets getLayoutId invert the tag check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_activate_0", com.callevik.android.features.taptopay.ui.R.layout.fragment_activate);
      sKeys.put("layout/fragment_activate_ttp_0", com.callevik.android.features.taptopay.ui.R.layout.fragment_activate_ttp);
      sKeys.put("layout/fragment_error_0", com.callevik.android.features.taptopay.ui.R.layout.fragment_error);
      sKeys.put("layout/fragment_pay_with_ttp_0", com.callevik.android.features.taptopay.ui.R.layout.fragment_pay_with_ttp);
      sKeys.put("layout/fragment_ready_to_use_0", com.callevik.android.features.taptopay.ui.R.layout.fragment_ready_to_use);
      sKeys.put("layout/fragment_ttp_error_0", com.callevik.android.features.taptopay.ui.R.layout.fragment_ttp_error);
      sKeys.put("layout/ttp_fragment_permission_0", com.callevik.android.features.taptopay.ui.R.layout.ttp_fragment_permission);
    }
  }
}
