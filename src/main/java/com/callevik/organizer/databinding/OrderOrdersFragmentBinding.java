/*
 * Types the orders-fragment layout as a binding with six public views: a ViewPager, a TabLayout, a
 * Toolbar, two TextViews and a LinearLayout. It also provides the static inflate and bind
 * factories. Each factory ends in one base-class call with layout id order_orders_fragment and
 * casts the result to this type. The shorter overloads fill in DataBindingUtil's default
 * component, or a null parent with no attaching.
 */
package com.callevik.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callevik.organizer.R;

public abstract class OrderOrdersFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.LinearLayout toolbarView;
    @NonNull
    public final android.widget.TextView txtEventDate;

    /**
     * The six views come in alphabetical field order. The two TextView parameters share a type, so
     * passing them swapped compiles but exchanges toolbarTitle and txtEventDate.
     */
    protected OrderOrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager pager, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, android.widget.LinearLayout toolbarView, android.widget.TextView txtEventDate) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final and assigned once, in this constructor.
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarView = toolbarView;
        this.txtEventDate = txtEventDate;
    }

    /**
     * Default-component form taking an optional parent and attach choice.
     */
    public static OrderOrdersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrdersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout id extends this type. A
        // non-null root with attachToRoot false supplies only layout parameters.
        return (OrderOrdersFragmentBinding)inflateInternal(inflater, R.layout.order_orders_fragment, root, attachToRoot, component);
    }

    public static OrderOrdersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parent-less form, delegating with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrdersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root's XML layout attributes unapplied until the view is added
        // to a container.
        return (OrderOrdersFragmentBinding)inflateInternal(inflater, R.layout.order_orders_fragment, null, false, component);
    }

    public static OrderOrdersFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderOrdersFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated fragment view instead of inflating a new one.
        return (OrderOrdersFragmentBinding)bind(component, view, R.layout.order_orders_fragment);
    }

}
