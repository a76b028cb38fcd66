/*
 * Gives typed access to the image and two text views of the settings_gear_holder layout. It builds
 * that access either by inflating the layout or by binding a view already inflated from it. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts, which hand the layout id to the ViewDataBinding base; that base picks
 * and constructs the concrete subclass. Subclasses fill the three final view fields once in the
 * constructor, so callers can read them as soon as inflate or bind returns.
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

public abstract class SettingsGearHolderBinding extends ViewDataBinding {
	@NonNull
	public final ImageView image;
	@NonNull
	public final CustomTypeFaceTextView text1;
	@NonNull
	public final CustomTypeFaceTextView text2;
	/**
	 * Receives views already located by the subclass and stores them unchanged; the count of local
	 * observable fields goes straight to the base class.
	 */
	protected SettingsGearHolderBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView image, CustomTypeFaceTextView text1,
			CustomTypeFaceTextView text2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.text1 = text1;
		this.text2 = text2;
	}
	/**
	 * Inflates into the given parent; with attachToRoot false the parent only supplies layout
	 * parameters and the caller must add the root view itself.
	 */
	@NonNull
	public static SettingsGearHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SettingsGearHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<SettingsGearHolderBinding>inflateInternal(inflater, R.layout.settings_gear_holder, root, attachToRoot, component);
	}
	@NonNull
	public static SettingsGearHolderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Passes null as parent and false for attaching, so the returned root has no parent and no
	 * layout parameters from one.
	 */
	@NonNull
	@Deprecated
	public static SettingsGearHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<SettingsGearHolderBinding>inflateInternal(inflater, R.layout.settings_gear_holder, null, false, component);
	}
	@NonNull
	public static SettingsGearHolderBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * The cast relies on the base producing this class's subtype for the settings_gear_holder
	 * layout id.
	 */
	@NonNull
	@Deprecated
	public static SettingsGearHolderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		return (SettingsGearHolderBinding)bind(component, view, R.layout.settings_gear_holder);
	}
}
