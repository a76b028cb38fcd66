/*
 * Declares the typed view fields for the fab layout and the static entry points that produce a
 * concrete binding for it. Each convenience inflate or bind call supplies DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload inflates or binds
 * R.layout.fab through ViewDataBinding.
 */
package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;

public abstract class FabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton fab;
    @NonNull
    public final android.widget.FrameLayout fabWrapper;

    /**
     * Receives views that a subclass has already resolved and only stores them, while the local
     * field count goes on to ViewDataBinding.
     */
    protected FabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton fab
        , android.widget.FrameLayout fabWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.fabWrapper = fabWrapper;
    }

    /**
     * With attachToRoot true the new views join root, and with false root only supplies layout
     * parameters.
     */
    @NonNull
    public static FabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FabBinding>inflateInternal(inflater, R.layout.fab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing, so the returned root belongs to no parent.
        return ViewDataBinding.<FabBinding>inflateInternal(inflater, R.layout.fab, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FabBinding)bind(component, view, R.layout.fab);
    }
}
