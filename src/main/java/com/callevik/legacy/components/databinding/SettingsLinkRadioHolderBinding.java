/*
 * Typed access to the settings_link_radio_holder layout: title, subtitle and call-to-action text
 * views and a radio button. A binding comes from inflating that layout or from binding one of its
 * already inflated roots. Overloads without a component use DataBindingUtil's default component
 * and forward to deprecated ones, which pass the layout id to the ViewDataBinding base. The base
 * constructs the concrete subclass, whose constructor sets the four final fields once before a
 * factory method returns.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class SettingsLinkRadioHolderBinding extends ViewDataBinding {
	@NonNull
	public final CustomTypeFaceTextView callToAction;
	@NonNull
	public final RadioButton radio;
	@NonNull
	public final CustomTypeFaceTextView subtitle;
	@NonNull
	public final CustomTypeFaceTextView title;
	/**
	 * Fields are stored in alphabetical parameter order; matching them to layout slots happens in
	 * the subclass.
	 */
	protected SettingsLinkRadioHolderBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CustomTypeFaceTextView callToAction, RadioButton radio,
			CustomTypeFaceTextView subtitle, CustomTypeFaceTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.callToAction = callToAction;
		this.radio = radio;
		this.subtitle = subtitle;
		this.title = title;
	}
	/**
	 * With attachToRoot true the inflated root becomes a child of the parent.
	 */
	@NonNull
	public static SettingsLinkRadioHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SettingsLinkRadioHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<SettingsLinkRadioHolderBinding>inflateInternal(inflater, R.layout.settings_link_radio_holder, root, attachToRoot, component);
	}
	@NonNull
	public static SettingsLinkRadioHolderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates detached, with no parent and no attachment.
	 */
	@NonNull
	@Deprecated
	public static SettingsLinkRadioHolderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<SettingsLinkRadioHolderBinding>inflateInternal(inflater, R.layout.settings_link_radio_holder, null, false, component);
	}
	@NonNull
	public static SettingsLinkRadioHolderBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Passes the view, the component and this layout's id to the base bind and casts the returned
	 * binding.
	 */
	@NonNull
	@Deprecated
	public static SettingsLinkRadioHolderBinding bind(@NonNull android.view.View view,
			@Nullable Object component) {
		return (SettingsLinkRadioHolderBinding)bind(component, view, R.layout.settings_link_radio_holder);
	}
}
