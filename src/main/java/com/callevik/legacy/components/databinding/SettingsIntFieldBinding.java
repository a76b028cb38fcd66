/*
 * Gives typed access to the settings_int_field layout: an edit field, a radio button and two text
 * views. Callers get a binding through inflate, which creates the views, or through bind, which
 * wraps a view already inflated from that layout. Each non-deprecated overload supplies
 * DataBindingUtil's default component and delegates to a deprecated one, which passes the layout
 * id to the ViewDataBinding base. The base builds the concrete subclass, whose constructor assigns
 * the four final fields, so they are ready when the factory method returns.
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
import com.callevik.legacy.components.ui.CustomTypeFaceEditText;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;

public abstract class SettingsIntFieldBinding extends ViewDataBinding {
	@NonNull
	public final CustomTypeFaceEditText intField;
	@NonNull
	public final RadioButton radio;
	@NonNull
	public final CustomTypeFaceTextView text1;
	@NonNull
	public final CustomTypeFaceTextView text2;
	/**
	 * Stores the four views the subclass found; their order here is alphabetical by field name,
	 * not by their slots in the layout.
	 */
	protected SettingsIntFieldBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CustomTypeFaceEditText intField, RadioButton radio,
			CustomTypeFaceTextView text1, CustomTypeFaceTextView text2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.intField = intField;
		this.radio = radio;
		this.text1 = text1;
		this.text2 = text2;
	}
	/**
	 * Attaches the root to the parent when attachToRoot is true; otherwise the parent is used only
	 * for layout parameters.
	 */
	@NonNull
	public static SettingsIntFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SettingsIntFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<SettingsIntFieldBinding>inflateInternal(inflater, R.layout.settings_int_field, root, attachToRoot, component);
	}
	@NonNull
	public static SettingsIntFieldBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates without a parent, so the caller is responsible for adding the root somewhere.
	 */
	@NonNull
	@Deprecated
	public static SettingsIntFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<SettingsIntFieldBinding>inflateInternal(inflater, R.layout.settings_int_field, null, false, component);
	}
	@NonNull
	public static SettingsIntFieldBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Delegates to the base bind with this layout's id and casts the result to this type.
	 */
	@NonNull
	@Deprecated
	public static SettingsIntFieldBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		return (SettingsIntFieldBinding)bind(component, view, R.layout.settings_int_field);
	}
}
