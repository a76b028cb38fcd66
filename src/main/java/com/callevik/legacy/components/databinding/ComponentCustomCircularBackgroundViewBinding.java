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

/**
 * Binding for component_custom_circular_background_view, exposing only its backgroundImage.
 */
public abstract class ComponentCustomCircularBackgroundViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;

    protected ComponentCustomCircularBackgroundViewBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView backgroundImage) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
    }

    @NonNull

    public static ComponentCustomCircularBackgroundViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so the short and long overloads give the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCustomCircularBackgroundViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true the view is added to root at once, and root also supplies layout
        // params.
        return ViewDataBinding.<ComponentCustomCircularBackgroundViewBinding>inflateInternal(inflater, R.layout.component_custom_circular_background_view, root, attachToRoot, component);
    }

    @NonNull

    public static ComponentCustomCircularBackgroundViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCustomCircularBackgroundViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must add the view before its layout params take effect.
        return ViewDataBinding.<ComponentCustomCircularBackgroundViewBinding>inflateInternal(inflater, R.layout.component_custom_circular_background_view, null, false, component);
    }

    @NonNull

    public static ComponentCustomCircularBackgroundViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCustomCircularBackgroundViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, or the cast fails.
        return (ComponentCustomCircularBackgroundViewBinding)bind(component, view, R.layout.component_custom_circular_background_view);
    }
}
