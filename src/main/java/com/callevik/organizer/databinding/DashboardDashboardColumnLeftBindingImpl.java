/*
 * Concrete binding for the left dashboard column. mapBindings scans the root once into eleven
 * slots. Slot 0 holds the root scroll container, kept in a private field, and slots 1 to 10 hold
 * the views whose ids are listed below. The constructor passes slots 1 to 10 to the parent in
 * parameter order and tags the root with this binding. The layout has no variables or observed
 * fields, so a binding pass only clears the dirty flag.
 */
package com.callevik.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public class DashboardDashboardColumnLeftBindingImpl extends DashboardDashboardColumnLeftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The column container is placed at slot 1, after the root at slot 0, and every index here
    // must match a cast in the private constructor.
    sViewsWithIds.put(R.id.dashboard_column_left, 1);
    sViewsWithIds.put(R.id.textview_my_events_sales_total_title, 2);
    sViewsWithIds.put(R.id.textview_my_events_sales_total, 3);
    sViewsWithIds.put(R.id.sales_on_device, 4);
    sViewsWithIds.put(R.id.graph_range_picker, 5);
    sViewsWithIds.put(R.id.sales_state_layout, 6);
    sViewsWithIds.put(R.id.sales_graph_axis, 7);
    sViewsWithIds.put(R.id.scrollview_sales_graph_wrapper, 8);
    sViewsWithIds.put(R.id.sales_graph, 9);
    // The highest index, 10, is why the array size passed to mapBindings is 11.
    sViewsWithIds.put(R.id.sales_recycler_view, 10);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public DashboardDashboardColumnLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 11 covers the root plus the ten listed ids, and adding an id means raising this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DashboardDashboardColumnLeftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, and the slots are reordered so that each
    // view lands in the parent parameter of the same name.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.callevik.organizer.dashboard.ui.EventSalesGraphPicker) bindings[5]
        , (com.callevik.organizer.dashboard.ui.EventSalesGraph) bindings[9]
        , (com.callevik.organizer.dashboard.ui.EventSalesGraphAxis) bindings[7]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.callevik.shared.ui.StateLayout) bindings[6]
        , (android.widget.HorizontalScrollView) bindings[8]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
        , (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
        );
    // The root is kept only privately, as a nested scroll container, and it is not exposed as a
    // public field.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's layout marker tag after it has been found.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for the entire layout, and requestRebind queues executeBindings, which
        // resets it to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first pass, because the flag starts with all bits
      // set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, with nothing stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as the writes means hasPendingBindings sees either the old
      // flag or zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
