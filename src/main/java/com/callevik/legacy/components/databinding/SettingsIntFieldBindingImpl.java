/*
 * Concrete binding for settings_int_field; it resolves its four views once and then has nothing to
 * update because it has no variables. mapBindings fills a five-slot array guided by sViewsWithIds,
 * and the constructor forwards slots 1 to 4 to the parent and keeps slot 0, the root LinearLayout.
 * The single mDirtyFlags value coordinates rebinding: invalidateAll raises it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings lowers it.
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

public class SettingsIntFieldBindingImpl extends SettingsIntFieldBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.text1, 1);
		sViewsWithIds.put(R.id.text2, 2);
		sViewsWithIds.put(R.id.int_field, 3);
		sViewsWithIds.put(R.id.radio, 4);
	}
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;
	public SettingsIntFieldBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Five slots, the root plus four ids; this count and the map must change together.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
				sViewsWithIds));
	}
	private SettingsIntFieldBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Each cast reads the slot recorded in sViewsWithIds, so intField comes from bindings[3]
		// and radio from bindings[4].
		super(bindingComponent, root, 0
				, (com.callevik.legacy.components.ui.CustomTypeFaceEditText) bindings[3]
				, (android.widget.RadioButton) bindings[4]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty from the start, so the first rebind pass runs executeBindings
		// once.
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
