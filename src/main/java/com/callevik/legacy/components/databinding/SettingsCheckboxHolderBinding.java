/*
 * Exposes the checkbox and two text views of the settings_checkbox_holder layout, plus the static
 * entry points that produce a binding for it. Each overload without a component supplies
 * DataBindingUtil's default one and forwards to the deprecated form. That form inflates
 * R.layout.settings_checkbox_holder through inflateInternal or binds an existing view.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

/**
 * Only the three child views get public fields, and the root is not exposed here.
 */
public abstract class SettingsCheckboxHolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView text1;
    @NonNull
    public final com.callevik.legacy.components.ui.CustomTypeFaceTextView text2;

    /**
     * Stores the views as they are given, with the checkbox parameter coming before the two text
     * views.
     */
    protected SettingsCheckboxHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkbox
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView text1
        , com.callevik.legacy.components.ui.CustomTypeFaceTextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.text1 = text1;
        this.text2 = text2;
    }

    @NonNull
    public static SettingsCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the inflated views
        // stay detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsCheckboxHolderBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy that was inflated from settings_checkbox_holder.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsCheckboxHolderBinding>inflateInternal(inflater, R.layout.settings_checkbox_holder, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SettingsCheckboxHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the returned root belongs to no parent.
        return ViewDataBinding.<SettingsCheckboxHolderBinding>inflateInternal(inflater, R.layout.settings_checkbox_holder, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SettingsCheckboxHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the untyped base bind is cast to this type.
        return (SettingsCheckboxHolderBinding)bind(component, view, R.layout.settings_checkbox_holder);
    }
}
