/*
 * Typed holder for the settings_link_holder layout that exposes settingsRowImage and two text
 * views. It is created by inflating the layout or by binding an already inflated root view. The
 * non-deprecated entry points fill in DataBindingUtil's default component and forward to
 * deprecated overloads, which hand the layout id to the ViewDataBinding base. That base returns
 * the concrete subclass, whose constructor fills the three final fields, so they are set as soon
 * as a factory method returns.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class SettingsLinkHolderBinding extends ViewDataBinding {
	@NonNull
	public final ImageView settingsRowImage;
	@NonNull
	public final CustomTypeFaceTextView text1;
	@NonNull
	public final CustomTypeFaceTextView text2;
	/**
	 * Keeps the references passed by the subclass; the local field count goes unchanged to the
	 * ViewDataBinding constructor.
	 */
	protected SettingsLinkHolderBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView settingsRowImage, CustomTypeFaceTextView text1,
			CustomTypeFaceTextView text2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.settingsRowImage = settingsRowImage;
		this.text1 = text1;
		this.text2 = text2;
	}
	/**
	 * Same as inflating with a component, using DataBindingUtil's default; with attachToRoot true
	 * the root is added to the parent.
	 */
	@NonNull
	public static SettingsLinkHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SettingsLinkHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<SettingsLinkHolderBinding>inflateInternal(inflater, R.layout.settings_link_holder, root, attachToRoot, component);
	}
	@NonNull
	public static SettingsLinkHolderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with a null parent and no attachment, leaving the returned root detached.
	 */
	@NonNull
	@Deprecated
	public static SettingsLinkHolderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<SettingsLinkHolderBinding>inflateInternal(inflater, R.layout.settings_link_holder, null, false, component);
	}
	@NonNull
	public static SettingsLinkHolderBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Hands the view, component and layout id to the base bind and casts the result.
	 */
	@NonNull
	@Deprecated
	public static SettingsLinkHolderBinding bind(@NonNull android.view.View view,
			@Nullable Object component) {
		return (SettingsLinkHolderBinding)bind(component, view, R.layout.settings_link_holder);
	}
}
