/*
 * Concrete binding for settings_link_holder that finds its three views once and binds no data.
 * mapBindings uses sViewsWithIds to fill a four-slot array; the constructor hands slots 1 to 3 to
 * the parent and keeps slot 0 as the root LinearLayout. mDirtyFlags drives the rebind cycle:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.callevik.legacy.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public class SettingsLinkHolderBindingImpl extends SettingsLinkHolderBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.text1, 1);
		sViewsWithIds.put(R.id.text2, 2);
		sViewsWithIds.put(R.id.settings_row_image, 3);
	}
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;
	public SettingsLinkHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Array size 4 is the root plus three ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
				sViewsWithIds));
	}
	private SettingsLinkHolderBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// settingsRowImage reads bindings[3], matching the slot for settings_row_image, even
		// though it is the first view parameter.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[3]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root layout's tag now that the views are located.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and requests a rebind, so the binding starts with pending work.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object boundField, int fieldId) {
		return false;
	}
}
