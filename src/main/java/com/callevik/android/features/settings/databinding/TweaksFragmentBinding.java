package com.callevik.android.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.android.features.settings.R;

/**
 * This class holds all View Bindings for {@link R.layout#tweaks_fragment}
 */
public abstract class TweaksFragmentBinding extends ViewDataBinding {

	/**
	 * This field holds the View binding for {@link R.id#layout}
	 */
	@NonNull
	public final ComposeView layout;

	/**
	 * This constructor is used by a subclass. See equivalent constructor {@link
	 * ViewDataBinding#ViewDataBinding(Object, View, int)} for details
	 */
	protected TweaksFragmentBinding(
			final Object _bindingComponent,
			final View _root,
			final int _localFieldCount,
			final ComposeView layout) {

		// The base constructor runs first, so the layout field is assigned only after
		// ViewDataBinding has registered the root view.
		super(_bindingComponent, _root, _localFieldCount);
		this.layout = layout;
	}

	/**
	 * Inflates the layout {@link R.layout#tweaks_fragment} and returns a corresponding instance of
	 * {@link TweaksFragmentBinding}
	 *
	 * @param _inflater    {@link LayoutInflater} used to inflate layout.
	 * @param _bindingComponent The binding component being used for databinding.
	 * @param _attachToRoot whether or not the {@link TweaksFragmentBinding} should be added to
	 *                      {@code _root}
	 * @param _root         The root {@link ViewGroup} to be added to.
	 * @return {@link TweaksFragmentBinding}
	 */
	@Deprecated
	@NonNull
	public static TweaksFragmentBinding inflate(
			@NonNull final LayoutInflater _inflater,
			@Nullable final ViewGroup _root,
			final boolean _attachToRoot,
			@Nullable final Object _bindingComponent) {

		// The cast holds only while tweaks_fragment is a data binding layout whose generated class
		// is this one; any other layout makes it throw ClassCastException.
		return (TweaksFragmentBinding) ViewDataBinding.inflateInternal(
				_inflater,
				R.layout.tweaks_fragment,
				_root,
				_attachToRoot,
				_bindingComponent);
	}

	/**
	 * Inflates the layout {@link R.layout#tweaks_fragment} without a parent and returns a
	 * corresponding instance of {@link TweaksFragmentBinding}
	 *
	 * @param _inflater    {@link LayoutInflater} used to inflate layout.
	 * @param _bindingComponent The binding component being used for databinding.
	 * @return {@link TweaksFragmentBinding}
	 */
	@Deprecated
	@NonNull
	public static TweaksFragmentBinding inflate(
			@NonNull final LayoutInflater _inflater,
			@Nullable final Object _bindingComponent) {

		// A null parent with attachToRoot false means the root view gets no layout params from a
		// container, so the caller must add it to one.
		return (TweaksFragmentBinding) ViewDataBinding.inflateInternal(
				_inflater,
				R.layout.tweaks_fragment,
				null,
				false,
				_bindingComponent);
	}

	/**
	 * Inflates the layout {@link R.layout#tweaks_fragment} with the default binding component and
	 * returns a corresponding instance of {@link TweaksFragmentBinding}
	 *
	 * @param _inflater    {@link LayoutInflater} used to inflate layout.
	 * @param _attachToRoot whether or not the {@link TweaksFragmentBinding} should be added to
	 *                      {@code _root}
	 * @param _root         The root {@link ViewGroup} to be added to.
	 * @return {@link TweaksFragmentBinding}
	 */
	@NonNull
	public static TweaksFragmentBinding inflate(
			@NonNull final LayoutInflater _inflater,
			@Nullable final ViewGroup _root,
			final boolean _attachToRoot) {

		// This picks up the process-wide default component. If none was set, the two-argument
		// deprecated inflate receives null.
		return inflate(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the layout {@link R.layout#tweaks_fragment} without a parent, using the default
	 * binding component, and returns a corresponding instance of {@link TweaksFragmentBinding}
	 *
	 * @param _inflater {@link LayoutInflater} used to inflate layout.
	 * @return {@link TweaksFragmentBinding}
	 */
	@NonNull
	public static TweaksFragmentBinding inflate(@NonNull final LayoutInflater _inflater) {

		// This inflates without a parent and uses the default binding component.
		return inflate(_inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Bind a new instance of {@link TweaksFragmentBinding} to the given <code>_root</code> {@link
	 * View}
	 *
	 * @param _root         The root {@link View} to be bound.
	 * @param _bindingComponent The binding component being used for databinding.
	 * @return {@link TweaksFragmentBinding}
	 */
	@Deprecated
	@NonNull
	public static TweaksFragmentBinding bind(
			@NonNull final View _root,
			@Nullable final Object _bindingComponent) {

		// The root must come from tweaks_fragment. A view inflated from another layout cannot map
		// to this binding and fails the cast or the lookup.
		return (TweaksFragmentBinding) bind(_bindingComponent, _root, R.layout.tweaks_fragment);
	}

	/**
	 * Bind a new instance of {@link TweaksFragmentBinding} to the given <code>_root</code> {@link
	 * View}
	 *
	 * @param _root The root {@link View} to be bound.
	 * @return {@link TweaksFragmentBinding}
	 */
	@NonNull
	public static TweaksFragmentBinding bind(@NonNull final View _root) {

		// This binds an already inflated root view using the default binding component.
		return bind(_root, DataBindingUtil.getDefaultComponent());
	}

}
