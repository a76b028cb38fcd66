/*
 * Concrete binding for settings_gear_holder that locates its views once and has no variables to
 * bind. The constructor has mapBindings fill an array guided by sViewsWithIds, passes three
 * entries to the abstract parent and keeps the root LinearLayout. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings clears it without touching any view.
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

public class SettingsGearHolderBindingImpl extends SettingsGearHolderBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.text1, 1);
		sViewsWithIds.put(R.id.text2, 2);
		sViewsWithIds.put(R.id.image, 3);
	}
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * Nonzero means a rebind is pending; the constructor sets it to 1 through invalidateAll before
	 * any caller can read it.
	 */
	private long mDirtyFlags = -1L;
	public SettingsGearHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The size 4 covers the root at index 0 plus the three mapped ids, so it must grow if
		// another id is added to sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
				sViewsWithIds));
	}
	private SettingsGearHolderBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The zero says no observable fields are tracked; the casts pick entries by the slots from
		// sViewsWithIds, so image takes bindings[3] although it is the first view argument.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[3]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root layout's tag after mapBindings has located the views.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Starts with a pending rebind so the first rebind pass runs executeBindings.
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
