/*
 * Gives typed ways to get a binding for the component_test_fragment layout, either by inflating it
 * or by attaching to a view that is already inflated. Each public overload without a component
 * fills in DataBindingUtil's default component and forwards to its deprecated twin. The twin
 * passes R.layout.component_test_fragment to ViewDataBinding and casts the result. The class
 * declares no view fields, so callers reach the views only through the root that the base class
 * holds.
 */
package com.callevik.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.callevik.shared.R;

@SuppressWarnings("ALL")
public abstract class ComponentTestFragmentBinding extends ViewDataBinding {

    protected ComponentTestFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller must add the view.
     */
    public static ComponentTestFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ComponentTestFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ComponentTestFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_test_fragment, root, attachToRoot, _bindingComponent);
    }
    
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a parent until it
     * is added somewhere.
     */
    public static ComponentTestFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ComponentTestFragmentBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        // A null parent with attachToRoot false is the only combination that makes sense here,
        // since there is nothing to attach to.
        return (ComponentTestFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_test_fragment, null, false, _bindingComponent);
    }
    
    /**
     * view should be the root of a component_test_fragment layout, because the lookup matches it
     * against that layout id.
     */
    public static ComponentTestFragmentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ComponentTestFragmentBinding bind(View view,
        Object _bindingComponent) {
        return (ComponentTestFragmentBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.component_test_fragment);
    }
}
