/*
 * Declares a binding for the split login layout that exposes a single CustomViewPager. It also
 * provides static methods that inflate that layout or attach to an existing view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.login_split_fragment. The bind
 * overloads cast the library lookup for that layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevik.legacy.components.ui.CustomViewPager;
import com.callevik.shared.R;

@SuppressWarnings("unchecked")
public abstract class LoginSplitFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The view pager is supplied by a subclass constructor and stored once in the final field.
     */
    protected LoginSplitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @NonNull
    public static LoginSplitFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the tree is added to root or
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSplitFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_split_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginSplitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginSplitFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and leaves attaching the view to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_split_fragment, null, false, component);
    }

    public static LoginSplitFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginSplitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from login_split_fragment.
        return (LoginSplitFragmentBinding)bind(component, view, R.layout.login_split_fragment);
    }
}
