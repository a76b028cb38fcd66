/*
 * Binds the tweaks layout to its two views: the root FrameLayout in slot 0 and the ComposeView
 * with id layout in slot 1 of the array filled by mapBindings. One dirty flag, read and written
 * under a lock on this object, tracks pending work. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The layout has no variables or
 * observed fields, so setVariable stores nothing and onFieldChange always returns false.
 */
package com.callevik.android.features.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.settings.R;

/**
 * This class holds all View Bindings for {@link R.layout#tweaks_fragment}
 */
public class TweaksFragmentBindingImpl extends TweaksFragmentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts with every bit set, so the binding counts as pending until the first executeBindings.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final FrameLayout frameLayout;

	static {

		sIncludes = null;

		// The root always takes slot 0, so this id goes in slot 1 and mapBindings is asked for two
		// slots.
		sViewsWithIds.put(R.id.layout, 1);
	}

	public TweaksFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {

		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private TweaksFragmentBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {

		super(bindingComponent, root, 0, (ComposeView) bindings[1]);

		frameLayout = (FrameLayout) bindings[0];
		// Clears the root's tag once it has been mapped to slot 0.
		frameLayout.setTag(null);

		// Records this binding on the root so a later lookup on the same view finds this instance.
		setRootTag(root);

		// Marks the binding dirty and schedules the first executeBindings.
		invalidateAll();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void invalidateAll() {

		synchronized (this) {

			dirtyFlags = 1L;
		}
		requestRebind();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasPendingBindings() {

		synchronized (this) {

			if (dirtyFlags != 0) {

				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {

		//noinspection SwitchIntDef
		switch (variableId) {

			default: {

				return true;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

		return false;
	}

	@Override
	protected void executeBindings() {

		synchronized (this) {

			// There is nothing to bind, so clearing the flag is all that is needed for
			// hasPendingBindings to turn false.
			this.dirtyFlags = 0;
		}
	}
}
