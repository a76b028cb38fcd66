/*
 * Concrete binding for settings_link_loading_holder that locates four views once and binds no data
 * to them. mapBindings fills five slots using sViewsWithIds, and the constructor reorders slots 1
 * to 4 into the parent's alphabetical parameters while keeping slot 0, the root LinearLayout.
 * mDirtyFlags is the shared state: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings checks it, and executeBindings resets it to 0.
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

public class SettingsLinkLoadingHolderBindingImpl extends SettingsLinkLoadingHolderBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.subtitle, 2);
		sViewsWithIds.put(R.id.call_to_action, 3);
		sViewsWithIds.put(R.id.loading_view, 4);
	}
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;
	public SettingsLinkLoadingHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Size 5 counts the root plus four ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
				sViewsWithIds));
	}
	private SettingsLinkLoadingHolderBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// For example, callToAction is the first view parameter but reads bindings[3], the slot
		// call_to_action has in sViewsWithIds, while title, the last parameter, reads bindings[1].
		super(bindingComponent, root, 0
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[3]
				, (com.callevik.legacy.components.ui.LoadingView) bindings[4]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[2]
				, (com.callevik.legacy.components.ui.CustomTypeFaceTextView) bindings[1]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Starts dirty so the first rebind pass runs executeBindings.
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
		// Only clears the flag; the views keep whatever the layout gave them.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object boundField, int fieldId) {
		return false;
	}
}
