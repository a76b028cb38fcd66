/*
 * Holds the single icon button of the icon_toggle layout and offers static inflate and bind
 * factories for it. The convenience overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those inflate R.layout.icon_toggle through inflateInternal or bind an existing
 * view.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public abstract class IconToggleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton iconView;

    /**
     * Keeps the icon button that a subclass resolved, and the field count is handed to
     * ViewDataBinding.
     */
    protected IconToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @NonNull
    public static IconToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views are added to root, or whether root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconToggleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IconToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IconToggleBinding>inflateInternal(inflater, R.layout.icon_toggle, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IconToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root belongs to no parent.
        return ViewDataBinding.<IconToggleBinding>inflateInternal(inflater, R.layout.icon_toggle, null, false, component);
    }

    @NonNull
    @Deprecated
    public static IconToggleBinding bind(@NonNull View view, @Nullable Object component) {
        return (IconToggleBinding)bind(component, view, R.layout.icon_toggle);
    }
}
