/*
 * Typed access to the settings_link_loading_holder layout: title, subtitle and call-to-action text
 * views plus a LoadingView. Callers inflate the layout or bind a view already inflated from it.
 * The overloads without a component supply DataBindingUtil's default one and defer to deprecated
 * overloads, which pass the layout id to the ViewDataBinding base. The base constructs the
 * concrete subclass, and its constructor assigns all four final fields before returning, so
 * callers can use them right away.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;

public abstract class SettingsLinkLoadingHolderBinding extends ViewDataBinding {
	@NonNull
	public final CustomTypeFaceTextView callToAction;
	@NonNull
	public final LoadingView loadingView;
	@NonNull
	public final CustomTypeFaceTextView subtitle;
	@NonNull
	public final CustomTypeFaceTextView title;
	/**
	 * Parameters come in alphabetical order, which differs from the layout slots; the subclass
	 * does that reordering.
	 */
	protected SettingsLinkLoadingHolderBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CustomTypeFaceTextView callToAction, LoadingView loadingView,
			CustomTypeFaceTextView subtitle, CustomTypeFaceTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.callToAction = callToAction;
		this.loadingView = loadingView;
		this.subtitle = subtitle;
		this.title = title;
	}
	/**
	 * Attaches to the parent only when attachToRoot is true; otherwise the parent supplies layout
	 * parameters.
	 */
	@NonNull
	public static SettingsLinkLoadingHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SettingsLinkLoadingHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<SettingsLinkLoadingHolderBinding>inflateInternal(inflater, R.layout.settings_link_loading_holder, root, attachToRoot, component);
	}
	@NonNull
	public static SettingsLinkLoadingHolderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * No parent is given, so the root comes back unattached and without parent layout parameters.
	 */
	@NonNull
	@Deprecated
	public static SettingsLinkLoadingHolderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<SettingsLinkLoadingHolderBinding>inflateInternal(inflater, R.layout.settings_link_loading_holder, null, false, component);
	}
	@NonNull
	public static SettingsLinkLoadingHolderBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Wraps a view already inflated from this layout; the cast assumes the base returns this type
	 * for the layout id.
	 */
	@NonNull
	@Deprecated
	public static SettingsLinkLoadingHolderBinding bind(@NonNull android.view.View view,
			@Nullable Object component) {
		return (SettingsLinkLoadingHolderBinding)bind(component, view, R.layout.settings_link_loading_holder);
	}
}
