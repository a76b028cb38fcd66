package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

/**
 * Binding for the common_grey_separator layout, whose only bound view is the root FrameLayout
 * exposed as separator.
 */
public abstract class CommonGreySeparatorBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout separator;

    protected CommonGreySeparatorBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout separator) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
    }

    @NonNull

    public static CommonGreySeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so inflation goes through the deprecated overload with the
        // shared component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonGreySeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, and root also supplies
        // layout params in either case.
        return ViewDataBinding.<CommonGreySeparatorBinding>inflateInternal(inflater, R.layout.common_grey_separator, root, attachToRoot, component);
    }

    @NonNull

    public static CommonGreySeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonGreySeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout params from the layout root are not applied until the view is
        // added somewhere.
        return ViewDataBinding.<CommonGreySeparatorBinding>inflateInternal(inflater, R.layout.common_grey_separator, null, false, component);
    }

    @NonNull

    public static CommonGreySeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonGreySeparatorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of common_grey_separator, or the cast and binding will not
        // match.
        return (CommonGreySeparatorBinding)bind(component, view, R.layout.common_grey_separator);
    }
}
