package com.callevik.legacy.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.R;
import com.callevik.legacy.components.ui.CustomTypeFaceTextView;
import com.callevik.legacy.components.ui.LoadingView;

/**
 * Binding for common_paginated_adapter_load_more_holder, exposing the loading view and the error
 * text that a paging footer switches between.
 */
public abstract class CommonPaginatedAdapterLoadMoreHolderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTypeFaceTextView errorView;
    @NonNull
    public final LoadingView loadingView;

    protected CommonPaginatedAdapterLoadMoreHolderBinding(Object bindingComponent, View root,
            int localFieldCount, CustomTypeFaceTextView errorView, LoadingView loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    @NonNull

    public static CommonPaginatedAdapterLoadMoreHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both three-argument and four-argument calls
        // build the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonPaginatedAdapterLoadMoreHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the layout is added to root at once, and root is also used for
        // layout params.
        return ViewDataBinding.<CommonPaginatedAdapterLoadMoreHolderBinding>inflateInternal(inflater, R.layout.common_paginated_adapter_load_more_holder, root, attachToRoot, component);
    }

    @NonNull

    public static CommonPaginatedAdapterLoadMoreHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonPaginatedAdapterLoadMoreHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must add the view and layout params from the
        // root are not applied until then.
        return ViewDataBinding.<CommonPaginatedAdapterLoadMoreHolderBinding>inflateInternal(inflater, R.layout.common_paginated_adapter_load_more_holder, null, false, component);
    }

    @NonNull

    public static CommonPaginatedAdapterLoadMoreHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonPaginatedAdapterLoadMoreHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, or the cast and the id lookups will fail.
        return (CommonPaginatedAdapterLoadMoreHolderBinding)bind(component, view, R.layout.common_paginated_adapter_load_more_holder);
    }
}
