/*
 * Exposes the icon button and its text view from the icon_button layout, and supplies the static
 * inflate and bind entry points. The short overloads fill in DataBindingUtil's default component.
 * The deprecated overloads do the work, either inflating R.layout.icon_button through
 * inflateInternal or binding an existing view.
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
 * Subclasses resolve the views, and this type only holds them for callers.
 */
public abstract class IconButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton iconView;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Stores both views as they are given and does not look them up itself.
     */
    protected IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton iconView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconButtonBinding bind(@NonNull View view) {
        // Binds views already inflated from icon_button instead of inflating new ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IconButtonBinding>inflateInternal(inflater, R.layout.icon_button, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IconButtonBinding>inflateInternal(inflater, R.layout.icon_button, null, false, component);
    }

    @NonNull
    @Deprecated
    public static IconButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (IconButtonBinding)bind(component, view, R.layout.icon_button);
    }
}
