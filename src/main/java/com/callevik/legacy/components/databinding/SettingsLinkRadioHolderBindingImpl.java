/*
 * Concrete binding for settings_link_radio_holder that locates four views once and has no data to
 * bind. mapBindings fills five slots using sViewsWithIds; the constructor feeds slots 1 to 4 to
 * the parent in its alphabetical parameter order and keeps slot 0, the root LinearLayout.
 * mDirtyFlags holds the rebind state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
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

public class SettingsLinkRadioHolderBindingImpl extends SettingsLinkRadioHolderBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.subtitle, 2);
		sViewsWithIds.put(R.id.call_to_action, 3);
		sViewsWithIds.put(R.id.radio, 4);
	}
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;
	public SettingsLinkRadioHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Five slots, for the root and four mapped ids; changing one requires changing the other.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
				sViewsWithIds));
	}
	private SettingsLinkRadioHolderBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// radio is the second view parameter and reads bindings[4], the slot radio holds in
		// sViewsWithIds.
		super(bindingComponent, root, 0
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
				, (android.widget.RadioButton) bindings[4]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root layout's tag after the views have been found.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Leaves the binding dirty so the first rebind pass runs executeBindings.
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
