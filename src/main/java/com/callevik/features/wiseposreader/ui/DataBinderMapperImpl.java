package com.callevik.features.wiseposreader.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.features.wiseposreader.ui.databinding.FragmentPayWithWiseposBindingImpl;
import com.callevik.features.wiseposreader.ui.databinding.FragmentPermissionBindingImpl;
import com.callevik.features.wiseposreader.ui.databinding.FragmentPermissionWiseposBindingImpl;
import com.callevik.features.wiseposreader.ui.databinding.FragmentRegisterReaderBindingImpl;
import com.callevik.features.wiseposreader.ui.databinding.FragmentWiseposShopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPAYWITHWISEPOS = 1;

  private static final int LAYOUT_FRAGMENTPERMISSION = 2;

  private static final int LAYOUT_FRAGMENTPERMISSIONWISEPOS = 3;

  private static final int LAYOUT_FRAGMENTREGISTERREADER = 4;

  private static final int LAYOUT_FRAGMENTWISEPOSSHOP = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.features.wiseposreader.ui.R.layout.fragment_pay_with_wisepos, LAYOUT_FRAGMENTPAYWITHWISEPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.features.wiseposreader.ui.R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.features.wiseposreader.ui.R.layout.fragment_permission_wisepos, LAYOUT_FRAGMENTPERMISSIONWISEPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.features.wiseposreader.ui.R.layout.fragment_register_reader, LAYOUT_FRAGMENTREGISTERREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callevik.features.wiseposreader.ui.R.layout.fragment_wisepos_shop, LAYOUT_FRAGMENTWISEPOSSHOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPAYWITHWISEPOS: {
          if ("layout/fragment_pay_with_wisepos_0".equals(tag)) {
            return new FragmentPayWithWiseposBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_with_wisepos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONWISEPOS: {
          if ("layout/fragment_permission_wisepos_0".equals(tag)) {
            return new FragmentPermissionWiseposBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_wisepos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERREADER: {
          if ("layout/fragment_register_reader_0".equals(tag)) {
            return new FragmentRegisterReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISEPOSSHOP: {
          if ("layout/fragment_wisepos_shop_0".equals(tag)) {
            return new FragmentWiseposShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wisepos_shop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_pay_with_wisepos_0", com.callevik.features.wiseposreader.ui.R.layout.fragment_pay_with_wisepos);
      sKeys.put("layout/fragment_permission_0", com.callevik.features.wiseposreader.ui.R.layout.fragment_permission);
      sKeys.put("layout/fragment_permission_wisepos_0", com.callevik.features.wiseposreader.ui.R.layout.fragment_permission_wisepos);
      sKeys.put("layout/fragment_register_reader_0", com.callevik.features.wiseposreader.ui.R.layout.fragment_register_reader);
      sKeys.put("layout/fragment_wisepos_shop_0", com.callevik.features.wiseposreader.ui.R.layout.fragment_wisepos_shop);
    }
  }
}
