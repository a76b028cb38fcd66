package com.callevik.components.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class Visibility {

  /**
   * Shows the view when visible is true, otherwise removes it from the layout (GONE), so a hidden
   * row takes no space.
   */
  @BindingAdapter("visible")
  public static void setVisible(@NonNull View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
